/*
 * Declares a cross-process settings contract made of get and set pairs, and carries both ends of
 * its Binder transport. A caller gets an IAutoSetting from Stub.asInterface. Inside the service's
 * own process that is the service object itself; elsewhere it is a Proxy that packs each call into
 * a Parcel tagged with the descriptor string and sends it under a transaction code. On the service
 * side, Stub.onTransact checks the tag, reads the arguments back in the order the Proxy wrote them
 * and calls the matching abstract method, writing a reply only for getters. Setters travel one-way
 * and getters wait for a reply, so both ends must agree on every code and every argument order.
 */
package com.zenlezo.autosdk.systemsetting;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every getter here takes no argument, and every setter takes an int id followed by a value. Each
 * method may throw RemoteException, which a caller using a Proxy sees when the transaction itself
 * fails.
 */
public interface IAutoSetting extends IInterface {
    int getAntibanding() throws RemoteException;

    int getInfrared() throws RemoteException;

    int getLanguage() throws RemoteException;

    int getLoopVideo() throws RemoteException;

    /**
     * This is the only getter that returns a String. Through a Proxy it can come back null,
     * because the Stub writes whatever the implementation returned with writeString and the Proxy
     * reads it with readString.
     */
    String getOSDValue() throws RemoteException;

    int getPhotoQuality() throws RemoteException;

    int getPhotoResolution() throws RemoteException;

    int getPostRecordTime() throws RemoteException;

    int getPreRecordTime() throws RemoteException;

    int getRealResolution() throws RemoteException;

    int getRecordResolution() throws RemoteException;

    int getStorageSegment() throws RemoteException;

    int getStrikeSensitivity() throws RemoteException;

    int getSwitchAES() throws RemoteException;

    int getVideoEncoder() throws RemoteException;

    int getVolume() throws RemoteException;

    int getWaterMark() throws RemoteException;

    /**
     * Setters return nothing. Through a Proxy they are sent one-way, so a caller has no result to
     * learn whether the service accepted or applied the value.
     */
    void setAntibanding(int id, int anInt) throws RemoteException;

    /**
     * setEvent and setOSDValue are the only setters whose second argument is a String, so their
     * transactions use writeString and readString where the others use writeInt and readInt.
     */
    void setEvent(int id, String anInt) throws RemoteException;

    void setInfrared(int id, int anInt) throws RemoteException;

    void setLanguage(int id, int anInt) throws RemoteException;

    void setLoopVideo(int id, int anInt) throws RemoteException;

    void setOSDValue(int id, String anInt) throws RemoteException;

    void setPhotoQuality(int id, int anInt) throws RemoteException;

    void setPhotoResolution(int id, int anInt) throws RemoteException;

    void setPostRecordTime(int id, int anInt) throws RemoteException;

    void setPreRecordTime(int id, int anInt) throws RemoteException;

    void setRealResolution(int id, int anInt) throws RemoteException;

    void setRecordResolution(int id, int anInt) throws RemoteException;

    void setStorageSegment(int id, int anInt) throws RemoteException;

    void setStrikeSensitivity(int id, int anInt) throws RemoteException;

    void setSwitchAES(int id, int anInt) throws RemoteException;

    void setVideoEncoder(int id, int anInt) throws RemoteException;

    void setVolume(int id, int anInt) throws RemoteException;

    void setWaterMark(int id, int anInt) throws RemoteException;

