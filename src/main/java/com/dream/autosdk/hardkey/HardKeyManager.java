package com.dream.autosdk.hardkey;

public class HardKeyManager {

	public static HardKeyManager getInstance() {
        throw new RuntimeException("API not supported!");
	}
	
	/*
    Get the hard key listener
	 */
	public HardKeyListener getHardKeyListener() {
        throw new RuntimeException("API not supported!");
	}
	
	/*
    Register program listener
	 */
	public void registerHardKeyListener(HardKeyListener listener) {
        throw new RuntimeException("API not supported!");
	}
	
	/*
    Unregistered program listening
	 */
	public void unregisterHardKeyListener(HardKeyListener listener) {
        throw new RuntimeException("API not supported!");
	}
	
    /*
    Register by programmable listener
     */
    public void registerProgrammableCallBack(ProgrammableListener listener) {
        throw new RuntimeException("API not supported!");
    }

    /*
    Unregister by programmable listener
     */
    public void unregisterProgrammableCallBack(ProgrammableListener listener) {
        throw new RuntimeException("API not supported!");
    }

    public boolean getLowPowerEnable() {
        throw new RuntimeException("API not supported!");
    }

    public void setLowPowerEnable(boolean enable) {
        throw new RuntimeException("API not supported!");
    }
			
    public interface HardKeyListener {
        /*
        Walkie-talkie events
         */
        void onRadioKeyEvent(int keyCode);
        /*
        Smart events
         */
        void onAlarmInputKeyEvent(boolean keyUp, boolean keyLong);
        /* Led key event */
        void onHighLightsKeyEvent(boolean keyUp, boolean keyLong);
        /*
        Picture event
         */
        void onShutterInputKeyEvent(boolean keyUp, boolean keyLong);
        /*
        Recording events start and end
         */
        void onRecordVideoInputKeyEvent(boolean keyUp, boolean keyLong);
        /*
        Audio recording event start and end
         */
        void onRecordAudioInputKeyEvent(boolean keyUp, boolean keyLong);
        /*
        Intercom (PTT) events
         */
        void onPTTInputKeyEvent(boolean keyUp, boolean keyLong);
    }

    public interface ProgrammableListener {
        void ProgrammableListener(int keyApp);
    }
}
