/*
 * Defines a Binder IPC contract for reading and changing wireless settings (Wi-Fi, access point,
 * Bluetooth, network), plus a generic event call. A client gets an instance through
 * Stub.asInterface. In the service's own process that is the Stub subclass itself; elsewhere it is
 * a Proxy that packs the arguments into a Parcel and sends them with a numeric transaction code.
 * On the service side, Stub.onTransact reads that code, unpacks the arguments in the same order
 * and calls the abstract method that a concrete subclass implements. Setters are sent one-way with
 * no reply, while getters block and read back one int or String after checking for an exception
 * reported by the service.
 */
package com.zenlezo.autosdk.wireless;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IWirelessSetting extends IInterface {
	/**
	 * Base class for the service implementation: a subclass supplies the nineteen interface
	 * methods, and incoming Binder calls reach them through onTransact. Because the Stub is itself
	 * a Binder, one instance can be published as the service.
	 */
	public static abstract class Stub extends Binder implements IWirelessSetting {
		/**
		 * Written first into every request and checked by enforceInterface on receipt. Client and
		 * service must use the identical string, or enforceInterface throws and the call is
		 * rejected.
		 */
		private static final String DESCRIPTOR = "com.zenlezo.autosdk.wireless.IWirelessSetting";
		/**
		 * Codes run from 1 to 19. setEvent has 1 on its own, and each other setter n is paired
		 * with its getter n+1, for example setWifiMac 4 and getWifiMac 5, or setNetworkEnable 18
		 * and getNetworkState 19. Each value must equal both the literal passed to transact by the
		 * matching Proxy method and the case label in onTransact, or calls land on the wrong
		 * method.
		 */
		static final int TRANSACTION_getBluetoothMac = 15;
		static final int TRANSACTION_getBluetoothName = 17;
		static final int TRANSACTION_getBluetoothState = 13;
		static final int TRANSACTION_getNetworkState = 19;
		static final int TRANSACTION_getWifiAPName = 9;
		static final int TRANSACTION_getWifiAPPasswd = 11;
		static final int TRANSACTION_getWifiMac = 5;
		static final int TRANSACTION_getWifiMode = 7;
		static final int TRANSACTION_getWifiState = 3;
		static final int TRANSACTION_setBluetoothEnable = 12;
		static final int TRANSACTION_setBluetoothMac = 14;
		static final int TRANSACTION_setBluetoothName = 16;
		static final int TRANSACTION_setEvent = 1;
		static final int TRANSACTION_setNetworkEnable = 18;
		static final int TRANSACTION_setWifiAPName = 8;
		static final int TRANSACTION_setWifiAPPasswd = 10;
		static final int TRANSACTION_setWifiEnable = 2;
		static final int TRANSACTION_setWifiMac = 4;
		static final int TRANSACTION_setWifiMode = 6;

		/**
		 * Client-side implementation wrapping the remote binder. Each method only builds a request
		 * Parcel, calls transact and unpacks the reply; no service logic runs here.
		 */
		private static class Proxy implements IWirelessSetting {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				this.mRemote = remote;
			}

			public IBinder asBinder() {
				return this.mRemote;
			}

			/**
			 * Every getter follows this pattern. It writes the token, then calls transact with
			 * flag 0 so the call blocks until the service replies. readException rethrows any
			 * exception the service reported, before the value is read. The reply is read in the
			 * order onTransact wrote it (exception header, then value), and both parcels are
			 * returned to the pool in finally, even when an exception escapes.
			 */
			public String getBluetoothMac() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					this.mRemote.transact(15, _data, _reply, 0);
					_reply.readException();
					String _result = _reply.readString();
					return _result;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			/**
			 * Same request shape as the String getters; only the final read differs, taking an int
			 * instead of a String.
			 */
			public int getBluetoothState() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					this.mRemote.transact(13, _data, _reply, 0);
					_reply.readException();
					int _result = _reply.readInt();
					return _result;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public String getBluetoothName() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					this.mRemote.transact(17, _data, _reply, 0);
					_reply.readException();
					String _result = _reply.readString();
					return _result;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			/**
			 * Returns the same token the Proxy writes into each request, without any remote call.
			 */
			public String getInterfaceDescriptor() {
				return IWirelessSetting.Stub.DESCRIPTOR;
			}

			public int getNetworkState() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					this.mRemote.transact(19, _data, _reply, 0);
					_reply.readException();
					int _result = _reply.readInt();
					return _result;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public String getWifiAPName() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					this.mRemote.transact(9, _data, _reply, 0);
					_reply.readException();
					String _result = _reply.readString();
					return _result;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public String getWifiAPPasswd() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					this.mRemote.transact(11, _data, _reply, 0);
					_reply.readException();
					String _result = _reply.readString();
					return _result;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public String getWifiMac() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					this.mRemote.transact(5, _data, _reply, 0);
					_reply.readException();
					String _result = _reply.readString();
					return _result;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public int getWifiMode() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					this.mRemote.transact(7, _data, _reply, 0);
					_reply.readException();
					int _result = _reply.readInt();
					return _result;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public int getWifiState() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					this.mRemote.transact(3, _data, _reply, 0);
					_reply.readException();
					int _result = _reply.readInt();
					return _result;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			/**
			 * Every setter follows this pattern. Arguments are written in parameter order, and
			 * onTransact reads them back in that order, so reordering one side alone mixes up the
			 * values. transact uses flag 1 (one-way) with a null reply, so the call returns
			 * without waiting and an exception thrown inside the service never reaches this
			 * caller.
			 */
			public void setBluetoothEnable(int nBluetoothEna, int nSynchronisation) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					_data.writeInt(nBluetoothEna);
					_data.writeInt(nSynchronisation);
					this.mRemote.transact(12, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			public void setBluetoothMac(int nBluetoothMac, String csBluetoothMac) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					_data.writeInt(nBluetoothMac);
					_data.writeString(csBluetoothMac);
					this.mRemote.transact(14, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			public void setBluetoothName(int nBluetoothName, String csBluetoothName) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					_data.writeInt(nBluetoothName);
					_data.writeString(csBluetoothName);
					this.mRemote.transact(16, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			/**
			 * Same one-way shape as the other setters; the int code and the String argument are
			 * passed through as they are, with no checks on this side.
			 */
			public void setEvent(int code, String csArg) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					_data.writeInt(code);
					_data.writeString(csArg);
					this.mRemote.transact(1, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			public void setNetworkEnable(int nWwanStatus, int nSynchronisation) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					_data.writeInt(nWwanStatus);
					_data.writeInt(nSynchronisation);
					this.mRemote.transact(18, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			public void setWifiAPName(int nWifiAPName, String csWifiAPName) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					_data.writeInt(nWifiAPName);
					_data.writeString(csWifiAPName);
					this.mRemote.transact(8, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			public void setWifiAPPasswd(int nWifiAPPasswd, String csWifiAPPasswd) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					_data.writeInt(nWifiAPPasswd);
					_data.writeString(csWifiAPPasswd);
					this.mRemote.transact(10, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			public void setWifiEnable(int nWifiStatus, int nSynchronisation) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					_data.writeInt(nWifiStatus);
					_data.writeInt(nSynchronisation);
					this.mRemote.transact(2, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			public void setWifiMac(int nWifiMac, String csWifiMac) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					_data.writeInt(nWifiMac);
					_data.writeString(csWifiMac);
					this.mRemote.transact(4, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			/**
			 * Sends two ints rather than an int and a String; case 6 in onTransact reads two ints
			 * to match.
			 */
			public void setWifiMode(int nWifiMode, int nWifiModePwd) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IWirelessSetting.Stub.DESCRIPTOR);
					_data.writeInt(nWifiMode);
					_data.writeInt(nWifiModePwd);
					this.mRemote.transact(6, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}
		}

		/**
		 * Registers this object under DESCRIPTOR so that queryLocalInterface in the same process
		 * returns it directly, letting asInterface skip the Proxy.
		 */
		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Returns null for a null binder. It returns the local object when the binder lives in
		 * this process and carries this interface; otherwise it returns a new Proxy, so every call
		 * crosses processes through transact.
		 */
		public static IWirelessSetting asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			// A local interface registered under this descriptor but of another type is also
			// treated as remote and wrapped in a Proxy instead of being cast.
			if (iin == null || !(iin instanceof IWirelessSetting)) {
				return new Proxy(obj);
			}
			return (IWirelessSetting) iin;
		}

		public IBinder asBinder() {
			return this;
		}

		/**
		 * Dispatches on the transaction code. Each known case first runs enforceInterface, which
		 * throws if the request's token differs from DESCRIPTOR, and then reads the arguments in
		 * the order the Proxy wrote them.
		 */
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				// Setter cases write nothing to reply, matching the one-way sends from the Proxy;
				// returning true marks the code as handled.
				case 1:
					data.enforceInterface(DESCRIPTOR);
					setEvent(data.readInt(), data.readString());
					return true;
				case 2:
					data.enforceInterface(DESCRIPTOR);
					setWifiEnable(data.readInt(), data.readInt());
					return true;
				// Getter cases write the no-exception header before the value, because the Proxy
				// calls readException before it reads the result.
				case 3:
					data.enforceInterface(DESCRIPTOR);
					int _result = getWifiState();
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				case 4:
					data.enforceInterface(DESCRIPTOR);
					setWifiMac(data.readInt(), data.readString());
					return true;
				case 5:
					data.enforceInterface(DESCRIPTOR);
					String _result2 = getWifiMac();
					reply.writeNoException();
					reply.writeString(_result2);
					return true;
				case 6:
					data.enforceInterface(DESCRIPTOR);
					setWifiMode(data.readInt(), data.readInt());
					return true;
				case 7:
					data.enforceInterface(DESCRIPTOR);
					int _result3 = getWifiMode();
					reply.writeNoException();
					reply.writeInt(_result3);
					return true;
				case 8:
					data.enforceInterface(DESCRIPTOR);
					setWifiAPName(data.readInt(), data.readString());
					return true;
				case 9:
					data.enforceInterface(DESCRIPTOR);
					String _result4 = getWifiAPName();
					reply.writeNoException();
					reply.writeString(_result4);
					return true;
				case 10:
					data.enforceInterface(DESCRIPTOR);
					setWifiAPPasswd(data.readInt(), data.readString());
					return true;
				case 11:
					data.enforceInterface(DESCRIPTOR);
					String _result5 = getWifiAPPasswd();
					reply.writeNoException();
					reply.writeString(_result5);
					return true;
				case 12:
					data.enforceInterface(DESCRIPTOR);
					setBluetoothEnable(data.readInt(), data.readInt());
					return true;
				case 13:
					data.enforceInterface(DESCRIPTOR);
					int _result6 = getBluetoothState();
					reply.writeNoException();
					reply.writeInt(_result6);
					return true;
				case 14:
					data.enforceInterface(DESCRIPTOR);
					setBluetoothMac(data.readInt(), data.readString());
					return true;
				case 15:
					data.enforceInterface(DESCRIPTOR);
					String _result7 = getBluetoothMac();
					reply.writeNoException();
					reply.writeString(_result7);
					return true;
				case 16:
					data.enforceInterface(DESCRIPTOR);
					setBluetoothName(data.readInt(), data.readString());
					return true;
				case 17:
					data.enforceInterface(DESCRIPTOR);
					String _result8 = getBluetoothName();
					reply.writeNoException();
					reply.writeString(_result8);
					return true;
				case 18:
					data.enforceInterface(DESCRIPTOR);
					setNetworkEnable(data.readInt(), data.readInt());
					return true;
				case 19:
					data.enforceInterface(DESCRIPTOR);
					int _result9 = getNetworkState();
					reply.writeNoException();
					reply.writeInt(_result9);
					return true;
				// Answers a descriptor query by writing only DESCRIPTOR into the reply, with no
				// token check and no exception header.
				case 1598968902:
					reply.writeString(DESCRIPTOR);
					return true;
				// Unknown codes go to Binder's own handling, which returns false for codes it does
				// not recognise.
				default:
					return super.onTransact(code, data, reply, flags);
			}
		}
	}

	/**
	 * Getters block the caller until the service answers. WirelessSettingManager turns a failure
	 * of these calls into null for String results and -1 for int results.
	 */
	String getBluetoothMac() throws RemoteException;

	int getBluetoothState() throws RemoteException;

	String getBluetoothName() throws RemoteException;

	int getNetworkState() throws RemoteException;

	String getWifiAPName() throws RemoteException;

	String getWifiAPPasswd() throws RemoteException;

	String getWifiMac() throws RemoteException;

	int getWifiMode() throws RemoteException;

	int getWifiState() throws RemoteException;

	/**
	 * Setters are delivered one-way, so returning from one does not mean the service has applied
	 * the change.
	 */
	void setBluetoothEnable(int nBluetoothEna, int nSynchronisation) throws RemoteException;

	void setBluetoothMac(int nBluetoothMac, String csBluetoothMac) throws RemoteException;

	void setBluetoothName(int nBluetoothName, String csBluetoothName) throws RemoteException;

	void setEvent(int code, String csArg) throws RemoteException;

	void setNetworkEnable(int nWwanStatus, int nSynchronisation) throws RemoteException;

	void setWifiAPName(int nWifiAPName, String csWifiAPName) throws RemoteException;

	void setWifiAPPasswd(int nWifiAPPasswd, String csWifiAPPasswd) throws RemoteException;

	void setWifiEnable(int nWifiStatus, int nSynchronisation) throws RemoteException;

	void setWifiMac(int nWifiMac, String csWifiMac) throws RemoteException;

	void setWifiMode(int nWifiMode, int nWifiModePwd) throws RemoteException;
}
