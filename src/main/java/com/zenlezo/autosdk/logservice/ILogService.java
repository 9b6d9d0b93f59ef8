/*
 * Defines a cross-process logging contract of eighteen calls, each carrying a class name, a method
 * name and, for most of them, a detail string. Stub.asInterface turns an IBinder into either the
 * in-process implementation or a Proxy. The Proxy packs a call's arguments into a Parcel behind
 * the DESCRIPTOR token and sends it under a fixed transaction code. On the receiving side,
 * Stub.onTransact checks the token, reads the strings back in the same order and dispatches to the
 * abstract method that a service subclass implements. The codes and the argument order must agree
 * on both sides, or a call lands on the wrong method or reads shifted arguments.
 */
package com.zenlezo.autosdk.logservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method returns void and takes only strings, so the whole contract can travel as one-way
 * binder messages with no reply to read back.
 */
public interface ILogService extends IInterface {
    void writeBT(String cls, String methodName, String detail) throws android.os.RemoteException;
    void writeBattery(String cls, String methodName, String detail) throws android.os.RemoteException;
    void writeCameraSensor(String cls, String methodName, String detail) throws android.os.RemoteException;
    void writeCapture(String cls, String methodName, String detail) throws android.os.RemoteException;
    void writeG_Sensor(String cls, String methodName, String detail) throws android.os.RemoteException;
    void writeImportantAudioFile(String cls, String methodName, String detail) throws android.os.RemoteException;
    void writeImportantVideoFile(String cls, String methodName, String detail) throws android.os.RemoteException;
    /**
     * Takes no detail argument; Proxy writes two strings for it and onTransact reads two, and the
     * same holds for writeTFCardRunout and writePowerOff.
     */
    void writePowerOn(String cls, String methodName) throws android.os.RemoteException;
    void writeRecordStart(String cls, String methodName, String detail) throws android.os.RemoteException;
    void writeRecordStop(String cls, String methodName, String detail) throws android.os.RemoteException;
    void writeSoundRecordStart(String cls, String methodName, String detail) throws android.os.RemoteException;
    void writeSoundRecordStop(String cls, String methodName, String detail) throws android.os.RemoteException;
    void writeTFCard(String cls, String methodName, String detail) throws android.os.RemoteException;
    void writeTFCardFree(String cls, String methodName, String detail) throws android.os.RemoteException;
    void writeTFCardRunout(String cls, String methodName) throws android.os.RemoteException;
    void writeWIFI(String cls, String methodName, String detail) throws android.os.RemoteException;
    void writeBatteryPowerLow(String cls, String methodName, String detail) throws RemoteException;
    void writePowerOff(String cls, String methodName) throws RemoteException;

    /**
     * Base class for the service side: a subclass implements the write methods and is registered
     * as a Binder, while remote clients reach it through Proxy.
     */
    public static abstract class Stub extends Binder implements ILogService {
        /**
         * Written as the interface token on every outgoing call and checked on every incoming one,
         * so both processes must use the identical string.
         */
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.logservice.ILogService";
        /**
         * Codes that onTransact switches on; each Proxy method passes the same number as a literal
         * to transact, so changing one of these without the matching literal breaks dispatch.
         */
        static final int TRANSACTION_writeBT = 5;
        static final int TRANSACTION_writeBattery = 6;
        static final int TRANSACTION_writeCameraSensor = 1;
        static final int TRANSACTION_writeCapture = 8;
        static final int TRANSACTION_writeG_Sensor = 3;
        static final int TRANSACTION_writeImportantAudioFile = 10;
        static final int TRANSACTION_writeImportantVideoFile = 13;
        static final int TRANSACTION_writePowerOn = 7;
        static final int TRANSACTION_writeRecordStart = 12;
        static final int TRANSACTION_writeRecordStop = 14;
        static final int TRANSACTION_writeSoundRecordStart = 9;
        static final int TRANSACTION_writeSoundRecordStop = 11;
        static final int TRANSACTION_writeTFCard = 2;
        static final int TRANSACTION_writeTFCardFree = 15;
        static final int TRANSACTION_writeTFCardRunout = 16;
        static final int TRANSACTION_writeWIFI = 4;
        static final int TRANSACTION_writeBatteryPowerLow = 17;
        static final int TRANSACTION_writePowerOff = 18;


