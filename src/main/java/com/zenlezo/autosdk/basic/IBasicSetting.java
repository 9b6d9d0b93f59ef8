/*
 * Defines a Binder interface for reading and writing a set of device settings across processes,
 * with its Stub (receiving side) and Proxy (calling side). A caller gets an IBasicSetting from
 * asInterface. For a remote binder this is a Proxy, which packs each call's arguments into a
 * Parcel and sends them with a transaction code. The remote Stub's onTransact unpacks the
 * arguments in the same order and calls the implementing subclass. Every setter is sent one-way,
 * so the caller does not wait and gets no result or exception back, while every getter is a
 * blocking round trip that returns one int or String. The descriptor string and the transaction
 * numbering must be identical in every process that uses this interface.
 */
package com.zenlezo.autosdk.basic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each setter takes an int id and then one value, and that is also the wire order: the Proxy
 * writes id first and onTransact reads it first. Getters take no arguments. Proxy methods throw
 * RemoteException when the underlying transact fails.
 */
public interface IBasicSetting extends IInterface {

    /**
     * Sent one-way, so the caller never learns whether the event string was handled; a null string
     * travels as null through writeString/readString.
     */
    void setEvent(int id, String ev) throws RemoteException;

    void setLanguage(int id, int language) throws RemoteException;

    /**
     * Answered synchronously with the int the receiving implementation returns; this interface
     * gives the value no fixed meaning or range.
     */
    int getLanguage() throws RemoteException;

    void setFormatTFCard(int id, int status) throws RemoteException;

    int getFormatTFCard() throws RemoteException;

    void setDiskSwitch(int id, int disk_switch) throws RemoteException;

    int getDiskSwitch() throws RemoteException;

    void setOnlineUpgrade(int id, int state) throws RemoteException;

    int getOnlineUpgrade() throws RemoteException;

    void setFactoryReset(int id, int status) throws RemoteException;

    int getFactoryReset() throws RemoteException;

    void setSleepTime(int id, int time) throws RemoteException;

    int getSleepTime() throws RemoteException;

    /**
     * The date is carried as free text; nothing in this code checks its format.
     */
    void setDate(int id, String date) throws RemoteException;

    String getDate() throws RemoteException;

    void setTimeFormat(int id, int format) throws RemoteException;

    int getTimeFormat() throws RemoteException;

    void setTime(int id, String time) throws RemoteException;

    /**
     * Returns the receiver's string as-is, which may be null.
     */
    String getTime() throws RemoteException;

    void setDeviceEncryption(int id, int encryption) throws RemoteException;

    int getDeviceEncryption() throws RemoteException;


    /**
     * Base class for the service side: it is both a Binder, so it can be handed to other
     * processes, and an IBasicSetting whose abstract methods receive the decoded incoming calls.
     */
    abstract class Stub extends Binder implements IBasicSetting {
        /**
         * Token written at the head of every request and checked by enforceInterface on receipt,
         * and also the key used by attachInterface and queryLocalInterface; if the two sides
         * disagree on it, every call fails the check.
         */
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.basic.IBasicSetting";

