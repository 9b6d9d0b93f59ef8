package com.dream.calljar.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dream.calljar.bean.Call;
import com.dream.calljar.bean.EmgAlarm;
import com.dream.calljar.bean.IDmrCCall;

/*
 * Callbacks of the call service to the calljar client (IDrmCallSrvApi.addDrmCallListener);
 * DrmCallListenerStub implements them.
 */
public interface IDrmCallListener extends IInterface {

    void dmrc_onDigitalCallStatusChanged(IDmrCCall dmrCall) throws RemoteException;

    void dmrc_onAnalogNormalCallStatusChanged(IDmrCCall dmrCall) throws RemoteException;

    void dmrc_onAnalogEmergencyCallStatusChanged(IDmrCCall dmrCall) throws RemoteException;

    void calllist_onAddNewCallIntoList(Call call) throws RemoteException;

    void calllist_onUpdataExistCallInList(Call call) throws RemoteException;

    void calllist_onRemoveExistCallFromList(Call call) throws RemoteException;

    void uimode_onUiModeChange(String operationId, String callId, int oldMode, int newMode) throws RemoteException;

    void emgalarm_onAddReceiveEmgAlarm(EmgAlarm e) throws RemoteException;

    void emgalarm_onRemoveReceiveEmgAlarm(EmgAlarm e) throws RemoteException;

    void emgalarm_onUpdataExistReceiveEmgAlarm(EmgAlarm e) throws RemoteException;

    void emgalarm_onAddOutgoingEmgAlarm(EmgAlarm emgAlarm) throws RemoteException;

    void emgalarm_onUpdataOutgoingEmgAlarm(EmgAlarm e) throws RemoteException;

    void emgalarm_onRemoveOutgoingEmgAlarm(EmgAlarm emgAlarm) throws RemoteException;

    void ptt_onPttEvent(int event, int callType) throws RemoteException;

    void ptt_onPttStatus(int status, int frequency) throws RemoteException;

    void audiomode_onAudioModeListChanged(int[] audioMode) throws RemoteException;

    void audiomode_onAudioModeChanged(int audioMode) throws RemoteException;

