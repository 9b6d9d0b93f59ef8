package com.dream.callapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/*
 * Callbacks of the call service to a client registered through addDrmCallSrvListener (on
 * IDrmCallSrvApi or IPocCallSrvApiEx); DrmCallClientListenerStub implements them.
 */
public interface IDrmCallSrvListener extends IInterface {

    void dsp_audio_onUnsolModeListChanged(int[] arg0) throws RemoteException;

    void dsp_audio_onSolGetAudioModeData() throws RemoteException;

    void dsp_audio_onUnsolAudioModeChanged(int arg0) throws RemoteException;

    void dsp_onPhysicalPtt(boolean ptt) throws RemoteException;

    void dsp_onPhysicalPttforThirdpart(boolean arg0) throws RemoteException;

    void drm_call_sevice_onCallListChangeonAddToCallList() throws RemoteException;

    void drm_call_onNBRssi_change(int arg0) throws RemoteException;

    void drm_call_onVoipCall_setup(String arg0) throws RemoteException;

    void drm_call_onVoipDefaultContact_set(String arg0) throws RemoteException;

    void roip_tftsb_onCallCanceled() throws RemoteException;

    void roip_tftsb_onCallEstablished() throws RemoteException;

    void roip_tftsb_onCallSetup() throws RemoteException;

    void roip_tftsb_onCallIncoming() throws RemoteException;

    void roip_tftsb_onCallQueued() throws RemoteException;

    void roip_tftsb_onCallResumed() throws RemoteException;

    void roip_tftsb_onCallError() throws RemoteException;

    void roip_tftsb_onCallReleased() throws RemoteException;

    void roip_tftsb_onDisconnected() throws RemoteException;

    void roip_tftsb_onConnected() throws RemoteException;

    void roip_tftsb_onCalledRinging() throws RemoteException;

    void roip_tftsb_onGroupAttached() throws RemoteException;

    void roip_tftsb_onGroupDetached() throws RemoteException;

    void roip_tftsb_onDynGroupAttached() throws RemoteException;

    void roip_tftsb_onDynGroupDetached() throws RemoteException;

    void roip_tftsb_onGroupAttachFailed() throws RemoteException;

    void roip_tftsb_onConnectBBIFailed() throws RemoteException;

    void roip_tftsb_onReceivedStatus() throws RemoteException;

    void roip_tftsb_onPrepareMessageForEncryption(byte[] arg0) throws RemoteException;

    void roip_tftsb_onTftsbRoIPPendingCallSetup() throws RemoteException;

    void roip_tftsb_onReceivedShortData() throws RemoteException;

    void roip_tftsb_onReceivedEncryptedShortData() throws RemoteException;

    void roip_tftsb_onIncomingConcatenatedSDS() throws RemoteException;

    void roip_tftsb_onShortDataSent() throws RemoteException;

    void roip_tftsb_onShortDataNotDelivered(byte arg0) throws RemoteException;

    void roip_tftsb_onShortDataConfirmedByUser(byte arg0, String arg1) throws RemoteException;

    void roip_tftsb_onStatusSent() throws RemoteException;

    void roip_tftsb_onStatusFailed() throws RemoteException;

    void roip_tftsb_onShortDataFailed() throws RemoteException;

    void roip_tftsb_onTxGranted() throws RemoteException;

    void roip_tftsb_onTxGranted2Others() throws RemoteException;

    void roip_tftsb_onTxDemanded() throws RemoteException;

    void roip_tftsb_onTxDemandQueued() throws RemoteException;

    void roip_tftsb_onTxNotGranted() throws RemoteException;

    void roip_tftsb_onTxInterrupted() throws RemoteException;

    void roip_tftsb_onTxCeased() throws RemoteException;

    void ensc_onDigitalHangupCallReply(int arg0) throws RemoteException;

    void ensc_onDigitalSetupCallReply(int arg0) throws RemoteException;

    void ensc_onDigitalCallStatusChanged() throws RemoteException;

    void ensc_onAnalogStatusNotify() throws RemoteException;

    void ensc_onAnalogEmergencyStatusNotify() throws RemoteException;

    void ensc_onEncryptStateChanged(int arg0, int arg1, int arg2) throws RemoteException;

    void enst_onCallStatusChanged() throws RemoteException;

    void enst_onHangupCallReply(int arg0, int arg1) throws RemoteException;

    void enst_onSetupCallReply(int arg0, int arg1) throws RemoteException;

    void enst_onAnswerCallReply(int arg0, int arg1) throws RemoteException;

    void enst_onTxDemandReply(int arg0, int arg1) throws RemoteException;

    void enst_onTxCeasedReply(int arg0, int arg1) throws RemoteException;

    void enst_onCallSetupTimeUpdate() throws RemoteException;

    void enst_onEncryptStateChanged(int arg0, int arg1) throws RemoteException;

    void gps_onGpsData() throws RemoteException;

    void mpt_onSetupCallReply(int arg0, byte[] arg1) throws RemoteException;

    void mpt_onHangupCallReply(int arg0, byte[] arg1) throws RemoteException;

    void mpt_onAnswerCallReply(int arg0, byte[] arg1) throws RemoteException;

    void mpt_onTxDemandReply(int arg0, byte[] arg1) throws RemoteException;

    void mpt_onTxCeasedReply(int arg0, byte[] arg1) throws RemoteException;

    void mpt_onCallSetupFailed(int arg0) throws RemoteException;

    void mpt_onCallStatusChanged() throws RemoteException;

    void mpt_onCallSetupTimeUpdate() throws RemoteException;

    void notification_onAttemptStartIncallUI() throws RemoteException;

    void phone_onBringToForeground(boolean arg0) throws RemoteException;

