/*
 * Defines a Binder IPC contract for a camera service. Callers can query camera and recording
 * state, control a secondary media stream and a floating window, take pictures, start or stop
 * recording, and register callbacks for stream data, recording and stream status. Stub is the
 * service-side base: its onTransact unpacks incoming Parcels and dispatches to the abstract
 * methods. Proxy is the client-side implementation: it packs arguments into Parcels and sends them
 * through transact. asInterface chooses between the in-process object and a Proxy. Both sides must
 * agree on the descriptor token, each transaction code and the exact order of values written and
 * read.
 */
package com.zenlezo.autosdk.camera2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a Proxy call crosses processes and can fail in
 * transport. When asInterface finds the object in the same process, callers invoke the
 * implementation directly and no Parcel is built.
 */
public interface ICameraStatus extends IInterface {

    boolean getCameraStatus() throws RemoteException;

    /**
     * Unlike the boolean getters, this passes the service's int through unchanged, so its range of
     * values is whatever the implementing service returns.
     */
    int getSecondStreamStatus() throws RemoteException;

    void closeCamera() throws RemoteException;

    /**
     * Despite returning nothing, this is a blocking call: the Proxy waits for the reply and
     * rethrows any exception the service reported.
     */
    void getUserCameraStatus(boolean status) throws RemoteException;

    void setSecondMediaStream(boolean enable) throws RemoteException;

    /**
     * The four values travel as plain ints in exactly this order, and the Stub reads them back in
     * the same order, so reordering parameters on one side only would swap width, height, frame
     * rate and bit rate.
     */
    void initSecondMediaStream(int width, int height, int frameRate, int bitRate) throws RemoteException;

    void setSecondMediaCodec(boolean enable) throws RemoteException;

    void setSecondMediaBitMode(int mode) throws RemoteException;

    void startSecondMediaStream() throws RemoteException;

    void stopSecondMediaStream() throws RemoteException;

    boolean getSecondMediaStreamStatus() throws RemoteException;

    void floatWindowShow(boolean show) throws RemoteException;

    void floatWindowRightShow() throws RemoteException;

    void floatWindowCenterShow() throws RemoteException;

    void takePicture() throws RemoteException;

    boolean checkRecording() throws RemoteException;

    void stopAlarmRecording() throws RemoteException;

    void startRecording() throws RemoteException;

    void stopRecording() throws RemoteException;

    /**
     * The callback crosses the process boundary as its binder, so the service receives a proxy to
     * the caller's callback object; a null callback is sent as a null binder.
     */
    void registerStreamDataCallback(IStreamDataCallback callback) throws RemoteException;

    void unregisterStreamDataCallback(IStreamDataCallback callback) throws RemoteException;

    void registerRecordCallBack(IRecordCallBack callback) throws RemoteException;

    void unRegisterRecordCallBack(IRecordCallBack callback) throws RemoteException;

    void registerStreamStatusCallBack(IStreamStatusCallBack callback) throws RemoteException;

    void unregisterStreamStatusCallBack(IStreamStatusCallBack callback) throws RemoteException;

    /**
     * Services subclass this and implement the interface methods; the Binder base routes each
     * incoming transaction to onTransact on a binder thread.
     */
    public abstract static class Stub extends Binder implements ICameraStatus {
        /**
         * The same string is also written inline at every use below, so renaming the interface
         * means changing every copy. A mismatch makes enforceInterface reject calls and makes
         * queryLocalInterface miss the local object.
         */
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.camera2.ICameraStatus";
        /**
         * Codes run consecutively from 1, the first code Binder allows for user calls. The switch
         * and the Proxy use the bare numbers rather than these names, so all three must stay in
         * step. For example, moving takePicture to 16 would make an old client's picture request
         * arrive as checkRecording.
         */
        static final int TRANSACTION_getCameraStatus = 1;
        static final int TRANSACTION_getSecondStreamStatus = 2;
        static final int TRANSACTION_closeCamera = 3;
        static final int TRANSACTION_getUserCameraStatus = 4;
        static final int TRANSACTION_setSecondMediaStream = 5;
        static final int TRANSACTION_initSecondMediaStream = 6;
        static final int TRANSACTION_setSecondMediaCodec = 7;
        static final int TRANSACTION_setSecondMediaBitMode = 8;
        static final int TRANSACTION_startSecondMediaStream = 9;
        static final int TRANSACTION_stopSecondMediaStream = 10;
        static final int TRANSACTION_getSecondMediaStreamStatus = 11;
        static final int TRANSACTION_floatWindowShow = 12;
        static final int TRANSACTION_floatWindowRightShow = 13;
        static final int TRANSACTION_floatWindowCenterShow = 14;
        static final int TRANSACTION_takePicture = 15;
        static final int TRANSACTION_checkRecording = 16;
        static final int TRANSACTION_stopAlarmRecording = 17;
        static final int TRANSACTION_startRecording = 18;
        static final int TRANSACTION_stopRecording = 19;
        static final int TRANSACTION_registerStreamDataCallback = 20;
        static final int TRANSACTION_unregisterStreamDataCallback = 21;
        static final int TRANSACTION_registerRecordCallBack = 22;
        static final int TRANSACTION_unRegisterRecordCallBack = 23;
        static final int TRANSACTION_registerStreamStatusCallBack = 24;
        static final int TRANSACTION_unregisterStreamStatusCallBack = 25;

