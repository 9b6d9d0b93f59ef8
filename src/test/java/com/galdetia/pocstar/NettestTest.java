package com.galdetia.pocstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.galdetia.pocstar.common.biz.manager.nettest.NettestManager;
import com.ixlanex.slclient.SLPocService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The platform's netTest message runs the native net test against the net-test address, and its result comes back. */
@RunWith(RobolectricTestRunner.class)
public class NettestTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = new AndroidHost();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void netTestMessageRunsTheTestAndItsResultComesBack() {
        assertTrue(host.launchLoggedIn());

        long sent = System.currentTimeMillis();
        app.startService(new Intent(app, SLPocService.class).setAction(SLPocService.ACTION_PREFIX + "remote_message")
                .putExtra("msg", "{\"serviceType\":\"netTest\"}"));
        NettestManager tests = NettestManager.getInstance();
        assertTrue(host.runUntil(() -> tests.getLastTestTimeMillis() >= sent, 15000));
        assertTrue(tests.isRemoteBoot());
        // every packet of the test (NettestManager asks for 100) went to the engine's net-test server and back
        assertEquals(100, host.engine().nettestEchoes());
    }
}
