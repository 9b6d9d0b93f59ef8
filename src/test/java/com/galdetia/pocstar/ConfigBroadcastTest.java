package com.galdetia.pocstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.galdetia.pocstar.common.biz.wrapper.LoginWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

/**
 * PocConfigReceiver's actions set the engine's settings, the logs, and the account and servers;
 * the account change restarts the program (its restart intent is seen; its exit is refused here).
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigBroadcastTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = new AndroidHost();

    @After
    public void tearDown() {
        System.setSecurityManager(null);
        host.shutdown();
    }

    @Test
    public void configActionsSetWhatTheyNameAndAccountRestarts() {
        assertTrue(host.launchLoggedIn());

        app.sendBroadcast(new Intent("ixlanex.config.others").putExtra("section", "power").putExtra("key", "period_sec")
                .putExtra("type", "2").putExtra("value", "15"));
        app.sendBroadcast(new Intent("ixlanex.config.app.log").putExtra("save_log", "0"));
        app.sendBroadcast(new Intent("ixlanex.config.sdk.log").putExtra("sdk_log", "0"));
        assertTrue(host.runUntil(() -> host.engine().config("log", "enabled").getAsString().equals("false"), 10000));
        assertEquals(15, host.engine().config("power", "period_sec").getAsInt());
        assertFalse(host.engine().config("log", "app_log_enable").getAsBoolean());
        assertFalse(SPStaticUtils.contains("logEnable"));

        System.setSecurityManager(new ExitRefused());
        app.sendBroadcast(new Intent("ixlanex.config.account").putExtra("account", "1004").putExtra("pwd", "123456")
                .putExtra("SOS_IP", "127.0.0.1:18081").putExtra("Media_IP", "127.0.0.1:18082"));
        RuntimeException exit = null;
        try {
            host.run(10000);
        } catch (RuntimeException e) {
            exit = e;
        }
        assertTrue(String.valueOf(exit), exit instanceof SecurityException);
        assertEquals("1004", LoginWrapper.instance().getAccount());
        assertEquals("127.0.0.1:18081", host.engine().config("profile", "sos").getAsString());
        assertEquals("127.0.0.1:18082", host.engine().config("profile", "media").getAsString());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals("com.galdetia.pocstar.SplashActivity", restart.getComponent().getClassName());
    }

    /** Stands for the process's end: System.exit is refused, all else allowed */
    private static final class ExitRefused extends SecurityManager {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit " + status);
        }
    }
}
