package com.obsatra.ptt;

import static com.obsatra.ptt.XinSteps.click;
import static com.obsatra.ptt.XinSteps.press;
import static com.obsatra.ptt.XinSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import com.galdetia.pocstar.AndroidHost;
import com.obsatra.ptt.ui.activity.XinAudioRecordActivity;
import com.obsatra.xin.manager.MediaPlayManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The recordings of the server, ten a page; prev/next keys and broadcasts; play downloads the file, then plays it. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = XinUser.loggedIn();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void pagesPrevNextAndPlay() {
        // Bravo talks eleven times in Team A: the server keeps eleven recordings
        for (int i = 0; i < 11; i++) {
            XinUser.remote("remote_talk", new Intent().putExtra("uid", 1002L).putExtra("start", true));
            host.run(60);
            XinUser.remote("remote_talk", new Intent().putExtra("uid", 1002L).putExtra("start", false));
            host.run(60);
        }
        XinUser.openFromMenu(host, "Recordings", XinAudioRecordActivity.class);
        waitFor(host, () -> status(R.id.audioTitle).equals("Recordings(1/11)") && status(R.id.audioSender).equals("From: Bravo 1002"));

        // before the first comes the last, on the second page
        press(host, KeyEvent.KEYCODE_DPAD_UP);
        waitFor(host, () -> status(R.id.audioTitle).equals("Recordings(11/11)") && status(R.id.audioSender).equals("From: Bravo 1002"));
        app.sendBroadcast(new Intent("android.xin.AUDIO_RECORD.next"));
        waitFor(host, () -> status(R.id.audioTitle).equals("Recordings(1/11)"));
        press(host, KeyEvent.KEYCODE_DPAD_DOWN);
        waitFor(host, () -> status(R.id.audioTitle).equals("Recordings(2/11)"));
        app.sendBroadcast(new Intent("android.xin.AUDIO_RECORD.prev"));
        waitFor(host, () -> status(R.id.audioTitle).equals("Recordings(1/11)"));

        List<String> played = new ArrayList<>();
        MediaPlayManager.getInstance().addPlayListener(new MediaPlayManager.MediaPlayListener.Adapter() {
            @Override
            public void onPlayStart(int type, String path) {
                played.add(path);
            }
        });
        File records = new File(app.getFilesDir(), "record");
        assertTrue(records.list() == null || records.list().length == 0);
        app.sendBroadcast(new Intent("android.xin.AUDIO_RECORD.play"));
        waitFor(host, () -> !played.isEmpty());
        File file = new File(played.get(0));
        assertEquals(records, file.getParentFile());
        assertTrue(file.length() > 0);

        // OK plays the record shown, the arrows on the screen keep no focus from it
        press(host, KeyEvent.KEYCODE_DPAD_DOWN);
        waitFor(host, () -> status(R.id.audioTitle).equals("Recordings(2/11)"));
        press(host, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(host, () -> played.size() == 2);
        assertEquals("Recordings(2/11)", status(R.id.audioTitle));
        assertNotEquals(played.get(0), played.get(1));
        click(host, R.id.audioLast);
        waitFor(host, () -> status(R.id.audioTitle).equals("Recordings(1/11)"));
    }

    private String status(int id) {
        return XinUser.line(id, host);
    }
}
