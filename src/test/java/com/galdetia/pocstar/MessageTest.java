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
import com.galdetia.pocstar.db.enumerate.MsgStatusEnum;
import com.galdetia.pocstar.db.enumerate.MsgTypeEnum;
import com.galdetia.pocstar.db.model.MsgEntity;
import com.ixlanex.slclient.SLPocService;
import com.obsatra.ptt.ui.activity.XinMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A group message from the platform is stored, and while the program is in the background its notification opens main;
 * so is the first message of a session the program has not stored yet; a voice message of the current group is stored as heard.
 */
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
        receive(msg);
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

    @Test
    public void firstMessageOfANewSessionIsStoredAndNotified() throws Exception {
        assertTrue(host.launchLoggedIn());
        host.home();

        receive("{\"serviceType\":\"media_new\",\"type\":\"1\",\"msgId\":\"s-1\",\"data\":{\"sessionId\":201,\"sessionName\":\"Bravo, Alpha\","
                + "\"sMsgId\":5001,\"userId\":1002,\"userName\":\"Bravo 1002\",\"msgType\":1,\"msg\":\"Call me back\",\"createTime\":1700000000000}}");
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertTrue(host.runUntil(() -> shadowOf(notifications).getNotification(2000) != null, 10000));

        assertEquals("Bravo, Alpha", shadowOf(notifications).getNotification(2000).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        MsgEntity stored = MediaWrapper.instance().msgSmallTextList().get(0);
        assertEquals("201", stored.sessionId);
        assertEquals("Call me back", stored.msgContent);
    }

    @Test
    public void voiceMessageOfTheCurrentGroupIsStoredAsHeard() throws Exception {
        assertTrue(host.launchLoggedIn());

        receive("{\"serviceType\":\"media_new\",\"type\":\"0\",\"uuid\":\"p-1\",\"from\":\"1002\",\"from_name\":\"Bravo 1002\",\"source\":\"101\","
                + "\"source_flag\":\"1\",\"source_name\":\"Team A\",\"msg_type\":\"7\",\"send_time\":1700000000000,\"end_time\":1700000003000}");
        assertTrue(host.runUntil(() -> !MediaWrapper.instance().msgSmallRecordList(10, 0, Long.MAX_VALUE).isEmpty(), 10000));

        MsgEntity stored = MediaWrapper.instance().msgSmallRecordList(10, 0, Long.MAX_VALUE).get(0);
        assertEquals(MsgTypeEnum.PTT_AUDIO, stored.msgType);
        assertEquals(MsgStatusEnum.SUCCESS, stored.msgStatus);
    }

    /** The engine hands the program a message from the platform */
    private void receive(String msg) {
        app.startService(new Intent(app, SLPocService.class).setAction(SLPocService.ACTION_PREFIX + "remote_message").putExtra("msg", msg));
    }
}
