package com.galdetia.pocstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixlanex.slclient.SLPocService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** My talk and another member's talk send the broadcasts slclient.json's "speak_intent" names. */
@RunWith(RobolectricTestRunner.class)
public class SpeakIntentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = new AndroidHost();
    private final List<String> sent = new ArrayList<>();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void talkStartAndStopSendTheConfiguredIntents() {
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{"me_start", "me_stop", "other_start", "other_stop"}) {
            filter.addAction("android.xin.SPEAK." + action);
        }
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent.getAction().substring("android.xin.SPEAK.".length()));
            }
        }, filter, Context.RECEIVER_EXPORTED);
        assertTrue(host.launchLoggedIn());

        app.sendBroadcast(new Intent("com.ixlanex.ptt_down"));
        assertTrue(host.runUntil(() -> sent.contains("me_start"), 10000));
        app.sendBroadcast(new Intent("com.ixlanex.ptt_up"));
        assertTrue(host.runUntil(() -> sent.contains("me_stop"), 10000));
        remoteTalk(true);
        assertTrue(host.runUntil(() -> sent.contains("other_start"), 10000));
        remoteTalk(false);
        assertTrue(host.runUntil(() -> sent.contains("other_stop"), 10000));
        assertEquals(Arrays.asList("me_start", "me_stop", "other_start", "other_stop"), sent);
    }

    private void remoteTalk(boolean start) {
        app.startService(new Intent(app, SLPocService.class).setAction(SLPocService.ACTION_PREFIX + "remote_talk")
                .putExtra("uid", 1002L).putExtra("start", start));
    }
}
