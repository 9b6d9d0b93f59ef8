package com.obsatra.ptt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdetia.pocstar.AndroidHost;
import com.obsatra.ptt.ui.activity.XinAccountActivity;
import com.obsatra.ptt.ui.activity.XinAudioRecordActivity;
import com.obsatra.ptt.ui.activity.XinGroupMenuActivity;
import com.obsatra.ptt.ui.activity.XinMainActivity;
import com.obsatra.ptt.ui.activity.XinMemberActivity;
import com.obsatra.ptt.ui.activity.XinMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** A click or the menu key (std key "menu_click") on main opens the menu; each item opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private final AndroidHost host = XinUser.loggedIn();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void clickOrMenuKeyOpensMenuAndItemsOpenTheirScreens() {
        ((View) host.top().findViewById(R.id.mainStatus).getParent()).performClick();
        RecyclerView menu = openedMenu();
        assertEquals(Arrays.asList("Groups", "Members", "Recordings", "Account", "Settings"), XinUser.rows(menu));
        back();

        XinUser.keyDown(host.top(), KeyEvent.KEYCODE_MENU);
        XinUser.keyUp(host.top(), KeyEvent.KEYCODE_MENU);
        menu = openedMenu();

        XinUser.click(menu, "Groups");
        opens(XinGroupMenuActivity.class);
        XinUser.click(menu, "Members");
        opens(XinMemberActivity.class);
        XinUser.click(menu, "Recordings");
        opens(XinAudioRecordActivity.class);
        XinUser.click(menu, "Account");
        opens(XinAccountActivity.class);
        XinUser.click(menu, "Settings");
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getAction());
    }

    private RecyclerView openedMenu() {
        assertTrue(host.runUntil(() -> host.top() instanceof XinMenuActivity, 5000));
        return XinUser.list(host, R.id.menuList);
    }

    private void opens(Class<? extends Activity> screen) {
        assertTrue(screen.getSimpleName(), host.runUntil(() -> screen.isInstance(host.top()), 5000));
        back();
    }

    /** The back key on the screen on top: back to the one below */
    private void back() {
        Activity top = host.top();
        XinUser.keyDown(top, KeyEvent.KEYCODE_BACK);
        XinUser.keyUp(top, KeyEvent.KEYCODE_BACK);
        assertTrue(host.runUntil(() -> host.top() != top && !(host.top() instanceof XinMainActivity && top instanceof XinMainActivity), 5000));
    }
}