    /**
     * Base class for the service-side implementation. A subclass supplies the abstract setting
     * methods, and this class turns incoming Binder transactions into calls on them. Because it
     * extends Binder, an instance can itself be handed to another process as the endpoint.
     */
    abstract class Stub extends Binder implements IAutoSetting {
        /**
         * Token written at the head of every request and checked by enforceInterface on arrival.
         * It must equal the literal the Proxy writes; on a mismatch enforceInterface throws
         * SecurityException and the method is never called.
         */
        private static final String DESCRIPTOR = "com.zenlezo.autosdk.systemsetting.IAutoSetting";
        /**
         * Transaction codes shared by the Proxy and onTransact, with each number selecting exactly
         * one method. A peer that numbers them differently would have its calls dispatched to the
         * wrong method, so existing numbers must stay fixed and new methods need new ones.
         */
        static final int TRANSACTION_setEvent = 1;
        static final int TRANSACTION_setLoopVideo = 2;
        static final int TRANSACTION_getLoopVideo = 3;
        static final int TRANSACTION_setRecordResolution = 4;
        static final int TRANSACTION_getRecordResolution = 5;
        static final int TRANSACTION_setPhotoResolution = 6;
        static final int TRANSACTION_getPhotoResolution = 7;
        static final int TRANSACTION_setPhotoQuality = 8;
        static final int TRANSACTION_getPhotoQuality = 9;
        static final int TRANSACTION_setPreRecordTime = 10;
        static final int TRANSACTION_getPreRecordTime = 11;
        static final int TRANSACTION_setPostRecordTime = 12;
        static final int TRANSACTION_getPostRecordTime = 13;
        static final int TRANSACTION_setRealResolution = 14;
        static final int TRANSACTION_getRealResolution = 15;
        static final int TRANSACTION_setWaterMark = 16;
        static final int TRANSACTION_getWaterMark = 17;
        static final int TRANSACTION_setVolume = 18;
        static final int TRANSACTION_getVolume = 19;
        static final int TRANSACTION_setLanguage = 20;
        static final int TRANSACTION_getLanguage = 21;
        static final int TRANSACTION_setStorageSegment = 22;
        static final int TRANSACTION_getStorageSegment = 23;
        /**
         * Codes 24 to 27 break the set-then-get pattern used elsewhere. Both getters (24 for
         * switchAES, 25 for the video encoder) come before both setters (26 and 27), so a pair's
         * codes are not always adjacent.
         */
        static final int TRANSACTION_getSwitchAES = 24;
        static final int TRANSACTION_getVideoEncoder = 25;
        static final int TRANSACTION_setSwitchAES = 26;
        static final int TRANSACTION_setVideoEncoder = 27;
        static final int TRANSACTION_setAntibanding = 28;
        static final int TRANSACTION_getAntibanding = 29;
        static final int TRANSACTION_setInfrared = 30;
        static final int TRANSACTION_getInfrared = 31;
        static final int TRANSACTION_setOSDValue = 32;
        static final int TRANSACTION_getOSDValue = 33;
        static final int TRANSACTION_setStrikeSensitivity = 34;
        /**
         * 35 is the highest code in use. Any code outside 1 to 35, other than the descriptor
         * query, falls through to Binder's own handling at the end of onTransact.
         */
        static final int TRANSACTION_getStrikeSensitivity = 35;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on this binder
            // returns the object itself. asInterface relies on that to skip Parcel marshalling
            // when caller and service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IAutoSetting interface,
         * generating a proxy if needed.
         */
        public static IAutoSetting asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy, so callers must check the result
            // before using it.
            if (obj == null) {
                return null;
            }
            // queryLocalInterface finds the object attached by the Stub constructor only when the
            // binder lives in this process. For a binder from another process it returns null.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check covers a local object registered under this descriptor that
            // does not implement IAutoSetting. Such an object is not cast; it is wrapped in a
            // Proxy instead.
            if (iin != null && iin instanceof IAutoSetting) {
                return (IAutoSetting) iin;
            }
            // Remote case: every call through the returned object becomes a transaction on obj. A
            // new Proxy is created on each asInterface call, so holding on to the result avoids
            // repeated wrapping.
            return new IAutoSetting.Stub.Proxy(obj);
        }

