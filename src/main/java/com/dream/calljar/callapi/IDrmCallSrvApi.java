package com.dream.calljar.callapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dream.calljar.bean.EmgAlarm;
import com.dream.calljar.bean.OutgoingCallParam;
import com.dream.calljar.listener.IDrmCallListener;

/*
 * Call service API of the calljar client (DrmCallApi binds it): listener registration, call
 * setup, NB PTT blocking, audio modes, and the POC call checks and status reports. The int after
 * isEmg or priority names the asking application (DrmCallApi passes 3 for POC, 1 for phone).
 */
public interface IDrmCallSrvApi extends IInterface {

    void addDrmCallListener(IDrmCallListener listener, String flag) throws RemoteException;

    void removeDrmCallListener(IDrmCallListener listener) throws RemoteException;

    boolean setupCall(OutgoingCallParam param) throws RemoteException;

    void removeReceiveEmgAlarm(EmgAlarm emgAlarm) throws RemoteException;

    boolean disableNbPtt(int dynamicAlertId, String callbackClass) throws RemoteException;

    boolean enableNbPtt(int dynamicAlertId, String callbackClass) throws RemoteException;

    int getCurrentAudioMode() throws RemoteException;

    int[] getAvailableAudioModes() throws RemoteException;

    void setAudioMode(int mode) throws RemoteException;

    boolean isAllowedHandleIncomingCall(boolean isEmg, int appType) throws RemoteException;

    boolean isAllowedSetupCall(boolean isEmg, int appType) throws RemoteException;

    boolean isAllowedHandleIncomingCallWithPriority(int priority, int appType) throws RemoteException;

    boolean isAllowedSetupCallWithPriority(int priority, int appType) throws RemoteException;

    void notifyPocCallStatus(String callNo, boolean isEmg, boolean isIdle) throws RemoteException;

    void notifyPocCallStatusWithPriority(String callNo, int priority, boolean isIdle) throws RemoteException;

    void notifyPocActivityStatus(boolean isResume) throws RemoteException;

    void ptt(boolean isSend) throws RemoteException;

