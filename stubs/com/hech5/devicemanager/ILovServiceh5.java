package com.hech5.devicemanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/*
 * Stand-in for the device manager service of the device maker (bound by LovUtility,
 * component com.hech5.devicemanager/.DeviceManagerService): the binder interface with the calls
 * DeviceManager makes, as the client half of the AIDL shape (Stub.asInterface and its Proxy). No
 * such service runs here, so nothing binds to it, and nothing here implements the service side.
 */
public interface ILovServiceh5 extends IInterface {

    int getLedStatus() throws RemoteException;

    int getLedColor() throws RemoteException;

    boolean setLedColor(int index, boolean on) throws RemoteException;

    void setFlash(int mode, int led, int duration) throws RemoteException;

    boolean isInfraredOpen() throws RemoteException;

    boolean setInfraredBrightness(int brightness) throws RemoteException;

    boolean isIRCutEnabled() throws RemoteException;

    boolean setIRCutEnabled(boolean enabled) throws RemoteException;

    boolean isWifiEnabled() throws RemoteException;

    boolean setWifiEnabled(boolean enabled) throws RemoteException;

    boolean isBluetoothEnabled() throws RemoteException;

    boolean setBluetoothEnabled(boolean enabled) throws RemoteException;

    boolean isGPSEnabled() throws RemoteException;

    boolean setGPSEnabled(boolean enabled) throws RemoteException;

    boolean isAirplaneModeOn() throws RemoteException;

    void setAirplaneModeOn(boolean on) throws RemoteException;

    void shutdown(boolean confirm) throws RemoteException;

    void goToSleep() throws RemoteException;

    void wakeUp() throws RemoteException;

    void resetDevice() throws RemoteException;

    long getBootTime() throws RemoteException;

    void setTime(long miliseconds) throws RemoteException;

    boolean isSystemUIPanelDragDownEnable() throws RemoteException;

    boolean setSystemUIPanelDragDownEnable(boolean enable) throws RemoteException;

    boolean isAdbEnable() throws RemoteException;

    boolean enableAdb(boolean enable) throws RemoteException;

    boolean isAdbOpened() throws RemoteException;

    boolean openOrCloseAdb(boolean open) throws RemoteException;

    boolean isAdbConfirmSkiped() throws RemoteException;

    void skipAdbConfirm(boolean skip) throws RemoteException;

    boolean isJustCloseBacklightWhenSleep() throws RemoteException;

    boolean justCloseBacklightWhenSleep(boolean enable) throws RemoteException;

    int getCameraMode() throws RemoteException;

    boolean setCameraMode(int mode) throws RemoteException;

    int getMicrophoneChannel() throws RemoteException;

    boolean switchMicrophone(int channel) throws RemoteException;

    boolean lockDevice() throws RemoteException;

    boolean unlockDevice() throws RemoteException;

    boolean isMtpEnable() throws RemoteException;

    boolean enableMtp(boolean enable) throws RemoteException;

    boolean isMtpOpened() throws RemoteException;

    boolean openOrCloseMtp(boolean open) throws RemoteException;

    boolean skipExteranlCameraConfirm(boolean skip) throws RemoteException;

    boolean isUsbDiskOpen() throws RemoteException;

    boolean setUsbDisk(boolean enabled) throws RemoteException;

    void setHideHomeKey(boolean hide) throws RemoteException;

    void setHideMenuKey(boolean hide) throws RemoteException;

    int getProximitySensorValue() throws RemoteException;

    void setFlashStatus(boolean enabled) throws RemoteException;

    void setSignalStatus(int index, boolean on, boolean flash) throws RemoteException;

    String getExternalSdCard() throws RemoteException;

    void setDisablePowerKeySleep(boolean enable) throws RemoteException;

    void setScreenBrightness(int screenBrightness) throws RemoteException;

    boolean isScreenOn() throws RemoteException;

    abstract class Stub extends Binder implements ILovServiceh5 {
        private static final String DESCRIPTOR = "com.hech5.devicemanager.ILovServiceh5";
        static final int TRANSACTION_getLedStatus = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getLedColor = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setLedColor = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_setFlash = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_isInfraredOpen = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_setInfraredBrightness = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_isIRCutEnabled = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_setIRCutEnabled = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_isWifiEnabled = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_setWifiEnabled = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_isBluetoothEnabled = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_setBluetoothEnabled = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_isGPSEnabled = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_setGPSEnabled = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_isAirplaneModeOn = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_setAirplaneModeOn = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_shutdown = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_goToSleep = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_wakeUp = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_resetDevice = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_getBootTime = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_setTime = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_isSystemUIPanelDragDownEnable = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_setSystemUIPanelDragDownEnable = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_isAdbEnable = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_enableAdb = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_isAdbOpened = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_openOrCloseAdb = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_isAdbConfirmSkiped = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_skipAdbConfirm = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_isJustCloseBacklightWhenSleep = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_justCloseBacklightWhenSleep = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_getCameraMode = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_setCameraMode = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_getMicrophoneChannel = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_switchMicrophone = IBinder.FIRST_CALL_TRANSACTION + 35;
        static final int TRANSACTION_lockDevice = IBinder.FIRST_CALL_TRANSACTION + 36;
        static final int TRANSACTION_unlockDevice = IBinder.FIRST_CALL_TRANSACTION + 37;
        static final int TRANSACTION_isMtpEnable = IBinder.FIRST_CALL_TRANSACTION + 38;
        static final int TRANSACTION_enableMtp = IBinder.FIRST_CALL_TRANSACTION + 39;
        static final int TRANSACTION_isMtpOpened = IBinder.FIRST_CALL_TRANSACTION + 40;
        static final int TRANSACTION_openOrCloseMtp = IBinder.FIRST_CALL_TRANSACTION + 41;
        static final int TRANSACTION_skipExteranlCameraConfirm = IBinder.FIRST_CALL_TRANSACTION + 42;
        static final int TRANSACTION_isUsbDiskOpen = IBinder.FIRST_CALL_TRANSACTION + 43;
        static final int TRANSACTION_setUsbDisk = IBinder.FIRST_CALL_TRANSACTION + 44;
        static final int TRANSACTION_setHideHomeKey = IBinder.FIRST_CALL_TRANSACTION + 45;
        static final int TRANSACTION_setHideMenuKey = IBinder.FIRST_CALL_TRANSACTION + 46;
        static final int TRANSACTION_getProximitySensorValue = IBinder.FIRST_CALL_TRANSACTION + 47;
        static final int TRANSACTION_setFlashStatus = IBinder.FIRST_CALL_TRANSACTION + 48;
        static final int TRANSACTION_setSignalStatus = IBinder.FIRST_CALL_TRANSACTION + 49;
        static final int TRANSACTION_getExternalSdCard = IBinder.FIRST_CALL_TRANSACTION + 50;
        static final int TRANSACTION_setDisablePowerKeySleep = IBinder.FIRST_CALL_TRANSACTION + 51;
        static final int TRANSACTION_setScreenBrightness = IBinder.FIRST_CALL_TRANSACTION + 52;
        static final int TRANSACTION_isScreenOn = IBinder.FIRST_CALL_TRANSACTION + 53;

