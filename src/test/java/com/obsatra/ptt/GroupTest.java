package com.obsatra.ptt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galdetia.pocstar.AndroidHost;
import com.obsatra.ptt.ui.activity.XinGroupActivity;
import com.obsatra.ptt.ui.activity.XinGroupMenuActivity;
import com.obsatra.ptt.ui.activity.XinMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** Menu, Groups: current group first, self-built next; OK switches the group and main shows it; without the right to talk, no switch. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    private final AndroidHost host = XinUser.loggedIn();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void listsGroupsInOrderSwitchesAndRefusesWithoutPermission() {
        host.engine().buildGroup(1002, "Bravo crew", Collections.singletonList(1001L));
        RecyclerView list = openGroups();
        assertTrue(host.runUntil(() -> XinUser.rows(list).size() == 4, 5000));
        assertEquals(Arrays.asList("Team A", "Bravo crew", "Team B", "Area North"), XinUser.rows(list));

        XinUser.click(list, "Team B");
        assertTrue(host.runUntil(() -> host.top() instanceof XinMainActivity && XinUser.line(R.id.mainGroup, host).equals("Team B"), 5000));
        assertEquals(102, host.engine().getCurrentGroup(false).gid);

        XinUser.remote("remote_audio", new Intent().putExtra("uid", 1001L));
        host.run(500);
        RecyclerView again = openGroups();
        assertTrue(host.runUntil(() -> XinUser.rows(again).size() == 4, 5000));
        XinUser.click(again, "Team A");
        host.run(500);
        assertEquals(host.top().getString(R.string.small_xin_group_nopermit), XinUser.toast());
        assertEquals(102, host.engine().getCurrentGroup(false).gid);
    }

    /** main, click: the menu; Groups: the group menu (the account may build groups); Groups: the list */
    private RecyclerView openGroups() {
        XinUser.openFromMenu(host, "Groups", XinGroupMenuActivity.class);
        XinUser.click(XinUser.list(host, R.id.groupMenuList), "Groups");
        assertTrue(host.runUntil(() -> host.top() instanceof XinGroupActivity, 5000));
        return host.top().findViewById(R.id.groupList);
    }
}
