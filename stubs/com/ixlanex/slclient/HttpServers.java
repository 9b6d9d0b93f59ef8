/*
 * Stand-in (part of the PoC engine stand-in, see SLPocService): the platform's HTTP servers, which
 * can't be had here, for one machine. One JDK HTTP server (com.sun.net.httpserver) on the data
 * file's http_server address (127.0.0.1:18080), which getRemoteServiceList names and slclient.json
 * points at; when that address is taken it fails loudly (only a server left running by an earlier
 * engine of this process gives it up). It answers the paths and JSON shapes that the program's
 * HTTP code sends and parses, from the engine's state (PocEngine: users, groups, alarms, talks) and
 * its own (invite codes, fence alarms, messages, uploads):
 *   app center (upgrade_url)  /appCenter/api/config/isWriteNumber, /appCenter/api/update/getSelfUpdateVersion, .../downLoadFile
 *   group host (group_host)   /group/addGroup, addMembers, removeMember, deleteGroup, updateOwner, updateGroupName, autoExit;
 *                             /code/getCode, /code/joinGroup
 *   sos                       /sos/mg/unhandle, /sos/mg/detail
 *   sgw                       /fence/list, /fence/alarm/current, /alarm/status/{uid}, /user/service
 *   mms                       /slmedia/api/v1/record/list and /slmedia/record/{id}.amr (the talks, as silence);
 *                             /slmedia/api/v1/media/send (/report, /patrol), query/unfetch, download, /slmedia/files/{name}
 *   log upload                /index.php/Home/Upload/upload
 * Anything else is 404. Uploads, and the app center's packages (appcenter/<packName>_<versionNum>.apk
 * for the data file's app_center releases), are files under <app data>/app_slserver.
 */
