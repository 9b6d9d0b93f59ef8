package com.obsatra.ptt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdetia.pocstar.AndroidHost;
import com.ixlanex.slclient.SLPocService;
import com.obsatra.ptt.ui.activity.XinMenuActivity;
import com.obsatra.xin.widget.SmallXinStatusView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What a user of the small screens does and sees: logs in as 1001, presses keys, reads lines and lists. */
final class XinUser {

    private XinUser() {
    }

    /** The configured account 1001 logged in (as LoginTest does), the main screen up */
    static AndroidHost loggedIn() {
        AndroidHost host = new AndroidHost();
        if (!host.launchLoggedIn() || !host.runUntil(() -> !line(R.id.mainGroup, host).isEmpty(), 20000)) {
            throw new AssertionError("not logged in: " + host.top());
        }
        return host;
    }

    /** From main, a click on the screen: the menu, and the screen its item opens */
    static void openFromMenu(AndroidHost host, String item, Class<? extends Activity> screen) {
        ((View) host.top().findViewById(R.id.mainStatus).getParent()).performClick();
        if (!host.runUntil(() -> host.top() instanceof XinMenuActivity, 5000)) {
            throw new AssertionError("no menu over " + host.top());
        }
        click(list(host, R.id.menuList), item);
        if (!host.runUntil(() -> screen.isInstance(host.top()), 5000)) {
            throw new AssertionError(item + " opened " + host.top());
        }
    }

    /** What another member or the platform does, through the engine stand-in's remote_* intents */
    static void remote(String what, Intent extras) {
        Application app = RuntimeEnvironment.getApplication();
        app.startService(extras.setClass(app, SLPocService.class).setAction(SLPocService.ACTION_PREFIX + what));
    }

    /** The text of a status line of the screen on top */
    static String line(int id, AndroidHost host) {
        View view = host.top().findViewById(id);
        return view instanceof SmallXinStatusView ? ((SmallXinStatusView) view).getStateText() : "";
    }

    /** The list of the screen on top, once it shows rows */
    static RecyclerView list(AndroidHost host, int id) {
        if (!host.runUntil(() -> host.top().findViewById(id) instanceof RecyclerView
                && ((RecyclerView) host.top().findViewById(id)).getAdapter().getItemCount() > 0, 5000)) {
            throw new AssertionError("no rows in the list of " + host.top());
        }
        return host.top().findViewById(id);
    }

    /** The texts of a list's rows, top first, scrolling down through them as a user does */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(texts(row(list, i)));
        }
        return out;
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String texts(View view) {
        if (view == null) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Clicks the list row that shows the text */
    static void click(RecyclerView list, String text) {
        int position = rows(list).indexOf(text);
        if (position < 0) {
            throw new AssertionError("no row " + text + " in " + rows(list));
        }
        row(list, position).performClick();
    }

    static void keyDown(Activity screen, int code) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    static void keyUp(Activity screen, int code) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /** The text of the last toast shown */
    static String toast() {
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) {
            return "";
        }
        return texts(ShadowToast.getLatestToast().getView());
    }
}
