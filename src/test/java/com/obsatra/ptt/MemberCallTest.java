package com.obsatra.ptt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdetia.pocstar.AndroidHost;
import com.ixlanex.slclient.Types;
import com.obsatra.ptt.ui.activity.XinMemberActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Menu, Members: the members of the current group with their online / in-group marks; one
 * selected + PTT calls it in a temporary group, several make a group call, back leaves the
 * temporary group; a call the platform does not allow is not made.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCallTest {

    private static final int PTT_KEY = KeyEvent.KEYCODE_F1;

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = XinUser.loggedIn();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void marksSingleAndGroupCallsLeavingAndRefusal() {
        host.engine().joinGroup(102, false);
        assertTrue(host.runUntil(() -> XinUser.line(R.id.mainGroup, host).equals("Team B"), 5000));
        RecyclerView members = openMembers();
        assertEquals(Arrays.asList("Charlie 1003", "Delta 1004", "Echo 1005", "Foxtrot 1006", "Dispatcher"), XinUser.rows(members));
        assertEquals(Arrays.asList("small_xin_ic_member_ingroup", "small_xin_ic_member_offline", "small_xin_ic_member_offline",
                "small_xin_ic_member_ingroup", "small_xin_ic_member_online"), marks(members));

        XinUser.click(members, "Charlie 1003");
        ptt();
        assertTrue(host.runUntil(() -> inCall(1001L, 1003L), 5000));
        back();
        assertTrue(host.runUntil(() -> host.engine().getCurrentGroup(false).gid == 102, 5000));

        members = openMembers();
        XinUser.click(members, "Charlie 1003");
        XinUser.click(members, "Dispatcher");
        ptt();
        assertTrue(host.runUntil(() -> inCall(1001L, 1003L, 1009L), 5000));
        back();
        assertTrue(host.runUntil(() -> host.engine().getCurrentGroup(false).gid == 102, 5000));

        // the platform switches single calls off (terminal privilege 30004)
        XinUser.remote("remote_message", new Intent().putExtra("msg", "{\"serviceType\":\"terminalType\",\"type\":\"5\",\"data\":[{\"menuId\":30004,\"switchStatus\":false}]}"));
        members = openMembers();
        XinUser.click(members, "Charlie 1003");
        ptt();
        host.run(1000);
        assertEquals(102, host.engine().getCurrentGroup(false).gid);
    }

    @Test
    public void memberWithCallsOffAloneIsNotCalled() {
        host.engine().joinGroup(102, false);
        assertTrue(host.runUntil(() -> XinUser.line(R.id.mainGroup, host).equals("Team B"), 5000));
        XinUser.click(openMembers(), "Foxtrot 1006");
        ptt();
        host.run(1000);
        assertEquals(102, host.engine().getCurrentGroup(false).gid);
    }

    /** From main: the menu, then Members */
    private RecyclerView openMembers() {
        XinUser.openFromMenu(host, "Members", XinMemberActivity.class);
        return XinUser.list(host, R.id.memberList);
    }

    private void ptt() {
        XinUser.keyDown(host.top(), PTT_KEY);
        host.run(300);
        XinUser.keyUp(host.top(), PTT_KEY);
    }

    /** The back key on the member screen and on the menu: main again */
    private void back() {
        for (int i = 0; i < 2; i++) {
            Activity top = host.top();
            XinUser.keyDown(top, KeyEvent.KEYCODE_BACK);
            XinUser.keyUp(top, KeyEvent.KEYCODE_BACK);
            assertTrue(host.runUntil(() -> host.top() != top, 5000));
        }
    }

    /** The engine's current group is a temporary one (type 2) of exactly these members */
    private boolean inCall(Long... uids) {
        Types.Group group = host.engine().getCurrentGroup(false);
        List<Long> members = new ArrayList<>();
        for (Types.Member m : host.engine().getMemberList(group.gid, 0, -1, false)) {
            members.add(m.user.uid);
        }
        return group.type == 2 && new HashSet<>(members).equals(new HashSet<>(Arrays.asList(uids)));
    }

    /** The online / in-group mark of each row */
    private List<String> marks(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ImageView icon = XinUser.row(list, i).findViewById(R.id.memberIcon);
            out.add(app.getResources().getResourceEntryName(shadowOf(icon.getDrawable()).getCreatedFromResId()));
        }
        return out;
    }
}
