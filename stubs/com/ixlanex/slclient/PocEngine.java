/*
 * Stand-in (part of the PoC engine stand-in, see SLPocService): the native PoC engine and its
 * server for one machine. It keeps plain state (accounts with passwords, users, groups normal and
 * temporary, the current group, who is online and in which group, who talks, invites, alarms, the
 * configuration, variables, volume), answers the SLPoc calls from it and publishes the SlEvents
 * that each change brings. Its initial data is engine-data.json beside this file; the
 * configuration starts from the program's slclient.json. No audio and no network beyond this
 * machine: recordings are silence, and the net-test server is a UDP echo on 127.0.0.1. The
 * platform's HTTP servers (HttpServers) run on the same state: self-built groups join the group
 * list, the talks are kept as the server's recordings, alarms are its SOS records.
 */
package com.ixlanex.slclient;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.Log;
import android.view.KeyEvent;

import com.galdetia.pocstar.common.bean.proto.ExternalServMsgProto;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class PocEngine extends SLPoc.Stub {
    private static final String TAG = "SLPocService";
    private static final Gson GSON = new Gson();
    private static final long TEMP_GID_BASE = 900000;
    private static final long SELF_BUILT_GID_BASE = 500000;
    private static final String EXTERNAL_MSG = "ptt.serv.ExternalServMsg";

    /** A talk in a group as the server records it: who talked, when (ms), how long (ms), who was in the group */
    static class TalkRecord {
        long id;
        long gid;
        String groupName;
        int groupType;
        long uid;
        long start;
        long ms;
        Set<Long> members;
    }

    /** An account of the data file; uid names its user */
    private static class Account {
        String account;
        String password;
        long uid;
        String serial;
        String iccid;
        long expired;
        boolean disabled;
        long default_group;
        long[] contacts;
    }

    private final Context mContext;
    private final EventPublisher mPublisher = new EventPublisher();
    private final String mServerVersion;
    private final String mClientVersion;
    private final Map<String, Account> mAccounts = new LinkedHashMap<>();
    private final Map<Long, Types.User> mUsers = new LinkedHashMap<>();
    private final Map<Long, Types.Group> mGroups = new LinkedHashMap<>();
    private final Map<Long, Set<Long>> mMembers = new HashMap<>();
    private final List<Types.RemoteService> mServices = new ArrayList<>();
    private final Set<Long> mWatched = new LinkedHashSet<>();
    private final Map<Long, Long> mTalkers = new HashMap<>();
    private final Map<Long, Long> mTalkStart = new HashMap<>();
    private final List<TalkRecord> mRecords = new ArrayList<>();
    /** The group each member pulled into a call was in before it */
    private final Map<Long, Long> mBeforeCall = new HashMap<>();
    private final Map<Long, Types.Invite> mInvites = new LinkedHashMap<>();
    private final Map<Long, Types.Alarm> mAlarms = new LinkedHashMap<>();
    /** Who closed an alarm and when (ms), by uuid */
    private final Map<Long, long[]> mAlarmHandlers = new HashMap<>();
    private final Set<String> mCustomNames = new HashSet<>();
    private final Map<String, String> mVariables = new HashMap<>();
    private final Map<String, String> mSystemVariables = new HashMap<>();
    private final JsonObject mConfig;
    private final JsonObject mConfigSet;
    private final File mConfigSetFile;
    private final JsonObject mInput;
    private final DatagramSocket mNettest;
    /** Packets the net-test server has echoed */
    private final AtomicInteger mNettestEchoes = new AtomicInteger();
    private final HttpServers mHttp;

    private String mLoginMode = "account";
    private String mAccountName = "";
    private String mPassword = "";
    private boolean mAutoLogin;
    private Account mAccount;
    private Types.User mMe;
    private boolean mOnline;
    private long mCurrentGid;
    private long mPreviousGid;
    private int mVolume;
    private long mNextId = 1;
    private long mRecordStart;
    private long mRecordLimitMs;
    private long mRecordBytes;
    private File mLastRecord;
    private Types.Location mLocation;
    /** Texts spoken by TTS */
    private final List<String> mSpoken = new ArrayList<>();
    /** Sound files played, by name */
    private final List<String> mPlayed = new ArrayList<>();
    private long mLastActive;
    /** The screen's state the program sets (RESET_NORMAL_STATUS, ENTER_GROUP_ITERATOR, ENTER_MEMBER_ITERATOR) */
    private int mUiStatus = SlCommand.RESET_NORMAL_STATUS;

    PocEngine(Context context) {
        mContext = context;
        JsonObject data = JsonParser.parseString(readResource("engine-data.json")).getAsJsonObject();
        mServerVersion = data.get("server_version").getAsString();
        mClientVersion = data.get("client_version").getAsString();
        mVolume = data.get("volume").getAsInt();
        for (JsonElement e : data.getAsJsonArray("users")) {
            Types.User user = GSON.fromJson(e, Types.User.class);
            user.audio_enabled = !e.getAsJsonObject().has("audio_enabled") || user.audio_enabled;
            mUsers.put(user.uid, user);
        }
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            Account account = GSON.fromJson(e, Account.class);
            mAccounts.put(account.account, account);
        }
        for (JsonElement e : data.getAsJsonArray("groups")) {
            Types.Group group = GSON.fromJson(e, Types.Group.class);
            mGroups.put(group.gid, group);
            Set<Long> members = new LinkedHashSet<>();
            for (JsonElement uid : e.getAsJsonObject().getAsJsonArray("members")) {
                members.add(uid.getAsLong());
            }
            mMembers.put(group.gid, members);
        }
        mHttp = new HttpServers(context, this, data);
        for (JsonElement e : data.getAsJsonArray("services")) {
            Types.RemoteService service = new Types.RemoteService();
            service.name = e.getAsString();
            service.address = mHttp.address();
            mServices.add(service);
        }
        mConfig = parseObject(readConfig("slclient.json", "slclient.json"));
        mConfigSetFile = new File(new File(context.getFilesDir(), "rw"), "slclient-set.json");
        mConfigSet = parseObject(readFile(mConfigSetFile));
        for (Map.Entry<String, JsonElement> section : mConfigSet.entrySet()) {
            for (Map.Entry<String, JsonElement> item : section.getValue().getAsJsonObject().entrySet()) {
                configSection(mConfig, section.getKey()).add(item.getKey(), item.getValue());
            }
        }
        mInput = parseObject(readConfig("input.json", "slclient/input.json"));
        mNettest = startNettestServer(mNettestEchoes);
        mPublisher.start();
        mHttp.start();
    }

    void close() {
        mHttp.close();
        mPublisher.shutdown();
        if (mNettest != null) {
            mNettest.close();
        }
    }

    // ---------------------------------------------------------------- data and configuration files

    private static String readResource(String name) {
        try (InputStream in = PocEngine.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("engine stand-in data " + name + " missing", e);
        }
    }

    /** The copy Client.copyConfig made in files/, else the asset itself */
    private String readConfig(String fileName, String assetName) {
        String text = readFile(new File(mContext.getFilesDir(), fileName));
        if (text == null) {
            try (InputStream in = mContext.getAssets().open(assetName)) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                Log.w(TAG, "no " + assetName + ": " + e.getMessage());
            }
        }
        return text;
    }

    private static String readFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement e = text == null ? null : JsonParser.parseString(text);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            Log.e(TAG, "bad configuration json: " + e.getMessage());
            return new JsonObject();
        }
    }

    private static JsonObject configSection(JsonObject config, String section) {
        JsonElement s = config.get(section);
        if (s == null || !s.isJsonObject()) {
            s = new JsonObject();
            config.add(section, s);
        }
        return s.getAsJsonObject();
    }

    public synchronized JsonElement config(String section, String key) {
        JsonElement s = section == null ? null : mConfig.get(section);
        return s != null && s.isJsonObject() && key != null ? s.getAsJsonObject().get(key) : null;
    }

    /** SET_CONFIG_*: into the state, kept under files/rw so that a restart finds it */
    synchronized void setConfig(String section, String key, JsonElement value, int global) {
        configSection(mConfig, section).add(key, value);
        configSection(mConfigSet, section).add(key, value);
        mConfigSetFile.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(mConfigSetFile)) {
            out.write(mConfigSet.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e(TAG, "can not keep config " + section + "." + key + ": " + e.getMessage());
        }
        SlEvent e = new SlEvent(SlEvent.CONFIG_UPDATE);
        e.setSection("%s", section);
        e.setKey("%s", key);
        e.setGlobal(global);
        publish(e);
    }

    /** input.json's entries of a kind ("intent", "stdkey") by name, each as the value of its field ("action", "key") */
    private Map<String, JsonElement> inputEntries(String kind, String field) {
        Map<String, JsonElement> entries = new LinkedHashMap<>();
        JsonElement all = mInput.get(kind);
        if (all != null && all.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : all.getAsJsonObject().entrySet()) {
                JsonElement value = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject().get(field) : null;
                if (value != null) {
                    entries.put(e.getKey(), value);
                }
            }
        }
        return entries;
    }

    /** The standard key intent (extras action: KeyEvent's down 0 / up 1, keyCode), as device key receivers re-broadcast keys */
    static final String STD_KEY_ACTION = "android.intent.action.stdIntent";

    /** The input.json intent actions and the standard key intent, for the engine's broadcast receiver */
    synchronized List<String> intentActions() {
        List<String> actions = new ArrayList<>();
        actions.add(STD_KEY_ACTION);
        for (JsonElement action : inputEntries("intent", "action").values()) {
            actions.add(action.getAsString());
        }
        return actions;
    }

    // ---------------------------------------------------------------- events

    private void publish(SlEvent event) {
        mPublisher.publish(event);
    }

    private void publish(int id) {
        publish(new SlEvent(id));
    }

    private void publishGid(int id, long gid) {
        SlEvent e = new SlEvent(id);
        e.setGid(gid);
        publish(e);
    }

    private void publishUuid(int id, long uuid) {
        SlEvent e = new SlEvent(id);
        e.setUuid(uuid);
        publish(e);
    }

    private void publishUpdate(int id, Collection<Long> update, Collection<Long> remove) {
        SlEvent e = new SlEvent(id);
        e.setUpdate_Id_List(ids(update));
        if (remove != null) {
            e.setRemove_Id_List(ids(remove));
        }
        publish(e);
    }

    private void publishMembers(long gid, Collection<Long> removed, Collection<Long> join, Collection<Long> left) {
        SlEvent e = new SlEvent(SlEvent.MEMBER_UPDATE);
        e.setGid(gid);
        e.setUpdate_Id_List(ids(members(gid)));
        e.setRemove_Id_List(ids(removed));
        e.setJoin_Id_List(ids(join));
        e.setLeft_Id_List(ids(left));
        publish(e);
    }

    private void publishMemberSpeak(int id, long gid, long uid) {
        SlEvent e = new SlEvent(id);
        e.setGid(gid);
        e.setUid(uid);
        publish(e);
    }

    private void publishFatal(long error, String text) {
        SlEvent e = new SlEvent(SlEvent.NOTIFY_FATAL);
        e.setError(error);
        e.setWhat("%s", error + " " + text);
        publish(e);
    }

    private static List<String> ids(Collection<Long> ids) {
        List<String> out = new ArrayList<>();
        if (ids != null) {
            for (Long id : ids) {
                out.add(String.valueOf(id));
            }
        }
        return out;
    }

    private static <T> T copy(T value, Class<T> type) {
        return value == null ? null : GSON.fromJson(GSON.toJson(value), type);
    }

    // ---------------------------------------------------------------- state helpers

    private long myUid() {
        return mMe == null ? 0 : mMe.uid;
    }

    private Set<Long> members(long gid) {
        Set<Long> m = mMembers.get(gid);
        return m == null ? Collections.emptySet() : m;
    }

    private List<Types.Group> myGroups() {
        List<Types.Group> out = new ArrayList<>();
        for (Types.Group g : mGroups.values()) {
            if (members(g.gid).contains(myUid())) {
                out.add(g);
            }
        }
        return out;
    }

    private Set<Long> usersOfMyGroups() {
        Set<Long> out = new LinkedHashSet<>();
        for (Types.Group g : myGroups()) {
            out.addAll(members(g.gid));
        }
        return out;
    }

    private boolean inGroup(Types.User user, long gid) {
        return user != null && user.online && user.current_group == gid;
    }

    private Types.Member member(Types.User user, long gid) {
        Types.Member m = new Types.Member();
        m.user = copy(user, Types.User.class);
        m.ingroup = inGroup(user, gid);
        m.audio_enabled = user.audio_enabled;
        return m;
    }

    private long defaultGroup() {
        if (mAccount != null && members(mAccount.default_group).contains(myUid())) {
            return mAccount.default_group;
        }
        for (Types.Group g : myGroups()) {
            if (g.type != 2) {
                return g.gid;
            }
        }
        return 0;
    }

    /** Leaves the current group; a temporary group the creator leaves or fewer than two stay in is dissolved */
    private void leaveCurrent() {
        long gid = mCurrentGid;
        if (gid == 0) {
            return;
        }
        if (mTalkers.containsKey(gid) && mTalkers.get(gid) == myUid()) {
            talkStopped(gid);
            publishGid(SlEvent.STOP_SPEAK, gid);
        }
        mCurrentGid = 0;
        mMe.current_group = 0;
        publishGid(SlEvent.LEAVE_GROUP, gid);
        Types.Group group = mGroups.get(gid);
        if (group != null && group.type == 2) {
            Set<Long> members = members(gid);
            members.remove(myUid());
            if (group.creator == myUid() || members.size() < 2) {
                for (long uid : members) {
                    Types.User user = mUsers.get(uid);
                    Long before = mBeforeCall.remove(uid);
                    if (user != null && user.current_group == gid) {
                        user.current_group = before == null ? 0 : before;
                    }
                }
                talkStopped(gid);
                mGroups.remove(gid);
                mMembers.remove(gid);
                publishUpdate(SlEvent.GROUP_LIST_UPDATE, new ArrayList<>(), Collections.singletonList(gid));
                return;
            }
        }
        publishMembers(gid, null, null, Collections.singletonList(myUid()));
    }

    private void enterGroup(long gid) {
        Types.Group current = mGroups.get(mCurrentGid);
        if (current != null && current.type != 2) {
            mPreviousGid = mCurrentGid;
        }
        leaveCurrent();
        mCurrentGid = gid;
        mMe.current_group = gid;
        publishGid(SlEvent.JOIN_GROUP, gid);
        publishMembers(gid, null, Collections.singletonList(myUid()), null);
    }

    /** A temporary group (type 2) of the creator, the called users and me; online callees follow the call */
    private long newTempGroup(long creator, Collection<Long> uids) {
        Set<Long> members = new LinkedHashSet<>();
        members.add(creator);
        members.addAll(uids);
        members.add(myUid());
        List<String> names = new ArrayList<>();
        for (long uid : members) {
            if (uid != myUid()) {
                names.add(mUsers.get(uid).name);
            }
        }
        Types.Group group = new Types.Group();
        group.gid = TEMP_GID_BASE + mNextId++;
        group.name = String.join(", ", names);
        group.type = 2;
        group.creator = creator;
        mGroups.put(group.gid, group);
        mMembers.put(group.gid, members);
        for (long uid : members) {
            Types.User user = mUsers.get(uid);
            if (uid != myUid() && user.online) {
                if (!mBeforeCall.containsKey(uid)) {
                    mBeforeCall.put(uid, user.current_group);
                }
                user.current_group = group.gid;
            }
        }
        publishUpdate(SlEvent.GROUP_LIST_UPDATE, Collections.singletonList(group.gid), null);
        return group.gid;
    }

    private boolean startCall(long creator, Collection<Long> uids) {
        long gid = newTempGroup(creator, uids);
        enterGroup(gid);
        publishUpdate(SlEvent.USER_UPDATE, members(gid), null);
        return true;
    }

    private void talkStarted(long gid, long uid) {
        mTalkers.put(gid, uid);
        mTalkStart.putIfAbsent(gid, System.currentTimeMillis());
    }

    /** The talk in the group ends; the server keeps it as a recording */
    private void talkStopped(long gid) {
        Long uid = mTalkers.remove(gid);
        Long start = mTalkStart.remove(gid);
        Types.Group group = mGroups.get(gid);
        if (uid == null || start == null || group == null) {
            return;
        }
        TalkRecord record = new TalkRecord();
        record.id = mNextId++;
        record.gid = gid;
        record.groupName = group.name;
        record.groupType = group.type;
        record.uid = uid;
        record.start = start;
        record.ms = System.currentTimeMillis() - start;
        record.members = new LinkedHashSet<>(members(gid));
        mRecords.add(record);
    }

    synchronized List<TalkRecord> talkRecords() {
        return new ArrayList<>(mRecords);
    }

    // ---------------------------------------------------------------- session and account

    @Override
    public void startup() {
        publish(SlEvent.INITIALIZE);
    }

    @Override
    public String getEventPubEndpoint() {
        return mPublisher.endpoint();
    }

    @Override
    public String getServerVersion() {
        return mServerVersion;
    }

    @Override
    public String getClientVersion() {
        return mClientVersion;
    }

    @Override
    public synchronized boolean setLoginMode(String mode, boolean background) {
        mLoginMode = mode;
        return true;
    }

    @Override
    public synchronized String getLoginMode(boolean background) {
        return mLoginMode;
    }

    @Override
    public synchronized boolean setAccount(String account, String password, int role, boolean background) {
        mAccountName = account == null ? "" : account;
        mPassword = password == null ? "" : password;
        return true;
    }

    @Override
    public synchronized boolean setAutoLogin(boolean background) {
        mAutoLogin = true;
        return true;
    }

    @Override
    public synchronized boolean clearAutoLogin(boolean background) {
        mAutoLogin = false;
        return true;
    }

    @Override
    public synchronized boolean isAutoLogin(boolean background) {
        return mAutoLogin;
    }

    /** Checks the account (or the terminal's serial number / ICCID) as the server would */
    @Override
    public synchronized boolean login(boolean background) {
        if (mOnline) {
            return true;
        }
        Account account = null;
        long error = 0;
        String text = null;
        if ("serial".equals(mLoginMode) || "iccid".equals(mLoginMode)) {
            String[] ids = Engine.getInstance() == null ? null : Engine.getInstance().deviceIds(mLoginMode);
            for (Account a : mAccounts.values()) {
                String id = "serial".equals(mLoginMode) ? a.serial : a.iccid;
                if (id != null && ids != null && Arrays.asList(ids).contains(id)) {
                    account = a;
                }
            }
            if (account == null) {
                error = 603;
                text = "terminal " + mLoginMode + " " + (ids == null ? "unknown" : Arrays.toString(ids)) + " not registered";
            }
        } else {
            account = mAccounts.get(mAccountName);
            if (account == null) {
                error = 601;
                text = "account " + mAccountName + " does not exist";
            } else if (!account.password.equals(mPassword)) {
                error = 602;
                text = "wrong password";
                account = null;
            }
        }
        if (account != null && account.disabled) {
            error = 605;
            text = "account disabled";
        } else if (account != null && account.expired > 0 && account.expired < System.currentTimeMillis() / 1000) {
            error = 604;
            text = "account expired";
        }
        if (error != 0) {
            publishFatal(error, text);
            return false;
        }
        mAccount = account;
        mAccountName = account.account;
        mMe = mUsers.get(account.uid);
        mMe.online = true;
        mMe.current_group = 0;
        mOnline = true;
        publish(SlEvent.SESSION_CONNECTED);
        publish(SlEvent.NOTIFY_CONNECTED);
        SlEvent uid = new SlEvent(SlEvent.SELF_UID_UPDATE);
        uid.setUid(mMe.uid);
        publish(uid);
        List<Long> gids = new ArrayList<>();
        for (Types.Group g : myGroups()) {
            gids.add(g.gid);
        }
        publishUpdate(SlEvent.GROUP_LIST_UPDATE, gids, null);
        long gid = defaultGroup();
        if (gid != 0) {
            enterGroup(gid);
        }
        publishUpdate(SlEvent.USER_UPDATE, usersOfMyGroups(), null);
        return true;
    }

    @Override
    public synchronized boolean logout(boolean background) {
        if (!mOnline) {
            return false;
        }
        goOffline(0);
        return true;
    }

    private void goOffline(long error) {
        leaveCurrent();
        mOnline = false;
        mMe.online = false;
        mAccount = null;
        SlEvent e = new SlEvent(SlEvent.SESSION_DISCONNECTED);
        e.setError(error);
        publish(e);
    }

    @Override
    public synchronized boolean isLogined(boolean background) {
        return mOnline;
    }

    @Override
    public synchronized Types.User getMyself(boolean background) {
        return copy(mMe, Types.User.class);
    }

    @Override
    public synchronized Types.User getUser(long uid, boolean background) {
        return copy(mUsers.get(uid), Types.User.class);
    }

    @Override
    public synchronized String getAccount(boolean background) {
        return mAccountName;
    }

    @Override
    public synchronized long getAccountExpiredTime(boolean background) {
        return mAccount == null ? 0 : mAccount.expired;
    }

    @Override
    public synchronized boolean changeName(String name, boolean background) {
        if (!mOnline || name == null || name.isEmpty()) {
            return false;
        }
        mMe.name = name;
        SlEvent e = new SlEvent(SlEvent.SELF_NAME_UPDATE);
        e.setUid(mMe.uid);
        e.setName("%s", name);
        publish(e);
        publishUpdate(SlEvent.USER_UPDATE, Collections.singletonList(mMe.uid), null);
        return true;
    }

    @Override
    public synchronized boolean changePassword(String oldpass, String newpass, boolean background) {
        if (!mOnline || !mAccount.password.equals(oldpass) || newpass == null || newpass.isEmpty()) {
            return false;
        }
        mAccount.password = newpass;
        mPassword = newpass;
        SlEvent e = new SlEvent(SlEvent.SELF_PASSWORD_UPDATE);
        e.setUid(mMe.uid);
        publish(e);
        return true;
    }

    // ---------------------------------------------------------------- groups

    @Override
    public synchronized List<Types.Group> getGroupList(boolean background) {
        List<Types.Group> out = new ArrayList<>();
        if (mOnline) {
            for (Types.Group g : myGroups()) {
                out.add(copy(g, Types.Group.class));
            }
        }
        return out;
    }

    @Override
    public synchronized List<Types.Group> getWatchGroupList(boolean background) {
        List<Types.Group> out = new ArrayList<>();
        for (long gid : mWatched) {
            if (mGroups.containsKey(gid)) {
                out.add(copy(mGroups.get(gid), Types.Group.class));
            }
        }
        return out;
    }

    @Override
    public synchronized Types.Group getCurrentGroup(boolean background) {
        return copy(mGroups.get(mCurrentGid), Types.Group.class);
    }

    @Override
    public synchronized Types.Group getGroup(long gid, boolean background) {
        return copy(mGroups.get(gid), Types.Group.class);
    }

    @Override
    public synchronized List<Types.GroupStatus> getGroupStatus(long gid, boolean fillMember) {
        List<Types.GroupStatus> out = new ArrayList<>();
        List<Types.Group> groups = gid == 0 ? myGroups()
                : mGroups.containsKey(gid) ? Collections.singletonList(mGroups.get(gid)) : new ArrayList<>();
        for (Types.Group g : groups) {
            Types.GroupStatus status = new Types.GroupStatus();
            for (long uid : members(g.gid)) {
                Types.User user = mUsers.get(uid);
                status.member_num++;
                status.online_num += user.online ? 1 : 0;
                status.ingroup_num += inGroup(user, g.gid) ? 1 : 0;
            }
            Long talker = mTalkers.get(g.gid);
            if (talker != null) {
                status.speaker = member(mUsers.get(talker), g.gid);
                status.playing = talker != myUid();
            }
            out.add(status);
        }
        return out;
    }

    @Override
    public synchronized boolean joinGroup(long gid, boolean background) {
        if (!mOnline) {
            return false;
        }
        if (!mGroups.containsKey(gid) || !members(gid).contains(myUid())) {
            publish(SlEvent.JOIN_GROUP_ERROR);
            return false;
        }
        if (gid != mCurrentGid) {
            enterGroup(gid);
            publishUpdate(SlEvent.USER_UPDATE, Collections.singletonList(myUid()), null);
        }
        return true;
    }

    /** Leaving a temporary group goes back to the group before it */
    @Override
    public synchronized boolean leaveGroup(boolean background) {
        if (!mOnline || mCurrentGid == 0) {
            return false;
        }
        Types.Group left = mGroups.get(mCurrentGid);
        leaveCurrent();
        if (left != null && left.type == 2) {
            long back = members(mPreviousGid).contains(myUid()) ? mPreviousGid : defaultGroup();
            if (back != 0) {
                enterGroup(back);
            }
        }
        publishUpdate(SlEvent.USER_UPDATE, Collections.singletonList(myUid()), null);
        return true;
    }

    @Override
    public synchronized boolean watchGroup(long[] gids, boolean background) {
        List<Long> added = new ArrayList<>();
        for (long gid : gids) {
            if (members(gid).contains(myUid()) && mWatched.add(gid)) {
                added.add(gid);
            }
        }
        if (added.isEmpty()) {
            publish(SlEvent.WATCH_GROUP_ERROR);
            return false;
        }
        publishUpdate(SlEvent.WATCH_GROUP_LIST_UPDATE, added, null);
        return true;
    }

    @Override
    public synchronized boolean stopWatchGroup(long[] gids, boolean background) {
        List<Long> removed = new ArrayList<>();
        for (long gid : gids) {
            if (mWatched.remove(gid)) {
                removed.add(gid);
            }
        }
        publishUpdate(SlEvent.WATCH_GROUP_LIST_UPDATE, new ArrayList<>(), removed);
        return !removed.isEmpty();
    }

    // ---------------------------------------------------------------- self-built groups (built through HttpServers' group host)

    HttpServers http() {
        return mHttp;
    }

    synchronized List<Long> groupMembers(long gid) {
        return new ArrayList<>(members(gid));
    }

    /** A normal group (type 1) whose creator is set; GROUP_LIST_UPDATE when I am in it */
    public synchronized Types.Group buildGroup(long creator, String name, Collection<Long> uids) {
        Types.Group group = new Types.Group();
        group.gid = SELF_BUILT_GID_BASE + mNextId++;
        group.name = name != null && !name.isEmpty() ? name : mUsers.get(creator).name + " " + group.gid;
        group.type = 1;
        group.creator = creator;
        Set<Long> members = new LinkedHashSet<>();
        members.add(creator);
        members.addAll(uids);
        mGroups.put(group.gid, group);
        mMembers.put(group.gid, members);
        if (members.contains(myUid())) {
            publishUpdate(SlEvent.GROUP_LIST_UPDATE, Collections.singletonList(group.gid), null);
        }
        return copy(group, Types.Group.class);
    }

    /** Members in and out: the group enters or leaves my list (leaving it first when it is current), else MEMBER_UPDATE */
    synchronized void changeMembers(long gid, Collection<Long> add, Collection<Long> remove) {
        Set<Long> members = mMembers.get(gid);
        boolean wasIn = members.contains(myUid());
        List<Long> removed = new ArrayList<>();
        for (long uid : remove) {
            if (members.contains(uid)) {
                dropMember(gid, uid);
                removed.add(uid);
            }
        }
        members.addAll(add);
        boolean in = members.contains(myUid());
        if (wasIn != in) {
            publishUpdate(SlEvent.GROUP_LIST_UPDATE, in ? Collections.singletonList(gid) : new ArrayList<>(),
                    in ? null : Collections.singletonList(gid));
        } else if (in) {
            publishMembers(gid, removed, null, null);
        }
    }

    synchronized void dissolveGroup(long gid) {
        boolean wasIn = members(gid).contains(myUid());
        for (long uid : new ArrayList<>(members(gid))) {
            dropMember(gid, uid);
        }
        mGroups.remove(gid);
        mMembers.remove(gid);
        if (wasIn) {
            publishUpdate(SlEvent.GROUP_LIST_UPDATE, new ArrayList<>(), Collections.singletonList(gid));
        }
    }

    synchronized void updateGroup(long gid, String name, long creator) {
        Types.Group group = mGroups.get(gid);
        group.name = name;
        group.creator = creator;
        if (members(gid).contains(myUid())) {
            publishUpdate(SlEvent.GROUP_LIST_UPDATE, Collections.singletonList(gid), null);
        }
    }

    /** Takes a member out of a group: its talk ends, and I leave the group first when it is my current one */
    private void dropMember(long gid, long uid) {
        if (uid == myUid() && mCurrentGid == gid) {
            leaveCurrent();
        } else if (Long.valueOf(uid).equals(mTalkers.get(gid))) {
            talkStopped(gid);
            publishMemberSpeak(SlEvent.MEMBER_STOP_SPEAK, gid, uid);
        }
        Types.User user = mUsers.get(uid);
        if (user != null && user.current_group == gid) {
            user.current_group = 0;
        }
        mMembers.get(gid).remove(uid);
    }

    // ---------------------------------------------------------------- members and contacts

    @Override
    public synchronized List<Types.Member> getMemberList(long gid, int begin, int count, boolean background) {
        List<Types.Member> all = new ArrayList<>();
        for (long uid : members(gid)) {
            all.add(member(mUsers.get(uid), gid));
        }
        int from = Math.max(0, Math.min(begin, all.size()));
        int to = count < 0 ? all.size() : (int) Math.min((long) from + count, all.size());
        return new ArrayList<>(all.subList(from, to));
    }

    @Override
    public synchronized List<Types.User> getAllUser(boolean background) {
        List<Types.User> out = new ArrayList<>();
        for (Types.User user : mUsers.values()) {
            out.add(copy(user, Types.User.class));
        }
        return out;
    }

    @Override
    public synchronized List<Types.User> getContactList(boolean background) {
        List<Types.User> out = new ArrayList<>();
        if (mAccount != null && mAccount.contacts != null) {
            for (long uid : mAccount.contacts) {
                out.add(copy(mUsers.get(uid), Types.User.class));
            }
        }
        return out;
    }

    @Override
    public synchronized boolean synchMember(long gid, boolean background) {
        if (!mGroups.containsKey(gid)) {
            return false;
        }
        publishMembers(gid, null, null, null);
        return true;
    }

    @Override
    public synchronized boolean synchContacts(boolean background) {
        List<Long> contacts = new ArrayList<>();
        if (mAccount != null && mAccount.contacts != null) {
            for (long uid : mAccount.contacts) {
                contacts.add(uid);
            }
        }
        publishUpdate(SlEvent.CONTACT_UPDATE, contacts, null);
        return mOnline;
    }

    // ---------------------------------------------------------------- talk and keys

    @Override
    public synchronized boolean startSpeak(boolean background) {
        long gid = mCurrentGid;
        if (!mOnline || gid == 0 || !mMe.audio_enabled) {
            publish(SlEvent.CAN_NOT_SPEAK);
            return false;
        }
        Long talker = mTalkers.get(gid);
        if (talker != null && talker != myUid()) {
            publishGid(SlEvent.REQMIC_FAIL, gid);
            return false;
        }
        talkStarted(gid, myUid());
        publishGid(SlEvent.BEFORE_SPEAK, gid);
        publishGid(SlEvent.START_SPEAK, gid);
        return true;
    }

    @Override
    public synchronized boolean stopSpeak(boolean background) {
        long gid = mCurrentGid;
        Long talker = mTalkers.get(gid);
        if (talker == null || talker != myUid()) {
            return false;
        }
        talkStopped(gid);
        publishGid(SlEvent.STOP_SPEAK, gid);
        return true;
    }

    /** A key of input.json's stdkey also comes as STDKEY with its name (see stdkeys) */
    @Override
    public synchronized boolean keydown(int keycode) {
        SlEvent e = new SlEvent(SlEvent.KEYDOWN);
        e.setCode(keycode);
        publish(e);
        stdkeys(keycode, false);
        return true;
    }

    @Override
    public synchronized boolean keyup(int keycode) {
        SlEvent e = new SlEvent(SlEvent.KEYUP);
        e.setCode(keycode);
        publish(e);
        stdkeys(keycode, true);
        return true;
    }

    private void publishStdkey(String name, long code, String type) {
        SlEvent e = new SlEvent(SlEvent.STDKEY);
        e.setName("%s", name);
        e.setCode(code);
        e.setType("%s", type);
        e.setStatus("%s", "");
        publish(e);
    }

    /** An input.json intent comes as STDKEY with its name; ptt_down / ptt_up talk (see pttKey). The battery comes as BATTERY_LEVEL. */
    synchronized void onIntent(Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            SlEvent e = new SlEvent(SlEvent.BATTERY_LEVEL);
            e.setValueint(scale > 0 ? level * 100L / scale : level);
            publish(e);
            return;
        }
        if (action == null) {
            return;
        }
        if (STD_KEY_ACTION.equals(action)) {
            int keyCode = intent.getIntExtra("keyCode", -1);
            if (intent.getIntExtra("action", -1) == KeyEvent.ACTION_DOWN) {
                keydown(keyCode);
            } else if (intent.getIntExtra("action", -1) == KeyEvent.ACTION_UP) {
                keyup(keyCode);
            }
            return;
        }
        for (Map.Entry<String, JsonElement> e : inputEntries("intent", "action").entrySet()) {
            if (action.equals(e.getValue().getAsString())) {
                publishStdkey(e.getKey(), 0, "intent");
                pttKey(e.getKey());
            }
        }
    }

    synchronized void onAlarm() {
        publish(SlEvent.DEVICE_TIMER);
    }

    // ---------------------------------------------------------------- calls and invites

    @Override
    public synchronized boolean whisperCall(long uid, String content, boolean realtime, boolean background) {
        return invite(uid, content, realtime);
    }

    @Override
    public synchronized boolean sendCallInvite(long uid, String content, boolean realtime, boolean background) {
        return invite(uid, content, realtime);
    }

    private boolean invite(long uid, String content, boolean realtime) {
        if (!mOnline || !mUsers.containsKey(uid) || uid == myUid()) {
            publish(SlEvent.WHISPER_CALL_ERROR);
            return false;
        }
        publishInvite(newInvite(myUid(), uid, "outgoing", content), realtime);
        return true;
    }

    private Types.Invite newInvite(long inviter, long invitee, String direct, String msg) {
        long now = System.currentTimeMillis();
        Types.Invite invite = new Types.Invite();
        invite.id = mNextId++;
        invite.direct = direct;
        invite.response = "unprocess";
        invite.inviter = inviter;
        invite.inviter_name = mUsers.get(inviter).name;
        invite.invitee = invitee;
        invite.invitee_name = mUsers.get(invitee).name;
        invite.msg = msg == null ? "" : msg;
        invite.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(now));
        invite.timestamp = now / 1000;
        mInvites.put(invite.id, invite);
        return invite;
    }

    private void publishInvite(Types.Invite invite, boolean realtime) {
        SlEvent e = new SlEvent(SlEvent.NEW_CALL_INVITE);
        e.setUuid(invite.id);
        e.setContent("%s", GSON.toJson(invite));
        e.setDirection("incoming".equals(invite.direct) ? 0 : 1);
        e.setResponse(0);
        e.setRealtime(realtime ? 1 : 0);
        publish(e);
    }

    /** The latest unanswered invite of this direction with that user */
    private Types.Invite lastInvite(long uid, String direct) {
        Types.Invite found = null;
        for (Types.Invite invite : mInvites.values()) {
            long peer = "incoming".equals(direct) ? invite.inviter : invite.invitee;
            if (peer == uid && direct.equals(invite.direct) && "unprocess".equals(invite.response)) {
                found = invite;
            }
        }
        return found;
    }

    @Override
    public synchronized boolean singleCall(long uid, boolean background) {
        return call(new long[]{uid}, background);
    }

    @Override
    public synchronized boolean call(long[] uids, boolean background) {
        List<Long> callees = new ArrayList<>();
        for (long uid : uids) {
            if (mUsers.containsKey(uid) && uid != myUid()) {
                callees.add(uid);
            }
        }
        if (!mOnline || callees.isEmpty()) {
            publish(SlEvent.CALL_ERROR);
            return false;
        }
        return startCall(myUid(), callees);
    }

    @Override
    public synchronized boolean cancelWhisperCall(long uid, boolean background) {
        return cancelLastCallInviteToUser(uid, background);
    }

    @Override
    public synchronized boolean cancelLastCallInviteToUser(long uid, boolean background) {
        Types.Invite invite = lastInvite(uid, "outgoing");
        if (invite == null) {
            return false;
        }
        invite.response = "self_cancel";
        return true;
    }

    @Override
    public synchronized boolean acceptCallInvite(long uuid, boolean background) {
        Types.Invite invite = mInvites.get(uuid);
        if (!mOnline || invite == null || !"incoming".equals(invite.direct) || !"unprocess".equals(invite.response)) {
            return false;
        }
        invite.response = "accept";
        return startCall(invite.inviter, Collections.singletonList(myUid()));
    }

    @Override
    public synchronized boolean refuseCallInvite(long uuid, long refuseReason, boolean background) {
        Types.Invite invite = mInvites.get(uuid);
        if (invite == null || !"incoming".equals(invite.direct) || !"unprocess".equals(invite.response)) {
            return false;
        }
        invite.response = "refuse";
        return true;
    }

    @Override
    public synchronized boolean acceptUserLastCallInvite(long uid, boolean background) {
        Types.Invite invite = lastInvite(uid, "incoming");
        return invite != null && acceptCallInvite(invite.id, background);
    }

    @Override
    public synchronized boolean refuseUserLastCallInvite(long uid, boolean background) {
        Types.Invite invite = lastInvite(uid, "incoming");
        return invite != null && refuseCallInvite(invite.id, 0, background);
    }

    /** Newest first; singleton: only the latest invite with each user */
    @Override
    public synchronized List<Types.Invite> getCallInviteList(boolean singleton, boolean background) {
        List<Types.Invite> out = new ArrayList<>();
        Set<Long> peers = new HashSet<>();
        List<Types.Invite> invites = new ArrayList<>(mInvites.values());
        Collections.reverse(invites);
        for (Types.Invite invite : invites) {
            long peer = "incoming".equals(invite.direct) ? invite.inviter : invite.invitee;
            if (!singleton || peers.add(peer)) {
                out.add(copy(invite, Types.Invite.class));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- SOS

    @Override
    public synchronized boolean SOS(int type, boolean background) {
        if (!mOnline) {
            return false;
        }
        Types.Alarm alarm = newAlarm(mMe, mCurrentGid);
        alarm.location = copy(mLocation, Types.Location.class);
        publish(SlEvent.I_START_SOS);
        publishUuid(SlEvent.I_REPORT_SOS, alarm.uuid);
        publishUpdate(SlEvent.SOS_LIST_UPDATE, Collections.singletonList(alarm.uuid), null);
        sosMessage(alarm);
        return true;
    }

    /** The platform's SOS message, to the reporter too: the alarm's SOS record as its sosContent */
    private void sosMessage(Types.Alarm alarm) {
        JsonObject msg = new JsonObject();
        msg.addProperty("serviceType", "sosTranssparentType");
        msg.addProperty("type", "0");
        msg.addProperty("uuid", alarm.uuid);
        msg.addProperty("msgId", String.valueOf(alarm.uuid));
        msg.add("sosContent", mHttp.sosDetail(alarm));
        remoteMessage(EXTERNAL_MSG, null, msg.toString());
    }

    private Types.Alarm newAlarm(Types.User reporter, long gid) {
        Types.Alarm alarm = new Types.Alarm();
        alarm.uuid = mNextId++;
        alarm.gid = gid;
        alarm.reporter = reporter.uid;
        alarm.reporter_user = copy(reporter, Types.User.class);
        alarm.report_epoch = System.currentTimeMillis() / 1000.0;
        alarm.status = 1;
        mAlarms.put(alarm.uuid, alarm);
        return alarm;
    }

    @Override
    public synchronized boolean closeSOS(long uuid, boolean background) {
        Types.Alarm alarm = mAlarms.get(uuid);
        if (alarm == null || alarm.status == 3) {
            return false;
        }
        closeAlarm(alarm, myUid());
        return true;
    }

    /** Closed by the handler: I_CLOSE_SOS when I close mine, MY_SOS_CLOSED for mine, else SOS_CLOSED */
    private void closeAlarm(Types.Alarm alarm, long handler) {
        alarm.status = 3;
        mAlarmHandlers.put(alarm.uuid, new long[]{handler, System.currentTimeMillis()});
        if (alarm.reporter == myUid()) {
            if (handler == myUid()) {
                publishUuid(SlEvent.I_CLOSE_SOS, alarm.uuid);
            }
            publishUuid(SlEvent.MY_SOS_CLOSED, alarm.uuid);
        } else {
            publishUuid(SlEvent.SOS_CLOSED, alarm.uuid);
        }
        publishUpdate(SlEvent.SOS_LIST_UPDATE, Collections.singletonList(alarm.uuid), null);
    }

    /** Who closed the alarm and when (ms), or null while it is open */
    synchronized long[] alarmHandler(long uuid) {
        long[] handler = mAlarmHandlers.get(uuid);
        return handler == null ? null : handler.clone();
    }

    @Override
    public synchronized Types.Alarm getSOS(long uuid, boolean background) {
        return copy(mAlarms.get(uuid), Types.Alarm.class);
    }

    @Override
    public synchronized List<Types.Alarm> getSOSList(boolean background) {
        List<Types.Alarm> out = new ArrayList<>();
        for (Types.Alarm alarm : mAlarms.values()) {
            out.add(copy(alarm, Types.Alarm.class));
        }
        return out;
    }

    synchronized void setLocation(Types.Location location) {
        mLocation = location;
    }

    /** The last location the device handed over, or null */
    public synchronized Types.Location location() {
        return copy(mLocation, Types.Location.class);
    }

    // ---------------------------------------------------------------- audio and media (no audio: recordings are silence)

    @Override
    public synchronized boolean playTTS(int priority, String content, boolean background) {
        if (content != null) {
            mSpoken.add(content);
        }
        return content != null;
    }

    /** What the engine has spoken, oldest first */
    public synchronized List<String> spoken() {
        return new ArrayList<>(mSpoken);
    }

    @Override
    public boolean stopTTS(int priority, boolean background) {
        return true;
    }

    @Override
    public synchronized int getVolume(boolean background) {
        return mVolume;
    }

    @Override
    public synchronized boolean setVolume(int volume, boolean background) {
        if (volume < 0) {
            return false;
        }
        mVolume = volume;
        return true;
    }

    @Override
    public synchronized boolean playWav(int priority, String file, int duration, boolean loop) {
        boolean found = file != null && new File(file).isFile();
        if (found) {
            mPlayed.add(new File(file).getName());
        }
        return found;
    }

    /** The sound files the engine has played, oldest first */
    public synchronized List<String> played() {
        return new ArrayList<>(mPlayed);
    }

    @Override
    public boolean stopPlayFile(boolean background) {
        return true;
    }

    @Override
    public boolean playFoolishFile(int priority, String file, String paytype, boolean background) {
        return file != null && new File(file).isFile();
    }

    @Override
    public synchronized boolean startRecord(int priority, int duration, String paytype, boolean background) {
        mRecordStart = System.currentTimeMillis();
        mRecordLimitMs = duration > 0 ? duration * 1000L : Long.MAX_VALUE;
        mRecordBytes = 0;
        return true;
    }

    synchronized void writeRecordData(byte[] data) {
        if (mRecordStart != 0 && data != null) {
            mRecordBytes += data.length;
        }
    }

    /** The recording as an AMR-NB file of silence (one NO_DATA frame every 20 ms); duration in ms */
    @Override
    public synchronized Types.MediaFile stopRecord(boolean background) {
        if (mRecordStart == 0) {
            return null;
        }
        long duration = Math.min(System.currentTimeMillis() - mRecordStart, mRecordLimitMs);
        mRecordStart = 0;
        File dir = new File(mContext.getFilesDir(), "record");
        dir.mkdirs();
        File file = new File(dir, "record_" + System.currentTimeMillis() + ".amr");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(silenceAmr(duration));
        } catch (IOException e) {
            Log.e(TAG, "can not write record: " + e.getMessage());
            return null;
        }
        Log.d(TAG, "record " + duration + " ms, " + mRecordBytes + " bytes of input");
        mLastRecord = file;
        Types.MediaFile media = new Types.MediaFile();
        media.path = file.getAbsolutePath();
        media.duration = duration;
        return media;
    }

    /** An AMR-NB file of silence: the header, then one NO_DATA frame every 20 ms */
    static byte[] silenceAmr(long ms) {
        byte[] header = "#!AMR\n".getBytes(StandardCharsets.US_ASCII);
        byte[] file = Arrays.copyOf(header, header.length + (int) (ms / 20));
        Arrays.fill(file, header.length, file.length, (byte) 0x7C);
        return file;
    }

    @Override
    public synchronized boolean playLastRecord(int priority, boolean background) {
        return mLastRecord != null && mLastRecord.isFile();
    }

    /** Copies the last recording to the file (or into the folder) given */
    @Override
    public synchronized boolean convertRecordFoolish(String file, boolean background) {
        if (mLastRecord == null || file == null) {
            return false;
        }
        File target = new File(file);
        if (target.isDirectory() || file.endsWith("/")) {
            target = new File(target, mLastRecord.getName());
        }
        target.getAbsoluteFile().getParentFile().mkdirs();
        try {
            Files.copy(mLastRecord.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "can not convert record: " + e.getMessage());
            return false;
        }
    }

    // ---------------------------------------------------------------- messages, configuration, variables and reports

    @Override
    public synchronized boolean registerCustomMessage(String msgname, boolean background) {
        if (msgname == null) {
            return false;
        }
        mCustomNames.add(msgname);
        return true;
    }

    /** Goes to the server, which has nothing to answer here */
    @Override
    public synchronized boolean sendCustomMessage(String msgname, byte[] body, boolean background) {
        Log.d(TAG, "custom message " + msgname + " (" + (body == null ? 0 : body.length) + " bytes) to the server");
        return mOnline;
    }

    /** The platform's servers, as the dispatch server gives them after login */
    @Override
    public synchronized List<Types.RemoteService> getRemoteServiceList(boolean background) {
        List<Types.RemoteService> out = new ArrayList<>();
        if (!mOnline) {
            return out;
        }
        for (Types.RemoteService service : mServices) {
            out.add(copy(service, Types.RemoteService.class));
        }
        if (mNettest != null) {
            Types.RemoteService nettest = new Types.RemoteService();
            nettest.name = "nettest";
            nettest.address = new Types.Address();
            nettest.address.ip = "127.0.0.1";
            nettest.address.port = mNettest.getLocalPort();
            out.add(nettest);
        }
        return out;
    }

    @Override
    public boolean getConfigBool(String section, String key, boolean def, boolean background) {
        JsonElement value = config(section, key);
        if (value == null || !value.isJsonPrimitive()) {
            return def;
        }
        JsonPrimitive p = value.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            return p.getAsDouble() != 0;
        }
        return "true".equalsIgnoreCase(p.getAsString()) || "1".equals(p.getAsString());
    }

    @Override
    public synchronized String getVariable(String name, boolean system) {
        String value = (system ? mSystemVariables : mVariables).get(name);
        return value == null ? "" : value;
    }

    @Override
    public synchronized boolean setVariable(String name, String value, boolean system, boolean reset) {
        if (name == null) {
            return false;
        }
        (system ? mSystemVariables : mVariables).put(name, value);
        return true;
    }

    @Override
    public boolean reportObjectItem(String type, String key, String field, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("key", key);
        item.addProperty("field", field);
        item.addProperty("value", value);
        return report(type, item.toString());
    }

    @Override
    public boolean reportListItem(String type, String item) {
        return report(type, item);
    }

    @Override
    public boolean reportListItems(String type, String[] items) {
        for (String item : items) {
            report(type, item);
        }
        return true;
    }

    /** Goes to the server, which keeps it for the platform; nothing here reads it back */
    private boolean report(String type, String item) {
        Log.d(TAG, "report " + type + " to the server: " + item);
        return true;
    }

    @Override
    public synchronized boolean active() {
        mLastActive = System.currentTimeMillis();
        return true;
    }

    @Override
    public synchronized boolean passiveActive() {
        mLastActive = System.currentTimeMillis();
        return true;
    }

    /** "busy" within a minute of the last activity, else "idle" */
    @Override
    public synchronized String busyStatus() {
        return System.currentTimeMillis() - mLastActive < 60_000 ? "busy" : "idle";
    }

    // ---------------------------------------------------------------- what other members and the server do (SLPocService's remote_* intents)

    /** Another member starts (start) or stops talking in a group (the current one when gid is 0) */
    synchronized boolean remoteTalk(long uid, long gid, boolean start) {
        gid = gid == 0 ? mCurrentGid : gid;
        Types.User user = mUsers.get(uid);
        if (!mOnline || user == null || !members(gid).contains(uid) || uid == myUid()) {
            return false;
        }
        Long talker = mTalkers.get(gid);
        if (start) {
            if (talker != null) {
                return false;
            }
            talkStarted(gid, uid);
            publishMemberSpeak(SlEvent.BEFORE_MEMBER_SPEAK, gid, uid);
            publishMemberSpeak(SlEvent.MEMBER_START_SPEAK, gid, uid);
        } else {
            if (talker == null || talker != uid) {
                return false;
            }
            talkStopped(gid);
            publishMemberSpeak(SlEvent.MEMBER_STOP_SPEAK, gid, uid);
        }
        return true;
    }

    /** Another member's SOS: an alarm, SOS and SOS_LIST_UPDATE, and the platform's SOS message */
    synchronized boolean remoteSos(long uid) {
        Types.User user = mUsers.get(uid);
        if (!mOnline || user == null || uid == myUid()) {
            return false;
        }
        Types.Alarm alarm = newAlarm(user, user.current_group != 0 ? user.current_group : mCurrentGid);
        publishUuid(SlEvent.SOS, alarm.uuid);
        publishUpdate(SlEvent.SOS_LIST_UPDATE, Collections.singletonList(alarm.uuid), null);
        sosMessage(alarm);
        return true;
    }

    /** Another member (a dispatcher) handles an SOS (the latest open one when uuid is 0): closed, and the platform's SOS-handled message */
    synchronized boolean remoteCloseSos(long uid, long uuid) {
        Types.Alarm alarm = mAlarms.get(uuid);
        for (Types.Alarm a : mAlarms.values()) {
            alarm = uuid == 0 && a.status != 3 ? a : alarm;
        }
        if (!mOnline || !mUsers.containsKey(uid) || uid == myUid() || alarm == null || alarm.status == 3) {
            return false;
        }
        closeAlarm(alarm, uid);
        JsonObject content = mHttp.sosDetail(alarm);
        content.addProperty("sosSenderName", mUsers.get(alarm.reporter).name);
        content.addProperty("msgId", alarm.uuid);
        content.addProperty("msgType", "sos");
        JsonObject msg = new JsonObject();
        msg.addProperty("serviceType", "sosTranssparentTypeEx");
        msg.addProperty("type", "0");
        msg.addProperty("msgId", String.valueOf(alarm.uuid));
        msg.addProperty("targetId", alarm.reporter);
        msg.add("sosContent", content);
        remoteMessage(EXTERNAL_MSG, null, msg.toString());
        return true;
    }

    /**
     * A custom message from the platform (CUSTOM_MESSAGE) under a registered name: the body as
     * given, or the text msg wrapped in the ExternalServMsg protobuf
     */
    synchronized boolean remoteMessage(String msgname, byte[] body, String msg) {
        msgname = msgname == null ? EXTERNAL_MSG : msgname;
        if (body == null && msg != null) {
            body = externalServMsg(msg);
        }
        if (!mOnline || body == null || !mCustomNames.contains(msgname)) {
            Log.w(TAG, "custom message " + msgname + " not delivered (online=" + mOnline
                    + ", body=" + (body != null) + ", registered=" + mCustomNames.contains(msgname) + ")");
            return false;
        }
        SlEvent e = new SlEvent(SlEvent.CUSTOM_MESSAGE);
        e.setMsgname("%s", msgname);
        e.setBody(body);
        publish(e);
        return true;
    }

    private static byte[] externalServMsg(String msg) {
        return ExternalServMsgProto.ExternalServMsg.newBuilder().setMsg(msg).build().toByteArray();
    }

    /** The server ends the session (another login, account disabled, ...): NOTIFY_FATAL then SESSION_DISCONNECTED */
    synchronized boolean remoteKickout(long error, String text) {
        if (!mOnline) {
            return false;
        }
        publishFatal(error, text);
        goOffline(error);
        return true;
    }

    /** Another member invites me (NEW_CALL_INVITE, incoming) */
    synchronized boolean remoteInvite(long uid, String msg, boolean realtime) {
        if (!mOnline || !mUsers.containsKey(uid) || uid == myUid()) {
            return false;
        }
        publishInvite(newInvite(uid, myUid(), "incoming", msg), realtime);
        return true;
    }

    /** The member I invited accepts (WHISPER_CALL_ACCEPT, then the single call) or refuses (WHISPER_CALL_REFUSE) */
    synchronized boolean remoteAnswer(long uid, boolean accept) {
        Types.Invite invite = lastInvite(uid, "outgoing");
        if (!mOnline || invite == null) {
            return false;
        }
        invite.response = accept ? "accept" : "refuse";
        publish(accept ? SlEvent.WHISPER_CALL_ACCEPT : SlEvent.WHISPER_CALL_REFUSE);
        return !accept || startCall(myUid(), Collections.singletonList(uid));
    }

    /** The member who invited me takes it back (WHISPER_CALL_REMOTE_CANCEL) */
    synchronized boolean remoteCancel(long uid) {
        Types.Invite invite = lastInvite(uid, "incoming");
        if (invite == null) {
            return false;
        }
        invite.response = "remote_cancel";
        publish(SlEvent.WHISPER_CALL_REMOTE_CANCEL);
        return true;
    }

    /** The platform takes a user's right to talk away or gives it back (USER_UPDATE) */
    synchronized boolean remoteAudio(long uid, boolean enabled) {
        Types.User user = mUsers.get(uid);
        if (user == null) {
            return false;
        }
        user.audio_enabled = enabled;
        publishUpdate(SlEvent.USER_UPDATE, Collections.singletonList(uid), null);
        return true;
    }

    // ---------------------------------------------------------------- keys and the screen's state

    /**
     * The stdkeys bound to the key, as STDKEY: on the press all but a release name ("x_up" whose
     * "x_down" is the same key), on the release those
     */
    private void stdkeys(int keycode, boolean release) {
        Map<String, JsonElement> keys = inputEntries("stdkey", "key");
        for (Map.Entry<String, JsonElement> std : keys.entrySet()) {
            String name = std.getKey();
            JsonElement down = name.endsWith("_up") ? keys.get(name.substring(0, name.length() - 3) + "_down") : null;
            if (isKey(std.getValue(), keycode) && release == isKey(down, keycode)) {
                publishStdkey(name, keycode, "key");
                pttKey(name);
            }
        }
    }

    private static boolean isKey(JsonElement key, int keycode) {
        return key != null && key.isJsonPrimitive() && key.getAsJsonPrimitive().isNumber() && key.getAsInt() == keycode;
    }

    /** ptt_down / ptt_up talk, but not while the member screen iterates its members: there the screen calls or talks */
    private void pttKey(String name) {
        if (mUiStatus == SlCommand.ENTER_MEMBER_ITERATOR) {
            return;
        }
        if ("ptt_down".equals(name)) {
            startSpeak(true);
        } else if ("ptt_up".equals(name)) {
            stopSpeak(true);
        }
    }

    synchronized void setUiStatus(int status) {
        mUiStatus = status;
    }

    // ---------------------------------------------------------------- the net-test server: a UDP echo on 127.0.0.1

    /** The packets of net tests that the net-test server has echoed */
    public int nettestEchoes() {
        return mNettestEchoes.get();
    }

    private static DatagramSocket startNettestServer(AtomicInteger echoes) {
        try {
            DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
            Thread echo = new Thread(() -> {
                byte[] buf = new byte[2048];
                while (!socket.isClosed()) {
                    try {
                        DatagramPacket packet = new DatagramPacket(buf, buf.length);
                        socket.receive(packet);
                        socket.send(packet);
                        echoes.incrementAndGet();
                    } catch (IOException e) {
                        break;
                    }
                }
            }, "slpoc-nettest");
            echo.setDaemon(true);
            echo.start();
            return socket;
        } catch (IOException e) {
            Log.e(TAG, "no net-test server: " + e.getMessage());
            return null;
        }
    }
}
