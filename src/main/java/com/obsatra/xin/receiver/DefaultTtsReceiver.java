/*
 * Turns two custom broadcasts into device actions, once initTtsReceiver has registered one
 * instance for both. A TTS info broadcast builds one sentence from its User, Group and Power flags
 * (current user name, current group, battery level) and speaks it after stopping current speech. A
 * DSP config broadcast passes its positive play, record and system extras to DspConfigWrapper. Any
 * exception in either branch is caught and dropped, so a bad broadcast leaves only the log line.
 */
package com.obsatra.xin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.obsatra.xin.utils.XinCommonUtils;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.DspConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.TtsWrapper;
import com.galdetia.pocstar.common.biz.wrapper.VariableWrapper;
import com.galdetia.pocstar.common.helper.BroadcastHelper;

public class DefaultTtsReceiver extends BroadcastReceiver
{
    private static final String ACTION_TTS_INFO = "android.xin.TTS.info";

    private static final String ACTION_DSP_CONFIG = "android.xin.DSP.config";

    /**
     * Registers a fresh instance for both custom actions; until this runs, neither broadcast is
     * handled.
     */
    public static void initTtsReceiver()
    {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_TTS_INFO);
        intentFilter.addAction(ACTION_DSP_CONFIG);
        BroadcastHelper.registerReceiver(new DefaultTtsReceiver(), intentFilter);
        return;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (intent != null)
        {
            String action = intent.getAction();
            LogManger.info("DefaultTtsReceiver Action[" + action + "] Extra"
                    + XinCommonUtils.getIntentExtraInfo(intent));
            try
            {
                if (ObjectUtils.equals(action, ACTION_TTS_INFO))
                {
                    // Each flag defaults to false, so a missing extra leaves its part out of the
                    // sentence.
                    boolean user = intent.getBooleanExtra("User", false);

                    String text = "";
                    if (user)
                    {
                        // Each part ends with a comma so parts chain into one sentence, e.g. user
                        // label, name, comma, then group label, group name, comma.
                        text += XinCommonUtils.getStringByName("status_user_current")
                                + AccountWrapper.instance().getMyselfName()
                                + ",";
                    }

                    boolean group = intent.getBooleanExtra("Group", false);
                    if (group)
                    {
                        text += XinCommonUtils.getStringByName("status_group_current")
                                + GroupWrapper.instance().getCurrentGroupName(true)
                                + ",";
                    }

                    boolean power = intent.getBooleanExtra("Power", false);
                    if (power)
                    {
                        String action2 = BatteryManager.EXTRA_LEVEL;
                        IntentFilter intentFilter = new IntentFilter(
                                Intent.ACTION_BATTERY_CHANGED);
                        // No receiver is passed; for Context.registerReceiver this returns the
                        // last sticky battery intent, which may be null and is checked below.
                        Intent batteryIntent = BroadcastHelper.registerReceiver(null,
                                intentFilter);

                        // -1 marks an unknown level, both when no battery intent came back and
                        // when it lacks EXTRA_LEVEL, and skips the formatted text.
                        int level=-1;
                        if(batteryIntent!=null){
                            level = batteryIntent
                                    .getIntExtra(action2, -1); // 获得当前电量
                        }

                        String batteryText = "";
                        if (level != -1)
                        {
                            batteryText = VariableWrapper
                                    .getBatteryInfo(level);
                        }

                        // An empty result, from an unknown level or an empty formatted string,
                        // falls back to the tts_battery variable.
                        batteryText = (ObjectUtils.isEmpty(batteryText)) ?
                                VariableWrapper.getVariable("tts_battery", true) :
                                batteryText;
                        text += batteryText;
                    }

                    // With no flag set the text stays empty and current speech is neither stopped
                    // nor replaced.
                    if (ObjectUtils.isNotEmpty(text))
                    {
                        TtsWrapper.instance().stopTts(true);
                        TtsWrapper.instance().playTts(10, text, true);
                    }
                }
                else if (ObjectUtils.equals(ACTION_DSP_CONFIG, action))
                {
                    // Only values above zero are applied: an absent extra reads as -1 and zero is
                    // ignored, e.g. play=3 sets the play stream to 3 while play=0 changes nothing;
                    // the three settings are independent.
                    int ring = intent.getIntExtra("play", -1);
                    if (ring > 0)
                    {
                        DspConfigWrapper.INSTANCE.setPlayStream(ring, true);
                    }

                    int rec = intent.getIntExtra("record", -1);
                    if (rec > 0)
                    {
                        DspConfigWrapper.INSTANCE.setRecordStream(rec, true);
                    }

                    int voice = intent.getIntExtra("system", -1);
                    if (voice > 0)
                    {
                        DspConfigWrapper.INSTANCE.setAudioSys(voice, true);
                    }
                }
            }
            catch (Exception e)
            {

            }
        }
    }
}
