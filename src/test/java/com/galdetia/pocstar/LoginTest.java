package com.galdetia.pocstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.galdetia.pocstar.common.biz.wrapper.LoginWrapper;
import com.ixlanex.slclient.SLPocService;
import com.obsatra.ptt.R;
import com.obsatra.ptt.ui.activity.XinLoginActivity;
import com.obsatra.ptt.ui.activity.XinMainActivity;
import com.obsatra.xin.widget.SmallXinStatusView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The configured account logs in to main; a kick-out or a wrong password shows the login screen with the reason. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = new AndroidHost();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void configuredAccountLogsInWrongPasswordAndKickOutShowLogin() {
        LoginWrapper.instance().setAccount("1001", "123456");
        SPStaticUtils.put("loginMode", "account");
        host.launch();
        assertTrue(host.runUntil(() -> host.top() instanceof XinMainActivity, 10000));

        app.startService(new Intent(app, SLPocService.class).setAction(SLPocService.ACTION_REMOTE_KICKOUT)
                .putExtra("error", 606L).putExtra("what", "logged in elsewhere"));
        assertTrue(host.runUntil(() -> loginReason().equals(" logged in elsewhere"), 10000));

        app.sendBroadcast(new Intent("com.ixlanex.register").putExtra("account", "1001").putExtra("password", "bad"));
        assertTrue(host.runUntil(() -> loginReason().contains("wrong password"), 10000));
        assertEquals(XinLoginActivity.class, host.top().getClass());
    }

    private String loginReason() {
        return host.top() instanceof XinLoginActivity
                ? ((SmallXinStatusView) host.top().findViewById(R.id.welcomeTip)).getStateText() : "";
    }
}
