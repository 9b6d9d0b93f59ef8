/*
 * Reads and writes boolean settings through RWWrapper. Keys in the "poc" section control whether
 * group watching is on, and keys in the "ui" section decide which account-settings entries are
 * shown. Turning watching on also walks every area group that SmallCommUtils returns and hands
 * each one to BizUtil.watchGroupOrCancel.
 */
package com.galdetia.pocstar.common.utils;

import com.galdetia.pocstar.common.SpConstants;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.ixlanex.slclient.Types;

import java.util.List;

public class AccountUiUtils implements SpConstants.SLCLIENT_JSON{
    public static boolean getWatchGroupSwitch(){
        return RWWrapper.getConfigBool("poc", "watchgroup_enabled", false, true, false);
    }
    /**
     * Both the current key and the default key get the same value, so they stay in step. Only
     * enabling runs the area-group loop; disabling changes the flags and nothing else here.
     */
    public static void setWatchGroupSwitch(boolean enabled) {
        RWWrapper.setConfigBoolean("poc", "watchgroup_enabled", enabled, true, false);
        RWWrapper.setConfigBoolean("poc", "default_watchgroup_enabled", enabled, true, false);
        if (enabled) {
            List<Types.Group> allAreaGroupId = SmallCommUtils.getAllAreaGroup();
            if (!allAreaGroupId.isEmpty()) {
                for (Types.Group group : allAreaGroupId) {
                    LogManger.print("LOG_TAG_GROUP", "打开监听群组功能, 自动监听区域群组:" + group.name);
                    // Each area group is passed on one at a time, and a log line naming the group
                    // is written before each call.
                    BizUtil.watchGroupOrCancel(group);
                }
            }
        }
    }

    public static boolean showCacheSetEnable(){
        return RWWrapper.getConfigBool("ui", "account_cache", true, true, true);
    }

    public static boolean showScreenLightEnable(){
        return RWWrapper.getConfigBool("ui", "account_screen_light", true, true, true);
    }

    /**
     * This differs from the other show* lookups only in passing false instead of true as the first
     * boolean argument.
     */
    public static boolean showTimeReminderEnable(){
        return RWWrapper.getConfigBool("ui", "account_time_reminder", false, true, true);
    }

    public static boolean showWatchGroupEnable(){
        return RWWrapper.getConfigBool("ui", "account_watch_group", true, true, true);
    }

    public static boolean showSetDisturbEnable(){
        return RWWrapper.getConfigBool("ui", "account_set_disturb", true, true, true);
    }

    public static boolean showSosRelevantEnable(){
        return RWWrapper.getConfigBool("ui", "account_sos_relevant", true, true, true);
    }

    public static boolean showAutoAnswerEnable(){
        return RWWrapper.getConfigBool("ui", "account_auto_answer", true, true, true);
    }
}
