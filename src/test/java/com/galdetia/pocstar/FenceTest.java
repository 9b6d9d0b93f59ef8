package com.galdetia.pocstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixlanex.slclient.SLPocService;
import com.obsatra.ptt.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Stepping out of a fence gives the toast and the TTS, once per notice. */
@RunWith(RobolectricTestRunner.class)
public class FenceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = new AndroidHost();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void outOfFenceNoticeGivesToastAndTtsOnce() {
        assertTrue(host.launchLoggedIn());

        String warning = app.getString(com.obsatra.xin.R.string.warnning_step_out);
        app.startService(new Intent(app, SLPocService.class).setAction(SLPocService.ACTION_PREFIX + "remote_fence")
                .putExtra("fence", 1L).putExtra("out", true));
        assertTrue(host.runUntil(() -> warning.equals(toast()) && host.engine().spoken().contains(warning), 10000));
        host.run(500);
        assertEquals(1, Collections.frequency(host.engine().spoken(), warning));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    private static String toast() {
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        TextView text = view == null ? null : view.findViewById(R.id.xinToastText);
        return text == null ? null : text.getText().toString();
    }
}
