/*
 * Stand-in for the Java face of the native PoC engine (com.ixlanex.slclient.Engine): the instance
 * the service creates, doCommand for the SlCommands the program sends it directly, and the calls
 * through which the device parts (audio, locator, sensors, broadcasts) feed the engine. It holds
 * the engine's device parts: mAudio (AudioDevice, read by reflection in EngineReflectUtil), Device
 * (serial number and ICCID for those login modes), EngineBroadcastReceiver (com.ixlanex.register,
 * .command, .alarm, the input.json intents and the standard key intent android.intent.action.stdIntent)
 * and the Locator. The engine's device timer is the
 * com.ixlanex.alarm alarm every DEVICE_TIMER_MS: each tick publishes DEVICE_TIMER, and starts the
 * Locator once when lbs "enabled" and "report" are on (provider, coor, report_period_sec of lbs).
 * Commands act on the same state as SLPoc (PocEngine). No audio: play data is silence.
 */
package com.ixlanex.slclient;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.ixlanex.lbs.SLLocation;
import com.ixlanex.lbs.types.AccelerationRecord;
import com.ixlanex.lbs.types.RssiRecord;

import java.util.ArrayList;
import java.util.List;

public class Engine {
    private static final String TAG = "SLPocService";
    private static final Gson GSON = new Gson();
    private static volatile Engine sInstance;

    private final PocEngine mPoc;
    private final AudioDevice mAudio;
    private final Device mDevice;
    private final EngineBroadcastReceiver mReceiver;
    private final Locator mLocator;
    private boolean mLocating;
    private static final long DEVICE_TIMER_MS = 10_000;

    Engine(Context context, PocEngine poc) {
        mPoc = poc;
        mAudio = new AudioDevice(context);
        mDevice = new Device(context);
        mReceiver = new EngineBroadcastReceiver(context);
        List<String> actions = poc.intentActions();
        actions.add(Intent.ACTION_BATTERY_CHANGED);
        mReceiver.start(actions);
        mLocator = new Locator(context);
        mReceiver.startAlarm(DEVICE_TIMER_MS);
    }

    static void setInstance(Engine engine) {
        if (engine == null && sInstance != null) {
            sInstance.mReceiver.stop();
            if (sInstance.mLocating) {
                sInstance.mLocator.stop();
            }
        }
        sInstance = engine;
    }

    public static Engine getInstance() {
        return sInstance;
    }

    /** The device's serial numbers (mode "serial") or ICCIDs (mode "iccid"), as Device reads them */
    String[] deviceIds(String mode) {
        return "iccid".equals(mode) ? mDevice.getIccid() : mDevice.getSerialNumber();
    }

    public SlCommand doCommand(SlCommand cmd) {
        boolean background = cmd.background() != 0;
        switch (cmd.id()) {
            case SlCommand.GET_CONFIG:
                return configItem(cmd.section(), cmd.key());
            case SlCommand.SET_CONFIG_BOOL:
            case SlCommand.SET_CONFIG_NUMBER:
                mPoc.setConfig(cmd.section(), cmd.key(), cmd.id() == SlCommand.SET_CONFIG_BOOL
                        ? new JsonPrimitive(cmd.valueint() != 0) : new JsonPrimitive(cmd.valueint()), cmd.global());
                return new SlCommand(SlCommand.OK);
            case SlCommand.SET_CONFIG_NUMBER8:
                mPoc.setConfig(cmd.section(), cmd.key(), new JsonPrimitive(cmd.valueint8()), cmd.global());
                return new SlCommand(SlCommand.OK);
            case SlCommand.SET_CONFIG_STRING:
                mPoc.setConfig(cmd.section(), cmd.key(), new JsonPrimitive(cmd.content() == null ? "" : cmd.content()), cmd.global());
                return new SlCommand(SlCommand.OK);
            case SlCommand.SET_CONFIG_STRING_LIST:
                mPoc.setConfig(cmd.section(), cmd.key(), GSON.toJsonTree(cmd.items()), cmd.global());
                return new SlCommand(SlCommand.OK);
            case SlCommand.SET_LOGIN_MODE:
                return bool(mPoc.setLoginMode(cmd.content(), background));
            case SlCommand.SET_ACCOUNT:
                return bool(mPoc.setAccount(cmd.account(), cmd.password(), (int) cmd.role(), background));
            case SlCommand.SET_AUTO_LOGIN:
                return bool(mPoc.setAutoLogin(background));
            case SlCommand.CLEAR_AUTO_LOGIN:
                return bool(mPoc.clearAutoLogin(background));
            case SlCommand.LOGIN:
                return bool(mPoc.login(background));
            case SlCommand.LOGOUT:
                return bool(mPoc.logout(background));
            case SlCommand.JOIN_GROUP:
                return bool(mPoc.joinGroup(cmd.gid(), background));
            case SlCommand.LEAVE_GROUP:
                return bool(mPoc.leaveGroup(background));
            case SlCommand.START_SPEAK:
                return bool(mPoc.startSpeak(background));
            case SlCommand.STOP_SPEAK:
                return bool(mPoc.stopSpeak(background));
            case SlCommand.MEMBER_LIST: {
                List<String> items = new ArrayList<>();
                for (Types.Member m : mPoc.getMemberList(cmd.gid(), (int) cmd.begin(), (int) cmd.count(), background)) {
                    if (cmd.online() == 0 || m.user.online) {
                        items.add(GSON.toJson(m));
                    }
                }
                SlCommand reply = new SlCommand(SlCommand.ITEM_LIST);
                reply.setItems(items);
                return reply;
            }
            case SlCommand.SYNCH_MEMBER:
                return bool(mPoc.synchMember(cmd.gid(), background));
            case SlCommand.SYNCH_CONTACTS:
                return bool(mPoc.synchContacts(background));
            case SlCommand.RESET_NORMAL_STATUS:
            case SlCommand.ENTER_GROUP_ITERATOR:
            case SlCommand.ENTER_MEMBER_ITERATOR:
                mPoc.setUiStatus(cmd.id());
                return new SlCommand(SlCommand.OK);
            case SlCommand.LED_CONTROL:
            case SlCommand.LED_THEME:
            case SlCommand.LED_THEME_STOP:
            case SlCommand.UPDATE_DSP_CONFIG:
                Log.d(TAG, cmd.getIdName() + " " + cmd.name());
                return new SlCommand(SlCommand.OK);
            default:
                Log.w(TAG, "command " + cmd.id() + " not handled by the engine stand-in");
                return new SlCommand(SlCommand.ERROR);
        }
    }

