/*
 * Declares a one-method binder callback that delivers a single int key, using the same Stub and
 * Proxy arrangement. asInterface returns the in-process Stub or wraps a remote binder in a Proxy.
 * The Proxy writes the token and the int and sends a one-way transact, and Stub.onTransact checks
 * the token, reads the int and calls onProgrammableCallBack on the receiver's subclass.
 */
package com.zenlezo.autosdk.hardkey;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IProgrammableCallBack extends IInterface {

    void onProgrammableCallBack(int key) throws RemoteException;

    abstract class Stub extends Binder implements IProgrammableCallBack {
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.hardkey.IProgrammableCallBack";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IProgrammableCallBack instance,
         * creating a proxy if needed.
         */
        public static IProgrammableCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IProgrammableCallBack) {
                return (IProgrammableCallBack) iin;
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
         * Only one call code exists, so this is the single value both sides must agree on.
         */
        static final int TRANSACTION_onProgrammableCallBack = IBinder.FIRST_CALL_TRANSACTION;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case TRANSACTION_onProgrammableCallBack:
                    // A parcel whose token is not DESCRIPTOR makes enforceInterface throw before
                    // any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    {
                        // The int is passed through unchanged with no range check, so whatever
                        // value the sender wrote reaches the receiver as is.
                        int a0 = data.readInt();
                        this.onProgrammableCallBack(a0);
                        return true;
                    }

                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IProgrammableCallBack {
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
            public void onProgrammableCallBack(int key)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(key);
                    // The send is one-way: the caller does not wait and receives no reply. The
                    // Parcel is recycled in finally whether or not transact throws.
                    mRemote.transact(
                            Stub.TRANSACTION_onProgrammableCallBack, data,
                            null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
