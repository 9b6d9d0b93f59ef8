package com.galdetia.pocstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.galdetia.pocstar.common.biz.wrapper.MediaWrapper;
import com.galdetia.pocstar.db.model.MsgEntity;
import com.ixlanex.slclient.SLPocService;
import com.obsatra.ptt.ui.activity.XinMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** J22: a group message from the platform is stored, and while the program is in the background its notification opens main. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = new AndroidHost();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void groupMessageIsStoredAndItsNotificationOpensMain() throws Exception {
        assertTrue(host.launchLoggedIn());
        Activity main = host.top();
        host.home();

        String msg = "{\"serviceType\":\"media_new\",\"type\":\"0\",\"uuid\":\"m-1\",\"from\":\"1002\",\"from_name\":\"Bravo 1002\","
                + "\"source\":\"101\",\"source_flag\":\"1\",\"source_name\":\"Team A\",\"msg\":\"Meet at the depot\",\"msg_type\":\"1\"}";
        app.startService(new Intent(app, SLPocService.class).setAction(SLPocService.ACTION_PREFIX + "remote_message").putExtra("msg", msg));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertTrue(host.runUntil(() -> shadowOf(notifications).getNotification(2000) != null, 10000));

        List<MsgEntity> stored = MediaWrapper.instance().msgSmallTextList();
        assertEquals(1, stored.size());
        assertEquals("Meet at the depot", stored.get(0).msgContent);
        assertEquals("1002", stored.get(0).fromId);

        Notification notification = shadowOf(notifications).getNotification(2000);
        assertEquals("Team A", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Bravo 1002: Meet at the depot", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(shadowOf(notification.contentIntent).isImmutable()); // Android 12+ refuses it without a mutability flag
        notification.contentIntent.send();
        assertTrue(host.runUntil(() -> host.top() instanceof XinMainActivity && host.top() != main, 10000));
    }
}
