package com.obsatra.ptt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextClock;

import com.galdetia.pocstar.AndroidHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After login main shows my name, the current group, the operator and the clock; the names follow the engine. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final AndroidHost host = XinUser.loggedIn();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void showsAccountGroupOperatorClockAndFollowsChanges() {
        assertEquals("Alpha 1001", XinUser.line(R.id.mainAccount, host));
        assertEquals("Team A", XinUser.line(R.id.mainGroup, host));
        assertEquals(AndroidHost.OPERATOR, XinUser.line(R.id.mainOperator, host));
        // the clock: the platform's TextClock shows the date and the weekday (Robolectric keeps the window hidden, so no tick)
        TextClock date = host.top().findViewById(R.id.mainYMD);
        TextClock day = host.top().findViewById(R.id.mainEE);
        assertTrue(date.isShown() && date.getFormat24Hour().toString().startsWith("yyyy-MM-dd") && day.isShown());

        host.engine().joinGroup(102, false);
        host.engine().changeName("Alpha One", false);
        assertTrue(host.runUntil(() -> XinUser.line(R.id.mainGroup, host).equals("Team B")
                && XinUser.line(R.id.mainAccount, host).equals("Alpha One"), 5000));
    }
}
