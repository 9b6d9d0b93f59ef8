package com.shuguo.emmcore;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/*
 * Stand-in for the EMM service of the device maker (bound by AidlManager, component
 * com.shuguo.emmcore/.EMMService): the binder interface with the one call AidlManager makes, as
 * the client half of the AIDL shape (Stub.asInterface and its Proxy). No such service runs here,
 * so nothing binds to it, and nothing here implements the service side.
 */
public interface IEMMService extends IInterface {

    boolean enableMtkLog(boolean enable) throws RemoteException;

    abstract class Stub extends Binder implements IEMMService {
        private static final String DESCRIPTOR = "com.shuguo.emmcore.IEMMService";
        static final int TRANSACTION_enableMtkLog = IBinder.FIRST_CALL_TRANSACTION + 0;

        /**
         * The local object when caller and service share a process, else a Proxy over the binder.
         */
        public static IEMMService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IEMMService) {
                return (IEMMService) iin;
            }
            return new Proxy(obj);
        }

        private static class Proxy implements IEMMService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean enableMtkLog(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_enableMtkLog, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
