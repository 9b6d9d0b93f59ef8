/*
 * Defines integer event codes that identify where a call-related event comes from and what it is,
 * grouped by source into separate numeric ranges. The class holds only constant int fields, with
 * no behavior or state. No value is used twice across the groups, so one int tells both the group
 * and the event apart. Two numbering styles coexist: small codes below 100, and blocks in the
 * thousands.
 */
package com.dream.call.event;

/**
 * Every field is a constant set from a literal, so compilers copy the values into the classes that
 * use them. A changed number only takes effect in those classes after they are recompiled as well.
 */
public class CallEvent {
	/**
	 * 16000 stands alone; no other constant here lies in the 16000s.
	 */
	public static final int REMOVE_REMOTE_CALL_EXECPTION_HANDLE = 16000;
	// 设备硬件相关
	// DSP通用 7000~7999(不包括目前已经有的)
	public static final int DSP_onPhysicalPtt = 7000;
	/**
	 * DSP codes run without gaps from 7000 to 7016, well inside the 7000~7999 span named above, so
	 * new ones can continue from 7017.
	 */
	public static final int DSP_onWBAnswerCall = 7001;
	public static final int DSP_onWBHungUpCall = 7002;
	public static final int DSP_onMissedCallNotification = 7003;
	public static final int DSP_onLaunchCallReply = 7004;
	public static final int DSP_onDreamLockedStatusChanged = 7005;
	public static final int DSP_onPhysicalPttSetupCall = 7006;
	public static final int DSP_onUnsolENSVocodedVoice = 7007;
	public static final int DSP_onUnsolRequestRoipEmergency = 7008;
	public static final int DSP_onBackPressed = 7009;
	public static final int DSP_onUIPtt = 7010;
	public static final int DSP_onNbPowerOn = 7011;
	public static final int DSP_onKey = 7012;
	public static final int DSP_onTkButtonDown = 7013;
	public static final int DSP_onPhysicalPtt_for_Thirdpart = 7014;
	public static final int DSP_onTopButton = 7015;
	public static final int DSP_onChannelKey = 7016;

	/**
	 * Despite the DSP prefix, these audio codes sit in the 15000s, outside the DSP span, and start
	 * at 15001 rather than 15000.
	 */
	public static final int DSP_AUDIO_onUnsolModeListChanged = 15001;
	public static final int DSP_AUDIO_onUnsolAudioModeChanged = 15002;
	public static final int DSP_AUDIO_onSolGetAudioModeData = 15003;
	
	// special physical key specific special hardware, eg: nb network
	// 13000~13999
	public static final int SPECIAL_PHY_KEY_onSk1ShortPressed = 13001;	
	/**
	 * Numbering in the 13000~13999 span starts at 13001, so 13000 has no constant.
	 */
	public static final int SPECIAL_PHY_KEY_onPowerShortPressed = 13002;
	
	// NA(Notification Agent), 8000~8999
	public static final int NOTIFICATION_onAttemptStartIncallUI = 8000;
	/**
	 * Notification codes take 8000 to 8002.
	 */
	public static final int NOTIFICATION_onNotificationButtonClicked = 8001;
	public static final int NOTIFICATION_onUnholdClicked = 8002;
	
	// phone设备接入
	public static final int PHONE_onPhoneBind = 5000;
	/**
	 * PHONE_on codes cover 5000 to 5008 without gaps.
	 */
	public static final int PHONE_onAudioMode = 5001;	
	public static final int PHONE_onMute = 5002;
	public static final int PHONE_onSupportedAudioMode = 5003;
	public static final int PHONE_onIncomingCall = 5004;
	public static final int PHONE_onCallUpdate = 5005;
	public static final int PHONE_onDisconnect = 5006;
	public static final int PHONE_onBringToForeground = 5007;
	public static final int PHONE_onSetupCallReply = 5008;
	
	/**
	 * These two use the small-number style, 60 and 61, far below the PHONE_on block, so a range
	 * test for 5000 to 5999 does not include them.
	 */
	public static final int PHONE_INCOMMING = 60;
	public static final int PHONE_CALL_STATE_CHANGE = 61;


