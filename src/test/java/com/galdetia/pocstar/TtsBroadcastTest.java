package com.galdetia.pocstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** android.xin.TTS.info speaks the user, group and battery through the engine; android.xin.DSP.config sets the streams. */
@RunWith(RobolectricTestRunner.class)
public class TtsBroadcastTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = new AndroidHost();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void ttsInfoSpeaksUserGroupAndBatteryDspConfigSetsStreams() {
        assertTrue(host.launchLoggedIn());

        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        app.sendBroadcast(new Intent("android.xin.TTS.info").putExtra("User", true).putExtra("Group", true).putExtra("Power", true));
        String line = "Current user: Alpha 1001,Current group: Team A,Battery eighty percent";
        assertTrue(host.runUntil(() -> host.engine().spoken().contains(line), 10000));

        app.sendBroadcast(new Intent("android.xin.DSP.config").putExtra("play", 3).putExtra("record", 2).putExtra("system", 2));
        assertTrue(host.runUntil(() -> host.engine().config("dsp", "record_stream") != null, 10000));
        assertEquals("ring", host.engine().config("dsp", "play_stream").getAsString());
        assertEquals("voice", host.engine().config("dsp", "record_stream").getAsString());
        assertEquals("sles", host.engine().config("dsp", "provider").getAsString());
    }
}
