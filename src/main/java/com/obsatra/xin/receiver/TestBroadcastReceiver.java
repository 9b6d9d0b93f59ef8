/*
 * Debug helper that registers a receiver logging the extras of each intent it gets, and posts one
 * task that logs the minimum, maximum and current volume of stream types 0 to 11.
 */
package com.obsatra.xin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.blankj.utilcode.util.VolumeUtils;
import com.obsatra.xin.utils.XinCommonUtils;
import com.obsatra.xin.utils.XinHandlerUtils;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.helper.BroadcastHelper;

public class TestBroadcastReceiver extends BroadcastReceiver
{
    public static void initTestReceiver()
    {
        IntentFilter intentFilter = new IntentFilter();
        BroadcastHelper.registerReceiver(new TestBroadcastReceiver(), intentFilter);

        XinHandlerUtils.getInstance().post("TEST_VOLUME",() ->
        {
            // Indices 0 through 11 are tried; an index the platform rejects throws, is caught, and
            // the loop moves on to the next one.
            for (int a = 0; a < 12; a++)
            {
                try
                {
                    int min = VolumeUtils.getMinVolume(a);
                    int max = VolumeUtils.getMaxVolume(a);
                    int current = VolumeUtils.getVolume(a);
                    LogManger.print(Log.INFO, "LOG_TAG_CONFIG", "声道音量检查[" + a + "]" + min + "/"
                            + max + "/" + current);
                }
                catch (Exception e)
                {

                }
            }
        });

    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        try
        {
            // Only logs; a failure while formatting the extras is swallowed.
            Log.e("AAA","TestReceiver Action [" + XinCommonUtils.getIntentExtraInfo(intent) + "]");
            return;
        }
        catch (Exception e)
        {

        }
    }



}