    void phone_onPhoneBind(boolean arg0) throws RemoteException;

    void phone_onCallUpdate() throws RemoteException;

    void phone_onIncomingCall() throws RemoteException;

    void phone_onDisconnect() throws RemoteException;

    void phone_onAudioMode(int arg0) throws RemoteException;

    void phone_onSupportedAudioMode(int arg0) throws RemoteException;

    void phone_onMute(boolean arg0) throws RemoteException;

    void poc_notifyCallStateChange() throws RemoteException;

    void poc_notifyCallResponse() throws RemoteException;

    void poc_notifyConnectionState(int arg0, int arg1, String arg2) throws RemoteException;

    void poc_notifyTextMessageReceived() throws RemoteException;

    void poc_notifyStatusMessageReceived() throws RemoteException;

    void poc_notifySendMessageResponse() throws RemoteException;

    void poc_notifySendLocationDataRequest() throws RemoteException;

    void record_unsolOnRecordState() throws RemoteException;

    void record_solGetIsCallRecorderEnabled(boolean arg0, String arg1) throws RemoteException;

    void record_solGetCallRecordingState(int arg0, String arg1) throws RemoteException;

    void record_unsolOnRecordError(int arg0, String arg1) throws RemoteException;

    void record_solGetCallRecordingTime() throws RemoteException;

    void tftsbt_onPreSetupCall() throws RemoteException;

    void tftsbt_onSetupCallReply(int arg0) throws RemoteException;

    void tftsbt_onCallOutNotification() throws RemoteException;

    void tftsbt_onHangupCallReply(int arg0) throws RemoteException;

    void tftsbt_onTxGranted() throws RemoteException;

    void tftsbt_onTxDemandReply(int arg0) throws RemoteException;

    void tftsbt_onTxCeaseReply(int arg0) throws RemoteException;

    void tftsbt_onCallIncoming() throws RemoteException;

    void tftsbt_onCallConnect() throws RemoteException;

    void tftsbt_onCallRelease() throws RemoteException;

    void tftsbt_onCallAnswerReply(int arg0) throws RemoteException;

    void tftsbt_onOutgoingCallProgressNotificaiton() throws RemoteException;

    void tftsbt_onCadIndicationAck() throws RemoteException;

    void tftsbt_onAIEIndicationAck(int arg0, boolean arg1, boolean arg2) throws RemoteException;

    void tftsbt_onE2EEModeChanged(int arg0, int arg1) throws RemoteException;

    void tftsbt_onEmergencyAlarmStatusChanged(int arg0, int arg1) throws RemoteException;

    void tftsbd_onSetupCallReply(int arg0) throws RemoteException;

    void tftsbd_onCallIncoming() throws RemoteException;

    void tftsbd_onCallRelease() throws RemoteException;

    void tftsbd_onCallConnect() throws RemoteException;

    void tftsbd_onHangupReply(int arg0) throws RemoteException;

    void tftsbd_onTxDemandReply(int arg0) throws RemoteException;

    void tftsbd_onTxCeaseReply(int arg0) throws RemoteException;

    void tftsbd_onE2EEModeChanged(int arg0, int arg1) throws RemoteException;

    void tftsbd_onChannelStatusUpdate(int arg0, int arg1, int arg2) throws RemoteException;

    void tftsbd_onCallOutNotification() throws RemoteException;

    void tftsbd_onCallingPartyNotification() throws RemoteException;

    void tftsbd_onTxGranted() throws RemoteException;

    void tftsbd_onTxCeasedNotification() throws RemoteException;

    void ui_callDisplayedModeChanged(String arg0, int arg1, int arg2) throws RemoteException;

    void ui_currentShowCallChanged() throws RemoteException;

