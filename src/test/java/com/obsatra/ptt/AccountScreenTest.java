package com.obsatra.ptt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;

import com.galdetia.pocstar.AndroidHost;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.blankj.utilcode.util.SPStaticUtils;
import com.galdetia.pocstar.common.biz.manager.SwiftPlatformManager;
import com.galdetia.pocstar.common.ui.activity.PlatformListActivity;
import com.ixlanex.slclient.Types;
import com.obsatra.ptt.ui.activity.XinAccessibilityActivity;
import com.obsatra.ptt.ui.activity.XinAccountActivity;
import com.obsatra.ptt.ui.activity.XinCustomActivity;
import com.obsatra.ptt.ui.activity.XinListSelectorActivity;
import com.obsatra.ptt.ui.activity.XinLoginActivity;
import com.obsatra.xin.utils.XinSpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;
import java.util.Arrays;

/** J09, J10: the account screen's lines; the power mode saved and sent to the engine; voice prompts off and on. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreenTest {

    private final AndroidHost host = new AndroidHost();
    private final XinUser user = new XinUser(host);

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void linesPowerModeAndVoicePrompts() {
        openAccount();
        assertEquals(Arrays.asList("[Account: ] [1001]", "[Name: ] [Alpha 1001]", "[Group: ] [Team A]",
                "[ICCID: ] [8986000000000000100]", "[IMEI: ] [" + AndroidHost.IMEI + "]", "[Expiry: ] [Never]",
                "[Network: ] [2G]", "[Language: ] [en_US]", "[Role: ] [User]", "[Voice prompts] []", "[Platform] []",
                "[Custom talk key] []", "[Accessibility] []", "[Power mode: ] [Normal]", "[Contact: ] [+1 555 0100 1001]",
                "[Version: ] [1.0.0_Small Xin platform_220_robolectric]"), user.items(R.id.accountList));

        user.pick(R.id.accountList, "set_mode");
        user.waitFor(() -> host.top() instanceof XinListSelectorActivity);
        user.pick(R.id.modelList, "xin_account_model_save");
        assertEquals(0, XinSpUtils.getPowerModel());
        assertEquals(55, RWWrapper.getConfigNumber("power", "period_sec", 0, false, false));
        user.press(KeyEvent.KEYCODE_BACK);
        user.waitFor(() -> host.top() instanceof XinAccountActivity && user.items(R.id.accountList).contains("[Power mode: ] [Power saving]"));

        user.pick(R.id.accountList, "tts_enable_settings");
        user.waitFor(() -> host.top() instanceof XinListSelectorActivity);
        user.pick(R.id.modelList, "xin_set_access_close");
        assertFalse(host.engine().getConfigBool("poc", "tts_enabled", true, false));
        int spoken = host.engine().spoken().size();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.xin.TTS.info").putExtra("User", true));
        host.run(300);
        assertEquals(spoken, host.engine().spoken().size());
        user.pick(R.id.modelList, "xin_set_access_open");
        assertTrue(host.engine().getConfigBool("poc", "tts_enabled", false, false));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.xin.TTS.info").putExtra("User", true));
        user.waitFor(() -> host.engine().spoken().size() > spoken
                && host.engine().spoken().get(host.engine().spoken().size() - 1).contains("Alpha 1001"));
    }

    @Test
    public void customTalkKeySetTalksAndRemovedByHold() {
        openAccount();
        user.pick(R.id.accountList, "setting_setting_ppt");
        user.waitFor(() -> host.top() instanceof XinCustomActivity);
        user.press(KeyEvent.KEYCODE_F12);
        user.waitFor(() -> host.top() instanceof XinAccountActivity);
        assertTrue(host.engine().spoken().contains(user.string("xin_set_custom_tts_set")));

        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F12));
        user.waitFor(() -> talker() == 1001);
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_F12));
        user.waitFor(() -> talker() == 0);

        user.pick(R.id.accountList, "setting_setting_ppt");
        user.waitFor(() -> host.top() instanceof XinCustomActivity);
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F12));
        host.run(2200);
        user.waitFor(() -> host.top() instanceof XinAccountActivity);
        assertTrue(host.engine().spoken().contains(user.string("xin_set_custom_tts_cancel")));
        user.press(KeyEvent.KEYCODE_F12);
        assertEquals(0, talker());
    }

    /** Logged in, menu, Account */
    private void openAccount() {
        user.login();
        user.menu("xin_menu_account");
        user.waitFor(() -> host.top() instanceof XinAccountActivity);
    }

    /** Who talks in my current group (0: nobody) */
    private long talker() {
        Types.GroupStatus status = host.engine().getGroupStatus(host.engine().getCurrentGroup(false).gid, false).get(0);
        return status.speaker == null ? 0 : status.speaker.user.uid;
    }

    @Test
    public void accessibilitySettingsOpenWhenTheChoiceDiffers() {
        openAccount();
        user.pick(R.id.accountList, "setting_accessibility");
        user.waitFor(() -> host.top() instanceof XinAccessibilityActivity);
        user.pick(R.id.accessList, "xin_set_access_close");
        assertTrue(host.startedInOtherApps().isEmpty());
        user.pick(R.id.accessList, "xin_set_access_open");
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, host.startedInOtherApps().get(0).getAction());
    }

    @Test
    public void platformPickedIsSavedAndTheStartRunsAgain() {
        openAccount();
        user.pick(R.id.accountList, "xin_account_plat");
        user.waitFor(() -> host.top() instanceof PlatformListActivity);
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
            user.pick(R.id.recycler, "login_config_platform_international");
            host.run(1500);
            fail("the process did not end");
        } catch (SecurityException exit) {
            // System.exit(0) after the start was asked for again
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals("pocstars_international", SPStaticUtils.getString(SwiftPlatformManager.PLATFORM_TYPE));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(host.engine().isLogined(false));
        assertEquals("obsatra_international", RWWrapper.getConfigString("profile", "context", false, false));
        user.waitFor(() -> host.top() instanceof XinLoginActivity);
    }
}