        /**
         * The Stub is its own binder, so passing this object to another process exposes exactly
         * this implementation.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Handles each incoming transaction on the service side. Calls from other processes arrive
         * on Binder threads of the service process, so the abstract methods may run concurrently
         * and off the main thread. The method returns true for every code it handles.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case first calls enforceInterface, which consumes the token at the head of
            // data. The arguments that follow must then be read in exactly the order the Proxy
            // wrote them.
            switch (code) {
                // The framework's descriptor query is answered with the token string and needs no
                // interface check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Setter cases write nothing to reply. The Proxy sends them with FLAG_ONEWAY and
                // no reply parcel, so nothing written here could reach the caller.
                case TRANSACTION_setEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    this.setEvent(_arg0, _arg1);
                    return true;
                }
                // Example: a Proxy call setLoopVideo(3, 1) arrives as code 2 carrying the token,
                // then 3, then 1. This case reads _arg0 = 3, then _arg1 = 1, and calls
                // setLoopVideo(3, 1) on the implementation.
                case TRANSACTION_setLoopVideo: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setLoopVideo(_arg0, _arg1);
                    return true;
                }
                // Getter cases write the no-exception marker before the value. The Proxy's
                // readException consumes that marker first, so leaving it out would make the Proxy
                // read the wrong field as its result.
                case TRANSACTION_getLoopVideo: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getLoopVideo();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setRecordResolution: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setRecordResolution(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getRecordResolution: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getRecordResolution();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setPhotoResolution: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setPhotoResolution(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getPhotoResolution: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPhotoResolution();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setPhotoQuality: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setPhotoQuality(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getPhotoQuality: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPhotoQuality();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setPreRecordTime: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setPreRecordTime(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getPreRecordTime: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPreRecordTime();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setPostRecordTime: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setPostRecordTime(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getPostRecordTime: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPostRecordTime();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Real resolution has its own pair of codes, 14 and 15, separate from record
                // resolution (4 and 5) and photo resolution (6 and 7). Each pair reaches a
                // different implementation method.
                case TRANSACTION_setRealResolution: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setRealResolution(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getRealResolution: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getRealResolution();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setWaterMark: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setWaterMark(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getWaterMark: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getWaterMark();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setVolume(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getVolume();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setLanguage: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setLanguage(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getLanguage: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getLanguage();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setStorageSegment: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setStorageSegment(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getStorageSegment: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getStorageSegment();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // The switch matches on the code value, so the order of the cases does not affect
                // dispatch. That is why the getters for codes 24 and 25 can sit before their
                // setters without any effect.
                case TRANSACTION_getSwitchAES: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getSwitchAES();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getVideoEncoder: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getVideoEncoder();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setSwitchAES: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setSwitchAES(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_setVideoEncoder: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setVideoEncoder(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_setAntibanding: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setAntibanding(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getAntibanding: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getAntibanding();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setInfrared: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setInfrared(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getInfrared: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getInfrared();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Unlike the int setters, the second argument here is read as a String. A null
                // sent by the caller arrives as null, so the implementation must accept it.
                case TRANSACTION_setOSDValue: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    this.setOSDValue(_arg0, _arg1);
                    return true;
                }
                // The reply is written with writeString to match the Proxy's readString. Writing
                // an int here instead would desynchronise the caller's read.
                case TRANSACTION_getOSDValue: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getOSDValue();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_setStrikeSensitivity: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setStrikeSensitivity(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getStrikeSensitivity: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getStrikeSensitivity();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            // Codes not matched above go to Binder.onTransact, which handles framework
            // transactions such as dump and returns false for unknown codes.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation that turns each method call into a transaction on the remote
         * binder. Its only state is that binder, and each call obtains and recycles its own
         * Parcels.
         */
        private static class Proxy implements IAutoSetting {
            /**
             * Binder of the service process. Every transaction is sent through it, and asBinder
             * returns it, so the Proxy exposes the remote endpoint rather than itself.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same text as DESCRIPTOR. That text is repeated as a literal here and in
             * every method below, so changing the descriptor means changing every copy together
             * with the Stub's constant.
             */
            public String getInterfaceDescriptor() {
                return "com.zenlezo.autosdk.systemsetting.IAutoSetting";
            }

            /**
             * Setters obtain only a request Parcel. With FLAG_ONEWAY and a null reply, transact
             * returns without waiting for the service to run the method, and nothing the
             * implementation throws comes back to the caller.
             */
            @Override
            public void setEvent(int id, String strObj) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeString(strObj);
                    // Code 1 pairs with the setEvent case in onTransact, which reads the int id
                    // and then the String in this same order.
                    this.mRemote.transact(TRANSACTION_setEvent, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the Parcel to the pool even when transact
                    // throws. After this point _data must not be touched.
                    _data.recycle();
                }
            }

