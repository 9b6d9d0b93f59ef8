package com.obsatra.ptt;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.AndroidHost;
import com.galdetia.pocstar.common.biz.wrapper.LoginWrapper;
import com.obsatra.ptt.ui.activity.XinMainActivity;
import com.obsatra.ptt.ui.activity.XinMenuActivity;

/** What the user of the small screens does in the tests: log in as 1001, open the menu, pick list items, read texts. */
final class XinUser {
    private final AndroidHost host;

    XinUser(AndroidHost host) {
        this.host = host;
    }

    /** Logs in the configured account 1001 from the program's start, until main shows */
    XinUser login() {
        LoginWrapper.instance().setAccount("1001", "123456");
        SPStaticUtils.put("loginMode", "account");
        host.launch();
        waitFor(() -> host.top() instanceof XinMainActivity);
        return this;
    }

    /** The item of the menu named by its title string; from main the menu key opens the menu */
    void menu(String title) {
        waitFor(() -> host.top() instanceof XinMainActivity || host.top() instanceof XinMenuActivity);
        if (host.top() instanceof XinMainActivity) {
            press(KeyEvent.KEYCODE_MENU);
        }
        waitFor(() -> host.top() instanceof XinMenuActivity);
        pick(R.id.menuList, title);
    }

    /** Clicks the item of the list that shows the string of this name */
    void pick(int listId, String title) {
        pickText(listId, string(title));
    }

    /** Clicks the item that shows this text, scrolling the list down to it as the keys would */
    void pickText(int listId, String text) {
        View[] item = new View[1];
        int[] position = {0};
        waitFor(() -> {
            RecyclerView list = host.top().findViewById(listId);
            item[0] = itemWith(list, text);
            if (item[0] == null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(position[0]++ % list.getAdapter().getItemCount());
            }
            return item[0] != null;
        });
        item[0].performClick();
        host.run(100);
    }

    void press(int keyCode) {
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        host.run(100);
    }

    /** A click, and the time the screens' click debouncing (300 ms) leaves before the next one counts */
    void click(int id) {
        host.top().findViewById(id).performClick();
        host.run(350);
    }

    String text(int id) {
        View view = host.top().findViewById(id);
        return view instanceof TextView ? String.valueOf(((TextView) view).getText()) : "";
    }

    /** Each item of the list as the user scrolls through it: its texts in brackets */
    java.util.List<String> items(int listId) {
        RecyclerView list = host.top().findViewById(listId);
        java.util.List<String> items = new java.util.ArrayList<>();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.run(40);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            StringBuilder texts = new StringBuilder();
            texts(holder == null ? null : holder.itemView, texts);
            items.add(texts.toString().trim());
        }
        return items;
    }

    /** The texts the screen on top shows */
    String shown() {
        StringBuilder shown = new StringBuilder();
        texts(host.top().getWindow().getDecorView(), shown);
        return shown.toString();
    }

    String string(String name) {
        return StringUtils.getString(host.top().getResources().getIdentifier(name, "string", host.top().getPackageName()));
    }

    void waitFor(java.util.function.BooleanSupplier done) {
        if (!host.runUntil(done, 10000)) {
            throw new AssertionError("timed out on " + host.top().getClass().getSimpleName() + " showing" + shown());
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View itemWith(View list, String text) {
        if (!(list instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (holds(group.getChildAt(i), text)) {
                return group.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView) {
            // a title with a value after it ends in ": "
            String shown = String.valueOf(((TextView) view).getText()).trim();
            return shown.equals(text) || shown.equals(text + ":");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
