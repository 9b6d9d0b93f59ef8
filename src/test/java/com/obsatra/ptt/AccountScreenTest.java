package com.obsatra.ptt;

import static com.obsatra.ptt.XinSteps.press;
import static com.obsatra.ptt.XinSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.galdetia.pocstar.AndroidHost;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.blankj.utilcode.util.SPStaticUtils;
import com.galdetia.pocstar.common.biz.manager.SwiftPlatformManager;
import com.galdetia.pocstar.common.biz.wrapper.SpeakingStatusWrapper;
import com.galdetia.pocstar.common.ui.activity.PlatformListActivity;
import com.ixlanex.slclient.Types;
import com.obsatra.ptt.ui.activity.XinAccessibilityActivity;
import com.obsatra.ptt.ui.activity.XinAccountActivity;
import com.obsatra.ptt.ui.activity.XinCustomActivity;
import com.obsatra.ptt.ui.activity.XinListSelectorActivity;
import com.obsatra.ptt.ui.activity.XinLoginActivity;
import com.obsatra.ptt.ui.activity.XinMainActivity;
import com.obsatra.xin.utils.XinSpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;
import java.util.Arrays;

/** The account screen's lines; the power mode saved and sent to the engine; voice prompts off and on. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreenTest {

    private final AndroidHost host;

    public AccountScreenTest() {
        // the terminal's SIM: the ICCID the engine's data gives account 1001's terminal
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimSerialNumber("89860000000000001001");
        host = XinUser.loggedIn();
    }

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void linesPowerModeAndVoicePrompts() {
        openAccount();
        assertEquals(Arrays.asList("Account: 1001", "Name: Alpha 1001", "Group: Team A", "ICCID: 8986000000000000100",
                "IMEI: " + AndroidHost.IMEI, "Expiry: Never", "Network: 2G", "Language: en_US", "Role: User", "Voice prompts",
                "Platform", "Custom talk key", "Accessibility", "Power mode: Normal", "Contact: +1 555 0100 1001",
                "Version: 1.0.0_Small Xin platform_220_robolectric"), XinUser.rows(XinUser.list(host, R.id.accountList)));

        open("Power mode: Normal", XinListSelectorActivity.class);
        XinUser.click(XinUser.list(host, R.id.modelList), "Power saving");
        assertEquals(0, XinSpUtils.getPowerModel());
        assertEquals(55, RWWrapper.getConfigNumber("power", "period_sec", 0, false, false));
        press(host, KeyEvent.KEYCODE_BACK);
        waitFor(host, () -> host.top() instanceof XinAccountActivity
                && XinUser.rows(XinUser.list(host, R.id.accountList)).contains("Power mode: Power saving"));

        open("Voice prompts", XinListSelectorActivity.class);
        XinUser.click(XinUser.list(host, R.id.modelList), "Off");
        assertFalse(host.engine().getConfigBool("poc", "tts_enabled", true, false));
        int spoken = host.engine().spoken().size();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.xin.TTS.info").putExtra("User", true));
        host.run(300);
        assertEquals(spoken, host.engine().spoken().size());
        XinUser.click(XinUser.list(host, R.id.modelList), "On");
        assertTrue(host.engine().getConfigBool("poc", "tts_enabled", false, false));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.xin.TTS.info").putExtra("User", true));
        waitFor(host, () -> host.engine().spoken().size() > spoken
                && host.engine().spoken().get(host.engine().spoken().size() - 1).contains("Alpha 1001"));
    }

    @Test
    public void customTalkKeySetTalksAndRemovedByHold() {
        openAccount();
        open("Custom talk key", XinCustomActivity.class);
        press(host, KeyEvent.KEYCODE_F12);
        waitFor(host, () -> host.top() instanceof XinAccountActivity);
        assertTrue(host.engine().spoken().contains(host.top().getString(R.string.xin_set_custom_tts_set)));

        talkWith(KeyEvent.KEYCODE_F12);

        open("Custom talk key", XinCustomActivity.class);
        XinUser.keyDown(host.top(), KeyEvent.KEYCODE_F12);
        host.run(2200);
        waitFor(host, () -> host.top() instanceof XinAccountActivity);
        assertTrue(host.engine().spoken().contains(host.top().getString(R.string.xin_set_custom_tts_cancel)));
        press(host, KeyEvent.KEYCODE_F12);
        assertEquals(0, talker());
    }

    @Test
    public void customTalkKeySetWhileTheOldIsHeldStays() {
        openAccount();
        open("Custom talk key", XinCustomActivity.class);
        press(host, KeyEvent.KEYCODE_F12);
        waitFor(host, () -> host.top() instanceof XinAccountActivity);

        open("Custom talk key", XinCustomActivity.class);
        XinUser.keyDown(host.top(), KeyEvent.KEYCODE_F12);
        press(host, KeyEvent.KEYCODE_F11);
        waitFor(host, () -> host.top() instanceof XinAccountActivity);
        XinUser.keyUp(host.top(), KeyEvent.KEYCODE_F12);
        host.run(2200);
        assertFalse(host.engine().spoken().contains(host.top().getString(R.string.xin_set_custom_tts_cancel)));
        talkWith(KeyEvent.KEYCODE_F11);
    }

    /** Main, menu, Account */
    private void openAccount() {
        XinUser.openFromMenu(host, "Account", XinAccountActivity.class);
    }

    /** The account screen's line, and the screen it opens */
    private void open(String line, Class<?> screen) {
        XinUser.click(XinUser.list(host, R.id.accountList), line);
        waitFor(host, () -> screen.isInstance(host.top()));
    }

    /** Holding the key, I talk; letting it go ends the talk, as the engine and the program both see it */
    private void talkWith(int key) {
        XinUser.keyDown(host.top(), key);
        waitFor(host, () -> talker() == 1001 && SpeakingStatusWrapper.instance().meSpeaking());
        XinUser.keyUp(host.top(), key);
        waitFor(host, () -> talker() == 0 && !SpeakingStatusWrapper.instance().meSpeaking());
    }

    /** Who talks in my current group (0: nobody) */
    private long talker() {
        Types.GroupStatus status = host.engine().getGroupStatus(host.engine().getCurrentGroup(false).gid, false).get(0);
        return status.speaker == null ? 0 : status.speaker.user.uid;
    }

    @Test
    public void accessibilitySettingsOpenWhenTheChoiceDiffers() {
        openAccount();
        open("Accessibility", XinAccessibilityActivity.class);
        XinUser.click(XinUser.list(host, R.id.accessList), "Off");
        host.run(100);
        assertTrue(host.startedInOtherApps().isEmpty());
        XinUser.click(XinUser.list(host, R.id.accessList), "On");
        host.run(100);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, host.startedInOtherApps().get(0).getAction());
    }

    @Test
    public void platformPickedIsSavedAndTheStartRunsAgain() {
        openAccount();
        open("Platform", PlatformListActivity.class);
        // the program ends its process once it has asked for the start again: this JVM lives on
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            XinUser.click(XinUser.list(host, R.id.recycler), "International platform");
            host.run(1500);
            fail("the process did not end");
        } catch (SecurityException exit) {
            // System.exit(0) after the start was asked for again
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals("pocstars_international", SPStaticUtils.getString(SwiftPlatformManager.PLATFORM_TYPE));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals("obsatra_international", RWWrapper.getConfigString("profile", "context", false, false));
        // the start again, in a cleared task: the login screen, or main once logged in again
        waitFor(host, () -> host.top() instanceof XinLoginActivity || host.top() instanceof XinMainActivity);
    }
}
