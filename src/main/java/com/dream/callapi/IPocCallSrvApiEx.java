package com.dream.callapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dream.callapi.poc.ResultInfo;

/*
 * Extended API of the call service for POC clients (IDrmCallManagerService.getPocCallApiEx):
 * listener registration with the client's binder type and package, the phone SDK version, and
 * the call checks that also report the number of a call already running.
 */
public interface IPocCallSrvApiEx extends IInterface {

    boolean addDreamCallSrvListener(IPocCallSrvListener listener, int binderType, String packageName) throws RemoteException;

    void removeDreamCallSrvListener(IPocCallSrvListener listener) throws RemoteException;

    boolean addDrmCallSrvListener(IDrmCallSrvListener listener, int binderType, String packageName) throws RemoteException;

    void removeDrmCallSrvListener(IDrmCallSrvListener listener) throws RemoteException;

    int getPhoneSdkVersion() throws RemoteException;

    void setCallLibVersionInfo(int version, String date) throws RemoteException;

    ResultInfo isAllowedAcceptCallForCallNum(int callType) throws RemoteException;

    ResultInfo isAllowedInitiateCallForCallNum(int callType) throws RemoteException;

    void setPocCallingContact(String id, String contactName, int type) throws RemoteException;

    void setVoipStateWithPriority(boolean isOn, int priority, int extraFullDuplexCallPriority) throws RemoteException;

    abstract class Stub extends Binder implements IPocCallSrvApiEx {
        private static final String DESCRIPTOR = "com.dream.callapi.IPocCallSrvApiEx";
        static final int TRANSACTION_addDreamCallSrvListener = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_removeDreamCallSrvListener = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_addDrmCallSrvListener = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_removeDrmCallSrvListener = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getPhoneSdkVersion = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_setCallLibVersionInfo = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_isAllowedAcceptCallForCallNum = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_isAllowedInitiateCallForCallNum = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_setPocCallingContact = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_setVoipStateWithPriority = IBinder.FIRST_CALL_TRANSACTION + 9;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when caller and service share a process, else a Proxy over the binder.
         */
        public static IPocCallSrvApiEx asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IPocCallSrvApiEx) {
                return (IPocCallSrvApiEx) iin;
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
                case TRANSACTION_addDreamCallSrvListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IPocCallSrvListener _arg0 = IPocCallSrvListener.Stub.asInterface(data.readStrongBinder());
                    int _arg1 = data.readInt();
                    String _arg2 = data.readString();
                    boolean _result = addDreamCallSrvListener(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_removeDreamCallSrvListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IPocCallSrvListener _arg0 = IPocCallSrvListener.Stub.asInterface(data.readStrongBinder());
                    removeDreamCallSrvListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addDrmCallSrvListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IDrmCallSrvListener _arg0 = IDrmCallSrvListener.Stub.asInterface(data.readStrongBinder());
                    int _arg1 = data.readInt();
                    String _arg2 = data.readString();
                    boolean _result = addDrmCallSrvListener(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_removeDrmCallSrvListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IDrmCallSrvListener _arg0 = IDrmCallSrvListener.Stub.asInterface(data.readStrongBinder());
                    removeDrmCallSrvListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPhoneSdkVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getPhoneSdkVersion();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setCallLibVersionInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    setCallLibVersionInfo(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isAllowedAcceptCallForCallNum: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    ResultInfo _result = isAllowedAcceptCallForCallNum(_arg0);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isAllowedInitiateCallForCallNum: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    ResultInfo _result = isAllowedInitiateCallForCallNum(_arg0);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_setPocCallingContact: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    int _arg2 = data.readInt();
                    setPocCallingContact(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setVoipStateWithPriority: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    setVoipStateWithPriority(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IPocCallSrvApiEx {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean addDreamCallSrvListener(IPocCallSrvListener listener, int binderType, String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    _data.writeInt(binderType);
                    _data.writeString(packageName);
                    mRemote.transact(Stub.TRANSACTION_addDreamCallSrvListener, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeDreamCallSrvListener(IPocCallSrvListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_removeDreamCallSrvListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean addDrmCallSrvListener(IDrmCallSrvListener listener, int binderType, String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    _data.writeInt(binderType);
                    _data.writeString(packageName);
                    mRemote.transact(Stub.TRANSACTION_addDrmCallSrvListener, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeDrmCallSrvListener(IDrmCallSrvListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_removeDrmCallSrvListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getPhoneSdkVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPhoneSdkVersion, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setCallLibVersionInfo(int version, String date) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(version);
                    _data.writeString(date);
                    mRemote.transact(Stub.TRANSACTION_setCallLibVersionInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ResultInfo isAllowedAcceptCallForCallNum(int callType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(callType);
                    mRemote.transact(Stub.TRANSACTION_isAllowedAcceptCallForCallNum, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? ResultInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ResultInfo isAllowedInitiateCallForCallNum(int callType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(callType);
                    mRemote.transact(Stub.TRANSACTION_isAllowedInitiateCallForCallNum, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? ResultInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setPocCallingContact(String id, String contactName, int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(id);
                    _data.writeString(contactName);
                    _data.writeInt(type);
                    mRemote.transact(Stub.TRANSACTION_setPocCallingContact, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setVoipStateWithPriority(boolean isOn, int priority, int extraFullDuplexCallPriority) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isOn ? 1 : 0);
                    _data.writeInt(priority);
                    _data.writeInt(extraFullDuplexCallPriority);
                    mRemote.transact(Stub.TRANSACTION_setVoipStateWithPriority, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