    abstract class Stub extends Binder implements IDrmCallSrvListener {
        private static final String DESCRIPTOR = "com.dream.callapi.IDrmCallSrvListener";
        static final int TRANSACTION_dsp_audio_onUnsolModeListChanged = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_dsp_audio_onSolGetAudioModeData = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_dsp_audio_onUnsolAudioModeChanged = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_dsp_onPhysicalPtt = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_dsp_onPhysicalPttforThirdpart = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_drm_call_sevice_onCallListChangeonAddToCallList = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_drm_call_onNBRssi_change = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_drm_call_onVoipCall_setup = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_drm_call_onVoipDefaultContact_set = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_roip_tftsb_onCallCanceled = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_roip_tftsb_onCallEstablished = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_roip_tftsb_onCallSetup = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_roip_tftsb_onCallIncoming = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_roip_tftsb_onCallQueued = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_roip_tftsb_onCallResumed = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_roip_tftsb_onCallError = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_roip_tftsb_onCallReleased = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_roip_tftsb_onDisconnected = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_roip_tftsb_onConnected = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_roip_tftsb_onCalledRinging = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_roip_tftsb_onGroupAttached = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_roip_tftsb_onGroupDetached = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_roip_tftsb_onDynGroupAttached = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_roip_tftsb_onDynGroupDetached = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_roip_tftsb_onGroupAttachFailed = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_roip_tftsb_onConnectBBIFailed = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_roip_tftsb_onReceivedStatus = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_roip_tftsb_onPrepareMessageForEncryption = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_roip_tftsb_onTftsbRoIPPendingCallSetup = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_roip_tftsb_onReceivedShortData = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_roip_tftsb_onReceivedEncryptedShortData = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_roip_tftsb_onIncomingConcatenatedSDS = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_roip_tftsb_onShortDataSent = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_roip_tftsb_onShortDataNotDelivered = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_roip_tftsb_onShortDataConfirmedByUser = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_roip_tftsb_onStatusSent = IBinder.FIRST_CALL_TRANSACTION + 35;
        static final int TRANSACTION_roip_tftsb_onStatusFailed = IBinder.FIRST_CALL_TRANSACTION + 36;
        static final int TRANSACTION_roip_tftsb_onShortDataFailed = IBinder.FIRST_CALL_TRANSACTION + 37;
        static final int TRANSACTION_roip_tftsb_onTxGranted = IBinder.FIRST_CALL_TRANSACTION + 38;
        static final int TRANSACTION_roip_tftsb_onTxGranted2Others = IBinder.FIRST_CALL_TRANSACTION + 39;
        static final int TRANSACTION_roip_tftsb_onTxDemanded = IBinder.FIRST_CALL_TRANSACTION + 40;
        static final int TRANSACTION_roip_tftsb_onTxDemandQueued = IBinder.FIRST_CALL_TRANSACTION + 41;
        static final int TRANSACTION_roip_tftsb_onTxNotGranted = IBinder.FIRST_CALL_TRANSACTION + 42;
        static final int TRANSACTION_roip_tftsb_onTxInterrupted = IBinder.FIRST_CALL_TRANSACTION + 43;
        static final int TRANSACTION_roip_tftsb_onTxCeased = IBinder.FIRST_CALL_TRANSACTION + 44;
        static final int TRANSACTION_ensc_onDigitalHangupCallReply = IBinder.FIRST_CALL_TRANSACTION + 45;
        static final int TRANSACTION_ensc_onDigitalSetupCallReply = IBinder.FIRST_CALL_TRANSACTION + 46;
        static final int TRANSACTION_ensc_onDigitalCallStatusChanged = IBinder.FIRST_CALL_TRANSACTION + 47;
        static final int TRANSACTION_ensc_onAnalogStatusNotify = IBinder.FIRST_CALL_TRANSACTION + 48;
        static final int TRANSACTION_ensc_onAnalogEmergencyStatusNotify = IBinder.FIRST_CALL_TRANSACTION + 49;
        static final int TRANSACTION_ensc_onEncryptStateChanged = IBinder.FIRST_CALL_TRANSACTION + 50;
        static final int TRANSACTION_enst_onCallStatusChanged = IBinder.FIRST_CALL_TRANSACTION + 51;
        static final int TRANSACTION_enst_onHangupCallReply = IBinder.FIRST_CALL_TRANSACTION + 52;
        static final int TRANSACTION_enst_onSetupCallReply = IBinder.FIRST_CALL_TRANSACTION + 53;
        static final int TRANSACTION_enst_onAnswerCallReply = IBinder.FIRST_CALL_TRANSACTION + 54;
        static final int TRANSACTION_enst_onTxDemandReply = IBinder.FIRST_CALL_TRANSACTION + 55;
        static final int TRANSACTION_enst_onTxCeasedReply = IBinder.FIRST_CALL_TRANSACTION + 56;
        static final int TRANSACTION_enst_onCallSetupTimeUpdate = IBinder.FIRST_CALL_TRANSACTION + 57;
        static final int TRANSACTION_enst_onEncryptStateChanged = IBinder.FIRST_CALL_TRANSACTION + 58;
        static final int TRANSACTION_gps_onGpsData = IBinder.FIRST_CALL_TRANSACTION + 59;
        static final int TRANSACTION_mpt_onSetupCallReply = IBinder.FIRST_CALL_TRANSACTION + 60;
        static final int TRANSACTION_mpt_onHangupCallReply = IBinder.FIRST_CALL_TRANSACTION + 61;
        static final int TRANSACTION_mpt_onAnswerCallReply = IBinder.FIRST_CALL_TRANSACTION + 62;
        static final int TRANSACTION_mpt_onTxDemandReply = IBinder.FIRST_CALL_TRANSACTION + 63;
        static final int TRANSACTION_mpt_onTxCeasedReply = IBinder.FIRST_CALL_TRANSACTION + 64;
        static final int TRANSACTION_mpt_onCallSetupFailed = IBinder.FIRST_CALL_TRANSACTION + 65;
        static final int TRANSACTION_mpt_onCallStatusChanged = IBinder.FIRST_CALL_TRANSACTION + 66;
        static final int TRANSACTION_mpt_onCallSetupTimeUpdate = IBinder.FIRST_CALL_TRANSACTION + 67;
        static final int TRANSACTION_notification_onAttemptStartIncallUI = IBinder.FIRST_CALL_TRANSACTION + 68;
        static final int TRANSACTION_phone_onBringToForeground = IBinder.FIRST_CALL_TRANSACTION + 69;
        static final int TRANSACTION_phone_onPhoneBind = IBinder.FIRST_CALL_TRANSACTION + 70;
        static final int TRANSACTION_phone_onCallUpdate = IBinder.FIRST_CALL_TRANSACTION + 71;
        static final int TRANSACTION_phone_onIncomingCall = IBinder.FIRST_CALL_TRANSACTION + 72;
        static final int TRANSACTION_phone_onDisconnect = IBinder.FIRST_CALL_TRANSACTION + 73;
        static final int TRANSACTION_phone_onAudioMode = IBinder.FIRST_CALL_TRANSACTION + 74;
        static final int TRANSACTION_phone_onSupportedAudioMode = IBinder.FIRST_CALL_TRANSACTION + 75;
        static final int TRANSACTION_phone_onMute = IBinder.FIRST_CALL_TRANSACTION + 76;
        static final int TRANSACTION_poc_notifyCallStateChange = IBinder.FIRST_CALL_TRANSACTION + 77;
        static final int TRANSACTION_poc_notifyCallResponse = IBinder.FIRST_CALL_TRANSACTION + 78;
        static final int TRANSACTION_poc_notifyConnectionState = IBinder.FIRST_CALL_TRANSACTION + 79;
        static final int TRANSACTION_poc_notifyTextMessageReceived = IBinder.FIRST_CALL_TRANSACTION + 80;
        static final int TRANSACTION_poc_notifyStatusMessageReceived = IBinder.FIRST_CALL_TRANSACTION + 81;
        static final int TRANSACTION_poc_notifySendMessageResponse = IBinder.FIRST_CALL_TRANSACTION + 82;
        static final int TRANSACTION_poc_notifySendLocationDataRequest = IBinder.FIRST_CALL_TRANSACTION + 83;
        static final int TRANSACTION_record_unsolOnRecordState = IBinder.FIRST_CALL_TRANSACTION + 84;
        static final int TRANSACTION_record_solGetIsCallRecorderEnabled = IBinder.FIRST_CALL_TRANSACTION + 85;
        static final int TRANSACTION_record_solGetCallRecordingState = IBinder.FIRST_CALL_TRANSACTION + 86;
        static final int TRANSACTION_record_unsolOnRecordError = IBinder.FIRST_CALL_TRANSACTION + 87;
        static final int TRANSACTION_record_solGetCallRecordingTime = IBinder.FIRST_CALL_TRANSACTION + 88;
        static final int TRANSACTION_tftsbt_onPreSetupCall = IBinder.FIRST_CALL_TRANSACTION + 89;
        static final int TRANSACTION_tftsbt_onSetupCallReply = IBinder.FIRST_CALL_TRANSACTION + 90;
        static final int TRANSACTION_tftsbt_onCallOutNotification = IBinder.FIRST_CALL_TRANSACTION + 91;
        static final int TRANSACTION_tftsbt_onHangupCallReply = IBinder.FIRST_CALL_TRANSACTION + 92;
        static final int TRANSACTION_tftsbt_onTxGranted = IBinder.FIRST_CALL_TRANSACTION + 93;
        static final int TRANSACTION_tftsbt_onTxDemandReply = IBinder.FIRST_CALL_TRANSACTION + 94;
        static final int TRANSACTION_tftsbt_onTxCeaseReply = IBinder.FIRST_CALL_TRANSACTION + 95;
        static final int TRANSACTION_tftsbt_onCallIncoming = IBinder.FIRST_CALL_TRANSACTION + 96;
        static final int TRANSACTION_tftsbt_onCallConnect = IBinder.FIRST_CALL_TRANSACTION + 97;
        static final int TRANSACTION_tftsbt_onCallRelease = IBinder.FIRST_CALL_TRANSACTION + 98;
        static final int TRANSACTION_tftsbt_onCallAnswerReply = IBinder.FIRST_CALL_TRANSACTION + 99;
        static final int TRANSACTION_tftsbt_onOutgoingCallProgressNotificaiton = IBinder.FIRST_CALL_TRANSACTION + 100;
        static final int TRANSACTION_tftsbt_onCadIndicationAck = IBinder.FIRST_CALL_TRANSACTION + 101;
        static final int TRANSACTION_tftsbt_onAIEIndicationAck = IBinder.FIRST_CALL_TRANSACTION + 102;
        static final int TRANSACTION_tftsbt_onE2EEModeChanged = IBinder.FIRST_CALL_TRANSACTION + 103;
        static final int TRANSACTION_tftsbt_onEmergencyAlarmStatusChanged = IBinder.FIRST_CALL_TRANSACTION + 104;
        static final int TRANSACTION_tftsbd_onSetupCallReply = IBinder.FIRST_CALL_TRANSACTION + 105;
        static final int TRANSACTION_tftsbd_onCallIncoming = IBinder.FIRST_CALL_TRANSACTION + 106;
        static final int TRANSACTION_tftsbd_onCallRelease = IBinder.FIRST_CALL_TRANSACTION + 107;
        static final int TRANSACTION_tftsbd_onCallConnect = IBinder.FIRST_CALL_TRANSACTION + 108;
        static final int TRANSACTION_tftsbd_onHangupReply = IBinder.FIRST_CALL_TRANSACTION + 109;
        static final int TRANSACTION_tftsbd_onTxDemandReply = IBinder.FIRST_CALL_TRANSACTION + 110;
        static final int TRANSACTION_tftsbd_onTxCeaseReply = IBinder.FIRST_CALL_TRANSACTION + 111;
        static final int TRANSACTION_tftsbd_onE2EEModeChanged = IBinder.FIRST_CALL_TRANSACTION + 112;
        static final int TRANSACTION_tftsbd_onChannelStatusUpdate = IBinder.FIRST_CALL_TRANSACTION + 113;
        static final int TRANSACTION_tftsbd_onCallOutNotification = IBinder.FIRST_CALL_TRANSACTION + 114;
        static final int TRANSACTION_tftsbd_onCallingPartyNotification = IBinder.FIRST_CALL_TRANSACTION + 115;
        static final int TRANSACTION_tftsbd_onTxGranted = IBinder.FIRST_CALL_TRANSACTION + 116;
        static final int TRANSACTION_tftsbd_onTxCeasedNotification = IBinder.FIRST_CALL_TRANSACTION + 117;
        static final int TRANSACTION_ui_callDisplayedModeChanged = IBinder.FIRST_CALL_TRANSACTION + 118;
        static final int TRANSACTION_ui_currentShowCallChanged = IBinder.FIRST_CALL_TRANSACTION + 119;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when caller and service share a process, else a Proxy over the binder.
         */
        public static IDrmCallSrvListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDrmCallSrvListener) {
                return (IDrmCallSrvListener) iin;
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
                case TRANSACTION_dsp_audio_onUnsolModeListChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int[] _arg0 = data.createIntArray();
                    dsp_audio_onUnsolModeListChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_dsp_audio_onSolGetAudioModeData: {
                    data.enforceInterface(DESCRIPTOR);
                    dsp_audio_onSolGetAudioModeData();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_dsp_audio_onUnsolAudioModeChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    dsp_audio_onUnsolAudioModeChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_dsp_onPhysicalPtt: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    dsp_onPhysicalPtt(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_dsp_onPhysicalPttforThirdpart: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    dsp_onPhysicalPttforThirdpart(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_drm_call_sevice_onCallListChangeonAddToCallList: {
                    data.enforceInterface(DESCRIPTOR);
                    drm_call_sevice_onCallListChangeonAddToCallList();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_drm_call_onNBRssi_change: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    drm_call_onNBRssi_change(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_drm_call_onVoipCall_setup: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    drm_call_onVoipCall_setup(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_drm_call_onVoipDefaultContact_set: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    drm_call_onVoipDefaultContact_set(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onCallCanceled: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onCallCanceled();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onCallEstablished: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onCallEstablished();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onCallSetup: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onCallSetup();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onCallIncoming: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onCallIncoming();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onCallQueued: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onCallQueued();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onCallResumed: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onCallResumed();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onCallError: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onCallError();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onCallReleased: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onCallReleased();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onDisconnected: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onDisconnected();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onConnected: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onConnected();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onCalledRinging: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onCalledRinging();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onGroupAttached: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onGroupAttached();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onGroupDetached: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onGroupDetached();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onDynGroupAttached: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onDynGroupAttached();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onDynGroupDetached: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onDynGroupDetached();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onGroupAttachFailed: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onGroupAttachFailed();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onConnectBBIFailed: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onConnectBBIFailed();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onReceivedStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onReceivedStatus();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onPrepareMessageForEncryption: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    roip_tftsb_onPrepareMessageForEncryption(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onTftsbRoIPPendingCallSetup: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onTftsbRoIPPendingCallSetup();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onReceivedShortData: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onReceivedShortData();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onReceivedEncryptedShortData: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onReceivedEncryptedShortData();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onIncomingConcatenatedSDS: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onIncomingConcatenatedSDS();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onShortDataSent: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onShortDataSent();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onShortDataNotDelivered: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    roip_tftsb_onShortDataNotDelivered(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onShortDataConfirmedByUser: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    String _arg1 = data.readString();
                    roip_tftsb_onShortDataConfirmedByUser(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onStatusSent: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onStatusSent();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onStatusFailed: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onStatusFailed();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onShortDataFailed: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onShortDataFailed();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onTxGranted: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onTxGranted();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onTxGranted2Others: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onTxGranted2Others();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onTxDemanded: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onTxDemanded();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onTxDemandQueued: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onTxDemandQueued();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onTxNotGranted: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onTxNotGranted();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onTxInterrupted: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onTxInterrupted();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_roip_tftsb_onTxCeased: {
                    data.enforceInterface(DESCRIPTOR);
                    roip_tftsb_onTxCeased();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ensc_onDigitalHangupCallReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    ensc_onDigitalHangupCallReply(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ensc_onDigitalSetupCallReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    ensc_onDigitalSetupCallReply(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ensc_onDigitalCallStatusChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    ensc_onDigitalCallStatusChanged();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ensc_onAnalogStatusNotify: {
                    data.enforceInterface(DESCRIPTOR);
                    ensc_onAnalogStatusNotify();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ensc_onAnalogEmergencyStatusNotify: {
                    data.enforceInterface(DESCRIPTOR);
                    ensc_onAnalogEmergencyStatusNotify();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ensc_onEncryptStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    ensc_onEncryptStateChanged(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enst_onCallStatusChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    enst_onCallStatusChanged();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enst_onHangupCallReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    enst_onHangupCallReply(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enst_onSetupCallReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    enst_onSetupCallReply(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enst_onAnswerCallReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    enst_onAnswerCallReply(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enst_onTxDemandReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    enst_onTxDemandReply(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enst_onTxCeasedReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    enst_onTxCeasedReply(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enst_onCallSetupTimeUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    enst_onCallSetupTimeUpdate();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enst_onEncryptStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    enst_onEncryptStateChanged(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_gps_onGpsData: {
                    data.enforceInterface(DESCRIPTOR);
                    gps_onGpsData();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_mpt_onSetupCallReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    byte[] _arg1 = data.createByteArray();
                    mpt_onSetupCallReply(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_mpt_onHangupCallReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    byte[] _arg1 = data.createByteArray();
                    mpt_onHangupCallReply(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_mpt_onAnswerCallReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    byte[] _arg1 = data.createByteArray();
                    mpt_onAnswerCallReply(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_mpt_onTxDemandReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    byte[] _arg1 = data.createByteArray();
                    mpt_onTxDemandReply(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_mpt_onTxCeasedReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    byte[] _arg1 = data.createByteArray();
                    mpt_onTxCeasedReply(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_mpt_onCallSetupFailed: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    mpt_onCallSetupFailed(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_mpt_onCallStatusChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    mpt_onCallStatusChanged();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_mpt_onCallSetupTimeUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    mpt_onCallSetupTimeUpdate();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notification_onAttemptStartIncallUI: {
                    data.enforceInterface(DESCRIPTOR);
                    notification_onAttemptStartIncallUI();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_phone_onBringToForeground: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    phone_onBringToForeground(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_phone_onPhoneBind: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    phone_onPhoneBind(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_phone_onCallUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    phone_onCallUpdate();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_phone_onIncomingCall: {
                    data.enforceInterface(DESCRIPTOR);
                    phone_onIncomingCall();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_phone_onDisconnect: {
                    data.enforceInterface(DESCRIPTOR);
                    phone_onDisconnect();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_phone_onAudioMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    phone_onAudioMode(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_phone_onSupportedAudioMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    phone_onSupportedAudioMode(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_phone_onMute: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    phone_onMute(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_poc_notifyCallStateChange: {
                    data.enforceInterface(DESCRIPTOR);
                    poc_notifyCallStateChange();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_poc_notifyCallResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    poc_notifyCallResponse();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_poc_notifyConnectionState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    String _arg2 = data.readString();
                    poc_notifyConnectionState(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_poc_notifyTextMessageReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    poc_notifyTextMessageReceived();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_poc_notifyStatusMessageReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    poc_notifyStatusMessageReceived();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_poc_notifySendMessageResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    poc_notifySendMessageResponse();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_poc_notifySendLocationDataRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    poc_notifySendLocationDataRequest();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_record_unsolOnRecordState: {
                    data.enforceInterface(DESCRIPTOR);
                    record_unsolOnRecordState();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_record_solGetIsCallRecorderEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    String _arg1 = data.readString();
                    record_solGetIsCallRecorderEnabled(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_record_solGetCallRecordingState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    record_solGetCallRecordingState(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_record_unsolOnRecordError: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    record_unsolOnRecordError(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_record_solGetCallRecordingTime: {
                    data.enforceInterface(DESCRIPTOR);
                    record_solGetCallRecordingTime();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbt_onPreSetupCall: {
                    data.enforceInterface(DESCRIPTOR);
                    tftsbt_onPreSetupCall();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbt_onSetupCallReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    tftsbt_onSetupCallReply(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbt_onCallOutNotification: {
                    data.enforceInterface(DESCRIPTOR);
                    tftsbt_onCallOutNotification();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbt_onHangupCallReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    tftsbt_onHangupCallReply(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbt_onTxGranted: {
                    data.enforceInterface(DESCRIPTOR);
                    tftsbt_onTxGranted();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbt_onTxDemandReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    tftsbt_onTxDemandReply(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbt_onTxCeaseReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    tftsbt_onTxCeaseReply(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbt_onCallIncoming: {
                    data.enforceInterface(DESCRIPTOR);
                    tftsbt_onCallIncoming();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbt_onCallConnect: {
                    data.enforceInterface(DESCRIPTOR);
                    tftsbt_onCallConnect();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbt_onCallRelease: {
                    data.enforceInterface(DESCRIPTOR);
                    tftsbt_onCallRelease();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbt_onCallAnswerReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    tftsbt_onCallAnswerReply(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbt_onOutgoingCallProgressNotificaiton: {
                    data.enforceInterface(DESCRIPTOR);
                    tftsbt_onOutgoingCallProgressNotificaiton();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbt_onCadIndicationAck: {
                    data.enforceInterface(DESCRIPTOR);
                    tftsbt_onCadIndicationAck();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbt_onAIEIndicationAck: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    boolean _arg1 = data.readInt() != 0;
                    boolean _arg2 = data.readInt() != 0;
                    tftsbt_onAIEIndicationAck(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbt_onE2EEModeChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    tftsbt_onE2EEModeChanged(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbt_onEmergencyAlarmStatusChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    tftsbt_onEmergencyAlarmStatusChanged(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbd_onSetupCallReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    tftsbd_onSetupCallReply(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbd_onCallIncoming: {
                    data.enforceInterface(DESCRIPTOR);
                    tftsbd_onCallIncoming();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbd_onCallRelease: {
                    data.enforceInterface(DESCRIPTOR);
                    tftsbd_onCallRelease();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbd_onCallConnect: {
                    data.enforceInterface(DESCRIPTOR);
                    tftsbd_onCallConnect();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbd_onHangupReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    tftsbd_onHangupReply(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbd_onTxDemandReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    tftsbd_onTxDemandReply(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbd_onTxCeaseReply: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    tftsbd_onTxCeaseReply(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbd_onE2EEModeChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    tftsbd_onE2EEModeChanged(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbd_onChannelStatusUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    tftsbd_onChannelStatusUpdate(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbd_onCallOutNotification: {
                    data.enforceInterface(DESCRIPTOR);
                    tftsbd_onCallOutNotification();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbd_onCallingPartyNotification: {
                    data.enforceInterface(DESCRIPTOR);
                    tftsbd_onCallingPartyNotification();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbd_onTxGranted: {
                    data.enforceInterface(DESCRIPTOR);
                    tftsbd_onTxGranted();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_tftsbd_onTxCeasedNotification: {
                    data.enforceInterface(DESCRIPTOR);
                    tftsbd_onTxCeasedNotification();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ui_callDisplayedModeChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    ui_callDisplayedModeChanged(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ui_currentShowCallChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    ui_currentShowCallChanged();
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDrmCallSrvListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void dsp_audio_onUnsolModeListChanged(int[] arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeIntArray(arg0);
                    mRemote.transact(Stub.TRANSACTION_dsp_audio_onUnsolModeListChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void dsp_audio_onSolGetAudioModeData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_dsp_audio_onSolGetAudioModeData, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void dsp_audio_onUnsolAudioModeChanged(int arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    mRemote.transact(Stub.TRANSACTION_dsp_audio_onUnsolAudioModeChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void dsp_onPhysicalPtt(boolean ptt) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(ptt ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_dsp_onPhysicalPtt, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void dsp_onPhysicalPttforThirdpart(boolean arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0 ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_dsp_onPhysicalPttforThirdpart, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void drm_call_sevice_onCallListChangeonAddToCallList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_drm_call_sevice_onCallListChangeonAddToCallList, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void drm_call_onNBRssi_change(int arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    mRemote.transact(Stub.TRANSACTION_drm_call_onNBRssi_change, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void drm_call_onVoipCall_setup(String arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(arg0);
                    mRemote.transact(Stub.TRANSACTION_drm_call_onVoipCall_setup, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void drm_call_onVoipDefaultContact_set(String arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(arg0);
                    mRemote.transact(Stub.TRANSACTION_drm_call_onVoipDefaultContact_set, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onCallCanceled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onCallCanceled, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onCallEstablished() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onCallEstablished, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onCallSetup() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onCallSetup, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onCallIncoming() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onCallIncoming, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onCallQueued() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onCallQueued, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onCallResumed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onCallResumed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onCallError() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onCallError, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onCallReleased() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onCallReleased, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onDisconnected() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onDisconnected, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onConnected() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onConnected, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onCalledRinging() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onCalledRinging, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onGroupAttached() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onGroupAttached, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onGroupDetached() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onGroupDetached, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onDynGroupAttached() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onDynGroupAttached, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onDynGroupDetached() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onDynGroupDetached, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onGroupAttachFailed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onGroupAttachFailed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onConnectBBIFailed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onConnectBBIFailed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onReceivedStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onReceivedStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onPrepareMessageForEncryption(byte[] arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(arg0);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onPrepareMessageForEncryption, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onTftsbRoIPPendingCallSetup() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onTftsbRoIPPendingCallSetup, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onReceivedShortData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onReceivedShortData, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onReceivedEncryptedShortData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onReceivedEncryptedShortData, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onIncomingConcatenatedSDS() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onIncomingConcatenatedSDS, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onShortDataSent() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onShortDataSent, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onShortDataNotDelivered(byte arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(arg0);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onShortDataNotDelivered, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onShortDataConfirmedByUser(byte arg0, String arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(arg0);
                    _data.writeString(arg1);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onShortDataConfirmedByUser, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onStatusSent() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onStatusSent, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onStatusFailed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onStatusFailed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onShortDataFailed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onShortDataFailed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onTxGranted() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onTxGranted, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onTxGranted2Others() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onTxGranted2Others, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onTxDemanded() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onTxDemanded, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onTxDemandQueued() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onTxDemandQueued, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onTxNotGranted() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onTxNotGranted, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onTxInterrupted() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onTxInterrupted, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void roip_tftsb_onTxCeased() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_roip_tftsb_onTxCeased, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void ensc_onDigitalHangupCallReply(int arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    mRemote.transact(Stub.TRANSACTION_ensc_onDigitalHangupCallReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void ensc_onDigitalSetupCallReply(int arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    mRemote.transact(Stub.TRANSACTION_ensc_onDigitalSetupCallReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void ensc_onDigitalCallStatusChanged() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_ensc_onDigitalCallStatusChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void ensc_onAnalogStatusNotify() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_ensc_onAnalogStatusNotify, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void ensc_onAnalogEmergencyStatusNotify() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_ensc_onAnalogEmergencyStatusNotify, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void ensc_onEncryptStateChanged(int arg0, int arg1, int arg2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeInt(arg1);
                    _data.writeInt(arg2);
                    mRemote.transact(Stub.TRANSACTION_ensc_onEncryptStateChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void enst_onCallStatusChanged() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_enst_onCallStatusChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void enst_onHangupCallReply(int arg0, int arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeInt(arg1);
                    mRemote.transact(Stub.TRANSACTION_enst_onHangupCallReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void enst_onSetupCallReply(int arg0, int arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeInt(arg1);
                    mRemote.transact(Stub.TRANSACTION_enst_onSetupCallReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void enst_onAnswerCallReply(int arg0, int arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeInt(arg1);
                    mRemote.transact(Stub.TRANSACTION_enst_onAnswerCallReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void enst_onTxDemandReply(int arg0, int arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeInt(arg1);
                    mRemote.transact(Stub.TRANSACTION_enst_onTxDemandReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void enst_onTxCeasedReply(int arg0, int arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeInt(arg1);
                    mRemote.transact(Stub.TRANSACTION_enst_onTxCeasedReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void enst_onCallSetupTimeUpdate() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_enst_onCallSetupTimeUpdate, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void enst_onEncryptStateChanged(int arg0, int arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeInt(arg1);
                    mRemote.transact(Stub.TRANSACTION_enst_onEncryptStateChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void gps_onGpsData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_gps_onGpsData, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void mpt_onSetupCallReply(int arg0, byte[] arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeByteArray(arg1);
                    mRemote.transact(Stub.TRANSACTION_mpt_onSetupCallReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void mpt_onHangupCallReply(int arg0, byte[] arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeByteArray(arg1);
                    mRemote.transact(Stub.TRANSACTION_mpt_onHangupCallReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void mpt_onAnswerCallReply(int arg0, byte[] arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeByteArray(arg1);
                    mRemote.transact(Stub.TRANSACTION_mpt_onAnswerCallReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void mpt_onTxDemandReply(int arg0, byte[] arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeByteArray(arg1);
                    mRemote.transact(Stub.TRANSACTION_mpt_onTxDemandReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void mpt_onTxCeasedReply(int arg0, byte[] arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeByteArray(arg1);
                    mRemote.transact(Stub.TRANSACTION_mpt_onTxCeasedReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void mpt_onCallSetupFailed(int arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    mRemote.transact(Stub.TRANSACTION_mpt_onCallSetupFailed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void mpt_onCallStatusChanged() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_mpt_onCallStatusChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void mpt_onCallSetupTimeUpdate() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_mpt_onCallSetupTimeUpdate, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notification_onAttemptStartIncallUI() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_notification_onAttemptStartIncallUI, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void phone_onBringToForeground(boolean arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0 ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_phone_onBringToForeground, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void phone_onPhoneBind(boolean arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0 ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_phone_onPhoneBind, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void phone_onCallUpdate() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_phone_onCallUpdate, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void phone_onIncomingCall() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_phone_onIncomingCall, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void phone_onDisconnect() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_phone_onDisconnect, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void phone_onAudioMode(int arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    mRemote.transact(Stub.TRANSACTION_phone_onAudioMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void phone_onSupportedAudioMode(int arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    mRemote.transact(Stub.TRANSACTION_phone_onSupportedAudioMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void phone_onMute(boolean arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0 ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_phone_onMute, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void poc_notifyCallStateChange() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_poc_notifyCallStateChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void poc_notifyCallResponse() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_poc_notifyCallResponse, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void poc_notifyConnectionState(int arg0, int arg1, String arg2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeInt(arg1);
                    _data.writeString(arg2);
                    mRemote.transact(Stub.TRANSACTION_poc_notifyConnectionState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void poc_notifyTextMessageReceived() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_poc_notifyTextMessageReceived, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void poc_notifyStatusMessageReceived() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_poc_notifyStatusMessageReceived, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void poc_notifySendMessageResponse() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_poc_notifySendMessageResponse, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void poc_notifySendLocationDataRequest() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_poc_notifySendLocationDataRequest, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void record_unsolOnRecordState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_record_unsolOnRecordState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void record_solGetIsCallRecorderEnabled(boolean arg0, String arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0 ? 1 : 0);
                    _data.writeString(arg1);
                    mRemote.transact(Stub.TRANSACTION_record_solGetIsCallRecorderEnabled, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void record_solGetCallRecordingState(int arg0, String arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeString(arg1);
                    mRemote.transact(Stub.TRANSACTION_record_solGetCallRecordingState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void record_unsolOnRecordError(int arg0, String arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeString(arg1);
                    mRemote.transact(Stub.TRANSACTION_record_unsolOnRecordError, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void record_solGetCallRecordingTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_record_solGetCallRecordingTime, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbt_onPreSetupCall() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_tftsbt_onPreSetupCall, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbt_onSetupCallReply(int arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    mRemote.transact(Stub.TRANSACTION_tftsbt_onSetupCallReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbt_onCallOutNotification() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_tftsbt_onCallOutNotification, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbt_onHangupCallReply(int arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    mRemote.transact(Stub.TRANSACTION_tftsbt_onHangupCallReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbt_onTxGranted() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_tftsbt_onTxGranted, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbt_onTxDemandReply(int arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    mRemote.transact(Stub.TRANSACTION_tftsbt_onTxDemandReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbt_onTxCeaseReply(int arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    mRemote.transact(Stub.TRANSACTION_tftsbt_onTxCeaseReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbt_onCallIncoming() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_tftsbt_onCallIncoming, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbt_onCallConnect() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_tftsbt_onCallConnect, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbt_onCallRelease() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_tftsbt_onCallRelease, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbt_onCallAnswerReply(int arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    mRemote.transact(Stub.TRANSACTION_tftsbt_onCallAnswerReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbt_onOutgoingCallProgressNotificaiton() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_tftsbt_onOutgoingCallProgressNotificaiton, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbt_onCadIndicationAck() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_tftsbt_onCadIndicationAck, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbt_onAIEIndicationAck(int arg0, boolean arg1, boolean arg2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeInt(arg1 ? 1 : 0);
                    _data.writeInt(arg2 ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_tftsbt_onAIEIndicationAck, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbt_onE2EEModeChanged(int arg0, int arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeInt(arg1);
                    mRemote.transact(Stub.TRANSACTION_tftsbt_onE2EEModeChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbt_onEmergencyAlarmStatusChanged(int arg0, int arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeInt(arg1);
                    mRemote.transact(Stub.TRANSACTION_tftsbt_onEmergencyAlarmStatusChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbd_onSetupCallReply(int arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    mRemote.transact(Stub.TRANSACTION_tftsbd_onSetupCallReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbd_onCallIncoming() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_tftsbd_onCallIncoming, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbd_onCallRelease() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_tftsbd_onCallRelease, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbd_onCallConnect() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_tftsbd_onCallConnect, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbd_onHangupReply(int arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    mRemote.transact(Stub.TRANSACTION_tftsbd_onHangupReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbd_onTxDemandReply(int arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    mRemote.transact(Stub.TRANSACTION_tftsbd_onTxDemandReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbd_onTxCeaseReply(int arg0) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    mRemote.transact(Stub.TRANSACTION_tftsbd_onTxCeaseReply, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbd_onE2EEModeChanged(int arg0, int arg1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeInt(arg1);
                    mRemote.transact(Stub.TRANSACTION_tftsbd_onE2EEModeChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbd_onChannelStatusUpdate(int arg0, int arg1, int arg2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeInt(arg1);
                    _data.writeInt(arg2);
                    mRemote.transact(Stub.TRANSACTION_tftsbd_onChannelStatusUpdate, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbd_onCallOutNotification() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_tftsbd_onCallOutNotification, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbd_onCallingPartyNotification() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_tftsbd_onCallingPartyNotification, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbd_onTxGranted() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_tftsbd_onTxGranted, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void tftsbd_onTxCeasedNotification() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_tftsbd_onTxCeasedNotification, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void ui_callDisplayedModeChanged(String arg0, int arg1, int arg2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(arg0);
                    _data.writeInt(arg1);
                    _data.writeInt(arg2);
                    mRemote.transact(Stub.TRANSACTION_ui_callDisplayedModeChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void ui_currentShowCallChanged() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_ui_currentShowCallChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
