package com.ixlanex.slclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.zeromq.SocketType;
import org.zeromq.ZContext;
import org.zeromq.ZMQ;
import org.zeromq.ZMsg;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventReceiverTest {

    private final BlockingQueue<SlEvent> received = new LinkedBlockingQueue<>();

    @Subscribe
    public void onEvent(SlEvent event) {
        received.add(event);
    }

    @Test
    public void publishedEventReachesEventBus() throws Exception {
        try (ZContext ctx = new ZContext()) {
            ZMQ.Socket pub = ctx.createSocket(SocketType.PUB);
            int port = pub.bindToRandomPort("tcp://127.0.0.1");
            EventBus.getDefault().register(this);
            try {
                SlEvent ev = new SlEvent(SlEvent.MEMBER_UPDATE);
                ev.setGid(7);
                ev.setJoin_Id_List(Arrays.asList("101", "102"));
                SlEvent got = null;
                EventReceiver receiver = new EventReceiver("tcp://127.0.0.1:" + port);
                receiver.start();
                try {
                    // ZeroMQ drops what is published before the subscriber has joined: publish until it arrives
                    for (int i = 0; i < 100 && got == null; i++) {
                        ZMsg m = ev.send();
                        m.push("EVENT");
                        m.send(pub);
                        got = received.poll(100, TimeUnit.MILLISECONDS);
                    }
                } finally {
                    receiver.shutdown();
                }
                assertNotNull(got);
                assertEquals(SlEvent.MEMBER_UPDATE, got.id());
                assertEquals(7, got.gid());
                assertEquals(Arrays.asList("101", "102"), got.join_id_list());
            } finally {
                EventBus.getDefault().unregister(this);
            }
        }
    }
}
