package com.ixlanex.slclient;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Binder interface of the PoC engine service ({@link SLPocService}), in the shape of an
 * AIDL-generated interface. The last boolean of a command is its background flag (the
 * {@code background} field of the {@link SlCommand} of the same name).
 */
public interface SLPoc extends IInterface {

    /**
     * The engine side extends this class. Across processes a call travels as the transaction code
     * of its method (its place among the methods sorted by signature) with its arguments and
     * result as JSON.
     */
    abstract class Stub extends Binder implements SLPoc {
        private static final String DESCRIPTOR = "com.ixlanex.slclient.SLPoc";
        private static final Gson GSON = new Gson();
        private static final List<Method> METHODS = sortedMethods();

        private static List<Method> sortedMethods() {
            Method[] methods = SLPoc.class.getDeclaredMethods();
            Arrays.sort(methods, Comparator.comparing(Method::toGenericString));
            return Arrays.asList(methods);
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static SLPoc asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof SLPoc) {
                return (SLPoc) iin;
            }
            return (SLPoc) java.lang.reflect.Proxy.newProxyInstance(SLPoc.class.getClassLoader(),
                    new Class<?>[]{SLPoc.class}, new Proxy(obj));
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int index = code - FIRST_CALL_TRANSACTION;
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (index < 0 || index >= METHODS.size()) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            Method method = METHODS.get(index);
            Type[] types = method.getGenericParameterTypes();
            JsonArray json = JsonParser.parseString(data.readString()).getAsJsonArray();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = GSON.fromJson(json.get(i), types[i]);
            }
            Object result;
            try {
                result = method.invoke(this, args);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getCause());
            }
            reply.writeNoException();
            if (method.getReturnType() != void.class) {
                reply.writeString(GSON.toJson(result, method.getGenericReturnType()));
            }
            return true;
        }

        private static class Proxy implements InvocationHandler {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                switch (method.getName()) {
                    case "asBinder": return mRemote;
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    case "toString": return "SLPoc.Stub.Proxy[" + mRemote + "]";
                    default: break;
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(GSON.toJson(args == null ? new Object[0] : args));
                    mRemote.transact(FIRST_CALL_TRANSACTION + METHODS.indexOf(method), data, reply, 0);
                    reply.readException();
                    return method.getReturnType() == void.class ? null
                            : GSON.fromJson(reply.readString(), method.getGenericReturnType());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    // session and account
    void startup() throws RemoteException;

    String getEventPubEndpoint() throws RemoteException;

    String getServerVersion() throws RemoteException;

    String getClientVersion() throws RemoteException;

    boolean setLoginMode(String mode, boolean background) throws RemoteException;

    String getLoginMode(boolean background) throws RemoteException;

    boolean setAccount(String account, String password, int role, boolean background) throws RemoteException;

    boolean setAutoLogin(boolean background) throws RemoteException;

    boolean clearAutoLogin(boolean background) throws RemoteException;

    boolean isAutoLogin(boolean background) throws RemoteException;

    boolean login(boolean background) throws RemoteException;

    boolean logout(boolean background) throws RemoteException;

    boolean isLogined(boolean background) throws RemoteException;

    Types.User getMyself(boolean background) throws RemoteException;

    Types.User getUser(long uid, boolean background) throws RemoteException;

    String getAccount(boolean background) throws RemoteException;

    long getAccountExpiredTime(boolean background) throws RemoteException;

    boolean changeName(String name, boolean background) throws RemoteException;

    boolean changePassword(String oldpass, String newpass, boolean background) throws RemoteException;

    // groups
    List<Types.Group> getGroupList(boolean background) throws RemoteException;

    List<Types.Group> getWatchGroupList(boolean background) throws RemoteException;

    Types.Group getCurrentGroup(boolean background) throws RemoteException;

    Types.Group getGroup(long gid, boolean background) throws RemoteException;

    /** gid 0: the status of every group */
    List<Types.GroupStatus> getGroupStatus(long gid, boolean fillMember) throws RemoteException;

    boolean joinGroup(long gid, boolean background) throws RemoteException;

    boolean leaveGroup(boolean background) throws RemoteException;

    boolean watchGroup(long[] gids, boolean background) throws RemoteException;

    boolean stopWatchGroup(long[] gids, boolean background) throws RemoteException;

    // members and contacts
    List<Types.Member> getMemberList(long gid, int begin, int count, boolean background) throws RemoteException;

    List<Types.User> getAllUser(boolean background) throws RemoteException;

    List<Types.User> getContactList(boolean background) throws RemoteException;

    boolean synchMember(long gid, boolean background) throws RemoteException;

    boolean synchContacts(boolean background) throws RemoteException;

    // talk and keys
    boolean startSpeak(boolean background) throws RemoteException;

    boolean stopSpeak(boolean background) throws RemoteException;

    boolean keydown(int keycode) throws RemoteException;

    boolean keyup(int keycode) throws RemoteException;

    // calls and invites
    boolean whisperCall(long uid, String content, boolean realtime, boolean background) throws RemoteException;

    boolean singleCall(long uid, boolean background) throws RemoteException;

    boolean sendCallInvite(long uid, String content, boolean realtime, boolean background) throws RemoteException;

    boolean call(long[] uids, boolean background) throws RemoteException;

    boolean cancelWhisperCall(long uuid, boolean background) throws RemoteException;

    boolean acceptCallInvite(long uuid, boolean background) throws RemoteException;

    boolean refuseCallInvite(long uuid, long refuseReason, boolean background) throws RemoteException;

    boolean acceptUserLastCallInvite(long uid, boolean background) throws RemoteException;

    boolean refuseUserLastCallInvite(long uid, boolean background) throws RemoteException;

    boolean cancelLastCallInviteToUser(long uid, boolean background) throws RemoteException;

    List<Types.Invite> getCallInviteList(boolean singleton, boolean background) throws RemoteException;

    // SOS
    /** type 0: SOS, 1: man down */
    boolean SOS(int type, boolean background) throws RemoteException;

    boolean closeSOS(long uuid, boolean background) throws RemoteException;

    Types.Alarm getSOS(long uuid, boolean background) throws RemoteException;

    List<Types.Alarm> getSOSList(boolean background) throws RemoteException;

    // audio and media
    boolean playTTS(int priority, String content, boolean background) throws RemoteException;

    boolean stopTTS(int priority, boolean background) throws RemoteException;

    int getVolume(boolean background) throws RemoteException;

    boolean setVolume(int volume, boolean background) throws RemoteException;

    boolean playWav(int priority, String file, int duration, boolean loop) throws RemoteException;

    boolean stopPlayFile(boolean background) throws RemoteException;

    boolean playFoolishFile(int priority, String file, String paytype, boolean background) throws RemoteException;

    boolean startRecord(int priority, int duration, String paytype, boolean background) throws RemoteException;

    Types.MediaFile stopRecord(boolean background) throws RemoteException;

    boolean playLastRecord(int priority, boolean background) throws RemoteException;

    boolean convertRecordFoolish(String file, boolean background) throws RemoteException;

    // messages, configuration, variables and reports
    boolean registerCustomMessage(String msgname, boolean background) throws RemoteException;

    boolean sendCustomMessage(String msgname, byte[] body, boolean background) throws RemoteException;

    List<Types.RemoteService> getRemoteServiceList(boolean background) throws RemoteException;

    boolean getConfigBool(String section, String key, boolean def, boolean background) throws RemoteException;

    String getVariable(String name, boolean system) throws RemoteException;

    boolean setVariable(String name, String value, boolean system, boolean reset) throws RemoteException;

    boolean reportObjectItem(String type, String key, String field, String value) throws RemoteException;

    boolean reportListItem(String type, String item) throws RemoteException;

    boolean reportListItems(String type, String[] items) throws RemoteException;

    boolean active() throws RemoteException;

    boolean passiveActive() throws RemoteException;

    String busyStatus() throws RemoteException;
}
