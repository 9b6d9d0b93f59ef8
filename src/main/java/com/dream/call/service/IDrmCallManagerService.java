/*
 * Defines the binder contract of the call manager service with AIDL-style plumbing. A client gets
 * an object through Stub.asInterface: in the same process this is the service's own Stub,
 * otherwise a Proxy that turns each method into a numbered synchronous transaction. On the service
 * side onTransact checks the interface token, calls the matching abstract method and writes the
 * reply. The Proxy then reads back any exception and, for the two getters, a binder wrapped into
 * another interface. Both sides must agree on DESCRIPTOR and on the transaction numbers.
 */
package com.dream.call.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dream.callapi.IDrmCallSrvApi;
import com.dream.callapi.IPocCallSrvApiEx;

public interface IDrmCallManagerService extends IInterface {

    /**
     * Through the Proxy each call blocks until the service replies, and RemoteException reports a
     * failed transaction.
     */
    void requestPhysicalPtt() throws RemoteException;

    void releasePhysicalPtt() throws RemoteException;

    /**
     * Both getters return a separate binder interface, and the service may return null, which
     * onTransact sends as a null binder.
     */
    IDrmCallSrvApi getDreamCallApi() throws RemoteException;

    void setContactWidgetPendingIntent() throws RemoteException;

    void getLatestBroadcastToWidgetCall() throws RemoteException;

    IPocCallSrvApiEx getPocCallApiEx() throws RemoteException;

    abstract class Stub extends Binder implements IDrmCallManagerService {
        /**
         * Interface token written by every Proxy call and checked by onTransact; if the two sides
         * disagree, enforceInterface throws SecurityException.
         */
        private static final String DESCRIPTOR = "com.dream.call.service.IDrmCallManagerService";
        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION, for example getDreamCallApi is
         * FIRST_CALL_TRANSACTION + 2 on both sides. A peer built with different numbers would
         * invoke the wrong method.
         */
        static final int TRANSACTION_requestPhysicalPtt = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_releasePhysicalPtt = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getDreamCallApi = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_setContactWidgetPendingIntent = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getLatestBroadcastToWidgetCall = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_getPocCallApiEx = (IBinder.FIRST_CALL_TRANSACTION + 5);

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it when caller and service share a process.
            attachInterface(this, DESCRIPTOR);
        }


        /**
         * A null binder gives null. A local match is returned as is, so in-process calls skip
         * parceling, and any other binder is wrapped in a new Proxy.
         */
        public static IDrmCallManagerService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
            if (iIn != null && iIn instanceof IDrmCallManagerService) {
                return (IDrmCallManagerService) iIn;
            }
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_requestPhysicalPtt:
                    data.enforceInterface(DESCRIPTOR);
                    requestPhysicalPtt();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_releasePhysicalPtt:
                    data.enforceInterface(DESCRIPTOR);
                    releasePhysicalPtt();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getPocCallApiEx:
                    data.enforceInterface(DESCRIPTOR);
                    IPocCallSrvApiEx _result2 = getPocCallApiEx();
                    reply.writeNoException();
                    // Writes the returned interface's binder, or a null binder when the
                    // implementation returned null.
                    reply.writeStrongBinder(_result2 != null ? _result2.asBinder() : null);
                    return true;
                case TRANSACTION_getDreamCallApi:
                    data.enforceInterface(DESCRIPTOR);
                    IDrmCallSrvApi _result = getDreamCallApi();
                    reply.writeNoException();
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    return true;
                case TRANSACTION_setContactWidgetPendingIntent:
                    data.enforceInterface(DESCRIPTOR);
                    setContactWidgetPendingIntent();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getLatestBroadcastToWidgetCall:
                    data.enforceInterface(DESCRIPTOR);
                    getLatestBroadcastToWidgetCall();
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client-side view of the remote service; it holds only the remote binder and no other
         * state.
         */
        private static class Proxy implements IDrmCallManagerService {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void requestPhysicalPtt() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_requestPhysicalPtt, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void releasePhysicalPtt() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_releasePhysicalPtt, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IDrmCallSrvApi getDreamCallApi() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getDreamCallApi, _data, _reply, 0);
                    _reply.readException();
                    // The binder is read only after readException, so the reply is consumed in the
                    // order onTransact wrote it.
                    IDrmCallSrvApi _result = IDrmCallSrvApi.Stub.asInterface(_reply.readStrongBinder());
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setContactWidgetPendingIntent() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_setContactWidgetPendingIntent, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void getLatestBroadcastToWidgetCall() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getLatestBroadcastToWidgetCall, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IPocCallSrvApiEx getPocCallApiEx() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getPocCallApiEx, _data, _reply, 0);
                    _reply.readException();
                    // Same reply order as getDreamCallApi: exception header first, then the
                    // binder.
                    IPocCallSrvApiEx _result = IPocCallSrvApiEx.Stub.asInterface(_reply.readStrongBinder());
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }
}
