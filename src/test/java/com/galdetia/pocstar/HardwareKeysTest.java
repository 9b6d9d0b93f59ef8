package com.galdetia.pocstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothHeadset;
import android.content.Intent;
import android.view.KeyEvent;

import com.dream.autosdk.hardkey.HardKeyManager;
import com.galdetia.pocstar.common.Switcher;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SpeakingStatusWrapper;
import com.galdetia.pocstar.common.ui.receiver.LolaageF3Receiver;
import com.ixlanex.slclient.PocEngine;
import com.ixlanex.slclient.Types;
import com.zenlezo.autosdk.hardkey.HardKeyService;
import com.zenlezo.autosdk.hardkey.IHardKey;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * The PTT keys of the supported devices (media button, Bluetooth headset, Sonim, Samsung, the
 * radio's side keys through com.dream.api and its hard-key service through com.zenlezo.autosdk, the 580's
 * hard keys through com.dream.autosdk, Lolaage's F3 key through the standard key intent, a serial-port PTT)
 * make the engine talk and stop; their SOS keys raise an alarm (held 3 s where the
 * key asks for it); the media button's next key switches the group.
 */
@RunWith(RobolectricTestRunner.class)
public class HardwareKeysTest {

    private static final File SERIAL_PORT = new File("/dev/ttyUSB10");

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = new AndroidHost();

    @After
    public void tearDown() {
        host.shutdown();
        SERIAL_PORT.delete();
    }

    @Test
    public void deviceKeysTalkAndCallForHelp() throws Exception {
        // the device: a PNC560's side keys, an H7's hard-key service, a 580's hard keys, a PTT on the serial port
        RWWrapper.setConfigBoolean("cloud", "hytera", true, true, false);
        RWWrapper.setConfigBoolean("cloud", "hytera2", true, true, false);
        RWWrapper.setConfigBoolean("cloud", "hytera3", true, true, false);
        HardKeyService hardKeys = new HardKeyService();
        ShadowServiceManager.addBinderService("com.zenlezo.auto.IBINDER_HARDKEY", IHardKey.class, hardKeys);
        Switcher.isSerialPortPtt = true;
        assertEquals(0, new ProcessBuilder("mkfifo", SERIAL_PORT.getPath()).start().waitFor());

        assertTrue(host.launchLoggedIn());

        Intent hook = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK));
        talk("media button", () -> app.sendBroadcast(hook), () -> app.sendBroadcast(hook));
        long group = host.engine().getCurrentGroup(false).gid;
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT)));
        assertTrue(host.runUntil(() -> host.engine().getCurrentGroup(false).gid != group, 5000));
        talk("bluetooth", () -> app.sendBroadcast(headset("TALK", 1)), () -> app.sendBroadcast(headset("TALK", 0)));
        talk("sonim", () -> app.sendBroadcast(new Intent("com.sonim.intent.action.PTT_KEY_DOWN")),
                () -> app.sendBroadcast(new Intent("com.sonim.intent.action.PTT_KEY_UP")));
        talk("samsung", () -> app.sendBroadcast(samsung(1)), () -> app.sendBroadcast(samsung(2)));
        talk("side key", () -> app.sendBroadcast(sideKey(1001, 0)), () -> app.sendBroadcast(sideKey(1001, 1)));
        talk("hard key", () -> hardKeys.PTTKeyEvent(0, true), () -> hardKeys.PTTKeyEvent(0, false));
        HardKeyManager.HardKeyListener keys580 = HardKeyManager.getInstance().getHardKeyListener();
        talk("580 key", () -> keys580.onPTTInputKeyEvent(false, true), () -> keys580.onPTTInputKeyEvent(true, false));
        talk("lolaage", () -> app.sendBroadcast(lolaage(KeyEvent.ACTION_DOWN)), () -> app.sendBroadcast(lolaage(KeyEvent.ACTION_UP)));
        try (RandomAccessFile port = new RandomAccessFile(SERIAL_PORT, "rw")) {
            talk("serial port", () -> port.write("#darveenon#".getBytes(StandardCharsets.UTF_8)),
                    () -> port.write("#darveenoff#".getBytes(StandardCharsets.UTF_8)));
        }

        app.sendBroadcast(headset("SOS", 1));
        assertTrue(host.runUntil(() -> alarms() == 1, 5000));
        // the side keys' SOS counts only when held 3 s
        app.sendBroadcast(sideKey(1002, 0));
        host.run(1000);
        app.sendBroadcast(sideKey(1002, 1));
        host.run(3000);
        assertEquals(1, alarms());
        app.sendBroadcast(sideKey(1002, 0));
        assertTrue(host.runUntil(() -> alarms() == 2, 6000));
        app.sendBroadcast(sideKey(1002, 1));
        host.run(100);
        hardKeys.AlarmKeyEvent(0, true);
        assertTrue(host.runUntil(() -> alarms() == 3, 6000));
        hardKeys.AlarmKeyEvent(0, false);
        keys580.onAlarmInputKeyEvent(true, false);
        assertTrue(host.runUntil(() -> alarms() == 4, 6000));
    }

    private interface Key {
        void press() throws Exception;
    }

    private void talk(String key, Key down, Key up) throws Exception {
        down.press();
        // the engine talks, and the program has seen it (it refuses a press while it thinks I talk)
        assertTrue(key + " down", host.runUntil(() -> talking() && SpeakingStatusWrapper.instance().meSpeaking(), 5000));
        up.press();
        assertTrue(key + " up", host.runUntil(() -> !talking() && !SpeakingStatusWrapper.instance().meSpeaking(), 5000));
    }

    private boolean talking() {
        PocEngine engine = host.engine();
        Types.Group group = engine.getCurrentGroup(false);
        return group != null && engine.getGroupStatus(group.gid, false).get(0).speaker != null;
    }

    private int alarms() {
        return host.engine().getSOSList(false).size();
    }

    private static Intent headset(String event, int value) {
        return new Intent(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT)
                .addCategory("android.bluetooth.headset.intent.category.companyid.85")
                .putExtra(BluetoothHeadset.EXTRA_VENDOR_SPECIFIC_HEADSET_EVENT_ARGS, new Object[]{event, value});
    }

    private static Intent samsung(int type) {
        return new Intent("com.samsung.android.knox.intent.action.HARD_KEY_REPORT")
                .putExtra("com.samsung.android.knox.intent.extra.KEY_CODE", 1015)
                .putExtra("com.samsung.android.knox.intent.extra.KEY_REPORT_TYPE", type);
    }

    /** The F3's PTT key (131, the engine's ptt key in input.json) */
    private static Intent lolaage(int action) {
        return new Intent(LolaageF3Receiver.action).putExtra("com.lolaage.keyEvent.KeyEventAction", action)
                .putExtra("com.lolaage.keyEvent.keyCode", KeyEvent.KEYCODE_F1);
    }

    private static Intent sideKey(int keyCode, int operation) {
        return new Intent("com.dream.side.key.action").putExtra("keyCode", keyCode).putExtra("operator", operation);
    }
}
