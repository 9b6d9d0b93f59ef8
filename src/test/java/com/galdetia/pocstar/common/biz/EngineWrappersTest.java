package com.galdetia.pocstar.common.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.FileIOUtils;
import com.galdetia.pocstar.base.OemAudioDevice;
import com.galdetia.pocstar.common.bean.event.forward.GroupEvent;
import com.galdetia.pocstar.common.bean.event.forward.NotifyEvent;
import com.galdetia.pocstar.common.bean.event.forward.SessionEvent;
import com.galdetia.pocstar.common.bean.event.forward.SpeakEvent;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.LoginWrapper;
import com.galdetia.pocstar.common.biz.wrapper.OEMEngineWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SLPocWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SpeakingStatusWrapper;
import com.ixlanex.slclient.Client;
import com.ixlanex.slclient.SLPocService;
import com.ixlanex.slclient.SlEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The core's wrappers and event dispatcher over the engine stand-in, joined as the program joins them */
@RunWith(RobolectricTestRunner.class)
public class EngineWrappersTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<SlEvent> raw = new CopyOnWriteArrayList<>();
    private final BlockingQueue<Object> forward = new LinkedBlockingQueue<>();
    private ServiceController<SLPocService> service;

    @Subscribe
    public void onRaw(SlEvent event) {
        raw.add(event);
    }

    @Subscribe
    public void onSession(SessionEvent event) {
        forward.add(event);
    }

    @Subscribe
    public void onNotify(NotifyEvent event) {
        forward.add(event);
    }

    @Subscribe
    public void onGroup(GroupEvent event) {
        forward.add(event);
    }

    @Subscribe
    public void onSpeak(SpeakEvent event) {
        forward.add(event);
    }

    /** The engine service as SwiftPlatformManager starts it: SLPocWrapper.initClientSdk binds it and starts the dispatcher */
    private void startEngine() throws Exception {
        Intent bind = new Intent(app, SLPocService.class).setAction("com.ixlanex.slclient.SLPocService.bind");
        service = Robolectric.buildService(SLPocService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SLPocService.class), service.get().onBind(bind));
        GroupWrapper.instance().setCurrentGroup(null, false); // the singleton outlives an earlier test
        EventBus.getDefault().register(this);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SLPocWrapper.initClientSdk(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("no INITIALIZE from the engine", await(SessionEvent.class, SlEvent.INITIALIZE, 0, 10000));
    }

    @After
    public void tearDown() {
        Client.destroy();
        if (service != null) {
            service.destroy();
        }
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(SlEventDispatcher.instance());
    }

    /** The forward event of that class carrying a raw event of that id and gid, or null after timeoutMs */
    private SlEvent await(Class<?> type, int id, long gid, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        for (Object e; (e = forward.poll(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) != null; ) {
            SlEvent ev = (SlEvent) e.getClass().getMethod("slEvent").invoke(e);
            if (type.isInstance(e) && ev.id() == id && ev.gid() == gid) {
                return ev;
            }
        }
        return null;
    }

    private SlEvent await(Class<?> type, int id, long gid) throws Exception {
        SlEvent ev = await(type, id, gid, 10000);
        assertNotNull("no " + type.getSimpleName() + " of event " + id + " gid " + gid, ev);
        return ev;
    }

    private long engineGroup() throws Exception {
        return SLPocWrapper.instance().client().getCurrentGroup(false).gid;
    }

    @Test
    public void configComesFromTheEngineElseFromTheAsset() throws Exception {
        // a slclient.json pushed as PocConfigReceiver does, holding no dsp section; the engine reads it when it starts
        File pushed = new File(app.getCacheDir(), "slclient.json");
        FileIOUtils.writeFileFromString(pushed, "{\"poc\": {\"full_duplex\": true}, \"lbs\": {\"location_type\": 3}}");
        assertTrue(SLPocWrapper.copySLClient(app, pushed));
        startEngine();

        assertTrue(RWWrapper.isFullDuplex());                 // engine (asset: none, default false)
        assertEquals(3, RWWrapper.getLocationType());          // engine (default 2)
        assertEquals("voice", RWWrapper.getDspPlayStream());   // asset (default "default")
        RWWrapper.setDspAudioTrackStream("music");
        assertEquals("music", RWWrapper.getDspPlayStream());

        // the buffer type is saved and leaves the record engine as it was
        String engine = OemAudioDevice.getOEMRecordEngine();
        OEMEngineWrapper.INSTANCE.setOEMBufferType(OemAudioDevice.BUFFER_TYPE_AUTO);
        assertEquals(OemAudioDevice.BUFFER_TYPE_AUTO, RWWrapper.getDSPOEMBufferType());
        assertEquals(engine, OemAudioDevice.getOEMRecordEngine());
    }

    @Test
    public void prevAndNextGroupWalkTheEngineGroupList() throws Exception {
        startEngine();
        LoginWrapper.instance().accountLogin("1001", "123456");
        await(GroupEvent.class, SlEvent.JOIN_GROUP, 101);     // groups 101, 102, 103
        GroupWrapper groups = GroupWrapper.instance();

        groups.joinNextGroup(false);
        assertEquals(102, engineGroup());
        await(GroupEvent.class, SlEvent.JOIN_GROUP, 102);
        groups.joinPrevGroup(false);
        assertEquals(101, engineGroup());
        await(GroupEvent.class, SlEvent.JOIN_GROUP, 101);
        groups.joinPrevGroup(false);                          // first, no loop: stays
        assertEquals(101, engineGroup());
        groups.joinPrevGroup(true);                           // first, loop: last
        assertEquals(103, engineGroup());
        await(GroupEvent.class, SlEvent.JOIN_GROUP, 103);
        groups.joinNextGroup(true);                           // last, loop: first
        assertEquals(101, engineGroup());
    }

    @Test
    public void dispatcherForwardsRawEventsAndKeepsTheCaches() throws Exception {
        startEngine();
        LoginWrapper.instance().accountLogin("1001", "123456");
        await(NotifyEvent.class, SlEvent.NOTIFY_CONNECTED, 0);
        SlEvent joined = await(GroupEvent.class, SlEvent.JOIN_GROUP, 101);
        assertTrue(raw.stream().anyMatch(e -> e == joined));   // the raw event itself, passed on
        assertEquals(101, GroupWrapper.instance().getCurrentGroupGid());

        GroupWrapper.instance().joinGroup(102);
        await(GroupEvent.class, SlEvent.JOIN_GROUP, 102);
        assertEquals(102, GroupWrapper.instance().getCurrentGroupGid()); // cache refreshed on 34

        SLPocWrapper.instance().client().startSpeak(false);
        await(SpeakEvent.class, SlEvent.START_SPEAK, 102);
        assertTrue(SpeakingStatusWrapper.instance().meSpeaking());
        SLPocWrapper.instance().client().stopSpeak(false);
        await(SpeakEvent.class, SlEvent.STOP_SPEAK, 102);
        assertFalse(SpeakingStatusWrapper.instance().meSpeaking());
    }
}