        /**
         * Each method has a code of FIRST_CALL_TRANSACTION plus a fixed index, running from 0 to
         * 20. Proxy and onTransact must use the same list, because shifting an index makes a call
         * land on a different method. For example, getLanguage is always FIRST_CALL_TRANSACTION +
         * 2 on both sides.
         */
        static final int TRANSACTION_setEvent = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_setLanguage = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getLanguage = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_setFormatTFCard = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getFormatTFCard = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_setDiskSwitch = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getDiskSwitch = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_setOnlineUpgrade = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_getOnlineUpgrade = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_setFactoryReset = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_getFactoryReset = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_setSleepTime = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_getSleepTime = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_setDate = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_getDate = (IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_setTimeFormat = (IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_getTimeFormat = (IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_setTime = (IBinder.FIRST_CALL_TRANSACTION + 17);
        static final int TRANSACTION_getTime = (IBinder.FIRST_CALL_TRANSACTION + 18);
        static final int TRANSACTION_setDeviceEncryption = (IBinder.FIRST_CALL_TRANSACTION + 19);
        static final int TRANSACTION_getDeviceEncryption = (IBinder.FIRST_CALL_TRANSACTION + 20);

        /**
         * Registers this object under DESCRIPTOR so that queryLocalInterface on this binder,
         * within this process, returns it; this is what lets asInterface skip the Proxy for local
         * callers.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a raw IBinder into an IBasicSetting. A null binder gives null. A binder owned by
         * this process gives the Stub itself, so calls become direct method calls with no
         * parceling. Any other binder is wrapped in a new Proxy on each call.
         */
        public static IBasicSetting asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // If a local interface is registered under the same descriptor but does not implement
            // IBasicSetting, the instanceof test fails and the code falls through to creating a
            // Proxy.
            if (((iin != null) && (iin instanceof IBasicSetting))) {
                return ((IBasicSetting) iin);
            }
            return new IBasicSetting.Stub.Proxy(obj);
        }

        /**
         * Returns the Stub itself because it is the Binder; the Proxy's asBinder returns the
         * remote binder instead.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming transaction by its code. Each case checks the interface token,
         * reads the arguments in exactly the order the Proxy wrote them, calls the implementation
         * and returns true to mark the code as handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                // The framework's descriptor query is answered by writing DESCRIPTOR into the
                // reply, without a token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_setEvent: {
                    // enforceInterface throws SecurityException when the token at the head of data
                    // is not DESCRIPTOR, so a parcel built for another interface never reaches
                    // setEvent.
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    // No reply is written for any setter: the Proxy sends setters with FLAG_ONEWAY
                    // and a null reply parcel, so no caller reads a reply.
                    setEvent(_arg0, _arg1);
                    return true;
                }

                case TRANSACTION_setLanguage: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    // The reads mirror the Proxy's writes: setLanguage(3, 1) is written as 3 then
                    // 1 and read back as id 3, language 1. Because both values are plain ints,
                    // swapping the two reads would silently swap them.
                    int _arg1 = data.readInt();
                    this.setLanguage(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getLanguage: {
                    data.enforceInterface(descriptor);
                    int _result = this.getLanguage();
                    // writeNoException must come before the result, because the Proxy calls
                    // readException before readInt; it writes the marker that says no exception
                    // follows.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }

                case TRANSACTION_setFormatTFCard: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setFormatTFCard(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getFormatTFCard: {
                    data.enforceInterface(descriptor);
                    int _result = this.getFormatTFCard();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }

                case TRANSACTION_setDiskSwitch: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setDiskSwitch(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getDiskSwitch: {
                    data.enforceInterface(descriptor);
                    int _result = this.getDiskSwitch();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }

                case TRANSACTION_setOnlineUpgrade: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setOnlineUpgrade(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getOnlineUpgrade: {
                    data.enforceInterface(descriptor);
                    int _result = this.getOnlineUpgrade();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }

                case TRANSACTION_setFactoryReset: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setFactoryReset(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getFactoryReset: {
                    data.enforceInterface(descriptor);
                    int _result = this.getFactoryReset();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }

                case TRANSACTION_setSleepTime: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setSleepTime(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getSleepTime: {
                    data.enforceInterface(descriptor);
                    int _result = this.getSleepTime();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }

                case TRANSACTION_setDate: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    // The string is read with readString to match the Proxy's writeString, so a
                    // null date arrives as null.
                    String _arg1 = data.readString();
                    this.setDate(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getDate: {
                    data.enforceInterface(descriptor);
                    String _result = this.getDate();
                    reply.writeNoException();
                    // A null date from the implementation is written as a null string and reaches
                    // the caller as null.
                    reply.writeString(_result);
                    return true;
                }

                case TRANSACTION_setTimeFormat: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setTimeFormat(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getTimeFormat: {
                    data.enforceInterface(descriptor);
                    int _result = this.getTimeFormat();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }

                case TRANSACTION_setTime: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    this.setTime(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getTime: {
                    data.enforceInterface(descriptor);
                    String _result = this.getTime();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }

                case TRANSACTION_setDeviceEncryption: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setDeviceEncryption(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getDeviceEncryption: {
                    data.enforceInterface(descriptor);
                    int _result = this.getDeviceEncryption();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            // Codes not matched above go to Binder.onTransact, which handles the framework's own
            // codes and returns false for any others.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side used when the service lives in another process. Each method fills a pooled
         * Parcel with the token and arguments and sends it through mRemote with the matching code.
         */
        private static class Proxy implements IBasicSetting {
            /**
             * The remote binder that every call goes through; it is set once in the constructor
             * and never replaced.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * One-way send: transact returns once the request is handed off, so the caller gets no
             * confirmation, and an exception raised by the receiver is not reported back.
             */
            public void setEvent(int id, String ev) throws RemoteException {
                // Parcel.obtain takes a parcel from a shared pool, which is why recycle sits in
                // finally and runs even when transact throws.
                Parcel _data = Parcel.obtain();
                try {
                    // The token has to be written before any argument, because onTransact checks
                    // it before reading anything.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeString(ev);
                    // The reply is null because a FLAG_ONEWAY call never carries a reply back.
                    this.mRemote.transact(TRANSACTION_setEvent, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void setLanguage(int id, int language) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(language);
                    this.mRemote.transact(Stub.TRANSACTION_setLanguage, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Synchronous round trip: transact with flags 0 blocks until the receiver's onTransact
             * has filled the reply.
             */
            public int getLanguage() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getLanguage, _data, _reply, 0);
                    // readException rethrows an exception the receiver wrote into the reply;
                    // otherwise it consumes the no-exception marker so that readInt starts at the
                    // result.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    // Both parcels return to the pool whether or not the call threw; _result is
                    // returned only after a successful read.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public void setFormatTFCard(int id, int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(status);
                    this.mRemote.transact(Stub.TRANSACTION_setFormatTFCard, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public int getFormatTFCard() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getFormatTFCard, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * disk_switch is sent as a raw int; this code forwards any value without checking its
             * range.
             */
            public void setDiskSwitch(int id, int disk_switch) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(disk_switch);
                    this.mRemote.transact(Stub.TRANSACTION_setDiskSwitch, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public int getDiskSwitch() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDiskSwitch, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public void setOnlineUpgrade(int id, int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(state);
                    this.mRemote.transact(Stub.TRANSACTION_setOnlineUpgrade, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Same layout as every int getter: token out; marker, then one int, back.
             */
            public int getOnlineUpgrade() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getOnlineUpgrade, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Returns as soon as the request is handed off, so a getFactoryReset issued right
             * afterwards may still see the earlier value if the one-way call has not yet been
             * processed.
             */
            public void setFactoryReset(int id, int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(status);
                    this.mRemote.transact(Stub.TRANSACTION_setFactoryReset, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public int getFactoryReset() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getFactoryReset, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * The sleep time travels as a plain int with no unit or bounds applied here; the value
             * 0 is forwarded like any other.
             */
            public void setSleepTime(int id, int time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(time);
                    this.mRemote.transact(Stub.TRANSACTION_setSleepTime, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public int getSleepTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getSleepTime, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * The date text is written with writeString and sent one-way; neither side of this
             * code checks its format.
             */
            public void setDate(int id, String date) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeString(date);
                    this.mRemote.transact(Stub.TRANSACTION_setDate, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Returns whatever string the receiver wrote, including null.
             */
            public String getDate() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDate, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public void setTimeFormat(int id, int format) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(format);
                    this.mRemote.transact(Stub.TRANSACTION_setTimeFormat, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public int getTimeFormat() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTimeFormat, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same wire layout as setDate (an int id, then a String); the two calls are told apart
             * only by their transaction codes, 17 and 13.
             */
            public void setTime(int id, String time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeString(time);
                    this.mRemote.transact(Stub.TRANSACTION_setTime, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Reads the string with readString after readException, mirroring the Stub's
             * writeNoException then writeString.
             */
            public String getTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTime, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * The last setter, code 19; it follows the same pattern of token, id, value and
             * one-way send.
             */
            public void setDeviceEncryption(int id, int encryption) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(encryption);
                    this.mRemote.transact(Stub.TRANSACTION_setDeviceEncryption, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 20, the highest in the list; readInt after readException returns the int the
             * Stub wrote after writeNoException.
             */
            public int getDeviceEncryption() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDeviceEncryption, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
