/*
 * Stand-in for the hard-key manager of the 580 radio's system framework (com.dream.autosdk), which only
 * such a device carries: the tree's com.dream.autosdk classes are the SDK's compile-only shell. The build
 * compiles this file over that shell's class after the program is compiled (pom: device-runtime-classes),
 * so that this machine plays a 580 when the program turns the SDK on (cloud.hytera3). The device's key
 * driver hands each key to the registered program listener, which getHardKeyListener returns.
 */
package com.dream.autosdk.hardkey;

public class HardKeyManager {

    private static final HardKeyManager INSTANCE = new HardKeyManager();

    private volatile HardKeyListener mListener;

    public static HardKeyManager getInstance() {
        return INSTANCE;
    }

    public HardKeyListener getHardKeyListener() {
        return mListener;
    }

    public void registerHardKeyListener(HardKeyListener listener) {
        mListener = listener;
    }

    public void unregisterHardKeyListener(HardKeyListener listener) {
        if (mListener == listener) {
            mListener = null;
        }
    }

    public interface HardKeyListener {
        void onRadioKeyEvent(int keyCode);

        void onAlarmInputKeyEvent(boolean keyUp, boolean keyLong);

        void onHighLightsKeyEvent(boolean keyUp, boolean keyLong);

        void onShutterInputKeyEvent(boolean keyUp, boolean keyLong);

        void onRecordVideoInputKeyEvent(boolean keyUp, boolean keyLong);

        void onRecordAudioInputKeyEvent(boolean keyUp, boolean keyLong);

        void onPTTInputKeyEvent(boolean keyUp, boolean keyLong);
    }
}