            /**
             * The id is written before loopVideo because the Stub case for code 2 reads _arg0
             * first; swapping these writes would swap the two values on the service side.
             */
            @Override
            public void setLoopVideo(int id, int loopVideo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeInt(loopVideo);
                    this.mRemote.transact(TRANSACTION_setLoopVideo, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Getters are synchronous (flags 0): transact blocks until the service has replied, so
             * calling a getter on the main thread stalls it for the whole round trip.
             */
            @Override
            public int getLoopVideo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    this.mRemote.transact(TRANSACTION_getLoopVideo, _data, _reply, 0);
                    // Rethrows any exception the service side wrote into the reply. Otherwise it
                    // consumes the no-exception marker, so readInt then lands on the value.
                    _reply.readException();
                    // _result is assigned only inside try. If transact or readException throws,
                    // control leaves through finally and the return below is never reached.
                    _result = _reply.readInt();
                } finally {
                    // Both Parcels go back to the pool, the reply first; neither may be used after
                    // this.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sent under code 4 with the wire layout token, id, resolution. This is the same
             * layout every int setter uses, and only the code tells them apart.
             */
            @Override
            public void setRecordResolution(int id, int resolution) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeInt(resolution);
                    this.mRemote.transact(TRANSACTION_setRecordResolution, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 5 pairs with setRecordResolution's code 4. The int returned is whatever the
             * implementation produced, with no range check on either side.
             */
            @Override
            public int getRecordResolution() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    this.mRemote.transact(TRANSACTION_getRecordResolution, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Photo resolution travels under code 6. Its value is independent of the record
             * resolution sent under code 4, even though both are plain ints.
             */
            @Override
            public void setPhotoResolution(int id, int resolution) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeInt(resolution);
                    this.mRemote.transact(TRANSACTION_setPhotoResolution, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 7; the reply is read as a plain int, and its meaning is left entirely to the
             * implementation.
             */
            @Override
            public int getPhotoResolution() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    this.mRemote.transact(TRANSACTION_getPhotoResolution, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 8. Because the call is one-way, two quick calls from different threads carry no
             * ordering guarantee between them.
             */
            @Override
            public void setPhotoQuality(int id, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeInt(value);
                    this.mRemote.transact(TRANSACTION_setPhotoQuality, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 9; it blocks the caller until the service answers with the current photo
             * quality value.
             */
            @Override
            public int getPhotoQuality() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    this.mRemote.transact(TRANSACTION_getPhotoQuality, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Pre-record and post-record times use separate codes, 10 and 12, with the same wire
             * layout: token, id, time.
             */
            @Override
            public void setPreRecordTime(int id, int time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeInt(time);
                    this.mRemote.transact(TRANSACTION_setPreRecordTime, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 11 returns the pre-record time as an int. No unit conversion happens in the
             * transport, so the value arrives exactly as the implementation returned it.
             */
            @Override
            public int getPreRecordTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    this.mRemote.transact(TRANSACTION_getPreRecordTime, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 12; time is forwarded unchanged, with no validation before it is sent.
             */
            @Override
            public void setPostRecordTime(int id, int time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeInt(time);
                    this.mRemote.transact(TRANSACTION_setPostRecordTime, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 13 reads back the post-record time through the same readException-then-readInt
             * sequence as every int getter.
             */
            @Override
            public int getPostRecordTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    this.mRemote.transact(TRANSACTION_getPostRecordTime, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 14, the setter for real resolution, which is a separate setting from both the
             * record and photo resolutions.
             */
            @Override
            public void setRealResolution(int id, int resolution) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeInt(resolution);
                    this.mRemote.transact(TRANSACTION_setRealResolution, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 15; it waits for the reply just as the other getters do.
             */
            @Override
            public int getRealResolution() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    this.mRemote.transact(TRANSACTION_getRealResolution, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 16. waterMark is sent as a plain int, so any on/off or mode encoding is defined
             * only by the implementation.
             */
            @Override
            public void setWaterMark(int id, int waterMark) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeInt(waterMark);
                    this.mRemote.transact(TRANSACTION_setWaterMark, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 17 returns that same int encoding unchanged.
             */
            @Override
            public int getWaterMark() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    this.mRemote.transact(TRANSACTION_getWaterMark, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * The volume value passes through without clamping on either side of the transport, so
             * any int, negative ones included, reaches the implementation.
             */
            @Override
            public void setVolume(int id, int volume) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeInt(volume);
                    this.mRemote.transact(TRANSACTION_setVolume, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 19 returns the volume as the implementation reports it.
             */
            @Override
            public int getVolume() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    this.mRemote.transact(TRANSACTION_getVolume, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 20; the language is sent as an int code rather than a locale string.
             */
            @Override
            public void setLanguage(int id, int language) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeInt(language);
                    this.mRemote.transact(TRANSACTION_setLanguage, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 21 returns the same int language code.
             */
            @Override
            public int getLanguage() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    this.mRemote.transact(TRANSACTION_getLanguage, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 22. storageSegment is forwarded unchanged, and the transport does nothing to
             * check it.
             */
            @Override
            public void setStorageSegment(int id, int storageSegment) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeInt(storageSegment);
                    this.mRemote.transact(TRANSACTION_setStorageSegment, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 23 returns the storage segment setting.
             */
            @Override
            public int getStorageSegment() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    this.mRemote.transact(TRANSACTION_getStorageSegment, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 24. It is declared before its setter, which uses code 26; only the code number
             * decides dispatch.
             */
            @Override
            public int getSwitchAES() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    this.mRemote.transact(TRANSACTION_getSwitchAES, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 25 pairs with setVideoEncoder at code 27 rather than with an adjacent number.
             */
            @Override
            public int getVideoEncoder() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    this.mRemote.transact(TRANSACTION_getVideoEncoder, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 26; the result of getSwitchAES only reflects this call once the one-way request
             * has been processed by the service.
             */
            @Override
            public void setSwitchAES(int id, int switchAES) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeInt(switchAES);
                    this.mRemote.transact(TRANSACTION_setSwitchAES, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 27; the value is the raw int the implementation interprets as an encoder
             * choice.
             */
            @Override
            public void setVideoEncoder(int id, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeInt(value);
                    this.mRemote.transact(TRANSACTION_setVideoEncoder, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 28, sent one-way like every other setter.
             */
            @Override
            public void setAntibanding(int id, int antibanding) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeInt(antibanding);
                    this.mRemote.transact(TRANSACTION_setAntibanding, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 29 returns the antibanding value as an int.
             */
            @Override
            public int getAntibanding() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    this.mRemote.transact(TRANSACTION_getAntibanding, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 30; the infrared value is forwarded without any check.
             */
            @Override
            public void setInfrared(int id, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeInt(value);
                    this.mRemote.transact(TRANSACTION_setInfrared, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 31 returns the infrared setting.
             */
            @Override
            public int getInfrared() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    this.mRemote.transact(TRANSACTION_getInfrared, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Besides setEvent, this is the only setter that writes its value with writeString.
             * The Stub case for code 32 reads it back with readString, and a null value stays
             * null.
             */
            @Override
            public void setOSDValue(int id, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeString(value);
                    this.mRemote.transact(TRANSACTION_setOSDValue, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Follows the same synchronous pattern as the int getters, but reads a String, which
             * can be null if the implementation returned null.
             */
            @Override
            public String getOSDValue() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    this.mRemote.transact(TRANSACTION_getOSDValue, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 34, the second-highest in use; it is sent one-way like all setters.
             */
            @Override
            public void setStrikeSensitivity(int id, int sensitivity) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    _data.writeInt(id);
                    _data.writeInt(sensitivity);
                    this.mRemote.transact(TRANSACTION_setStrikeSensitivity, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 35, the highest transaction code; a new method added to the interface needs a
             * number above it on both sides.
             */
            @Override
            public int getStrikeSensitivity() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.zenlezo.autosdk.systemsetting.IAutoSetting");
                    this.mRemote.transact(TRANSACTION_getStrikeSensitivity, _data, _reply, 0);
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
