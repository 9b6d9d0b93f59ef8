/*
 * Defines a binder callback contract for five hard-key events, each carrying two booleans, plus
 * the Stub and Proxy that carry those calls between processes. A sender holding an IBinder calls
 * Stub.asInterface. That returns the local object when it lives in this process, or otherwise
 * wraps the binder in a Proxy. The Proxy writes the interface token and both flags into a Parcel
 * and issues a one-way transact. On the receiving side Binder dispatches to Stub.onTransact, which
 * checks the token, reads the two ints back as booleans and calls the matching method that the
 * receiver's Stub subclass implements.
 */
package com.zenlezo.autosdk.hardkey;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IHardKeyCallback extends IInterface {

    void onAlarmInputKeyEvent(boolean flashIn, boolean key) throws RemoteException;

    void onRecordAudioInputKeyEvent(boolean flashIn, boolean key) throws RemoteException;

    void onPTTInputKeyEvent(boolean flashIn, boolean key) throws RemoteException;

    void onRecordVideoInputKeyEvent(boolean flashIn, boolean key) throws RemoteException;

    void onShutterInputKeyEvent(boolean flashIn, boolean key) throws RemoteException;

    abstract class Stub extends Binder implements IHardKeyCallback {
        /**
         * Every Proxy call writes this string as the interface token, and enforceInterface in
         * onTransact checks it, so both sides must hold the identical descriptor.
         */
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.hardkey.IHardKeyCallback";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IHardKeyCallback instance,
         * creating a proxy if needed.
         */
        public static IHardKeyCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            // queryLocalInterface returns the object attached in the Stub constructor only when
            // the binder belongs to this process, so same-process calls skip parceling; any other
            // binder is treated as remote and wrapped in a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IHardKeyCallback) {
                return (IHardKeyCallback) iin;
            }
            return new Proxy(obj);
        }

        /**
         * Returns the native "Binder" interface instance.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Codes count up from FIRST_CALL_TRANSACTION in an order that differs from the method
         * declarations. What matters is that Proxy and onTransact share these constants, because a
         * peer built with different numbering would dispatch to the wrong method.
         */
        static final int TRANSACTION_onPTTInputKeyEvent = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onAlarmInputKeyEvent = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onRecordVideoInputKeyEvent = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onRecordAudioInputKeyEvent = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onShutterInputKeyEvent = IBinder.FIRST_CALL_TRANSACTION + 4;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Each event case reads two ints in the order the Proxy wrote them, flashIn then key,
            // and treats any nonzero value as true. Nothing is written to reply, because the Proxy
            // sends these calls one-way with a null reply Parcel.
            switch (code) {
                case TRANSACTION_onPTTInputKeyEvent:
                    // enforceInterface throws if the incoming token is not DESCRIPTOR, so a parcel
                    // meant for another interface is never decoded as these arguments.
                    data.enforceInterface(DESCRIPTOR);
                    {
                        boolean a0 = (0 != data.readInt());
                        boolean a1 = (0 != data.readInt());
                        this.onPTTInputKeyEvent(a0, a1);
                        return true;
                    }
                case TRANSACTION_onAlarmInputKeyEvent:
                    data.enforceInterface(DESCRIPTOR);
                    {
                        boolean a0 = (0 != data.readInt());
                        boolean a1 = (0 != data.readInt());
                        this.onAlarmInputKeyEvent(a0, a1);
                        return true;
                    }
                case TRANSACTION_onRecordVideoInputKeyEvent:
                    data.enforceInterface(DESCRIPTOR);
                    {
                        boolean a0 = (0 != data.readInt());
                        boolean a1 = (0 != data.readInt());
                        this.onRecordVideoInputKeyEvent(a0, a1);
                        return true;
                    }
                case TRANSACTION_onRecordAudioInputKeyEvent:
                    data.enforceInterface(DESCRIPTOR);
                    {
                        boolean a0 = (0 != data.readInt());
                        boolean a1 = (0 != data.readInt());
                        this.onRecordAudioInputKeyEvent(a0, a1);
                        return true;
                    }
                case TRANSACTION_onShutterInputKeyEvent:
                    data.enforceInterface(DESCRIPTOR);
                    {
                        boolean a0 = (0 != data.readInt());
                        boolean a1 = (0 != data.readInt());
                        this.onShutterInputKeyEvent(a0, a1);
                        return true;
                    }
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Proxy keeps only the remote binder and forwards every call to it.
         */
        private static class Proxy implements IHardKeyCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onPTTInputKeyEvent(boolean flashIn, boolean key)
                    throws RemoteException {
                // The Parcel is taken from the pool and recycled in finally, so it is released
                // even when transact throws a RemoteException, for example on a dead binder.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Booleans travel as 1 or 0. For example, flashIn=true and key=false write 1
                    // then 0, which onTransact reads back as true and false.
                    data.writeInt(flashIn ? 1 : 0);
                    data.writeInt(key ? 1 : 0);
                    // With FLAG_ONEWAY, transact returns without waiting for the receiver, so the
                    // caller gets no result and exceptions thrown inside the receiver's method are
                    // not reported back here.
                    mRemote.transact(Stub.TRANSACTION_onPTTInputKeyEvent, data,
                            null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onAlarmInputKeyEvent(boolean flashIn, boolean key)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(flashIn ? 1 : 0);
                    data.writeInt(key ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_onAlarmInputKeyEvent, data,
                            null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onRecordVideoInputKeyEvent(boolean flashIn, boolean key)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(flashIn ? 1 : 0);
                    data.writeInt(key ? 1 : 0);
                    // The code must be the record-video constant for onTransact to route this call
                    // to onRecordVideoInputKeyEvent; the parcel layout is the same as in the other
                    // four calls.
                    mRemote.transact(
                            Stub.TRANSACTION_onRecordVideoInputKeyEvent, data,
                            null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onRecordAudioInputKeyEvent(boolean flashIn, boolean key)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(flashIn ? 1 : 0);
                    data.writeInt(key ? 1 : 0);
                    mRemote.transact(
                            Stub.TRANSACTION_onRecordAudioInputKeyEvent, data,
                            null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onShutterInputKeyEvent(boolean flashIn, boolean key)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(flashIn ? 1 : 0);
                    data.writeInt(key ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_onShutterInputKeyEvent,
                            data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
