/*
 * Maps hardware power and volume keys onto a device-specific system service fetched once by name
 * when the single instance is built. clickPowerUp debounces presses, then toggles the screen on
 * the main and login screens, or elsewhere wakes the screen or injects a back press.
 * adjustStreamVolume walks the music volume up to its maximum and back down by broadcasting step
 * intents.
 */
package com.galdetia.pocstar.common.biz.manager;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.flyscale.FlyscaleManager;
import android.view.KeyEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.contract.LoginContract;
import com.galdetia.pocstar.common.contract.MainContract;
import com.galdetia.pocstar.common.utils.DoubleClickUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FlyDeviceManager {
    FlyscaleManager mFlyscaleManager;
    private final ExecutorService mKeyExecutor = Executors.newSingleThreadExecutor();

    private FlyDeviceManager() {
        mFlyscaleManager = (FlyscaleManager) BaseApplication.context().getSystemService("flyscale");
    }

    private static class SingletonHolder {
        private static final FlyDeviceManager INSTANCE = new FlyDeviceManager();
    }

    public static FlyDeviceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void clickPowerDown() {

    }

    public void clickPowerUp() {
        // Presses within 500 ms of the previous one are ignored.
        if (DoubleClickUtils.isFastDoubleClick(500)) {
            return;
        }

        Activity activity = ActivityUtils.getTopActivity();
        // Nothing happens unless the top activity holds window focus, so a press while another
        // window such as a dialog has focus is dropped.
        if (activity == null || !activity.hasWindowFocus()) {
            return;
        }
        if (activity != null && (activity instanceof MainContract.View || activity instanceof LoginContract.View)) {
            if (isScreenOn()) {
                gotoSleep();
            } else {
                wakeUp();
            }
        } else {
            if (!isScreenOn()) {
                wakeUp();
            } else {
                // Down then up are queued on the single worker thread, which keeps their order and
                // keeps the synchronous injection off the calling thread.
                simulatedBackKeyEvent(KeyEvent.ACTION_DOWN);
                simulatedBackKeyEvent(KeyEvent.ACTION_UP);
            }
        }
    }

    public void gotoSleep() {
        mFlyscaleManager.goToSleep();
    }

    public void wakeUp() {
        mFlyscaleManager.wakeUp();
    }

    private void simulatedBackKeyEvent(int actionDown) {
        mKeyExecutor.execute(() -> {
            try {
                KeyEvent keyEvent = new KeyEvent(actionDown, KeyEvent.KEYCODE_BACK);
                Instrumentation inst = new Instrumentation();
                inst.sendKeySync(keyEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public boolean isScreenOn() {
        try {
            return mFlyscaleManager.isScreenOn();
        } catch (Exception e) {
            return false;
        }
    }

    public void shutdown() {
        mFlyscaleManager.shutdown();
    }

    public void reboot(String reason) {
        mFlyscaleManager.reboot(reason);
    }

    /**
     * @other 按音量键调整时的方向
     */
    private boolean volumeUp = true;

    public void adjustStreamVolume() {
        AudioChannelManager channelManager = AudioChannelManager.getInstance();
        int currVolume = channelManager.getMusicVolume();

        // volumeUp persists between calls and flips only at the ends; with a maximum of 15, calls
        // starting at 15 step down until 0 and then up again, and from a middle value the previous
        // direction continues.
        if (currVolume == channelManager.getMusicMaxVolume()) {
            volumeUp = false;
        } else if (currVolume == 0) {
            volumeUp = true;
        }

        if (volumeUp) {
            Intent intent = new Intent("flyscale.action.volume.up");
            BaseApplication.context().sendBroadcast(intent);
        } else {
            Intent intent = new Intent("flyscale.action.volume.down");
            BaseApplication.context().sendBroadcast(intent);
        }
    }

    public int getVolumeLevel() {
        return mFlyscaleManager.getVolumeLevel();
    }
}