package com.ixlanex.slclient;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class HttpServers {
    private static final String TAG = "SLPocService";
    /** The server this process runs, where every Robolectric sandbox of the process sees it */
    private static final String RUNNING = "com.ixlanex.slclient.HttpServers.running";
    private static final String[] SERVICES = {"soundRecording", "gps", "sos", "enclosure", "video"};
    private static final String[] MESSAGE_FIELDS = {"from", "from_name", "to", "to_name", "source", "source_flag",
            "source_name", "msg", "msg_type", "msg_descriptor"};

    /** A request: its path, and the parameters of the query and of the form or multipart body (files apart) */
    private static class Req {
        String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();

        String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        long id(String key) {
            try {
                return Long.parseLong(get(key).trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        List<Long> ids(String key) {
            List<Long> ids = new ArrayList<>();
            for (String id : get(key).split(",")) {
                try {
                    ids.add(Long.parseLong(id.trim()));
                } catch (NumberFormatException e) {
                    if (!id.trim().isEmpty()) {
                        ids.add(-1L);
                    }
                }
            }
            return ids;
        }
    }

    /** Answers a JsonElement, a File or byte[] to send, an Integer status, or null (404) */
    private interface Route {
        Object answer(Req req) throws IOException;
    }

    private final PocEngine mPoc;
    private final File mDir;
    private final HttpServer mServer;
    private final ExecutorService mExecutor;
    private final Map<String, Route> mRoutes = new LinkedHashMap<>();
    private final List<JsonObject> mAccounts = new ArrayList<>();
    private final Map<Long, JsonObject> mUserServices = new HashMap<>();
    private final Map<Long, JsonObject> mFences = new LinkedHashMap<>();
    private final List<JsonObject> mReleases = new ArrayList<>();
    private final Map<Long, String> mCodes = new HashMap<>();
    private final List<JsonObject> mFenceAlarms = new ArrayList<>();
    private final List<JsonObject> mMessages = new ArrayList<>();
    private final Map<Long, Set<String>> mFetched = new HashMap<>();
    private final Random mRandom = new Random();
    private long mNextId = 1;

    HttpServers(Context context, PocEngine poc, JsonObject data) {
        mPoc = poc;
        mDir = context.getDir("slserver", Context.MODE_PRIVATE);
        JsonObject at = data.getAsJsonObject("http_server");
        mServer = bind(new InetSocketAddress(at.get("ip").getAsString(), at.get("port").getAsInt()));
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            mAccounts.add(e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().has("service")) {
                mUserServices.put(e.getAsJsonObject().get("uid").getAsLong(), e.getAsJsonObject().getAsJsonObject("service"));
            }
        }
        for (JsonElement e : data.getAsJsonArray("fences")) {
            mFences.put(e.getAsJsonObject().get("efId").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("app_center")) {
            mReleases.add(e.getAsJsonObject());
        }
        mRoutes.put("/appCenter/api/config/isWriteNumber", this::serviceConfig);
        mRoutes.put("/appCenter/api/update/getSelfUpdateVersion", this::selfUpdate);
        mRoutes.put("/appCenter/api/update/downLoadFile", this::downloadPackage);
        mRoutes.put("/group/addGroup", this::addGroup);
        mRoutes.put("/group/addMembers", r -> changeMembers(r, true));
        mRoutes.put("/group/removeMember", r -> changeMembers(r, false));
        mRoutes.put("/group/deleteGroup", this::deleteGroup);
        mRoutes.put("/group/updateOwner", this::updateOwner);
        mRoutes.put("/group/updateGroupName", this::updateGroupName);
        mRoutes.put("/group/autoExit", this::exitGroup);
        mRoutes.put("/code/getCode", this::inviteCode);
        mRoutes.put("/code/joinGroup", this::joinByCode);
        mRoutes.put("/sos/mg/unhandle", this::openSos);
        mRoutes.put("/sos/mg/detail", this::sosDetail);
        mRoutes.put("/fence/list", this::fenceList);
        mRoutes.put("/fence/alarm/current", this::currentFenceAlarms);
        mRoutes.put("/alarm/status/", this::fenceStatus);
        mRoutes.put("/user/service", this::userServices);
        mRoutes.put("/slmedia/api/v1/record/list", this::recordList);
        mRoutes.put("/slmedia/record/", this::recordFile);
        mRoutes.put("/slmedia/api/v1/media/send", r -> sendMessage(r, "group"));
        mRoutes.put("/slmedia/api/v1/media/send/report", r -> sendMessage(r, "report"));
        mRoutes.put("/slmedia/api/v1/media/send/patrol", r -> sendMessage(r, "patrol"));
        mRoutes.put("/slmedia/api/v1/media/query/unfetch", this::unfetchedMessages);
        mRoutes.put("/slmedia/api/v1/media/download", this::messageFile);
        mRoutes.put("/slmedia/files/", r -> mediaFile(r.path.substring("/slmedia/files/".length())));
        mRoutes.put("/index.php/Home/Upload/upload", this::uploadLog);
        mServer.createContext("/", this::handle);
        mExecutor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "slpoc-http");
            thread.setDaemon(true);
            return thread;
        });
        mServer.setExecutor(mExecutor);
    }

    private static HttpServer bind(InetSocketAddress address) {
        Object earlier = System.getProperties().get(RUNNING);
        if (earlier instanceof HttpServer) {
            Log.w(TAG, "an earlier engine's HTTP server still runs: stopped");
            ((HttpServer) earlier).stop(0);
        }
        try {
            HttpServer server = HttpServer.create(address, 0);
            System.getProperties().put(RUNNING, server);
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("HTTP stand-in: can not listen on " + address + " (" + e.getMessage()
                    + "); free it, or change http_server in engine-data.json and the servers of slclient.json", e);
        }
    }

    void start() {
        mServer.start();
        Log.i(TAG, "HTTP servers on " + mServer.getAddress());
    }

    void close() {
        System.getProperties().remove(RUNNING, mServer);
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    Types.Address address() {
        Types.Address address = new Types.Address();
        address.ip = mServer.getAddress().getAddress().getHostAddress();
        address.port = mServer.getAddress().getPort();
        return address;
    }

    // ---------------------------------------------------------------- requests and answers

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Req req = read(exchange);
            Route route = mRoutes.get(req.path);
            for (Map.Entry<String, Route> e : mRoutes.entrySet()) {
                if (route == null && e.getKey().endsWith("/") && req.path.startsWith(e.getKey())) {
                    route = e.getValue();
                }
            }
            Object answer;
            synchronized (this) {
                answer = route == null ? null : route.answer(req);
            }
            Log.d(TAG, "http " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + req.params.keySet()
                    + (answer instanceof JsonElement ? " -> " + answer : answer == null ? " -> 404" : " -> " + answer.getClass().getSimpleName()));
            if (answer == null || answer instanceof Integer) {
                reply(exchange, answer == null ? 404 : (Integer) answer, "text/plain", new byte[0]);
            } else if (answer instanceof JsonElement) {
                reply(exchange, 200, "application/json;charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] body = answer instanceof File ? Files.readAllBytes(((File) answer).toPath()) : (byte[]) answer;
                reply(exchange, 200, "application/octet-stream", body);
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "http " + exchange.getRequestURI() + " failed", e);
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Req read(HttpExchange exchange) throws IOException {
        Req req = new Req();
        req.path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        form(exchange.getRequestURI().getRawQuery(), req);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), req);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), req);
        }
        return req;
    }

    private static void form(String text, Req req) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            req.params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Each part between the boundaries: its headers, a blank line, its content */
    private static void multipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0 && at + delimiter.length + 2 <= body.length && body[at + delimiter.length] != '-') {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int content = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || content < 0) {
                return;
            }
            String headers = new String(body, start, content - start, StandardCharsets.UTF_8);
            byte[] value = Arrays.copyOfRange(body, content + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                req.files.put(name, value);
                req.fileNames.put(name, fileName);
            } else if (name != null) {
                req.params.put(name, new String(value, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = from; i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }

    /** The platform's usual answer: code, msg (also as message), count, data */
    private static JsonObject result(int code, String msg, JsonElement data, long count) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        out.addProperty("message", msg);
        out.addProperty("count", count);
        out.add("data", data);
        return out;
    }

    private static JsonObject ok(JsonElement data, long count) {
        return result(200, "ok", data, count);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String text) {
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String safeName(String name) {
        return name == null ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private String userName(long uid) {
        Types.User user = mPoc.getUser(uid, false);
        return user == null ? "" : user.name;
    }

    // ---------------------------------------------------------------- app center: service configuration and upgrades

    private JsonObject accountOf(String key, String value) {
        for (JsonObject account : mAccounts) {
            if (!value.isEmpty() && value.equals(str(account, key))) {
                return account;
            }
        }
        return null;
    }

    /** The account's app_config switch (selfBuiltGroup, sosSwitch, ...) is 1 */
    private boolean allowed(long uid, String key) {
        JsonObject account = accountOf("uid", String.valueOf(uid));
        JsonObject config = account == null ? null : account.getAsJsonObject("app_config");
        return config != null && config.has(key) && config.get(key).getAsInt() == 1;
    }

    /** The terminal's configuration: the account its ICCID or IMEI is registered to, else the one logged in here */
    private Object serviceConfig(Req req) {
        JsonObject account = accountOf("iccid", req.get("iccid"));
        account = account != null ? account : accountOf("iccid", req.get("localIccid"));
        account = account != null ? account : accountOf("serial", req.get("imei"));
        if (account == null && mPoc.isLogined(false)) {
            account = accountOf("account", mPoc.getAccount(false));
        }
        JsonObject out = account != null && account.has("app_config") ? account.getAsJsonObject("app_config").deepCopy() : new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", account == null ? "terminal not registered" : "ok");
        out.addProperty("isBinding", account == null ? 0 : 1);
        return out;
    }

    private File packageFile(JsonObject release) {
        return new File(mDir, "appcenter/" + str(release, "packName") + "_" + str(release, "versionNum") + ".apk");
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    /** code 1 and the release when a newer one of the package has its file here, else code 0 */
    private Object selfUpdate(Req req) throws IOException {
        String pack = req.get("packName");
        String current = req.get("curVersion");
        JsonObject out = new JsonObject();
        if (!md5("packName" + pack + "curVersion" + current + "account" + req.get("account")).equalsIgnoreCase(req.get("sign"))) {
            out.addProperty("code", -1);
            out.addProperty("success", "false");
            out.addProperty("msg", "sign mismatch");
            return out;
        }
        int newest = -1;
        for (int i = 0; i < mReleases.size(); i++) {
            String version = str(mReleases.get(i), "versionNum");
            if (pack.equals(str(mReleases.get(i), "packName")) && compareVersions(version, current) > 0
                    && packageFile(mReleases.get(i)).isFile()
                    && (newest < 0 || compareVersions(version, str(mReleases.get(newest), "versionNum")) > 0)) {
                newest = i;
            }
        }
        out.addProperty("code", newest < 0 ? 0 : 1);
        out.addProperty("success", "true");
        out.addProperty("msg", newest < 0 ? "no newer version" : "newer version");
        if (newest >= 0) {
            JsonObject release = mReleases.get(newest);
            File file = packageFile(release);
            JsonObject data = new JsonObject();
            data.addProperty("id", String.valueOf(newest + 1));
            data.addProperty("versionNum", str(release, "versionNum"));
            data.addProperty("updateWay", str(release, "updateWay"));
            data.addProperty("versiontype", str(release, "versiontype"));
            data.addProperty("reminder", str(release, "reminder"));
            data.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(file.lastModified())));
            data.addProperty("fileId", String.valueOf(newest + 1));
            data.addProperty("md5Hex", md5(Files.readAllBytes(file.toPath())));
            out.add("data", data);
        }
        return out;
    }

    private Object downloadPackage(Req req) {
        String id = req.get("fileId");
        if (!md5("fileId" + id).equalsIgnoreCase(req.get("sign"))) {
            return 403;
        }
        int index = (int) req.id("fileId") - 1;
        return index >= 0 && index < mReleases.size() && packageFile(mReleases.get(index)).isFile()
                ? packageFile(mReleases.get(index)) : null;
    }

    // ---------------------------------------------------------------- group host: self-built groups (answers with code 0)

    private static JsonObject groupOk(String data) {
        return result(0, "ok", new JsonPrimitive(data), 0);
    }

    private static JsonObject groupError(int code, String msg) {
        return result(code, msg, new JsonPrimitive(""), 0);
    }

    /** A normal group with a creator, else null */
    private Types.Group selfBuilt(long gid) {
        Types.Group group = mPoc.getGroup(gid, false);
        return group != null && group.type == 1 && group.creator > 0 ? group : null;
    }

    /** Null when every uid names a user, else the error */
    private JsonObject unknownUser(List<Long> uids) {
        for (long uid : uids) {
            if (mPoc.getUser(uid, false) == null) {
                return groupError(2, "no such user " + uid);
            }
        }
        return null;
    }

    private String newCode(long gid) {
        String code;
        do {
            code = String.format(Locale.US, "%06d", mRandom.nextInt(1000000));
        } while (mCodes.containsValue(code));
        mCodes.put(gid, code);
        return code;
    }

    private Object addGroup(Req req) {
        long creator = req.id("creator");
        List<Long> members = req.ids("members");
        members.add(creator);
        JsonObject error = unknownUser(members);
        if (error != null) {
            return error;
        }
        if (!allowed(creator, "selfBuiltGroup")) {
            return groupError(3, "self-built groups are not enabled for " + creator);
        }
        Types.Group group = mPoc.buildGroup(creator, req.get("groupName"), members);
        JsonObject data = new JsonObject();
        data.addProperty("cgId", group.gid);
        data.addProperty("inviteCode", newCode(group.gid));
        data.addProperty("cgName", group.name);
        return result(0, "ok", data, 1);
    }

    /** The owner's self-built group, else the error */
    private Object ownGroup(Req req) {
        Types.Group group = selfBuilt(req.id("cgId"));
        if (group == null) {
            return groupError(1, "no such self-built group " + req.get("cgId"));
        }
        return group.creator == req.id("creator") ? group : groupError(4, "only the group's owner may do this");
    }

    private Object changeMembers(Req req, boolean add) {
        Object group = ownGroup(req);
        List<Long> uids = req.ids("members");
        JsonObject error = group instanceof JsonObject ? (JsonObject) group : unknownUser(uids);
        if (error != null) {
            return error;
        }
        if (uids.isEmpty() || !add && uids.contains(req.id("creator"))) {
            return groupError(5, add ? "no members given" : "the owner can not be removed");
        }
        mPoc.changeMembers(((Types.Group) group).gid, add ? uids : new ArrayList<>(), add ? new ArrayList<>() : uids);
        return groupOk(req.get("members"));
    }

    private Object deleteGroup(Req req) {
        Object group = ownGroup(req);
        if (group instanceof JsonObject) {
            return group;
        }
        mPoc.dissolveGroup(((Types.Group) group).gid);
        mCodes.remove(((Types.Group) group).gid);
        return groupOk(req.get("cgId"));
    }

    private Object updateOwner(Req req) {
        Object group = ownGroup(req);
        if (group instanceof JsonObject) {
            return group;
        }
        Types.Group g = (Types.Group) group;
        if (!mPoc.groupMembers(g.gid).contains(req.id("newCreator"))) {
            return groupError(6, "user " + req.get("newCreator") + " is not in the group");
        }
        mPoc.updateGroup(g.gid, g.name, req.id("newCreator"));
        return groupOk(req.get("newCreator"));
    }

    private Object updateGroupName(Req req) {
        Object group = ownGroup(req);
        if (group instanceof JsonObject) {
            return group;
        }
        if (req.get("groupName").trim().isEmpty()) {
            return groupError(7, "no group name given");
        }
        mPoc.updateGroup(((Types.Group) group).gid, req.get("groupName"), ((Types.Group) group).creator);
        return groupOk(req.get("groupName"));
    }

    private Object exitGroup(Req req) {
        Types.Group group = selfBuilt(req.id("cgId"));
        long uid = req.id("uId");
        if (group == null || !mPoc.groupMembers(group.gid).contains(uid)) {
            return groupError(group == null ? 1 : 6, group == null ? "no such self-built group" : "user " + uid + " is not in the group");
        }
        if (group.creator == uid) {
            return groupError(5, "the owner dismisses the group or hands it over");
        }
        mPoc.changeMembers(group.gid, new ArrayList<>(), Collections.singletonList(uid));
        return groupOk(req.get("cgId"));
    }

    private Object inviteCode(Req req) {
        Types.Group group = selfBuilt(req.id("cgId"));
        if (group == null || !mPoc.groupMembers(group.gid).contains(req.id("uId"))) {
            return groupError(group == null ? 1 : 6, group == null ? "no such self-built group" : "user " + req.get("uId") + " is not in the group");
        }
        return groupOk(mCodes.containsKey(group.gid) ? mCodes.get(group.gid) : newCode(group.gid));
    }

    private Object joinByCode(Req req) {
        long uid = req.id("uId");
        JsonObject error = unknownUser(Collections.singletonList(uid));
        if (error != null) {
            return error;
        }
        for (Map.Entry<Long, String> code : mCodes.entrySet()) {
            if (code.getValue().equals(req.get("code")) && selfBuilt(code.getKey()) != null) {
                mPoc.changeMembers(code.getKey(), Collections.singletonList(uid), new ArrayList<>());
                return groupOk(String.valueOf(code.getKey()));
            }
        }
        return groupError(8, "invite code " + req.get("code") + " is not valid");
    }

    // ---------------------------------------------------------------- sos: the engine's alarms

    JsonObject sosDetail(Types.Alarm alarm) {
        JsonObject d = new JsonObject();
        Types.Group group = mPoc.getGroup(alarm.gid, false);
        d.addProperty("sosMsgId", alarm.uuid);
        d.addProperty("cgId", alarm.gid);
        d.addProperty("cgName", group == null ? "" : group.name);
        d.addProperty("sosFromId", alarm.reporter);
        d.addProperty("sosSendName", userName(alarm.reporter));
        d.addProperty("sosStamp", (long) (alarm.report_epoch * 1000));
        d.addProperty("sosStatus", alarm.status == 3 ? 2 : 0);
        if (alarm.location != null) {
            JsonObject wgs = new JsonObject();
            wgs.addProperty("lat", alarm.location.latitude);
            wgs.addProperty("lon", alarm.location.longitude);
            JsonObject location = new JsonObject();
            location.addProperty("id", String.valueOf(alarm.uuid));
            location.addProperty("uid", alarm.reporter);
            location.add("wgs84", wgs);
            location.addProperty("rtime", (long) (alarm.report_epoch * 1000));
            d.addProperty("sosLocationAt", location.toString());
        }
        long[] handler = mPoc.alarmHandler(alarm.uuid);
        if (handler != null) {
            d.addProperty("sosProcessorId", handler[0]);
            d.addProperty("sosProcessorName", userName(handler[0]));
            d.addProperty("sosEtamp", handler[1]);
        }
        return d;
    }

    private Object openSos(Req req) {
        JsonArray rows = new JsonArray();
        for (Types.Alarm alarm : mPoc.getSOSList(false)) {
            if (alarm.reporter == req.id("sosFromId") && alarm.status != 3) {
                rows.add(sosDetail(alarm));
            }
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        return ok(data, rows.size());
    }

    private Object sosDetail(Req req) {
        Types.Alarm alarm = mPoc.getSOS(req.id("sosMsgId"), false);
        return alarm == null ? result(404, "no such SOS " + req.get("sosMsgId"), new JsonPrimitive(""), 0) : ok(sosDetail(alarm), 1);
    }

    // ---------------------------------------------------------------- sgw: fences, fence alarms, user services

    private static List<Long> fenceMembers(JsonObject fence) {
        List<Long> uids = new ArrayList<>();
        for (JsonElement uid : fence.getAsJsonArray("members")) {
            uids.add(uid.getAsLong());
        }
        return uids;
    }

    private List<JsonObject> currentAlarms(long uid) {
        List<JsonObject> alarms = new ArrayList<>();
        for (JsonObject alarm : mFenceAlarms) {
            if (alarm.get("uid").getAsLong() == uid && alarm.get("relieveAlarmTimestamp").getAsLong() == 0) {
                alarms.add(alarm);
            }
        }
        return alarms;
    }

    private Object fenceList(Req req) {
        JsonArray fences = new JsonArray();
        for (JsonObject fence : mFences.values()) {
            if (fenceMembers(fence).contains(req.id("uid")) || fence.get("ddyId").getAsLong() == req.id("uid")) {
                JsonObject detail = fence.deepCopy();
                detail.remove("members");
                detail.addProperty("userCount", fenceMembers(fence).size());
                fences.add(detail);
            }
        }
        return ok(fences, fences.size());
    }

    private Object currentFenceAlarms(Req req) {
        JsonArray rows = new JsonArray();
        for (JsonObject alarm : currentAlarms(req.id("uid"))) {
            rows.add(alarm.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("pageNum", 1);
        data.addProperty("pageSize", rows.size());
        data.addProperty("total", rows.size());
        data.add("rows", rows);
        return ok(data, rows.size());
    }

    /** The platform's fence message (serviceType enclosure): type 1 stepped out, 0 back in */
    private static JsonObject fenceMessage(JsonObject alarm, boolean out) {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject info = new JsonObject();
        info.addProperty("UID", alarm.get("uid").getAsLong());
        info.addProperty("WLID", alarm.get("efId").getAsLong());
        info.addProperty("WLName", str(alarm, "efName"));
        info.addProperty("Flag", alarm.get("efType").getAsInt());
        info.addProperty("Time", utc.format(new Date(alarm.get(out ? "alarmTimestamp" : "relieveAlarmTimestamp").getAsLong())));
        JsonObject msg = new JsonObject();
        msg.addProperty("serviceType", "enclosure");
        msg.addProperty("type", out ? "1" : "0");
        msg.addProperty("msgId", str(alarm, "id"));
        msg.add("Info", info);
        return msg;
    }

    /** The user's latest fence alarm as the fence message, else a message without Info */
    private Object fenceStatus(Req req) {
        req.params.put("uid", req.path.substring("/alarm/status/".length()));
        List<JsonObject> alarms = currentAlarms(req.id("uid"));
        if (!alarms.isEmpty()) {
            return fenceMessage(alarms.get(alarms.size() - 1), true);
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("serviceType", "enclosure");
        msg.addProperty("type", "0");
        return msg;
    }

    /** A member (0: me) steps out of a fence that watches them, or back in; I get the fence message for myself */
    synchronized boolean remoteFence(long uid, long efId, boolean out) {
        Types.User me = mPoc.getMyself(false);
        uid = uid == 0 && me != null ? me.uid : uid;
        JsonObject fence = mFences.get(efId);
        if (fence == null || !fenceMembers(fence).contains(uid)) {
            return false;
        }
        JsonObject alarm = null;
        for (JsonObject a : currentAlarms(uid)) {
            alarm = a.get("efId").getAsLong() == efId ? a : alarm;
        }
        if (out == (alarm != null)) {
            return false;
        }
        if (out) {
            alarm = new JsonObject();
            alarm.addProperty("id", mNextId++);
            alarm.addProperty("efId", efId);
            alarm.addProperty("efName", str(fence, "efName"));
            alarm.addProperty("uid", uid);
            alarm.addProperty("userName", userName(uid));
            alarm.addProperty("alarmTimestamp", System.currentTimeMillis());
            alarm.addProperty("relieveAlarmTimestamp", 0);
            alarm.addProperty("efType", fence.get("efType").getAsInt());
            mFenceAlarms.add(alarm);
        } else {
            alarm.addProperty("relieveAlarmTimestamp", System.currentTimeMillis());
        }
        if (me != null && me.uid == uid) {
            mPoc.remoteMessage(null, null, fenceMessage(alarm, out).toString());
        }
        return true;
    }

    private Object userServices(Req req) {
        JsonArray list = new JsonArray();
        for (long uid : req.ids("uids")) {
            Types.User user = mPoc.getUser(uid, false);
            if (user == null) {
                continue;
            }
            JsonObject service = mUserServices.containsKey(uid) ? mUserServices.get(uid).deepCopy() : new JsonObject();
            JsonObject services = service.has("services") ? service.getAsJsonObject("services") : new JsonObject();
            for (String name : SERVICES) {
                if (!services.has(name)) {
                    services.addProperty(name, false);
                }
            }
            service.add("services", services);
            service.addProperty("user_id", uid);
            service.addProperty("user_audiostatus", user.audio_enabled ? 1 : 0);
            service.addProperty("user_gpsswitch", services.get("gps").getAsBoolean() ? 1 : 0);
            service.addProperty("isBeyond", !currentAlarms(uid).isEmpty());
            list.add(service);
        }
        return ok(list, list.size());
    }

    private boolean recorded(PocEngine.TalkRecord record) {
        JsonObject service = mUserServices.get(record.uid);
        JsonObject services = service == null ? null : service.getAsJsonObject("services");
        return services != null && services.has("soundRecording") && services.get("soundRecording").getAsBoolean();
    }

    // ---------------------------------------------------------------- mms: recordings (the engine's talks) and messages

    /** The recordings of talks in the user's groups, newest first, a page at a time */
    private Object recordList(Req req) {
        List<PocEngine.TalkRecord> records = new ArrayList<>();
        for (PocEngine.TalkRecord record : mPoc.talkRecords()) {
            if (recorded(record) && record.members.contains(req.id("userId"))) {
                records.add(0, record);
            }
        }
        long size = Math.max(1, req.id("pageSize"));
        long from = (Math.max(1, req.id("pageNum")) - 1) * size;
        JsonArray rows = new JsonArray();
        for (long i = from; i < Math.min(from + size, records.size()); i++) {
            PocEngine.TalkRecord record = records.get((int) i);
            JsonObject row = new JsonObject();
            row.addProperty("tId", record.id);
            row.addProperty("groupId", record.gid);
            row.addProperty("groupType", record.groupType);
            row.addProperty("userId", record.uid);
            row.addProperty("createAt", record.start);
            row.addProperty("milliSecond", record.ms);
            row.addProperty("path", "slmedia/record/" + record.id + ".amr");
            row.addProperty("codeFormat", "amr");
            row.addProperty("groupName", record.groupName);
            row.addProperty("userName", userName(record.uid));
            rows.add(row);
        }
        return ok(rows, records.size());
    }

    private Object recordFile(Req req) {
        String id = req.path.substring("/slmedia/record/".length()).replace(".amr", "");
        for (PocEngine.TalkRecord record : mPoc.talkRecords()) {
            if (String.valueOf(record.id).equals(id) && recorded(record)) {
                return PocEngine.silenceAmr(record.ms);
            }
        }
        return null;
    }

    /** A message to a group (or to the dispatchers: report, patrol), its file kept under media/ */
    private Object sendMessage(Req req, String kind) throws IOException {
        if (mPoc.getUser(req.id("from"), false) == null) {
            return 400;
        }
        String uuid = UUID.randomUUID().toString();
        JsonObject msg = new JsonObject();
        msg.addProperty("uuid", uuid);
        msg.addProperty("kind", kind);
        for (String key : MESSAGE_FIELDS) {
            msg.addProperty(key, req.params.get(key));
        }
        msg.addProperty("send_time", System.currentTimeMillis());
        byte[] file = req.files.get("file");
        if (file != null) {
            String name = uuid + "_" + safeName(req.fileNames.get("file"));
            File stored = new File(mDir, "media/" + name);
            stored.getParentFile().mkdirs();
            Files.write(stored.toPath(), file);
            Types.Address at = address();
            msg.addProperty("file_name", req.fileNames.get("file"));
            msg.addProperty("file_size", file.length);
            msg.addProperty("path", "slmedia/files/" + name);
            msg.addProperty("server", at.ip + ":" + at.port);
        }
        mMessages.add(msg);
        JsonObject result = new JsonObject();
        result.addProperty("uuid", uuid);
        return response("result", result);
    }

    /** The media server's answer: {"response": {key: value}} */
    private static JsonObject response(String key, JsonObject value) {
        JsonObject response = new JsonObject();
        response.add(key, value);
        JsonObject out = new JsonObject();
        out.add("response", response);
        return out;
    }

    /** The group messages of others to these groups that the user has not fetched yet */
    private Object unfetchedMessages(Req req) {
        Set<String> gids = new HashSet<>(Arrays.asList(req.get("groupids").split(",")));
        Set<String> fetched = mFetched.computeIfAbsent(req.id("user"), k -> new HashSet<>());
        JsonArray list = new JsonArray();
        for (JsonObject msg : mMessages) {
            if ("group".equals(str(msg, "kind")) && gids.contains(str(msg, "to")) && !req.get("user").equals(str(msg, "from"))
                    && fetched.add(str(msg, "uuid"))) {
                list.add(msg.deepCopy());
            }
        }
        JsonObject items = new JsonObject();
        items.add("list", list);
        return response("items", items);
    }

    private Object messageFile(Req req) {
        for (JsonObject msg : mMessages) {
            if (str(msg, "uuid").equals(req.get("uuid")) && msg.has("path")) {
                return mediaFile(str(msg, "path").substring("slmedia/files/".length()));
            }
        }
        return null;
    }

    private Object mediaFile(String name) {
        File file = new File(mDir, "media/" + safeName(name));
        return file.isFile() ? file : null;
    }

    // ---------------------------------------------------------------- log upload

    /** The zipped log kept under logs/<account>/; the answer lists the account's logs */
    private Object uploadLog(Req req) throws IOException {
        byte[] file = req.files.get("File");
        if (file == null || req.get("account").isEmpty()) {
            return 400;
        }
        File dir = new File(mDir, "logs/" + safeName(req.get("account")));
        dir.mkdirs();
        Files.write(new File(dir, safeName(req.get("up_time") + "_" + req.fileNames.get("File"))).toPath(), file);
        JsonArray logs = new JsonArray();
        String[] names = dir.list();
        Arrays.sort(names);
        for (String name : names) {
            logs.add(name);
        }
        return ok(logs, logs.size());
    }
}