    abstract class Stub extends Binder implements IDrmCallSrvApi {
        private static final String DESCRIPTOR = "com.dream.calljar.callapi.IDrmCallSrvApi";
        static final int TRANSACTION_addDrmCallListener = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_removeDrmCallListener = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setupCall = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_removeReceiveEmgAlarm = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_disableNbPtt = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_enableNbPtt = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getCurrentAudioMode = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getAvailableAudioModes = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_setAudioMode = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_isAllowedHandleIncomingCall = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_isAllowedSetupCall = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_isAllowedHandleIncomingCallWithPriority = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_isAllowedSetupCallWithPriority = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_notifyPocCallStatus = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_notifyPocCallStatusWithPriority = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_notifyPocActivityStatus = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_ptt = IBinder.FIRST_CALL_TRANSACTION + 16;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when caller and service share a process, else a Proxy over the binder.
         */
        public static IDrmCallSrvApi asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDrmCallSrvApi) {
                return (IDrmCallSrvApi) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_addDrmCallListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IDrmCallListener _arg0 = IDrmCallListener.Stub.asInterface(data.readStrongBinder());
                    String _arg1 = data.readString();
                    addDrmCallListener(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeDrmCallListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IDrmCallListener _arg0 = IDrmCallListener.Stub.asInterface(data.readStrongBinder());
                    removeDrmCallListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setupCall: {
                    data.enforceInterface(DESCRIPTOR);
                    OutgoingCallParam _arg0 = data.readInt() != 0 ? OutgoingCallParam.CREATOR.createFromParcel(data) : null;
                    boolean _result = setupCall(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_removeReceiveEmgAlarm: {
                    data.enforceInterface(DESCRIPTOR);
                    EmgAlarm _arg0 = data.readInt() != 0 ? EmgAlarm.CREATOR.createFromParcel(data) : null;
                    removeReceiveEmgAlarm(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_disableNbPtt: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    boolean _result = disableNbPtt(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_enableNbPtt: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    boolean _result = enableNbPtt(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getCurrentAudioMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getCurrentAudioMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getAvailableAudioModes: {
                    data.enforceInterface(DESCRIPTOR);
                    int[] _result = getAvailableAudioModes();
                    reply.writeNoException();
                    reply.writeIntArray(_result);
                    return true;
                }
                case TRANSACTION_setAudioMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    setAudioMode(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isAllowedHandleIncomingCall: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    int _arg1 = data.readInt();
                    boolean _result = isAllowedHandleIncomingCall(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isAllowedSetupCall: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    int _arg1 = data.readInt();
                    boolean _result = isAllowedSetupCall(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isAllowedHandleIncomingCallWithPriority: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    boolean _result = isAllowedHandleIncomingCallWithPriority(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isAllowedSetupCallWithPriority: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    boolean _result = isAllowedSetupCallWithPriority(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_notifyPocCallStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    boolean _arg1 = data.readInt() != 0;
                    boolean _arg2 = data.readInt() != 0;
                    notifyPocCallStatus(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyPocCallStatusWithPriority: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    boolean _arg2 = data.readInt() != 0;
                    notifyPocCallStatusWithPriority(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyPocActivityStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    notifyPocActivityStatus(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ptt: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    ptt(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDrmCallSrvApi {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void addDrmCallListener(IDrmCallListener listener, String flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    _data.writeString(flag);
                    mRemote.transact(Stub.TRANSACTION_addDrmCallListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeDrmCallListener(IDrmCallListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_removeDrmCallListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setupCall(OutgoingCallParam param) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (param != null) {
                        _data.writeInt(1);
                        param.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setupCall, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeReceiveEmgAlarm(EmgAlarm emgAlarm) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (emgAlarm != null) {
                        _data.writeInt(1);
                        emgAlarm.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_removeReceiveEmgAlarm, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean disableNbPtt(int dynamicAlertId, String callbackClass) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(dynamicAlertId);
                    _data.writeString(callbackClass);
                    mRemote.transact(Stub.TRANSACTION_disableNbPtt, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean enableNbPtt(int dynamicAlertId, String callbackClass) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(dynamicAlertId);
                    _data.writeString(callbackClass);
                    mRemote.transact(Stub.TRANSACTION_enableNbPtt, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getCurrentAudioMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCurrentAudioMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int[] getAvailableAudioModes() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getAvailableAudioModes, _data, _reply, 0);
                    _reply.readException();
                    return _reply.createIntArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setAudioMode(int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode);
                    mRemote.transact(Stub.TRANSACTION_setAudioMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAllowedHandleIncomingCall(boolean isEmg, int appType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isEmg ? 1 : 0);
                    _data.writeInt(appType);
                    mRemote.transact(Stub.TRANSACTION_isAllowedHandleIncomingCall, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAllowedSetupCall(boolean isEmg, int appType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isEmg ? 1 : 0);
                    _data.writeInt(appType);
                    mRemote.transact(Stub.TRANSACTION_isAllowedSetupCall, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAllowedHandleIncomingCallWithPriority(int priority, int appType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(priority);
                    _data.writeInt(appType);
                    mRemote.transact(Stub.TRANSACTION_isAllowedHandleIncomingCallWithPriority, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAllowedSetupCallWithPriority(int priority, int appType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(priority);
                    _data.writeInt(appType);
                    mRemote.transact(Stub.TRANSACTION_isAllowedSetupCallWithPriority, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyPocCallStatus(String callNo, boolean isEmg, boolean isIdle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(callNo);
                    _data.writeInt(isEmg ? 1 : 0);
                    _data.writeInt(isIdle ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_notifyPocCallStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyPocCallStatusWithPriority(String callNo, int priority, boolean isIdle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(callNo);
                    _data.writeInt(priority);
                    _data.writeInt(isIdle ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_notifyPocCallStatusWithPriority, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyPocActivityStatus(boolean isResume) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isResume ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_notifyPocActivityStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void ptt(boolean isSend) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isSend ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_ptt, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
