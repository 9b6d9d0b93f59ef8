package com.obsatra.ptt;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galdetia.pocstar.AndroidHost;

import java.util.function.BooleanSupplier;

/** The steps of the account, group-building and recording tests beyond XinUser: wait, press, click a button, read it. */
final class XinSteps {

    private XinSteps() {
    }

    static void waitFor(AndroidHost host, BooleanSupplier done) {
        assertTrue("timed out on " + host.top(), host.runUntil(done, 10000));
    }

    /** A key pressed and let go on the screen on top */
    static void press(AndroidHost host, int code) {
        XinUser.keyDown(host.top(), code);
        XinUser.keyUp(host.top(), code);
        host.run(100);
    }

    /** A click, and the time the screens' click debouncing (300 ms) leaves before the next one counts */
    static void click(AndroidHost host, int id) {
        host.top().findViewById(id).performClick();
        host.run(350);
    }

    static String text(AndroidHost host, int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }
}