    abstract class Stub extends Binder implements IDrmCallListener {
        private static final String DESCRIPTOR = "com.dream.calljar.listener.IDrmCallListener";
        static final int TRANSACTION_dmrc_onDigitalCallStatusChanged = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_dmrc_onAnalogNormalCallStatusChanged = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_dmrc_onAnalogEmergencyCallStatusChanged = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_calllist_onAddNewCallIntoList = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_calllist_onUpdataExistCallInList = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_calllist_onRemoveExistCallFromList = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_uimode_onUiModeChange = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_emgalarm_onAddReceiveEmgAlarm = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_emgalarm_onRemoveReceiveEmgAlarm = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_emgalarm_onUpdataExistReceiveEmgAlarm = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_emgalarm_onAddOutgoingEmgAlarm = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_emgalarm_onUpdataOutgoingEmgAlarm = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_emgalarm_onRemoveOutgoingEmgAlarm = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_ptt_onPttEvent = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_ptt_onPttStatus = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_audiomode_onAudioModeListChanged = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_audiomode_onAudioModeChanged = IBinder.FIRST_CALL_TRANSACTION + 16;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when caller and service share a process, else a Proxy over the binder.
         */
        public static IDrmCallListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDrmCallListener) {
                return (IDrmCallListener) iin;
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
                case TRANSACTION_dmrc_onDigitalCallStatusChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    IDmrCCall _arg0 = data.readInt() != 0 ? IDmrCCall.CREATOR.createFromParcel(data) : null;
                    dmrc_onDigitalCallStatusChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_dmrc_onAnalogNormalCallStatusChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    IDmrCCall _arg0 = data.readInt() != 0 ? IDmrCCall.CREATOR.createFromParcel(data) : null;
                    dmrc_onAnalogNormalCallStatusChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_dmrc_onAnalogEmergencyCallStatusChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    IDmrCCall _arg0 = data.readInt() != 0 ? IDmrCCall.CREATOR.createFromParcel(data) : null;
                    dmrc_onAnalogEmergencyCallStatusChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_calllist_onAddNewCallIntoList: {
                    data.enforceInterface(DESCRIPTOR);
                    Call _arg0 = data.readInt() != 0 ? Call.CREATOR.createFromParcel(data) : null;
                    calllist_onAddNewCallIntoList(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_calllist_onUpdataExistCallInList: {
                    data.enforceInterface(DESCRIPTOR);
                    Call _arg0 = data.readInt() != 0 ? Call.CREATOR.createFromParcel(data) : null;
                    calllist_onUpdataExistCallInList(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_calllist_onRemoveExistCallFromList: {
                    data.enforceInterface(DESCRIPTOR);
                    Call _arg0 = data.readInt() != 0 ? Call.CREATOR.createFromParcel(data) : null;
                    calllist_onRemoveExistCallFromList(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_uimode_onUiModeChange: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    int _arg2 = data.readInt();
                    int _arg3 = data.readInt();
                    uimode_onUiModeChange(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_emgalarm_onAddReceiveEmgAlarm: {
                    data.enforceInterface(DESCRIPTOR);
                    EmgAlarm _arg0 = data.readInt() != 0 ? EmgAlarm.CREATOR.createFromParcel(data) : null;
                    emgalarm_onAddReceiveEmgAlarm(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_emgalarm_onRemoveReceiveEmgAlarm: {
                    data.enforceInterface(DESCRIPTOR);
                    EmgAlarm _arg0 = data.readInt() != 0 ? EmgAlarm.CREATOR.createFromParcel(data) : null;
                    emgalarm_onRemoveReceiveEmgAlarm(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_emgalarm_onUpdataExistReceiveEmgAlarm: {
                    data.enforceInterface(DESCRIPTOR);
                    EmgAlarm _arg0 = data.readInt() != 0 ? EmgAlarm.CREATOR.createFromParcel(data) : null;
                    emgalarm_onUpdataExistReceiveEmgAlarm(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_emgalarm_onAddOutgoingEmgAlarm: {
                    data.enforceInterface(DESCRIPTOR);
                    EmgAlarm _arg0 = data.readInt() != 0 ? EmgAlarm.CREATOR.createFromParcel(data) : null;
                    emgalarm_onAddOutgoingEmgAlarm(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_emgalarm_onUpdataOutgoingEmgAlarm: {
                    data.enforceInterface(DESCRIPTOR);
                    EmgAlarm _arg0 = data.readInt() != 0 ? EmgAlarm.CREATOR.createFromParcel(data) : null;
                    emgalarm_onUpdataOutgoingEmgAlarm(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_emgalarm_onRemoveOutgoingEmgAlarm: {
                    data.enforceInterface(DESCRIPTOR);
                    EmgAlarm _arg0 = data.readInt() != 0 ? EmgAlarm.CREATOR.createFromParcel(data) : null;
                    emgalarm_onRemoveOutgoingEmgAlarm(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ptt_onPttEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    ptt_onPttEvent(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ptt_onPttStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    ptt_onPttStatus(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_audiomode_onAudioModeListChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int[] _arg0 = data.createIntArray();
                    audiomode_onAudioModeListChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_audiomode_onAudioModeChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    audiomode_onAudioModeChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDrmCallListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void dmrc_onDigitalCallStatusChanged(IDmrCCall dmrCall) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (dmrCall != null) {
                        _data.writeInt(1);
                        dmrCall.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_dmrc_onDigitalCallStatusChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void dmrc_onAnalogNormalCallStatusChanged(IDmrCCall dmrCall) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (dmrCall != null) {
                        _data.writeInt(1);
                        dmrCall.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_dmrc_onAnalogNormalCallStatusChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void dmrc_onAnalogEmergencyCallStatusChanged(IDmrCCall dmrCall) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (dmrCall != null) {
                        _data.writeInt(1);
                        dmrCall.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_dmrc_onAnalogEmergencyCallStatusChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void calllist_onAddNewCallIntoList(Call call) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (call != null) {
                        _data.writeInt(1);
                        call.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_calllist_onAddNewCallIntoList, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void calllist_onUpdataExistCallInList(Call call) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (call != null) {
                        _data.writeInt(1);
                        call.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_calllist_onUpdataExistCallInList, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void calllist_onRemoveExistCallFromList(Call call) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (call != null) {
                        _data.writeInt(1);
                        call.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_calllist_onRemoveExistCallFromList, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void uimode_onUiModeChange(String operationId, String callId, int oldMode, int newMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(operationId);
                    _data.writeString(callId);
                    _data.writeInt(oldMode);
                    _data.writeInt(newMode);
                    mRemote.transact(Stub.TRANSACTION_uimode_onUiModeChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void emgalarm_onAddReceiveEmgAlarm(EmgAlarm e) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (e != null) {
                        _data.writeInt(1);
                        e.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_emgalarm_onAddReceiveEmgAlarm, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void emgalarm_onRemoveReceiveEmgAlarm(EmgAlarm e) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (e != null) {
                        _data.writeInt(1);
                        e.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_emgalarm_onRemoveReceiveEmgAlarm, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void emgalarm_onUpdataExistReceiveEmgAlarm(EmgAlarm e) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (e != null) {
                        _data.writeInt(1);
                        e.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_emgalarm_onUpdataExistReceiveEmgAlarm, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void emgalarm_onAddOutgoingEmgAlarm(EmgAlarm emgAlarm) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (emgAlarm != null) {
                        _data.writeInt(1);
                        emgAlarm.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_emgalarm_onAddOutgoingEmgAlarm, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void emgalarm_onUpdataOutgoingEmgAlarm(EmgAlarm e) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (e != null) {
                        _data.writeInt(1);
                        e.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_emgalarm_onUpdataOutgoingEmgAlarm, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void emgalarm_onRemoveOutgoingEmgAlarm(EmgAlarm emgAlarm) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (emgAlarm != null) {
                        _data.writeInt(1);
                        emgAlarm.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_emgalarm_onRemoveOutgoingEmgAlarm, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void ptt_onPttEvent(int event, int callType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(event);
                    _data.writeInt(callType);
                    mRemote.transact(Stub.TRANSACTION_ptt_onPttEvent, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void ptt_onPttStatus(int status, int frequency) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(status);
                    _data.writeInt(frequency);
                    mRemote.transact(Stub.TRANSACTION_ptt_onPttStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void audiomode_onAudioModeListChanged(int[] audioMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeIntArray(audioMode);
                    mRemote.transact(Stub.TRANSACTION_audiomode_onAudioModeListChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void audiomode_onAudioModeChanged(int audioMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(audioMode);
                    mRemote.transact(Stub.TRANSACTION_audiomode_onAudioModeChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