	// wcdma/gsm
	public static final int TFTSBT_onCallAnswerReply = 3000;
	/**
	 * The wcdma/gsm block covers 3000 to 3015 with no gaps.
	 */
	public static final int TFTSBT_onSetupCallReply = 3001;		
	public static final int TFTSBT_onCallIncoming = 3002;
	public static final int TFTSBT_onCallConnect = 3003;
	public static final int TFTSBT_onCallOutReply = 3004;
	public static final int TFTSBT_onOutgoingCallProgressNotificaiton = 3005;
	public static final int TFTSBT_onTxDemandReply = 3006;
	public static final int TFTSBT_onTxCeaseReply = 3007;
	public static final int TFTSBT_onTxGranted = 3008;
	public static final int TFTSBT_onHangupCallReply = 3009;
	public static final int TFTSBT_onCallRelease = 3010;
	public static final int TFTSBT_onAIEIndicationAck = 3011;
	public static final int TFTSBT_onEmergencyAlarmStatusChanged = 3012;
	public static final int TFTSBT_onPreSetupCall =	3013;
	public static final int TFTSBT_onE2EEModeChanged = 3014;
	public static final int TFTSBT_onCadIndicationAck = 3015;
	
	// mpt
	public static final int MPT_onSetupCallReply = 2100;	
	/**
	 * MPT codes sit in the 2100s between ENST's 2000 to 2007 and the 3000 block, so ENST_on codes
	 * can grow only to 2099 before meeting 2100.
	 */
	public static final int MPT_onTxDemandReply = 2101;
	public static final int MPT_onTxCeasedReply = 2102;
	public static final int MPT_onHangupCallReply = 2103;
	public static final int MPT_onAnswerCallReply = 2104;
	public static final int MPT_onCallStatusChanged = 2105;
	public static final int MPT_onCallSetupTimeUpdate = 2106; 
	public static final int MPT_onCallSetupFailed = 2107;
	
	// dmr ('ENS' means eMIC NB Service)
	public static final int ENSC_CALL_STATE_CHANGE = 11;
	/**
	 * ENSC small codes cover 10 to 14 but are declared out of numeric order (11, 10, 12, 14, 13).
	 * Only the values matter, not the declaration order.
	 */
	public static final int ENSC_INCOMMING = 10;
	public static final int ENSC_SETUP_CALL_ACK = 12;
	public static final int ENSC_ANALOG_CALL_STATUS_ACK = 14; 	
	public static final int ENSC_HANGUP_CALL_ACK = 13;
	/**
	 * The ENSC_on codes form a separate block from 1000 to 1005.
	 */
	public static final int ENSC_onDigitalSetupCallReply = 1000;
	public static final int ENSC_onDigitalHangupCallReply = 1001;
	public static final int ENSC_onDigitalCallStatusChanged = 1002;
	public static final int ENSC_onAnalogStatusNotify = 1003;
	public static final int ENSC_onAnalogEmergencyStatusNotify = 1004;
	public static final int ENSC_onEncryptStateChanged = 1005;

	// ENST
	public static final int ENST_CALL_STATE_CHANGE = 0;
	/**
	 * ENST small codes run from 0 to 6, so ENST_CALL_STATE_CHANGE is 0, which is also the default
	 * value of any int field never assigned.
	 */
	public static final int ENST_TX_DEMAND_REPLY = 1;
	public static final int ENST_TX_CEASED_REPLY = 2;
	public static final int ENST_INITIATE_CALL_REPLY = 3;
	public static final int ENST_HANG_UP_CALL_REPLY = 4;
	public static final int ENST_ANSWER_CALL_REPLY = 5;
	public static final int ENST_CALL_LOG_RECEIVED = 6;
	/**
	 * ENST_on codes follow the MPT block at an offset of 100. For k from 0 to 6, the constants
	 * 2000+k and 2100+k carry the same suffix; for example, 2003 and 2103 are both
	 * onHangupCallReply. The two blocks differ only at 2007 and 2107.
	 */
	public static final int ENST_onSetupCallReply = 2000;
	public static final int ENST_onTxDemandReply = 2001;
	public static final int ENST_onTxCeasedReply = 2002;
	public static final int ENST_onHangupCallReply = 2003;
	public static final int ENST_onAnswerCallReply = 2004;
	public static final int ENST_onCallStatusChanged = 2005;
	public static final int ENST_onCallSetupTimeUpdate = 2006;
	public static final int ENST_onEncryptStateChanged = 2007;

	// tftsb（包含SB、BTR、WIFI、BT）
	public static final int ROIP_TFTSB_onConnected = 6000;
	/**
	 * The block spans 6000 to 6041, but 6002 has no constant, so it holds 41 codes.
	 */
	public static final int ROIP_TFTSB_onDisconnected = 6001;
	public static final int ROIP_TFTSB_onGroupAttached = 6003;
	public static final int ROIP_TFTSB_onGroupDetached = 6004;
	public static final int ROIP_TFTSB_onDynGroupAttached = 6005;
	public static final int ROIP_TFTSB_onDynGroupDetached = 6006;
	// Short Data回调
	public static final int ROIP_TFTSB_onReceivedShortData = 6007;
	public static final int ROIP_TFTSB_onReceivedStatus = 6008;
	public static final int ROIP_TFTSB_onShortDataSent = 6009;
	public static final int ROIP_TFTSB_onShortDataFailed = 6010;
	public static final int ROIP_TFTSB_onShortDataConfirmedByUser = 6011;
	public static final int ROIP_TFTSB_onStatusSent = 6012;
	public static final int ROIP_TFTSB_onStatusFailed = 6013;
	public static final int ROIP_TFTSB_onShortDataNotDelivered = 6014;
	
