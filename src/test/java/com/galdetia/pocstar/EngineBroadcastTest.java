package com.galdetia.pocstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.ixlanex.slclient.SlEvent;
import com.obsatra.ptt.ui.activity.XinLoginActivity;
import com.obsatra.ptt.ui.activity.XinMainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** com.ixlanex.register sets the account and logs in; com.ixlanex.command runs a JSON command and logs the reply; com.ixlanex.alarm reaches the engine. */
@RunWith(RobolectricTestRunner.class)
public class EngineBroadcastTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = new AndroidHost();
    private volatile boolean timer;

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        host.shutdown();
    }

    @Subscribe
    public void onSlEvent(SlEvent event) {
        timer |= event.id() == SlEvent.DEVICE_TIMER;
    }

    @Test
    public void registerLogsInCommandIsDoneAndAlarmReachesEngine() {
        SPStaticUtils.put("loginMode", "account");
        host.launch();
        assertTrue(host.runUntil(() -> host.top() instanceof XinLoginActivity, 10000));
        host.run(1000);
        assertEquals(XinLoginActivity.class, host.top().getClass());

        app.sendBroadcast(new Intent("com.ixlanex.register").putExtra("account", "1001").putExtra("password", "123456"));
        assertTrue(host.runUntil(() -> host.top() instanceof XinMainActivity, 10000));
        assertEquals("1001", host.engine().getAccount(false));

        app.sendBroadcast(new Intent("com.ixlanex.command").putExtra("command", "{\"id\":\"JOIN_GROUP\",\"gid\":102}"));
        assertTrue(host.runUntil(() -> "Team B".equals(GroupWrapper.instance().getCurrentGroupName(true)), 10000));
        assertEquals(102, host.engine().getCurrentGroup(false).gid);
        assertTrue(ShadowLog.getLogsForTag("SLPocService").stream()
                .anyMatch(log -> log.msg.startsWith("do intent command JOIN_GROUP reply: ")));

        EventBus.getDefault().register(this);
        app.sendBroadcast(new Intent("com.ixlanex.alarm"));
        assertTrue(host.runUntil(() -> timer, 10000));
    }
}