    private static SlCommand bool(boolean value) {
        SlCommand reply = new SlCommand(SlCommand.BOOL_RESULT);
        reply.setValueint(value ? 1 : 0);
        return reply;
    }

    /** CONFIG_ITEM: valueint and valueint8 for booleans and numbers, content for strings, items for lists */
    private SlCommand configItem(String section, String key) {
        JsonElement value = mPoc.config(section, key);
        if (value == null || value.isJsonNull()) {
            return new SlCommand(SlCommand.ERROR);
        }
        SlCommand reply = new SlCommand(SlCommand.CONFIG_ITEM);
        reply.setSection("%s", section);
        reply.setKey("%s", key);
        if (value.isJsonArray()) {
            List<String> items = new ArrayList<>();
            for (JsonElement e : (JsonArray) value) {
                items.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
            }
            reply.setItems(items);
        } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
            reply.setValueint(value.getAsBoolean() ? 1 : 0);
            reply.setValueint8(value.getAsBoolean() ? 1 : 0);
        } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
            reply.setValueint(value.getAsLong());
            reply.setValueint8(value.getAsLong());
            reply.setContent("%s", value.getAsString());
        } else {
            String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
            reply.setContent("%s", text);
            try {
                reply.setValueint(Long.parseLong(text.trim()));
                reply.setValueint8(Long.parseLong(text.trim()));
            } catch (NumberFormatException e) {
                reply.setValueint("true".equalsIgnoreCase(text.trim()) ? 1 : 0);
            }
        }
        return reply;
    }

    public void onAlarm() {
        mPoc.onAlarm();
        if (!mLocating && lbs("enabled", "false").equals("true") && lbs("report", "false").equals("true")) {
            mLocating = true;
            mLocator.start(lbs("provider", "default"), lbs("coor", "default"),
                    Integer.parseInt(lbs("report_period_sec", "60")), Integer.parseInt(lbs("blerss_switch", "0")),
                    Integer.parseInt(lbs("report_max_seconds_use_low_power", "0")),
                    Integer.parseInt(lbs("gps_loc_timeout", "70")), lbs("gps_loc_only", "false").equals("true"));
        }
        mLocator.onAlarm();
    }

    private String lbs(String key, String def) {
        JsonElement value = mPoc.config("lbs", key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : def;
    }

    public void onIntent(Intent intent) {
        mPoc.onIntent(intent);
    }

    public static void postMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Nothing to play: silence */
    public static byte[] readPlayData(int size) {
        return new byte[Math.max(0, size)];
    }

    public static void writeRecordData(byte[] data) {
        Engine engine = sInstance;
        if (engine != null) {
            engine.mPoc.writeRecordData(data);
        }
    }

    /** Kept as the last location (the SOS alarms carry it) */
    public static void onLocation(SLLocation location) {
        Engine engine = sInstance;
        if (engine != null && location != null) {
            Types.Location last = new Types.Location();
            last.latitude = location.latitude;
            last.longitude = location.longitude;
            last.altitude = location.altitude;
            engine.mPoc.setLocation(last);
        }
    }

    public static void onBlerss(List<RssiRecord> records) {
        Log.d(TAG, "blerss " + (records == null ? 0 : records.size()) + " records");
    }

    public static void onAccelerometer(List<AccelerationRecord> records) {
        Log.d(TAG, "accelerometer " + (records == null ? 0 : records.size()) + " records");
    }
}