	/**
	 * Call codes continue in the same block at 6015, right after the short-data codes end at 6014.
	 */
	public static final int ROIP_TFTSB_onSetupCallReply = 6015;
	public static final int ROIP_TFTSB_onAnswerCallReply = 6016;
	public static final int ROIP_TFTSB_onHangupCallReply = 6017;	
	public static final int ROIP_TFTSB_onTxDemandReply = 6018;
	public static final int ROIP_TFTSB_onTxCeaseReply = 6019;
	public static final int ROIP_TFTSB_onCallIncoming = 6020;
	public static final int ROIP_TFTSB_onCallSetup = 6021;
	public static final int ROIP_TFTSB_onTxGranted = 6022;
	public static final int ROIP_TFTSB_onTxDemandQueued = 6023;
	public static final int ROIP_TFTSB_onTxCeased = 6024;
	public static final int ROIP_TFTSB_onTxGranted2Others = 6025;  // 对方发言权
	public static final int ROIP_TFTSB_onTxNotGranted = 6026;
	public static final int ROIP_TFTSB_onCallResumed = 6027;
	public static final int ROIP_TFTSB_onCallEstablished = 6028;
	public static final int ROIP_TFTSB_onCallCanceled = 6029;
	public static final int ROIP_TFTSB_onCallError = 6030;
	public static final int ROIP_TFTSB_onTxDemanded = 6031;
	public static final int ROIP_TFTSB_onTxInterrupted = 6032;
	public static final int ROIP_TFTSB_onCalledRinging = 6033;
	public static final int ROIP_TFTSB_onCallQueued = 6034;
	public static final int ROIP_TFTSB_onCallReleased = 6035;
	public static final int ROIP_TFTSB_onBBIConnectFailed = 6036;
	public static final int ROIP_TFTSB_onGroupAttachFailed = 6037;	
	public static final int ROIP_TFTSB_onIncomingConcatenatedSDS = 6038;
	public static final int ROIP_TFTSB_onReceivedEncryptedShortData = 6039;
	public static final int ROIP_TFTSB_onTftsbRoIPPendingCallSetup = 6040;
	public static final int ROIP_TFTSB_onPrepareMessageForEncryption = 6041;
	
	// TFTSB device(通用蓝牙、通用WIFI、PTT按钮、话柄、通用zello(LAN)等通用设备)
	public static final int TFTSBD_onSetupCallReply = 4000;
	/**
	 * TFTSBD codes run from 4000 to 4012 with no gaps.
	 */
	public static final int TFTSBD_onCallIncoming = 4001;
	public static final int TFTSBD_onCallConnect = 4002;	
	public static final int TFTSBD_onCallingPartyNotification = 4003;
	public static final int TFTSBD_onTxDemandReply = 4004;
	public static final int TFTSBD_onTxCeaseReply = 4005;
	public static final int TFTSBD_onTxCeasedNotification = 4006;
	public static final int TFTSBD_onChannelStatusUpdate = 4007;
	public static final int TFTSBD_onHangupReply = 4008;
	public static final int TFTSBD_onCallRelease = 4009;
	public static final int TFTSBD_onCallOutNotification = 4010;	
	public static final int TFTSBD_onTxGranted = 4011;
	public static final int TFTSBD_onE2EEModeChanged = 4012;
		
	// POC
	public static final int POC_CALL_INCOMMING = 70;
	public static final int POC_CALL_STATE_CHANGE = 71;
	public static final int POC_CALL_SETUP_RESPONSE = 72;
	/**
	 * POC uses the small-number style, 70 to 87, the highest of the two-digit codes. From 73 to 80
	 * they come in pairs by name: each odd code is a request and the next even code is its
	 * response, for example 75 and 76.
	 */
	public static final int POC_VOICE_TX_CEASE_REQUESTING = 73;
	public static final int POC_VOICE_TX_CEASE_REQUESTING_RESPONSE = 74;
	public static final int POC_VOICE_TX_REQUESTING = 75;
	public static final int POC_VOICE_TX_REQUESTING_RESPONSE = 76;
	
