package com.obsatra.ptt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import com.galdetia.pocstar.AndroidHost;
import com.ixlanex.slclient.SLPocService;
import com.obsatra.ptt.ui.activity.XinAudioRecordActivity;
import com.obsatra.xin.manager.MediaPlayManager;
import com.obsatra.xin.widget.SmallXinStatusView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** J14: the recordings of the server, ten a page; prev/next keys and broadcasts; play downloads the file, then plays it. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = new AndroidHost();
    private final XinUser user = new XinUser(host);

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void pagesPrevNextAndPlay() {
        user.login();
        // Bravo talks eleven times in Team A: the server keeps eleven recordings
        for (int i = 0; i < 11; i++) {
            app.startService(talk(true));
            host.run(60);
            app.startService(talk(false));
            host.run(60);
        }
        user.menu("xin_set_menu_record");
        user.waitFor(() -> host.top() instanceof XinAudioRecordActivity && status(R.id.audioTitle).equals("Recordings(1/11)")
                && status(R.id.audioSender).equals("From: Bravo 1002"));

        // before the first comes the last, on the second page
        user.press(KeyEvent.KEYCODE_DPAD_UP);
        user.waitFor(() -> status(R.id.audioTitle).equals("Recordings(11/11)") && status(R.id.audioSender).equals("From: Bravo 1002"));
        app.sendBroadcast(new Intent("android.xin.AUDIO_RECORD.next"));
        user.waitFor(() -> status(R.id.audioTitle).equals("Recordings(1/11)"));
        user.press(KeyEvent.KEYCODE_DPAD_DOWN);
        user.waitFor(() -> status(R.id.audioTitle).equals("Recordings(2/11)"));
        app.sendBroadcast(new Intent("android.xin.AUDIO_RECORD.prev"));
        user.waitFor(() -> status(R.id.audioTitle).equals("Recordings(1/11)"));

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
        user.waitFor(() -> !played.isEmpty());
        File file = new File(played.get(0));
        assertEquals(records, file.getParentFile());
        assertTrue(file.length() > 0);
    }

    private Intent talk(boolean start) {
        return new Intent(app, SLPocService.class).setAction(SLPocService.ACTION_PREFIX + "remote_talk")
                .putExtra("uid", 1002L).putExtra("start", start);
    }

    private String status(int id) {
        return ((SmallXinStatusView) host.top().findViewById(id)).getStateText();
    }
}
