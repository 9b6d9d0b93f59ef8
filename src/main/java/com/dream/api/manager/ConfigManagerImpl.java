/*
 * Carries out device configuration requests from the ConfigManager interface, mostly by sending
 * system broadcasts through the application context. GPS, screen sleep, channel tips, camera and
 * media release each send their own action, with extras where a value is passed. The home-key
 * switch instead calls DreamInterfaceManager directly, and the serial number comes from PropUtil.
 */
package com.dream.api.manager;

import android.content.Context;
import android.content.Intent;
import android.dream.DreamInterfaceManager;

import com.dream.api.infc.ConfigManager;
import com.dream.api.utils.PropUtil;

public class ConfigManagerImpl implements ConfigManager {
    private Context mContext;
    private static final String ACTION_CHANNEL_TIPS_ENABLE = "com.dream.channel.tips.enable";
    private static final String LOCATION_SETTING_ACTION = "com.dream.setting.LOCATION_SETTING";
    private static final String ACTION_ENVIRONMENT_CALL_RELEASE = "com.dream.environment.call.release";
    private static final String ACTION_SLEEP_SCREEN = "com.dream.sleep.screen";

    /**
     * Needs SDKManager.init to have run first; otherwise getApplicationContext throws SDKException
     * and no instance is built.
     */
    public ConfigManagerImpl() {
        this.mContext = SDKManager.getApplicationContext();
    }

    @Override
    public String getDeviceSN() {
        return PropUtil.getDeviceSN();
    }

    @Override
    public void applyCamera() {
        // The camera request uses a literal action and carries no extras.
        Intent intent = new Intent();
        intent.setAction("com.dream.RELEASE_CAMERA_ACTION");
        mContext.sendBroadcast(intent);
    }

    @Override
    public void releaseMedia(int type) {
        Intent intent = new Intent();
        intent.setAction(ACTION_ENVIRONMENT_CALL_RELEASE);
        // The int type is passed through unchanged under the key "type".
        intent.putExtra("type", type);
        mContext.sendBroadcast(intent);
    }

    @Override
    public void setGpsStatus(boolean on) {
        Intent intent = new Intent();
        intent.setAction(LOCATION_SETTING_ACTION);
        intent.putExtra("location_status", on);
        mContext.sendBroadcast(intent);
    }

    @Override
    public void setHomeKeyDisable(boolean on) {
        // Looks the service up by string name and casts it; the call is made on whatever object
        // that lookup returns.
        DreamInterfaceManager dreamManager = (DreamInterfaceManager) mContext
                .getSystemService("dream_interface_service");
        dreamManager.handup_setHomeKeyDisable(on);
    }


    @Override
    public void setScreenSleep() {
        Intent intent = new Intent();
        intent.setAction(ACTION_SLEEP_SCREEN);
        mContext.sendBroadcast(intent);
    }

    @Override
    public void setChannelTipsEnable(boolean enable) {
        Intent intent = new Intent();
        intent.setAction(ACTION_CHANNEL_TIPS_ENABLE);
        // For example, setChannelTipsEnable(false) sends the tips action with extra
        // channel_tips_enable=false.
        intent.putExtra("channel_tips_enable", enable);
        mContext.sendBroadcast(intent);
    }

}
