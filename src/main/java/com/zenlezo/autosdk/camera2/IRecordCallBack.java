package com.zenlezo.autosdk.camera2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/*
 * Camera recording callback handed to ICameraStatus; nothing in this tree calls into it.
 */
public interface IRecordCallBack extends IInterface {

    abstract class Stub extends Binder implements IRecordCallBack {
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.camera2.IRecordCallBack";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when caller and service share a process, else a Proxy over the binder.
         */
        public static IRecordCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IRecordCallBack) {
                return (IRecordCallBack) iin;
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
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRecordCallBack {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
