package com.dream.callapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/*
 * Callbacks of the call service to a POC client registered through
 * IPocCallSrvApiEx.addDreamCallSrvListener; DreamCallSrvListenerStub implements them.
 */
public interface IPocCallSrvListener extends IInterface {

    void onRssiChanged(int value) throws RemoteException;

    void onIncomingCall() throws RemoteException;

    void onCallEnd() throws RemoteException;

    void onPtt(boolean status) throws RemoteException;

    void onTopButton(int status) throws RemoteException;

    void onChannelButtonChanged(boolean isUpMode) throws RemoteException;

    abstract class Stub extends Binder implements IPocCallSrvListener {
        private static final String DESCRIPTOR = "com.dream.callapi.IPocCallSrvListener";
        static final int TRANSACTION_onRssiChanged = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onIncomingCall = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onCallEnd = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onPtt = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onTopButton = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onChannelButtonChanged = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when caller and service share a process, else a Proxy over the binder.
         */
        public static IPocCallSrvListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IPocCallSrvListener) {
                return (IPocCallSrvListener) iin;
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
                case TRANSACTION_onRssiChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    onRssiChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onIncomingCall: {
                    data.enforceInterface(DESCRIPTOR);
                    onIncomingCall();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCallEnd: {
                    data.enforceInterface(DESCRIPTOR);
                    onCallEnd();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPtt: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    onPtt(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onTopButton: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    onTopButton(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onChannelButtonChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    onChannelButtonChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IPocCallSrvListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onRssiChanged(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onRssiChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onIncomingCall() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onIncomingCall, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onCallEnd() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onCallEnd, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onPtt(boolean status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(status ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_onPtt, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onTopButton(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(status);
                    mRemote.transact(Stub.TRANSACTION_onTopButton, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onChannelButtonChanged(boolean isUpMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isUpMode ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_onChannelButtonChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
