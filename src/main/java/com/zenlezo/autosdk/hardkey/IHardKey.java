/*
 * Binder interface for the hardware-key service, made up of the method set, a Stub base class that
 * the service side extends to receive calls, and a Proxy that marshals calls from clients. Each
 * method has a transaction code. The Proxy writes the interface token and then the arguments in a
 * fixed order, and Stub.onTransact checks the token and reads the arguments back in that same
 * order before calling the implementation. The five key-event methods are sent one-way with no
 * reply. The callback registration, unregistration and low-power methods wait for a reply carrying
 * an exception status, and getLowPowerEnable also returns a boolean encoded as an int.
 */
package com.zenlezo.autosdk.hardkey;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Booleans cross the binder as ints: 1 for true, 0 for false. Any non-zero value read back counts
 * as true.
 */
public interface IHardKey extends IInterface {
	public void RecordVideoKeyEvent(int keyCode, boolean key_action) throws android.os.RemoteException;
	public void RecordAudioKeyEvent(int keyCode, boolean key_action) throws android.os.RemoteException;
	public void PhotoKeyEvent(int keyCode, boolean key_action) throws android.os.RemoteException;
	public void PTTKeyEvent(int keyCode, boolean key_action) throws android.os.RemoteException;
	public void AlarmKeyEvent(int keyCode, boolean key_action) throws android.os.RemoteException;
	public void registerHardKeyCallback(IHardKeyCallback chl) throws android.os.RemoteException;
	public void unregisterHardKeyCallback(IHardKeyCallback chl) throws android.os.RemoteException;
	public void registerProgrammableCallBack(IProgrammableCallBack pl) throws android.os.RemoteException;
	public void unregisterProgrammableCallBack(IProgrammableCallBack pl) throws android.os.RemoteException;
	public boolean getLowPowerEnable() throws android.os.RemoteException;
	public void setLowPowerEnable(boolean enable) throws android.os.RemoteException;
	
    /**
     * The service-side base class. Attaching the descriptor in the constructor is what lets
     * asInterface, called in the same process, hand back this object directly instead of a Proxy.
     */
    public static abstract class Stub extends Binder implements IHardKey {
    	/**
    	 * Both sides must use the identical string, because enforceInterface rejects a parcel
    	 * whose leading token differs.
    	 */
    	private static final String DESCRIPTOR = "com.zenlezo.autosdk.hardkey.IHardKey";
        
        /** Construct the stub at attach it to the interface. */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }
        