        public Stub() {
            // Registering this object under the descriptor is what lets queryLocalInterface in the
            // same process hand back this object instead of a Proxy.
            this.attachInterface(this, "com.zenlezo.autosdk.camera2.ICameraStatus");
        }

        @Override
        public IBinder asBinder(){
            // The Stub is itself the Binder, so it is what gets written into Parcels when this
            // service object is passed to another process.
            return this;
        }

        /**
         * A null binder yields null, so callers must check the result before use.
         */
        public static ICameraStatus asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                // A non-null local interface means the service lives in this process, so it is
                // returned as is and calls skip marshalling; any other binder is wrapped in a new
                // Proxy on each call.
                IInterface localInterface = binder.queryLocalInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                return localInterface != null && localInterface instanceof ICameraStatus ? (ICameraStatus)localInterface : new Proxy(binder);
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case must read arguments in the order the matching Proxy method wrote them.
            // Two-way cases write the no-exception header before any result; one-way cases write
            // nothing, since their caller passed no reply Parcel.
            switch(code) {

                // INTERFACE_TRANSACTION
                case 1598968902:
                    // Answers the framework's descriptor query with this interface's name, and it
                    // does so without checking an interface token first.
                    reply.writeString("com.zenlezo.autosdk.camera2.ICameraStatus");
                    return true;

                case 1:
                    // Checks that the Parcel begins with the token the Proxy wrote via
                    // writeInterfaceToken; a Parcel built for another interface fails here before
                    // the method runs.
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    boolean cameraStatus = this.getCameraStatus();
                    // This header must precede the result, because the Proxy calls readException
                    // before readInt; swapping them would make the client misread the status word.
                    reply.writeNoException();
                    // Booleans travel as ints: 1 for true and 0 for false.
                    reply.writeInt(cameraStatus ? 1 : 0);
                    return true;

                case 2:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    int secondStreamStatus = this.getSecondStreamStatus();
                    reply.writeNoException();
                    // The int goes back exactly as the service produced it, so negative or large
                    // values survive the round trip.
                    reply.writeInt(secondStreamStatus);
                    return true;

                case 3:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // No reply is written here because the Proxy sends this call one-way with a
                    // null reply. Any exception thrown by the implementation therefore never
                    // reaches the caller.
                    this.closeCamera();
                    return true;

                case 4:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // Any nonzero int reads as true, so a value such as 2 from a foreign client
                    // still means enabled.
                    this.getUserCameraStatus(data.readInt() != 0);
                    // This is one of the few void cases that replies, because its Proxy waits for
                    // a reply and calls readException.
                    reply.writeNoException();
                    return true;

                case 5:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.setSecondMediaStream(data.readInt() != 0);
                    return true;

                case 6:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // Java evaluates arguments left to right, so the four reads receive width,
                    // height, frameRate and bitRate in the order the Proxy wrote them.
                    this.initSecondMediaStream(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    return true;

                case 7:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.setSecondMediaCodec(data.readInt() != 0);
                    return true;

                case 8:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // The mode int is passed straight through; the range of accepted values is
                    // left to the implementing service.
                    this.setSecondMediaBitMode(data.readInt());
                    return true;

                case 9:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.startSecondMediaStream();
                    return true;

                case 10:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.stopSecondMediaStream();
                    return true;

                case 11:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    boolean secondMediaStreamStatus = this.getSecondMediaStreamStatus();
                    reply.writeNoException();
                    reply.writeInt(secondMediaStreamStatus ? 1 : 0);
                    return true;

                case 12:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // The visibility flag is decoded with the same nonzero-means-true rule as the
                    // other boolean arguments.
                    this.floatWindowShow(data.readInt() != 0);
                    return true;

                case 13:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.floatWindowRightShow();
                    return true;

                case 14:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.floatWindowCenterShow();
                    return true;

                case 15:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.takePicture();
                    return true;

                case 16:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // checkRecording uses the same int encoding as getCameraStatus, with 1 meaning
                    // true.
                    boolean recording = this.checkRecording();
                    reply.writeNoException();
                    reply.writeInt(recording ? 1 : 0);
                    return true;

                case 17:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.stopAlarmRecording();
                    return true;

                case 18:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.startRecording();
                    return true;

                case 19:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.stopRecording();
                    return true;

                case 20:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // The caller's binder is turned back into a callback interface, either a proxy
                    // to the caller's process or the caller's own object when both sides share a
                    // process, and then handed to the service.
                    this.registerStreamDataCallback(IStreamDataCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;

                case 21:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // Unregistering gets a freshly unpacked interface for the same binder.
                    // Matching it to an earlier registration therefore depends on how the service
                    // compares callbacks, for example by the binder object.
                    this.unregisterStreamDataCallback(IStreamDataCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;

                case 22:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.registerRecordCallBack(IRecordCallBack.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;

                case 23:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.unRegisterRecordCallBack(IRecordCallBack.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;

                case 24:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.registerStreamStatusCallBack(IStreamStatusCallBack.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;

                case 25:
                    data.enforceInterface("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.unregisterStreamStatusCallBack(IStreamStatusCallBack.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;

                default:
                    // Codes outside 1 to 25 and the descriptor query go to Binder's default
                    // handling, which covers other framework transactions and returns false for
                    // unknown codes.
                    return super.onTransact(code, data, reply, flags);

            }

        }

        private static class Proxy implements ICameraStatus {
            /**
             * The remote binder is held for the Proxy's lifetime; once the service process dies,
             * transact on it throws instead of delivering.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                // Returns the wrapped remote binder, not the Proxy, so passing this object onward
                // sends the original service reference.
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.zenlezo.autosdk.camera2.ICameraStatus";
            }

            public boolean getCameraStatus() throws RemoteException {
                // Parcels come from a shared pool, and the finally blocks return them even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    // The token must be the first thing written, because the Stub's
                    // enforceInterface reads it before anything else.
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // Flag 0 makes this a blocking call: the thread waits until the service has
                    // filled the reply Parcel.
                    this.mRemote.transact(1, data, reply, 0);
                    // Rethrows any exception the service side reported in the reply header; on
                    // success, reading moves past the header to the result.
                    reply.readException();
                    Boolean value;
                    // Any nonzero int becomes true, matching the Stub, which writes 1 for true and
                    // 0 for false.
                    if (reply.readInt() != 0) {
                        value = true;
                    } else {
                        value = false;
                    }

                    result = value;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            public int getSecondStreamStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int result;
                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                    // The int status is returned as the service wrote it, without mapping or range
                    // checks.
                    int value = reply.readInt();
                    result = value;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            public void closeCamera() throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // Flag 1 is Binder's one-way flag: transact returns without waiting for the
                    // service, so there is no reply to read and no service-side exception can
                    // surface here.
                    this.mRemote.transact(3, data, null, 1);
                } finally {
                    data.recycle();
                }

            }

            public void getUserCameraStatus(boolean status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // Sends the flag as 1 or 0, which the Stub turns back into a boolean with a
                    // nonzero test.
                    data.writeInt(status ? 1 : 0);
                    this.mRemote.transact(4, data, reply, 0);
                    // Even with no return value, this waits and checks the reply, so service-side
                    // failures surface to the caller as exceptions.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void setSecondMediaStream(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    data.writeInt(enable ? 1 : 0);
                    // One-way, so the order in which the service handles several such calls from
                    // different threads is not tied to the caller's timing.
                    this.mRemote.transact(5, data, null, 1);
                } finally {
                    data.recycle();
                }

            }

            public void initSecondMediaStream(int width, int height, int frameRate, int bitRate) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // The order of these four writes is the contract with the Stub's four reads;
                    // an added field must be appended on both sides in the same position.
                    data.writeInt(width);
                    data.writeInt(height);
                    data.writeInt(frameRate);
                    data.writeInt(bitRate);
                    // Being one-way, this returns before the service has applied the settings, so
                    // a following call that depends on them has no guarantee the initialisation
                    // has run.
                    this.mRemote.transact(6, data, null, 1);
                } finally {
                    data.recycle();
                }

            }

            public void setSecondMediaCodec(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(7, data, null, 1);
                } finally {
                    data.recycle();
                }

            }

            public void setSecondMediaBitMode(int mode) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    data.writeInt(mode);
                    // The mode int travels unchanged, and no check on its value happens on the
                    // client side.
                    this.mRemote.transact(8, data, null, 1);
                } finally {
                    data.recycle();
                }

            }

            public void startSecondMediaStream() throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.mRemote.transact(9, data, null, 1);
                } finally {
                    data.recycle();
                }

            }

            public void stopSecondMediaStream() throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.mRemote.transact(10, data, null, 1);
                } finally {
                    data.recycle();
                }

            }

            public boolean getSecondMediaStreamStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // Same blocking request-and-reply shape as getCameraStatus, with only the code
                    // differing.
                    this.mRemote.transact(11, data, reply, 0);
                    reply.readException();
                    Boolean value;
                    if (reply.readInt() != 0) {
                        value = true;
                    } else {
                        value = false;
                    }

                    result = value;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            public void floatWindowShow(boolean show) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    data.writeInt(show ? 1 : 0);
                    // True is sent as 1 and false as 0, matching the Stub's nonzero test.
                    this.mRemote.transact(12, data, null, 1);
                } finally {
                    data.recycle();
                }

            }

            public void floatWindowRightShow() throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.mRemote.transact(13, data, null, 1);
                } finally {
                    data.recycle();
                }

            }

            public void floatWindowCenterShow() throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.mRemote.transact(14, data, null, 1);
                } finally {
                    data.recycle();
                }

            }

            public void takePicture() throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // Returns as soon as the request is queued, so no outcome of taking the
                    // picture is reported back through this call.
                    this.mRemote.transact(15, data, null, 1);
                } finally {
                    data.recycle();
                }

            }

            public boolean checkRecording() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // Blocking query, so the answer reflects the service's state when it handled
                    // the call, which may already be stale by the time it is used.
                    this.mRemote.transact(16, data, reply, 0);
                    reply.readException();
                    Boolean value;
                    if (reply.readInt() != 0) {
                        value = true;
                    } else {
                        value = false;
                    }

                    result = value;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            public void stopAlarmRecording() throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.mRemote.transact(17, data, null, 1);
                } finally {
                    data.recycle();
                }

            }

            public void startRecording() throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // One-way like stopRecording below, so if both are sent from different
                    // threads, the service may see them in either order.
                    this.mRemote.transact(18, data, null, 1);
                } finally {
                    data.recycle();
                }

            }

            public void stopRecording() throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    this.mRemote.transact(19, data, null, 1);
                } finally {
                    data.recycle();
                }

            }

            public void registerStreamDataCallback(IStreamDataCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // A null callback is written as a null binder instead of calling asBinder on
                    // null; what the service does with a null registration depends on its
                    // implementation.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Registration blocks until the service returns, so once this call returns
                    // without an exception, the service has finished handling the registration.
                    this.mRemote.transact(20, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void unregisterStreamDataCallback(IStreamDataCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // The same callback object should be passed here as at registration, so the
                    // same binder is sent for the service to match.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(21, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void registerRecordCallBack(IRecordCallBack callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    // Record callbacks follow the same register-and-unregister shape as the stream
                    // data callbacks, with codes 22 and 23.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(22, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void unRegisterRecordCallBack(IRecordCallBack callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Blocking like registration, so a reply without an exception means the
                    // service finished handling the removal before this returns.
                    this.mRemote.transact(23, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void registerStreamStatusCallBack(IStreamStatusCallBack callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Stream status callbacks use codes 24 and 25, the last in the numbering, so a
                    // new method would take 26 on both sides.
                    this.mRemote.transact(24, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void unregisterStreamStatusCallBack(IStreamStatusCallBack callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.zenlezo.autosdk.camera2.ICameraStatus");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Waits for the reply and rethrows any reported exception, the same as the
                    // other callback calls.
                    this.mRemote.transact(25, data, reply, 0);
                    reply.readException();
                } finally {
                    // The reply is recycled before the data here, as in every two-way method; both
                    // are released whether or not the call succeeded.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
