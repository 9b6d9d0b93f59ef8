package com.obsatra.ptt;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.galdetia.pocstar.AndroidHost;
import com.ixlanex.slclient.Types;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The PTT key (std keys ptt_down/ptt_up from the engine) and the custom PTT key talk; the status line shows who talks. */
@RunWith(RobolectricTestRunner.class)
public class TalkTest {

    private static final int PTT_KEY = KeyEvent.KEYCODE_F1; // input.json's stdkey ptt_down / ptt_up

    private final AndroidHost host = XinUser.loggedIn();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void pttKeysTalkAndStatusShowsTalkers() {
        XinUser.keyDown(host.top(), PTT_KEY);
        assertTrue(host.runUntil(() -> status().equals("Talking") && talker() == 1001, 5000));
        XinUser.keyUp(host.top(), PTT_KEY);
        assertTrue(host.runUntil(() -> status().equals("Current group: Team A") && talker() == 0, 5000));

        SPStaticUtils.put("CUSTOM_PTT_KEYCODE", KeyEvent.KEYCODE_CAMERA);
        XinUser.keyDown(host.top(), KeyEvent.KEYCODE_CAMERA);
        assertTrue(host.runUntil(() -> status().equals("Talking") && talker() == 1001, 5000));
        XinUser.keyUp(host.top(), KeyEvent.KEYCODE_CAMERA);
        assertTrue(host.runUntil(() -> talker() == 0, 5000));

        XinUser.remote("remote_talk", new Intent().putExtra("uid", 1002L));
        assertTrue(host.runUntil(() -> status().equals("Bravo 1002") && talker() == 1002, 5000));
        XinUser.remote("remote_talk", new Intent().putExtra("uid", 1002L).putExtra("start", false));
        assertTrue(host.runUntil(() -> status().equals("Current group: Team A"), 5000));
    }

    private String status() {
        return XinUser.line(R.id.mainStatus, host);
    }

    /** Who talks in the current group, as the engine has it (0: nobody) */
    private long talker() {
        List<Types.GroupStatus> status = host.engine().getGroupStatus(101, false);
        return status.get(0).speaker == null ? 0 : status.get(0).speaker.user.uid;
    }
}