        /**
         * The local object when caller and service share a process, else a Proxy over the binder.
         */
        public static ILovServiceh5 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ILovServiceh5) {
                return (ILovServiceh5) iin;
            }
            return new Proxy(obj);
        }

        private static class Proxy implements ILovServiceh5 {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public int getLedStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getLedStatus, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getLedColor() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getLedColor, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setLedColor(int index, boolean on) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    _data.writeInt(on ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setLedColor, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setFlash(int mode, int led, int duration) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode);
                    _data.writeInt(led);
                    _data.writeInt(duration);
                    mRemote.transact(Stub.TRANSACTION_setFlash, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isInfraredOpen() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isInfraredOpen, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setInfraredBrightness(int brightness) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(brightness);
                    mRemote.transact(Stub.TRANSACTION_setInfraredBrightness, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isIRCutEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isIRCutEnabled, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setIRCutEnabled(boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enabled ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setIRCutEnabled, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isWifiEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isWifiEnabled, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setWifiEnabled(boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enabled ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setWifiEnabled, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isBluetoothEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isBluetoothEnabled, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setBluetoothEnabled(boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enabled ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setBluetoothEnabled, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isGPSEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isGPSEnabled, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setGPSEnabled(boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enabled ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setGPSEnabled, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAirplaneModeOn() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isAirplaneModeOn, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setAirplaneModeOn(boolean on) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(on ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setAirplaneModeOn, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void shutdown(boolean confirm) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(confirm ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_shutdown, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void goToSleep() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_goToSleep, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void wakeUp() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_wakeUp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void resetDevice() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_resetDevice, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long getBootTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getBootTime, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setTime(long miliseconds) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(miliseconds);
                    mRemote.transact(Stub.TRANSACTION_setTime, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isSystemUIPanelDragDownEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isSystemUIPanelDragDownEnable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setSystemUIPanelDragDownEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setSystemUIPanelDragDownEnable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAdbEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isAdbEnable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean enableAdb(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_enableAdb, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAdbOpened() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isAdbOpened, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean openOrCloseAdb(boolean open) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(open ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_openOrCloseAdb, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAdbConfirmSkiped() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isAdbConfirmSkiped, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void skipAdbConfirm(boolean skip) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(skip ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_skipAdbConfirm, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isJustCloseBacklightWhenSleep() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isJustCloseBacklightWhenSleep, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean justCloseBacklightWhenSleep(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_justCloseBacklightWhenSleep, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getCameraMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCameraMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setCameraMode(int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode);
                    mRemote.transact(Stub.TRANSACTION_setCameraMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getMicrophoneChannel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getMicrophoneChannel, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean switchMicrophone(int channel) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(channel);
                    mRemote.transact(Stub.TRANSACTION_switchMicrophone, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean lockDevice() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_lockDevice, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean unlockDevice() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_unlockDevice, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isMtpEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isMtpEnable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean enableMtp(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_enableMtp, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isMtpOpened() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isMtpOpened, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean openOrCloseMtp(boolean open) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(open ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_openOrCloseMtp, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean skipExteranlCameraConfirm(boolean skip) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(skip ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_skipExteranlCameraConfirm, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isUsbDiskOpen() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isUsbDiskOpen, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setUsbDisk(boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enabled ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setUsbDisk, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setHideHomeKey(boolean hide) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(hide ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setHideHomeKey, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setHideMenuKey(boolean hide) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(hide ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setHideMenuKey, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getProximitySensorValue() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getProximitySensorValue, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setFlashStatus(boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enabled ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setFlashStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setSignalStatus(int index, boolean on, boolean flash) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    _data.writeInt(on ? 1 : 0);
                    _data.writeInt(flash ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setSignalStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getExternalSdCard() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getExternalSdCard, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDisablePowerKeySleep(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setDisablePowerKeySleep, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setScreenBrightness(int screenBrightness) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(screenBrightness);
                    mRemote.transact(Stub.TRANSACTION_setScreenBrightness, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isScreenOn() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isScreenOn, _data, _reply, 0);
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
