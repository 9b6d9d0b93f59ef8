package com.galdetia.pocstar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.galdetia.pocstar.common.biz.wrapper.LoginWrapper;
import com.obsatra.ptt.ui.activity.XinLoginActivity;
import com.obsatra.ptt.ui.activity.XinMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the program as its users start it (see README): the launcher, the login screen, and, once
 * the engine stand-in has logged the configured account in, the main screen; prints each screen.
 * Run with {@code mvn -q -B test -Dtest=RunProgram}.
 */
@RunWith(RobolectricTestRunner.class)
public class RunProgram {

    @Test
    public void run() {
        LoginWrapper.instance().setAccount("1001", "123456");
        SPStaticUtils.put("loginMode", "account");
        AndroidHost host = new AndroidHost().launch();
        try {
            host.runUntil(() -> host.top() instanceof XinLoginActivity, 10000);
            print(host.top());
            host.runUntil(() -> host.top() instanceof XinMainActivity, 10000);
            host.run(1500);
            print(host.top());
        } finally {
            host.shutdown();
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