        /**
         * Cast an IBinder object into an IHardKey interface,
         * generating a proxy if needed.
         */
        public static IHardKey asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // In the process that owns the Stub, queryLocalInterface finds it, and calls skip
            // marshalling entirely. Across processes it returns null, and the binder is wrapped in
            // a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IHardKey))) {
                return ((IHardKey) iin);
            }
            return new IHardKey.Stub.Proxy(obj);
        }
        
        /**
         * A Stub is its own binder, and this is the object sent to clients.
         */
        public IBinder asBinder() {
            return this;
        }
        
        /**
         * Dispatches on the transaction code and returns true for every handled code. Any code not
         * listed falls through to Binder.onTransact. Each case must read fields in exactly the
         * order the matching Proxy method wrote them.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {  
        	boolean key_action;
        	switch (code) {
        	// Answers descriptor queries without checking a token, as the binder framework
        	// expects.
        	case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        	// The one-way cases read keyCode and then the action int, and write nothing to reply
        	// because the Proxy sends no reply parcel. For example, a Proxy call with 24 and true
        	// writes 24 and then 1, which are read back here as 24 and true.
        	case TRANSACTION_RecordVideoKeyEvent: {
        		data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                key_action = (0 != data.readInt());;
                
                this.RecordVideoKeyEvent(_arg0,key_action);
                return true;
        	}
        	case TRANSACTION_RecordAudioKeyEvent: {
        		data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                key_action = (0 != data.readInt());;
                
                this.RecordAudioKeyEvent(_arg0,key_action);
                return true;
        	}
        	case TRANSACTION_PhotoKeyEvent: {
        		data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                key_action = (0 != data.readInt());;
                
                this.PhotoKeyEvent(_arg0,key_action);
                return true;
        	}
        	case TRANSACTION_PTTKeyEvent: {
        		data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                key_action = (0 != data.readInt());;
                
                this.PTTKeyEvent(_arg0,key_action);
                return true;
        	}
        	case TRANSACTION_AlarmKeyEvent: {
        		data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                key_action = (0 != data.readInt());;
                
                this.AlarmKeyEvent(_arg0,key_action);
                return true;
        	}
            // The callback arrives as a strong binder and is turned back into the callback
            // interface. writeNoException writes the status word that the Proxy's readException
            // consumes.
            case TRANSACTION_registerHardKeyCallback: {
                data.enforceInterface(DESCRIPTOR);
                IHardKeyCallback _arg0 = IHardKeyCallback.Stub.asInterface(data.readStrongBinder());
                this.registerHardKeyCallback(_arg0);
                reply.writeNoException();
                return true;
            }
            // The binder read here is handed to the implementation as an IHardKeyCallback, and the
            // implementation must match it to the one sent at registration.
            case TRANSACTION_unregisterHardKeyCallback: {
                data.enforceInterface(DESCRIPTOR);
                IHardKeyCallback _arg0;
                _arg0 = IHardKeyCallback.Stub.asInterface(data.readStrongBinder());
                this.unregisterHardKeyCallback(_arg0);
                reply.writeNoException();
                return true;
            }
            // This follows the same pattern as the hard-key registration, but for the single-int
            // programmable callback.
            case TRANSACTION_registerProgrammableCallBack: {
                data.enforceInterface(DESCRIPTOR);
                IProgrammableCallBack _arg0 = IProgrammableCallBack.Stub.asInterface(data.readStrongBinder());
                this.registerProgrammableCallBack(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_unregisterProgrammableCallBack: {
                data.enforceInterface(DESCRIPTOR);
                IProgrammableCallBack _arg0;
                _arg0 = IProgrammableCallBack.Stub.asInterface(data.readStrongBinder());
                this.unregisterProgrammableCallBack(_arg0);
                reply.writeNoException();
                return true;
            }
            // The status is written before the result because the Proxy calls readException and
            // then readInt, in that order.
            case TRANSACTION_getLowPowerEnable: {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getLowPowerEnable();
                reply.writeNoException();
                reply.writeInt(((_result) ? (1) : (0)));
                return true;
            }
            // The enable flag arrives as an int, where 0 means false and any other value means
            // true.
            case TRANSACTION_setLowPowerEnable: {
                data.enforceInterface(DESCRIPTOR);
                boolean _arg0;
                _arg0 = (0 != data.readInt());
                this.setLowPowerEnable(_arg0);
                reply.writeNoException();
                return true;
            }
        }
        // Unknown codes go to Binder, which handles the framework's own codes and returns false
        // for the rest.
        return super.onTransact(code, data, reply, flags);
        }
        
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION. The Stub and the Proxy share these
         * constants, and the remote side must use the same value for each method or calls land on
         * the wrong case.
         */
        static final int TRANSACTION_RecordVideoKeyEvent = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_RecordAudioKeyEvent = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_PhotoKeyEvent = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_PTTKeyEvent = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_AlarmKeyEvent = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_registerHardKeyCallback = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_unregisterHardKeyCallback = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_registerProgrammableCallBack = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_unregisterProgrammableCallBack = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_getLowPowerEnable = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_setLowPowerEnable = (IBinder.FIRST_CALL_TRANSACTION + 10);

        /**
         * The client-side implementation used when the service lives in another process. It only
         * marshals calls; no state is held apart from the remote binder.
         */
        private static class Proxy implements IHardKey
        {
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
        	
        	/**
        	 * FLAG_ONEWAY makes transact return without waiting for the service, so reply stays
        	 * null and no remote exception comes back. The data parcel is recycled in finally even
        	 * if transact throws.
        	 */
        	public void RecordVideoKeyEvent(int keyCode, boolean key_action) throws android.os.RemoteException
        	{        		
        		Parcel data = Parcel.obtain();
        		Parcel reply = null;
        		try {
        			data.writeInterfaceToken(DESCRIPTOR);
        			data.writeInt(keyCode);
        			data.writeInt(key_action ? 1 : 0);
        			mRemote.transact(TRANSACTION_RecordVideoKeyEvent, data, reply, FLAG_ONEWAY);
        		} finally {
        			data.recycle();
        		}
        	}
        	
        	/**
        	 * Same one-way layout as RecordVideoKeyEvent, sent under its own transaction code.
        	 */
        	public void RecordAudioKeyEvent(int keyCode, boolean key_action) throws android.os.RemoteException
        	{        		
        		Parcel data = Parcel.obtain();
        		Parcel reply = null;
        		try {
        			data.writeInterfaceToken(DESCRIPTOR);
        			data.writeInt(keyCode);
        			data.writeInt(key_action ? 1 : 0);
        			mRemote.transact(TRANSACTION_RecordAudioKeyEvent, data, reply, FLAG_ONEWAY);
        		} finally {
        			data.recycle();
        		}
        	}
        	
        	/**
        	 * Same one-way layout, sent under the photo transaction code.
        	 */
        	public void PhotoKeyEvent(int keyCode, boolean key_action) throws android.os.RemoteException
        	{        		
        		Parcel data = Parcel.obtain();
        		Parcel reply = null;
        		try {
        			data.writeInterfaceToken(DESCRIPTOR);
        			data.writeInt(keyCode);
        			data.writeInt(key_action ? 1 : 0);
        			mRemote.transact(TRANSACTION_PhotoKeyEvent, data, reply, FLAG_ONEWAY);
        		} finally {
        			data.recycle();
        		}
        	}
        	
        	/**
        	 * Same one-way layout, sent under the PTT transaction code.
        	 */
        	public void PTTKeyEvent(int keyCode, boolean key_action) throws android.os.RemoteException
        	{        		
        		Parcel data = Parcel.obtain();
        		Parcel reply = null;
        		try {
        			data.writeInterfaceToken(DESCRIPTOR);
        			data.writeInt(keyCode);
        			data.writeInt(key_action ? 1 : 0);
        			mRemote.transact(TRANSACTION_PTTKeyEvent, data, reply, FLAG_ONEWAY);
        		} finally {
        			data.recycle();
        		}
        	}
        	
        	/**
        	 * Same one-way layout, sent under the alarm transaction code.
        	 */
        	public void AlarmKeyEvent(int keyCode, boolean key_action) throws android.os.RemoteException
        	{        		
        		Parcel data = Parcel.obtain();
        		Parcel reply = null;
        		try {
        			data.writeInterfaceToken(DESCRIPTOR);
        			data.writeInt(keyCode);
        			data.writeInt(key_action ? 1 : 0);
        			mRemote.transact(TRANSACTION_AlarmKeyEvent, data, reply, FLAG_ONEWAY);
        		} finally {
        			data.recycle();
        		}
        	}
        	
        	/**
        	 * This is a blocking call. A null callback is written as a null binder. readException
        	 * rethrows any exception the service reported, and both parcels are recycled whatever
        	 * the outcome.
        	 */
        	public void registerHardKeyCallback(IHardKeyCallback chl) throws RemoteException {
        		Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                	_data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((chl != null)) ? (chl.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerHardKeyCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
        	}
        	
        	/**
        	 * The callback's binder identity is what the service sees, so the same object that was
        	 * registered must be passed to unregister.
        	 */
        	public void unregisterHardKeyCallback(IHardKeyCallback chl) throws RemoteException {
        		Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                	_data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((chl != null)) ? (chl.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterHardKeyCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
        	}
        	
        	/**
        	 * This marshals a programmable callback the same way, waiting for the service's status
        	 * before returning.
        	 */
        	public void registerProgrammableCallBack(IProgrammableCallBack pl) throws RemoteException {
        		Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                	_data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((pl != null)) ? (pl.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerProgrammableCallBack, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
        	}
        	
        	/**
        	 * Like the other unregister call, this blocks until the service has processed the
        	 * request or reported an error.
        	 */
        	public void unregisterProgrammableCallBack(IProgrammableCallBack pl) throws RemoteException {
        		Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                	_data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((pl != null)) ? (pl.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterProgrammableCallBack, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
        	}
        	
        	/**
        	 * The result int is read only after readException, so a reported error is thrown
        	 * before any value is read. A reply of 0 gives false; anything else gives true.
        	 */
        	public boolean getLowPowerEnable() throws RemoteException {
        		Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                	_data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getLowPowerEnable, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
        		return _result;
        	}
        	
        	/**
        	 * Writes the flag as 1 or 0 and blocks until the service replies with its status.
        	 */
        	public void setLowPowerEnable(boolean enable) throws RemoteException {
        		Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                	_data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((enable) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_setLowPowerEnable, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
        	}
        }
    }
}