        private static class Proxy implements ILogService {
            /**
             * Binder of the remote service; all traffic from this proxy goes through it.
             */
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            /**
             * Returns the remote binder rather than this wrapper, so callers can check liveness or
             * ping the real service through it.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * Every proxy method follows one pattern: obtain a Parcel, write the token, then the
             * strings in declaration order, then transact with its code.
             */
            public void writeCameraSensor(String cls, String methodName, String detail) throws RemoteException {
                // The Parcel comes from a shared pool, so it must be returned in the finally block
                // even when transact throws.
                Parcel _data = Parcel.obtain();
                try {
                    // The token lets the receiver's enforceInterface reject a parcel meant for a
                    // different interface before any string is read.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    _data.writeString(detail);
                    // Flag 1 is IBinder.FLAG_ONEWAY and the reply is null, so the call returns
                    // without waiting for the service, and nothing the service does or throws
                    // comes back here.
                    this.mRemote.transact(1, _data, null, 1);
                } finally {
                    // Runs on success and on a RemoteException alike, so a failed send does not
                    // leak the pooled Parcel.
                    _data.recycle();
                }
            }

            public void writeTFCard(String cls, String methodName, String detail) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    _data.writeString(detail);
                    this.mRemote.transact(2, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void writeG_Sensor(String cls, String methodName, String detail) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    _data.writeString(detail);
                    // Code 3 must match case 3 in onTransact, which reads these three strings back
                    // and calls writeG_Sensor.
                    this.mRemote.transact(3, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void writeWIFI(String cls, String methodName, String detail) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    _data.writeString(detail);
                    // For example, writeWIFI("A", "b", "c") sends code 4; case 4 on the other side
                    // reads "A", "b", "c" in that order and calls writeWIFI with them.
                    this.mRemote.transact(4, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void writeBT(String cls, String methodName, String detail) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    _data.writeString(detail);
                    this.mRemote.transact(5, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void writeBattery(String cls, String methodName, String detail) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    _data.writeString(detail);
                    this.mRemote.transact(6, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Two-argument variant: only cls and methodName go into the parcel, and case 7 reads
             * exactly two strings.
             */
            public void writePowerOn(String cls, String methodName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    this.mRemote.transact(7, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void writeCapture(String cls, String methodName, String detail) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    _data.writeString(detail);
                    this.mRemote.transact(8, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void writeSoundRecordStart(String cls, String methodName, String detail) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    _data.writeString(detail);
                    this.mRemote.transact(9, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void writeImportantAudioFile(String cls, String methodName, String detail) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    _data.writeString(detail);
                    this.mRemote.transact(10, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void writeSoundRecordStop(String cls, String methodName, String detail) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    _data.writeString(detail);
                    this.mRemote.transact(11, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void writeRecordStart(String cls, String methodName, String detail) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    _data.writeString(detail);
                    this.mRemote.transact(12, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void writeImportantVideoFile(String cls, String methodName, String detail) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    _data.writeString(detail);
                    this.mRemote.transact(13, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void writeRecordStop(String cls, String methodName, String detail) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    _data.writeString(detail);
                    this.mRemote.transact(14, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * From code 15 onward, onTransact names its cases with the TRANSACTION_ constants,
             * while this method still passes the literal 15.
             */
            @Override
            public void writeTFCardFree(String cls, String methodName, String detail) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    _data.writeString(detail);
                    this.mRemote.transact(15, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }


            /**
             * Writes only two strings under code 16; writing a third here would leave it unread on
             * the service side.
             */
            @Override
            public void writeTFCardRunout(String cls, String methodName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    this.mRemote.transact(16, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
            /**
             * Code 17 carries three strings, like the other event writers.
             */
            @Override
            public void writeBatteryPowerLow(String cls, String methodName, String detail)throws RemoteException{
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    _data.writeString(detail);
                    this.mRemote.transact(17, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }


            /**
             * Code 18 carries two strings, the same shape as writePowerOn.
             */
            @Override
            public void writePowerOff(String cls, String methodName)throws RemoteException{
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(cls);
                    _data.writeString(methodName);
                    this.mRemote.transact(18, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

        }

        /**
         * Registers this object under DESCRIPTOR so that queryLocalInterface in the same process
         * returns it directly instead of a proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when the binder lives in this process,
         * and otherwise a new Proxy around it.
         */
        public static ILogService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A non-null result means the service lives in this process, so calls can skip
            // parceling entirely.
            IInterface iin = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test guards against an object attached under the same descriptor that
            // does not implement ILogService; such a binder is wrapped in a Proxy.
            if (iin == null || !(iin instanceof ILogService)) {
                return new ILogService.Stub.Proxy(iBinder);
            }
            return (ILogService) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on the service side for each incoming transaction; returning true marks the code as
         * handled, and no reply is written for the logging codes.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // Throws SecurityException when the parcel's token is not DESCRIPTOR, so a
                    // mismatched caller never reaches the implementation.
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the three readString calls
                    // consume the strings in the order Proxy wrote them.
                    writeCameraSensor(data.readString(), data.readString(), data.readString());
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    writeTFCard(data.readString(), data.readString(), data.readString());
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    writeG_Sensor(data.readString(), data.readString(), data.readString());
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    writeWIFI(data.readString(), data.readString(), data.readString());
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    writeBT(data.readString(), data.readString(), data.readString());
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    writeBattery(data.readString(), data.readString(), data.readString());
                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads only two strings, matching the two that writePowerOn's proxy sends
                    // under code 7.
                    writePowerOn(data.readString(), data.readString());
                    return true;
                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    writeCapture(data.readString(), data.readString(), data.readString());
                    return true;
                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    writeSoundRecordStart(data.readString(), data.readString(), data.readString());
                    return true;
                case 10:
                    data.enforceInterface(DESCRIPTOR);
                    writeImportantAudioFile(data.readString(), data.readString(), data.readString());
                    return true;
                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    writeSoundRecordStop(data.readString(), data.readString(), data.readString());
                    return true;
                case 12:
                    data.enforceInterface(DESCRIPTOR);
                    writeRecordStart(data.readString(), data.readString(), data.readString());
                    return true;
                case 13:
                    data.enforceInterface(DESCRIPTOR);
                    writeImportantVideoFile(data.readString(), data.readString(), data.readString());
                    return true;
                case 14:
                    data.enforceInterface(DESCRIPTOR);
                    writeRecordStop(data.readString(), data.readString(), data.readString());
                    return true;
                // Cases 15 to 18 behave exactly like the numbered cases above, just spelled with
                // the constants.
                case TRANSACTION_writeTFCardFree:
                    data.enforceInterface(DESCRIPTOR);
                    writeTFCardFree(data.readString(), data.readString(), data.readString());
                    return true;
                case TRANSACTION_writeTFCardRunout:
                    data.enforceInterface(DESCRIPTOR);
                    writeTFCardRunout(data.readString(), data.readString());
                    return true;
                case TRANSACTION_writeBatteryPowerLow:
                    data.enforceInterface(DESCRIPTOR);
                    writeBatteryPowerLow(data.readString(), data.readString(), data.readString());
                    return true;
                case TRANSACTION_writePowerOff:
                    data.enforceInterface(DESCRIPTOR);
                    writePowerOff(data.readString(), data.readString());
                    return true;

                // Answers the framework's descriptor query by writing DESCRIPTOR into the reply.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Unknown codes go to Binder's own handling, which covers framework codes and
                // reports anything else as not handled.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