	public static final int POC_CALL_FORCE_GETTING_VOICE_TX_PERMISSION = 77;
	public static final int POC_CALL_FORCE_GETTING_VOICE_TX_PERMISSION_RESPONSE = 78;
	public static final int POC_CALL_FORCE_HANGUP_REQUESTING = 79;
	public static final int POC_CALL_FORCE_HANGUP_REQUESTING_RESPONSE = 80;
	
	public static final int POC_CONNECTION_STATE_CHANGE = 81;
	public static final int POC_SEND_LOCATION_DATA_REQUEST = 82;
	public static final int POC_SEND_MESSAGE_RESPONSE = 83;
	public static final int POC_TEXT_MESSAGE_RECEIVED = 84;
	public static final int POC_STATUS_MESSAGE_RECEIVED = 85;
	public static final int POC_CALL_ANSWER_REQUESTING_RESPONSE = 86;	
	/**
	 * POC codes have no gaps, so a new one would start at 88, a value no other constant here uses.
	 */
	public static final int POC_CALL_TOT_REKEY = 87;

	// ZELLO
	// Hyt对事件进行转发
	public static final int TP_COMMON_onReleasePhysicalPtt = 9000;
	/**
	 * The Zello-forwarded codes take 9000 and 9001.
	 */
	public static final int TP_COMMON_onRequestPhysicalPtt = 9001;
		
	// UI
	// Hyt对事件进行转发
	public static final int UI_currentShowCallChanged = 14001;
	/**
	 * UI codes occupy 14001 to 14003. Like every block from 10000 to 15999, they begin at 001
	 * rather than 000.
	 */
	public static final int UI_callDisplayedModeChanged = 14002;
	public static final int UI_revertUIDisplay = 14003;

	public static final int HYT_CALL_SEVICE_setupCall = 10001;
	/**
	 * HYT_CALL_SEVICE codes run from 10001 to 10026 without gaps; the entries after the blank line
	 * continue the same sequence at 10011.
	 */
	public static final int HYT_CALL_SEVICE_answer = 10002;
	public static final int HYT_CALL_SEVICE_reject = 10003;
	public static final int HYT_CALL_SEVICE_hangUp = 10004;
	public static final int HYT_CALL_SEVICE_hold = 10005;
	public static final int HYT_CALL_SEVICE_unhold = 10006;
	public static final int HYT_CALL_SEVICE_processDtmf = 10007;
	public static final int HYT_CALL_SEVICE_stopDtmf = 10008;
	public static final int HYT_CALL_SEVICE_ptt = 10009;
	public static final int HYT_CALL_SEVICE_setMute = 10010;
	
	public static final int HYT_CALL_SEVICE_openNBNetwork = 10011;
	public static final int HYT_CALL_SEVICE_closeNBNetwork = 10012;
	public static final int HYT_CALL_SEVICE_record = 10013;
	public static final int HYT_CALL_SEVICE_stopRecord = 10014;
	public static final int HYT_CALL_SEVICE_pauseRecord = 10015;
	public static final int HYT_CALL_SEVICE_getIsCallRecording = 10016;
	public static final int HYT_CALL_SEVICE_getIsCallRecorderEnabled = 10017;
	public static final int HYT_CALL_SEVICE_getCallRecordingTime = 10018;
	public static final int HYT_CALL_SEVICE_onReleasePhysicalPtt = 10019;
	public static final int HYT_CALL_SEVICE_onRequestPhysicalPtt = 10020;
	public static final int HYT_CALL_SEVICE_updateCallDisplayedMode = 10021;
	public static final int HYT_CALL_SEVICE_onCallListChangeonAddToCallList = 10022;
	public static final int HYT_CALL_SEVICE_onNBRssiChange = 10023;
	public static final int HYT_CALL_SEVICE_onVoipCallSetup = 10024;
	public static final int HYT_CALL_SEVICE_onVoipDefaultContactSet = 10025;
	public static final int HYT_CALL_SEVICE_onCallEnd = 10026;
	
	// SOL --service(NB) on Listener, UNSOL -- 从hytControllerClient通过听者回来的结果
	public static final int HYT_SOL_getCallRecordingState = 11001;
	/**
	 * SOL codes take 11001 to 11003, each in its own thousand apart from the UNSOL codes below.
	 */
	public static final int HYT_SOL_getIsCallRecorderEnabled = 11002;
	public static final int HYT_SOL_getCallRecordingTime = 11003;
	/**
	 * UNSOL codes take 12001 and 12002.
	 */
	public static final int HYT_UNSOL_onRecordError = 12001;
	public static final int HYT_UNSOL_onRecordState = 12002;
	
	/**
	 * GPS codes go back to the 000 style at 17000 and 17001. "final static" means the same as the
	 * "static final" used elsewhere.
	 */
	public final static int HYT_onGpsData= 17000;
	public final static int HYT_onGpsData_Changed = 17001;
	
}
