/*
 * Defines a Binder remote interface for a call service, along with the two halves that carry its
 * calls between processes. A client turns an IBinder into an IDrmCallSrvApi with Stub.asInterface.
 * Inside the service's own process this gives back the Stub object itself. In any other process it
 * gives a Proxy, which packs each call's arguments into a Parcel, sends them with a numeric
 * transaction code and unpacks the reply. On the service side, Stub.onTransact checks the
 * interface token, reads the arguments in the same order the Proxy wrote them, and calls the
 * abstract method a subclass implements. It then writes an exception header and any return value.
 * Codes, argument order and the descriptor string must agree on both ends, or calls are rejected
 * or values are misread.
 */
package com.dream.callapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dream.call.param.CallParcelable;

/**
 * Every Proxy call here waits for the service's reply, because each transact uses flags 0.
 * RemoteException reports a failure of the Binder transport itself. Listener and ICallInterface
 * arguments cross the process boundary as Binder objects. When caller and service live in
 * different processes, the service therefore receives a wrapper around the caller's binder, not
 * the caller's Java object.
 */
public interface IDrmCallSrvApi extends IInterface
{
    //注册drm呼叫服务监听
    public void addDrmCallSrvListener(IDrmCallSrvListener aListener) throws RemoteException;
    //注销drm呼叫服务监听
    public void removeDrmCallSrvListener(IDrmCallSrvListener aListener) throws RemoteException;

    //修改联系人收藏状态
    public void operContactStarred(int contactType, int resultCode, String contactNumber, boolean isStarred) throws RemoteException;
    //查询联系人是否可用
    public boolean isContactUsable(int contactType, int resultCode, String contactNumber) throws RemoteException;

    //查询联系人是否收藏联系人
    public boolean isContactStarred(int contactType, int resultCode, String contactNumber) throws RemoteException;
    //发起呼叫
    public void setupCall(CallParcelable aCall) throws RemoteException;

    //应答呼叫
    public void answer(int callId, String number) throws RemoteException;
    //拒接呼叫
    public void reject(int callId, String number, boolean withMessage, String message) throws RemoteException;

    //挂断呼叫
    public void hangUp(int aCallId, String number) throws RemoteException;
    //保持呼叫
    public void hold(int aCallId, String number) throws RemoteException;
    //取消保持
    public void unhold(int aCallId, String number) throws RemoteException;
    //呼叫中发送DTMF信号
    public void processDtmf(int callId, String number, char c) throws RemoteException;

    //停止呼叫中发送DTMF信号
    public void stopDtmf(int callId, String number, char c) throws RemoteException;
    //ptt信号
    public void ptt(int aCallId, String number, boolean isPttGranted) throws RemoteException;
    //设置是否静音
    public void setMute(int aCallId, String number, boolean isMuted) throws RemoteException;
    //获取语音模式参数
    public void getAudioModeData(int aCallId, String number, int mode) throws RemoteException;
    //设置语音通道
    public void setAudioMode(int mode) throws RemoteException;
    //开启录音
    public void record(int aCallId, String number) throws RemoteException;
    //停止录音
    public void stopRecord(int aCallId, String number) throws RemoteException;
    //暂停录音
    public void pauseRecord(int aCallId, String number) throws RemoteException;
    //查询当前录音状态
    public void getCallRecordingState(int aCallId, String number) throws RemoteException;
    //查询是否启用通话录音
    public void getIsCallRecorderEnabled(int aCallId, String number) throws RemoteException;
    //获取呼叫录音时间
    public void getCallRecordingTime(int aCallId, String number) throws RemoteException;
    //打开NB网络
    public void openNBNetwork() throws RemoteException;
    //关闭NB网络
    public void closeNBNetwork() throws RemoteException;

    //释放物理ptt键
    public void releasePhysicalPtt(ICallInterface aInterface) throws RemoteException;
    //向drm服务申请使用ptt按键
    public void requestPhysicalPtt(ICallInterface aInterface) throws RemoteException;
    //向drm服务注册按键监听
    public boolean registerDrmKeyListener(int[] eventType, ICallInterface aListener) throws RemoteException;
    //向drm服务注销按键监听
    public boolean unregisterDrmKeyListener(ICallInterface aListener) throws RemoteException;
    //获取poc管理接口
    public ICallInterface getPocManager() throws RemoteException;
    //获取poc服务接口
    public ICallInterface getPocProviderService() throws RemoteException;
    //获取roip服务接口
    public ICallInterface getRoipApi() throws RemoteException;
    //更新呼叫显示模式
    public void updateCallDisplayedMode(String number, int mode) throws RemoteException;
    //获取当前网络模式
    public int getCurrentSelectedNetwork() throws RemoteException;
    //标记当前roip服务连接状态
    public void setCurrentTftsbRoIPServiceEstablishFlag(boolean aFlag) throws RemoteException;
    //返回当前标记的roip服务连接状态
    public boolean isTftsbRoIPServiceEstablished() throws RemoteException;
    //注册roip服务连接状态监听
    public void registerTftsbRoIPServiceConnectionStateListener(ICallInterface aListener) throws RemoteException;

    //设置电话当前模式。
    public void setSpecialStatusForPhoneCall(int phoneID, boolean isRinging, boolean isSubHandOff) throws RemoteException;
    //查询当前是否允许发起呼叫
    public boolean isAllowedInitiateCall() throws RemoteException;
    //查询当前是否允许接受呼叫
    public boolean isAllowedAcceptCall() throws RemoteException;
    //查询当前网络优先级是否允许接受呼叫
    public boolean isAllowedAcceptCallBaseonNetworkPriority(boolean isAcceptCall) throws RemoteException;
    //拦截ptt
    public void interceptPtt() throws RemoteException;
    //取消拦截ptt
    public void cancelInterceptPtt() throws RemoteException;
    //设置Voip状态
    public void setVoipState(boolean isOn, boolean isSpeaker) throws RemoteException;
    //查询NB网络的rssi参数
    public int getNBRssi() throws RemoteException;
    //获取默认联系人ID
    public String getDefaultContactID() throws RemoteException;
    
    //获取Voip状态
    public boolean getVoipState() throws RemoteException;
    //查询呼叫是否已在drm服务中
    public boolean isCallExist(String number) throws RemoteException;

    //设置注册状态
    public void setRegisterStatus(boolean isRegister) throws RemoteException;
    //获取注册状态
    public boolean getRegisterStatus() throws RemoteException;
    //设置poc呼叫中呼叫名称
    public void setPocContactName(String contactName) throws RemoteException;
    //获取poc呼叫中呼叫名称
    public String getPocContactName() throws RemoteException;

    //获取poc网络模式变化管理接口
    public ICallInterface getPocNetModeChangedManager() throws RemoteException;

    //根据优先级判断是否允许发起呼叫
    public boolean isAllowedInitiateCallWithPriority(int priority) throws RemoteException;
    //根据优先级判断是否允许接受呼叫
    public boolean isAllowedAcceptCallWithPriority(int priority) throws RemoteException;

    //根据优先级设置Voip状态
    public void setVoipStateWithPriority(boolean isOn, int priority) throws RemoteException;

    /**
     * Service-side base class. A concrete subclass implements the interface methods, and the
     * Binder framework hands each incoming transaction to onTransact, which picks the method by
     * code. Stub is itself an IDrmCallSrvApi, so an in-process client reached through asInterface
     * calls the implementation directly, with no parceling at all.
     */
    abstract class Stub extends Binder implements IDrmCallSrvApi
    {
        /**
         * Interface token. Every Proxy call writes it, every method case in onTransact checks it
         * with enforceInterface, and the constructor registers the local interface under it. It
         * must equal the string that Proxy.getInterfaceDescriptor returns, or every call from a
         * Proxy is rejected.
         */
        private static final String DESCRIPTOR = "com.dream.callapi.IDrmCallSrvApi";

        /**
         * Transaction codes, one per method, numbered 1 to 56 in the order the interface declares
         * its methods. Proxy sends these numbers as literal ints, except for
         * addDrmCallSrvListener, which uses the constant. Renumbering a constant therefore means
         * changing the matching literal in Proxy. Two methods sharing a code would route one call
         * into the other's handler.
         */
        static final int TRANSACTION_addDrmCallSrvListener = 1;
        static final int TRANSACTION_removeDrmCallSrvListener = 2;

        static final int TRANSACTION_operContactStarred = 3;
        static final int TRANSACTION_isContactUsable = 4;
        static final int TRANSACTION_isContactStarred = 5;
        /**
         * The setupCall payload starts with a 0 or 1 presence flag, placed before any
         * CallParcelable fields.
         */
        static final int TRANSACTION_setupCall = 6;

        static final int TRANSACTION_answer = 7;
        static final int TRANSACTION_reject = 8;
        static final int TRANSACTION_hangUp = 9;
        static final int TRANSACTION_hold = 10;
        static final int TRANSACTION_unhold = 11;
        static final int TRANSACTION_processDtmf = 12;
        static final int TRANSACTION_stopDtmf = 13;
        static final int TRANSACTION_ptt = 14;
        static final int TRANSACTION_setMute = 15;
        static final int TRANSACTION_getAudioModeData = 16;
        static final int TRANSACTION_setAudioMode = 17;
        static final int TRANSACTION_record = 18;
        static final int TRANSACTION_stopRecord = 19;
        static final int TRANSACTION_pauseRecord = 20;
        static final int TRANSACTION_getCallRecordingState = 21;
        static final int TRANSACTION_getIsCallRecorderEnabled = 22;
        static final int TRANSACTION_getCallRecordingTime = 23;
        static final int TRANSACTION_openNBNetwork = 24;
        static final int TRANSACTION_closeNBNetwork = 25;

        static final int TRANSACTION_releasePhysicalPtt = 26;
        static final int TRANSACTION_requestPhysicalPtt = 27;
        /**
         * This is the only code whose payload carries an array. The int[] is written before the
         * listener binder, and the Stub must read them in that order.
         */
        static final int TRANSACTION_registerDrmKeyListener = 28;
        static final int TRANSACTION_unregisterDrmKeyListener = 29;
        static final int TRANSACTION_getPocManager = 30;

        static final int TRANSACTION_getPocProviderService = 31;
        static final int TRANSACTION_getRoipApi = 32;
        static final int TRANSACTION_updateCallDisplayedMode = 33;
        static final int TRANSACTION_getCurrentSelectedNetwork = 34;
        static final int TRANSACTION_setCurrentTftsbRoIPServiceEstablishFlag = 35;

        static final int TRANSACTION_isTftsbRoIPServiceEstablished = 36;
        static final int TRANSACTION_registerTftsbRoIPServiceConnectionStateListener = 37;
        static final int TRANSACTION_setSpecialStatusForPhoneCall = 38;
        static final int TRANSACTION_isAllowedInitiateCall = 39;
        static final int TRANSACTION_isAllowedAcceptCall = 40;

        static final int TRANSACTION_isAllowedAcceptCallBaseonNetworkPriority = 41;
        static final int TRANSACTION_interceptPtt = 42;
        static final int TRANSACTION_cancelInterceptPtt = 43;
        static final int TRANSACTION_setVoipState = 44;
        static final int TRANSACTION_getNBRssi = 45;

        static final int TRANSACTION_getDefaultContactID = 46;
        static final int TRANSACTION_getVoipState = 47;
        static final int TRANSACTION_isCallExist = 48;
        static final int TRANSACTION_setRegisterStatus = 49;
        static final int TRANSACTION_getRegisterStatus = 50;

        static final int TRANSACTION_setPocContactName = 51;
        static final int TRANSACTION_getPocContactName = 52;
        static final int TRANSACTION_getPocNetModeChangedManager = 53;
        static final int TRANSACTION_isAllowedInitiateCallWithPriority = 54;
        static final int TRANSACTION_isAllowedAcceptCallWithPriority = 55;

        /**
         * Highest code in use. Any method added later needs a number not listed above, and its
         * Stub case and its Proxy call must use that same number.
         */
        static final int TRANSACTION_setVoipStateWithPriority = 56;

        public Stub()
        {
            // attachInterface stores this object under DESCRIPTOR. queryLocalInterface on this
            // same Binder then returns it, which is what lets asInterface skip the Proxy for
            // callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Converts a raw IBinder into an IDrmCallSrvApi. A null binder gives a null result, so
         * callers must check what comes back before using it.
         */
        public static IDrmCallSrvApi asInterface(IBinder aBinder)
        {
            if (aBinder == null)
            {
                return null;
            }

            // queryLocalInterface finds an interface only if a Stub in this process attached one
            // under DESCRIPTOR. The instanceof test lets the cast below proceed only for an object
            // that really implements IDrmCallSrvApi.
            IInterface lIface = aBinder.queryLocalInterface(DESCRIPTOR);
            if ((lIface != null) && ((lIface instanceof IDrmCallSrvApi)))
            {
                return (IDrmCallSrvApi)lIface;
            }

            // No local object was found, so the binder belongs to another process and each call on
            // the result goes through transact. Every asInterface call builds a fresh Proxy, and
            // that Proxy holds nothing but the binder.
            return new Stub.Proxy(aBinder);
        }

        /**
         * Stub is its own Binder, so it hands out this object. When it is sent to another process,
         * the framework delivers a reference to it rather than the object.
         */
        public IBinder asBinder()
        {
            return this;
        }

        /**
         * Runs on a Binder thread of the service process for each incoming remote call, so the
         * implementation methods it calls can be entered from several clients at the same moment.
         * It returns true for each code it handles and passes any other code to Binder.onTransact.
         */
        public boolean onTransact(int aCode, Parcel aData, Parcel aReply, int aFlags) throws RemoteException
        {
            // returnResult is never reassigned. Each `readInt() != 0 ? returnResult : false` below
            // therefore gives exactly readInt() != 0: any non-zero int is read as true.
            boolean returnResult = true;
            // lTempResult holds the boolean answer of whichever query case runs. It is written to
            // the reply as 1 or 0, and Proxy turns it back into a boolean with readInt() != 0.
            boolean lTempResult = false;
            switch (aCode)
            {
                // Codes not listed in this switch go to Binder's own handling, which decides
                // whether the transaction counts as handled.
                default:
                    return super.onTransact(aCode, aData, aReply, aFlags);

                // Answers the framework's request for the interface name with DESCRIPTOR. This
                // case makes no enforceInterface check.
                case INTERFACE_TRANSACTION:
                    aReply.writeString(DESCRIPTOR);
                    return returnResult;

                // Each method case follows the same steps. enforceInterface rejects a parcel whose
                // token is not DESCRIPTOR. Then the arguments are read in the order Proxy wrote
                // them and the implementation runs. Finally writeNoException goes in before any
                // return value, so Proxy's readException finds the header first.
                case TRANSACTION_addDrmCallSrvListener:
                    aData.enforceInterface(DESCRIPTOR);

                    // The listener arrives as a raw strong binder and is wrapped by
                    // IDrmCallSrvListener.Stub.asInterface before it reaches the implementation.
                    addDrmCallSrvListener(IDrmCallSrvListener.Stub.asInterface(aData.readStrongBinder()));

                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_removeDrmCallSrvListener:
                    aData.enforceInterface(DESCRIPTOR);

                    // Same payload as add: a single strong binder, wrapped the same way before the
                    // implementation sees it.
                    removeDrmCallSrvListener(IDrmCallSrvListener.Stub.asInterface(aData.readStrongBinder()));
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_operContactStarred:
                    aData.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right. The reads therefore take
                    // contactType, resultCode, the contact number string and then the starred
                    // flag, the exact order Proxy.operContactStarred writes them.
                    operContactStarred(aData.readInt(), aData.readInt(), aData.readString(), aData.readInt() != 0 ? returnResult : false);
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_isContactUsable:
                    aData.enforceInterface(DESCRIPTOR);
                    // Reads two ints and then a string. The boolean answer is written after the
                    // exception header as 1 or 0.
                    lTempResult = isContactUsable(aData.readInt(), aData.readInt(), aData.readString());
                    aReply.writeNoException();
                    aReply.writeInt(lTempResult ? 1 : 0);

                    return returnResult;

                case TRANSACTION_isContactStarred:
                    aData.enforceInterface(DESCRIPTOR);
                    // Same argument layout as isContactUsable, only the code differs: 5 instead of
                    // 4.
                    lTempResult = isContactStarred(aData.readInt(), aData.readInt(), aData.readString());
                    aReply.writeNoException();
                    aReply.writeInt(lTempResult ? 1 : 0);

                    return returnResult;

                case TRANSACTION_setupCall:
                    aData.enforceInterface(DESCRIPTOR);
                    // The first int says whether a CallParcelable follows. A 0 means the Proxy was
                    // given null, so nothing more is read and the implementation receives null.
                    // Otherwise CallParcelable.CREATOR reads the object's fields from the current
                    // position, which must match what writeToParcel wrote.
                    if (aData.readInt() != 0)
                    {
                        CallParcelable cp = (CallParcelable)CallParcelable.CREATOR.createFromParcel(aData);
                        setupCall(cp);
                    }
                    else
                    {
                        setupCall(null);
                    }
                    aReply.writeNoException();
                    return returnResult;

                case TRANSACTION_answer:
                    aData.enforceInterface(DESCRIPTOR);
                    // Reads the call id first and the number second, the same pair that hangUp,
                    // hold, unhold and the recording calls send.
                    answer(aData.readInt(), aData.readString());
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_reject:
                    aData.enforceInterface(DESCRIPTOR);
                    // Four reads in order: call id, number, withMessage flag, message. For
                    // example, Proxy.reject(3, "100", true, "busy") writes 3, "100", 1, "busy",
                    // and these reads rebuild the same four values. Moving any read here or in
                    // Proxy would shift every field after it.
                    reject(aData.readInt(), aData.readString(), aData.readInt() != 0 ? returnResult : false, aData.readString());
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_hangUp:
                    aData.enforceInterface(DESCRIPTOR);
                    // Plain call id and number, with no value in the reply apart from the
                    // exception header.
                    hangUp(aData.readInt(), aData.readString());
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_hold:

                    aData.enforceInterface(DESCRIPTOR);
                    // Same layout as hangUp and unhold; only the code selects which action runs.
                    hold(aData.readInt(), aData.readString());
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_unhold:
                    aData.enforceInterface(DESCRIPTOR);
                    unhold(aData.readInt(), aData.readString());
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_processDtmf:
                    aData.enforceInterface(DESCRIPTOR);
                    // The DTMF char travels as an int and is cast back here. For '#', Proxy writes
                    // 35 and this cast gives '#' again. Proxy writes a char value, so the int
                    // always fits back into a char.
                    processDtmf(aData.readInt(), aData.readString(), (char)aData.readInt());
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_stopDtmf:
                    aData.enforceInterface(DESCRIPTOR);
                    // Same layout as processDtmf: call id, number, then the char as an int. Only
                    // the code differs, 13 instead of 12.
                    stopDtmf(aData.readInt(), aData.readString(), (char)aData.readInt());
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_ptt:
                    aData.enforceInterface(DESCRIPTOR);
                    // The grant flag comes after call id and number. A 1 from Proxy reads as true
                    // and a 0 as false.
                    ptt(aData.readInt(), aData.readString(), aData.readInt() != 0 ? returnResult : false);
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_setMute:
                    aData.enforceInterface(DESCRIPTOR);
                    // Same three-field layout as ptt: call id, number, then the muted flag as 0 or
                    // 1.
                    setMute(aData.readInt(), aData.readString(), aData.readInt() != 0 ? returnResult : false);
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_getAudioModeData:
                    aData.enforceInterface(DESCRIPTOR);
                    // The method is void, so the reply holds only the exception header and no mode
                    // data comes back through this call. The recording getters below are also
                    // void, and their replies carry no value either.
                    getAudioModeData(aData.readInt(), aData.readString(), aData.readInt());
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_setAudioMode:
                    aData.enforceInterface(DESCRIPTOR);
                    // Takes a single int, with no call id or number, unlike the per-call methods
                    // around it.
                    setAudioMode(aData.readInt());
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_record:
                    aData.enforceInterface(DESCRIPTOR);
                    // record, stopRecord and pauseRecord all carry the same call id and number
                    // pair; the code alone picks the action.
                    record(aData.readInt(), aData.readString());
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_stopRecord:
                    aData.enforceInterface(DESCRIPTOR);
                    stopRecord(aData.readInt(), aData.readString());
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_pauseRecord:
                    aData.enforceInterface(DESCRIPTOR);
                    pauseRecord(aData.readInt(), aData.readString());
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_getCallRecordingState:
                    aData.enforceInterface(DESCRIPTOR);
                    // Void, like getAudioModeData, so nothing follows writeNoException in the
                    // reply.
                    getCallRecordingState(aData.readInt(), aData.readString());
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_getIsCallRecorderEnabled:
                    aData.enforceInterface(DESCRIPTOR);
                    getIsCallRecorderEnabled(aData.readInt(), aData.readString());
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_getCallRecordingTime:
                    aData.enforceInterface(DESCRIPTOR);
                    getCallRecordingTime(aData.readInt(), aData.readString());
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_openNBNetwork:
                    aData.enforceInterface(DESCRIPTOR);
                    // No arguments: the parcel holds only the interface token.
                    openNBNetwork();
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_closeNBNetwork:
                    aData.enforceInterface(DESCRIPTOR);
                    closeNBNetwork();
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_releasePhysicalPtt:
                    aData.enforceInterface(DESCRIPTOR);
                    // The caller's ICallInterface arrives as a binder and is wrapped by
                    // ICallInterface.Stub.asInterface before the implementation gets it.
                    releasePhysicalPtt(ICallInterface.Stub.asInterface(aData.readStrongBinder()));
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_requestPhysicalPtt:
                    aData.enforceInterface(DESCRIPTOR);
                    // Same single-binder payload as releasePhysicalPtt, under code 27.
                    requestPhysicalPtt(ICallInterface.Stub.asInterface(aData.readStrongBinder()));
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_registerDrmKeyListener:
                    aData.enforceInterface(DESCRIPTOR);
                    // createIntArray reads the length-prefixed array that Proxy wrote with
                    // writeIntArray, so it has to run before the binder read that follows. A null
                    // array sent by Proxy comes back as null.
                    lTempResult = registerDrmKeyListener(aData.createIntArray(), ICallInterface.Stub.asInterface(aData.readStrongBinder()));
                    aReply.writeNoException();
                    aReply.writeInt(lTempResult ? 1 : 0);
                    return returnResult;

                case TRANSACTION_unregisterDrmKeyListener:
                    aData.enforceInterface(DESCRIPTOR);
                    // Carries only the listener binder; the success flag goes back as 1 or 0.
                    lTempResult = unregisterDrmKeyListener(ICallInterface.Stub.asInterface(aData.readStrongBinder()));
                    aReply.writeNoException();
                    aReply.writeInt(lTempResult ? 1 : 0);
                    return returnResult;

                case TRANSACTION_getPocManager:
                    aData.enforceInterface(DESCRIPTOR);
                    // The returned interface is sent back as its binder, or as a null binder when
                    // the implementation returns null. Proxy.getPocManager wraps whatever binder
                    // it reads.
                    ICallInterface cm = getPocManager();
                    aReply.writeNoException();
                    aReply.writeStrongBinder(cm != null ? cm.asBinder() : null);
                    return returnResult;

                case TRANSACTION_getPocProviderService:
                    aData.enforceInterface(DESCRIPTOR);
                    // Same reply shape as getPocManager: the exception header, then one binder
                    // that may be null.
                    ICallInterface lInterface = getPocProviderService();
                    aReply.writeNoException();
                    aReply.writeStrongBinder(lInterface != null ? lInterface.asBinder() : null);
                    return returnResult;

                case TRANSACTION_getRoipApi:
                    aData.enforceInterface(DESCRIPTOR);
                    // Same reply shape again: a binder that may be null, which Proxy.getRoipApi
                    // wraps.
                    ICallInterface roipAPi = getRoipApi();
                    aReply.writeNoException();
                    aReply.writeStrongBinder(roipAPi != null ? roipAPi.asBinder() : null);
                    return returnResult;

                case TRANSACTION_updateCallDisplayedMode:
                    aData.enforceInterface(DESCRIPTOR);
                    // Here the string comes first and the int second, the reverse of the per-call
                    // methods. The read order must follow Proxy.updateCallDisplayedMode.
                    updateCallDisplayedMode(aData.readString(), aData.readInt());
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_getCurrentSelectedNetwork:
                    aData.enforceInterface(DESCRIPTOR);
                    // All locals declared in these cases (result, rssi, cm, name and the rest)
                    // share the switch body's single scope. A new case must therefore use a name
                    // no other case already declares.
                    int result = getCurrentSelectedNetwork();

                    aReply.writeNoException();

                    // The int is copied into the reply exactly as the implementation returned it.
                    aReply.writeInt(result);

                    return returnResult;

                case TRANSACTION_setCurrentTftsbRoIPServiceEstablishFlag:
                    aData.enforceInterface(DESCRIPTOR);

                    // The flag comes over as 0 or 1 and is read back as readInt() != 0.
                    setCurrentTftsbRoIPServiceEstablishFlag(aData.readInt() != 0 ? returnResult : false);
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_isTftsbRoIPServiceEstablished:

                    aData.enforceInterface(DESCRIPTOR);
                    // No arguments; the stored flag goes back as 1 or 0.
                    lTempResult = isTftsbRoIPServiceEstablished();
                    aReply.writeNoException();
                    aReply.writeInt(lTempResult ? 1 : 0);

                    return returnResult;

                case TRANSACTION_registerTftsbRoIPServiceConnectionStateListener:
                    aData.enforceInterface(DESCRIPTOR);
                    // Hands the wrapped listener to the implementation. The reply holds nothing
                    // beyond the exception header.
                    registerTftsbRoIPServiceConnectionStateListener(ICallInterface.Stub.asInterface(aData.readStrongBinder()));
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_setSpecialStatusForPhoneCall:
                    aData.enforceInterface(DESCRIPTOR);
                    // Reads the phone id, then isRinging, then isSubHandOff. The two flag reads
                    // are written in different forms, but each equals readInt() != 0.
                    setSpecialStatusForPhoneCall(aData.readInt(), aData.readInt() != 0, aData.readInt() != 0 ? returnResult : false);
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_isAllowedInitiateCall:
                    aData.enforceInterface(DESCRIPTOR);
                    // isAllowedInitiateCall and isAllowedAcceptCall take no arguments and reply
                    // with a 1 or 0 answer.
                    lTempResult = isAllowedInitiateCall();
                    aReply.writeNoException();
                    aReply.writeInt(lTempResult ? 1 : 0);

                    return returnResult;

                case TRANSACTION_isAllowedAcceptCall:
                    aData.enforceInterface(DESCRIPTOR);
                    lTempResult = isAllowedAcceptCall();
                    aReply.writeNoException();
                    aReply.writeInt(lTempResult ? 1 : 0);

                    return returnResult;

                case TRANSACTION_isAllowedAcceptCallBaseonNetworkPriority:
                    aData.enforceInterface(DESCRIPTOR);
                    // The single flag argument is read as 0 or 1, and the answer is written back
                    // the same way.
                    lTempResult = isAllowedAcceptCallBaseonNetworkPriority(aData.readInt() != 0 ? returnResult : false);
                    aReply.writeNoException();
                    aReply.writeInt(lTempResult ? 1 : 0);

                    return returnResult;

                case TRANSACTION_interceptPtt:
                    aData.enforceInterface(DESCRIPTOR);
                    // interceptPtt and cancelInterceptPtt carry only the token and write back only
                    // the exception header.
                    interceptPtt();
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_cancelInterceptPtt:
                    aData.enforceInterface(DESCRIPTOR);
                    cancelInterceptPtt();
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_setVoipState:
                    aData.enforceInterface(DESCRIPTOR);
                    // Both flags are read in argument order, isOn first and then isSpeaker,
                    // matching Proxy.setVoipState.
                    setVoipState(aData.readInt() != 0 ? returnResult : false, aData.readInt() != 0 ? returnResult : false);
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_getNBRssi:
                    aData.enforceInterface(DESCRIPTOR);
                    // The int passes through unchanged, with no range check on either side.
                    int rssi = getNBRssi();
                    aReply.writeNoException();
                    aReply.writeInt(rssi);

                    return returnResult;

                case TRANSACTION_getDefaultContactID:

                    aData.enforceInterface(DESCRIPTOR);
                    // A null returned by the implementation is written as a null string, and Proxy
                    // reads it back as null.
                    String defaultID = getDefaultContactID();
                    aReply.writeNoException();
                    aReply.writeString(defaultID);

                    return returnResult;

                case TRANSACTION_getVoipState:

                    aData.enforceInterface(DESCRIPTOR);
                    lTempResult = getVoipState();
                    aReply.writeNoException();
                    aReply.writeInt(lTempResult ? 1 : 0);

                    return returnResult;

                case TRANSACTION_isCallExist:
                    aData.enforceInterface(DESCRIPTOR);
                    // The number is the only argument; existence goes back as 1 or 0.
                    lTempResult = isCallExist(aData.readString());
                    aReply.writeNoException();
                    aReply.writeInt(lTempResult ? 1 : 0);

                    return returnResult;

                case TRANSACTION_setRegisterStatus:
                    aData.enforceInterface(DESCRIPTOR);
                    // One flag argument encoded as 0 or 1; nothing is returned except the
                    // exception header.
                    setRegisterStatus(aData.readInt() != 0 ? returnResult : false);
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_getRegisterStatus:

                    aData.enforceInterface(DESCRIPTOR);
                    lTempResult = getRegisterStatus();
                    aReply.writeNoException();
                    aReply.writeInt(lTempResult ? 1 : 0);

                    return returnResult;

                case TRANSACTION_setPocContactName:

                    aData.enforceInterface(DESCRIPTOR);
                    // The name string may be null; it is passed to the implementation just as it
                    // was read.
                    setPocContactName(aData.readString());
                    aReply.writeNoException();

                    return returnResult;

                case TRANSACTION_getPocContactName:
                    aData.enforceInterface(DESCRIPTOR);
                    String name = getPocContactName();
                    aReply.writeNoException();
                    aReply.writeString(name);

                    return returnResult;

                case TRANSACTION_getPocNetModeChangedManager:
                    aData.enforceInterface(DESCRIPTOR);
                    // The reply holds a binder, or null, which Proxy.getPocNetModeChangedManager
                    // wraps.
                    ICallInterface netModeInterface = getPocNetModeChangedManager();
                    aReply.writeNoException();
                    aReply.writeStrongBinder(netModeInterface != null ? netModeInterface.asBinder() : null);

                    return returnResult;

                case TRANSACTION_isAllowedInitiateCallWithPriority:
                    aData.enforceInterface(DESCRIPTOR);
                    // The priority int is passed straight through, and the answer goes back as 1
                    // or 0. The accept variant below uses the same layout.
                    lTempResult = isAllowedInitiateCallWithPriority(aData.readInt());
                    aReply.writeNoException();

                    aReply.writeInt(lTempResult ? 1 : 0);

                    return returnResult;

                case TRANSACTION_isAllowedAcceptCallWithPriority:
                    aData.enforceInterface(DESCRIPTOR);
                    lTempResult = isAllowedAcceptCallWithPriority(aData.readInt());
                    aReply.writeNoException();

                    aReply.writeInt(lTempResult ? 1 : 0);

                    return returnResult;

                case TRANSACTION_setVoipStateWithPriority:
                    aData.enforceInterface(DESCRIPTOR);
                    // isOn is read before priority, matching the write order in
                    // Proxy.setVoipStateWithPriority.
                    setVoipStateWithPriority(aData.readInt() != 0 ? returnResult : false, aData.readInt());
                    aReply.writeNoException();

                    return returnResult;
            }
        }

        /**
         * Client side for a service binder in another process. Each method obtains two Parcels,
         * writes the token and then the arguments, and transacts with flags 0, so it blocks until
         * the service replies. It rethrows any exception recorded in the reply, reads a result if
         * there is one, and recycles both Parcels in finally even when transact or readException
         * throws.
         */
        private static class Proxy implements IDrmCallSrvApi
        {
            /**
             * Binder reference to the service. Every method sends through it, and asBinder returns
             * it.
             */
            private IBinder mRemote;

            Proxy(IBinder aRemote)
            {
                this.mRemote = aRemote;
            }

            /**
             * Sends the listener as a strong binder. A null listener goes out as a null binder
             * rather than failing on this side.
             */
            public void addDrmCallSrvListener(IDrmCallSrvListener aListener) throws RemoteException
            {
                Parcel lData = Parcel.obtain();
                Parcel lReply = Parcel.obtain();
                try
                {
                    // getInterfaceDescriptor returns the same text as Stub.DESCRIPTOR, and this is
                    // the token the Stub's enforceInterface checks.
                    lData.writeInterfaceToken(getInterfaceDescriptor());
                    lData.writeStrongBinder((aListener != null) ? aListener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_addDrmCallSrvListener, lData, lReply, 0);
                    // readException rethrows an exception the service side recorded. It must run
                    // before any reply value is read, because the header sits at the front of the
                    // reply.
                    lReply.readException();
                }
                finally
                {
                    // Parcel.obtain takes Parcels from a shared pool. Recycling them in finally
                    // returns them even when transact throws RemoteException.
                    lReply.recycle();
                    lData.recycle();
                }
            }

            /**
             * Returns the remote binder, not this Proxy, so passing the result to Stub.asInterface
             * again yields another Proxy over the same binder.
             */
            public IBinder asBinder()
            {
                return this.mRemote;
            }

            /**
             * Literal 17 equals TRANSACTION_setAudioMode. The payload is just the mode int.
             */
            public void setAudioMode(int mode)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(mode);
                    this.mRemote.transact(17, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The flag is encoded as 1 or 0 under code 35, and the Stub reads it back with
             * readInt() != 0.
             */
            public void setCurrentTftsbRoIPServiceEstablishFlag(boolean aFlag)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(aFlag ? 1 : 0);
                    this.mRemote.transact(35, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the call id, the number and then the muted flag under code 15. The Stub reads
             * the three in that order.
             */
            public void setMute(int aCallId, String number, boolean isMuted)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(aCallId);
                    data.writeString(number);
                    data.writeInt(isMuted ? 1 : 0);
                    this.mRemote.transact(15, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The name may be null; writeString carries a null through and the Stub reads it back
             * as null. Sent under code 51.
             */
            public void setPocContactName(String contactName)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeString(contactName);
                    this.mRemote.transact(51, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends one 0 or 1 flag under code 49; nothing is read from the reply beyond the
             * exception header.
             */
            public void setRegisterStatus(boolean isRegister)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(isRegister ? 1 : 0);
                    this.mRemote.transact(49, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the phone id and then two flags as 0 or 1, in the order isRinging,
             * isSubHandOff, under code 38.
             */
            public void setSpecialStatusForPhoneCall(int phoneID, boolean isRinging, boolean isSubHandOff)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(phoneID);
                    data.writeInt(isRinging ? 1 : 0);
                    data.writeInt(isSubHandOff ? 1 : 0);
                    this.mRemote.transact(38, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * isOn is written before isSpeaker under code 44, matching the order of the Stub's two
             * reads.
             */
            public void setVoipState(boolean isOn, boolean isSpeaker)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(isOn ? 1 : 0);
                    data.writeInt(isSpeaker ? 1 : 0);
                    this.mRemote.transact(44, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the flag before the priority int under code 56. Swapping the two writes would
             * make the Stub read the priority as the flag.
             */
            public void setVoipStateWithPriority(boolean isOn, int priority)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(isOn ? 1 : 0);
                    data.writeInt(priority);
                    this.mRemote.transact(56, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * writeInt widens the char to its code, so '5' is sent as 53. The Stub casts it back
             * to a char. Sent under code 13.
             */
            public void stopDtmf(int callId, String number, char c)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(callId);
                    data.writeString(number);
                    data.writeInt(c);
                    this.mRemote.transact(13, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the call id and number under code 19; the reply holds only the exception
             * header.
             */
            public void stopRecord(int aCallId, String number)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(aCallId);
                    data.writeString(number);
                    this.mRemote.transact(19, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same call id and number payload as hold, but under code 11 instead of 10.
             */
            public void unhold(int aCallId, String number)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(aCallId);
                    data.writeString(number);
                    this.mRemote.transact(11, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the number first and the mode second under code 33, the reverse of the
             * per-call methods.
             */
            public void updateCallDisplayedMode(String number, int mode)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeString(number);
                    data.writeInt(mode);
                    this.mRemote.transact(33, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * A non-zero int in the reply means true. Sent under code 50.
             */
            public boolean getRegisterStatus()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    this.mRemote.transact(50, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Reads the name string under code 52; the result may be null if the service returned
             * null.
             */
            public String getPocContactName()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    this.mRemote.transact(52, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Under code 53, wraps the returned binder with ICallInterface.Stub.asInterface. The
             * service sends a null binder when it has no such interface.
             */
            public ICallInterface getPocNetModeChangedManager()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    this.mRemote.transact(53, data, reply, 0);
                    reply.readException();
                    return ICallInterface.Stub.asInterface(reply.readStrongBinder());
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Reads back the string the service wrote under code 46, which is null if the service
             * returned null.
             */
            public String getDefaultContactID()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    this.mRemote.transact(46, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Hard-coded copy of Stub.DESCRIPTOR. The two strings must change together, or every
             * call from this Proxy fails the Stub's token check.
             */
            public String getInterfaceDescriptor()
            {
                return "com.dream.callapi.IDrmCallSrvApi";
            }

            /**
             * Returns the int the service wrote, unchanged, under code 34.
             */
            public int getCurrentSelectedNetwork()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    this.mRemote.transact(34, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns the raw int from the reply under code 45, with no conversion or range check.
             */
            public int getNBRssi()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    this.mRemote.transact(45, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 30. The reply binder is wrapped as an ICallInterface.
             */
            public ICallInterface getPocManager()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    this.mRemote.transact(30, data, reply, 0);
                    reply.readException();
                    return ICallInterface.Stub.asInterface(reply.readStrongBinder());
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 31, with the same binder-wrapping reply as getPocManager.
             */
            public ICallInterface getPocProviderService()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    this.mRemote.transact(31, data, reply, 0);
                    reply.readException();
                    return ICallInterface.Stub.asInterface(reply.readStrongBinder());
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 32, with the same binder-wrapping reply as getPocManager.
             */
            public ICallInterface getRoipApi()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    this.mRemote.transact(32, data, reply, 0);
                    reply.readException();
                    return ICallInterface.Stub.asInterface(reply.readStrongBinder());
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the call id and number under code 18.
             */
            public void record(int aCallId, String number)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(aCallId);
                    data.writeString(number);
                    this.mRemote.transact(18, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the listener binder, or a null binder, under code 2, the same layout as
             * addDrmCallSrvListener.
             */
            public void removeDrmCallSrvListener(IDrmCallSrvListener aListener)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeStrongBinder(aListener != null ? aListener.asBinder() : null);
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes four fields in order: call id, number, withMessage as 0 or 1, then message.
             * The message is written even when withMessage is false, so the Stub's fourth read
             * always has a string to consume.
             */
            public void reject(int callId, String number, boolean withMessage, String message)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(callId);
                    data.writeString(number);
                    data.writeInt(withMessage ? 1 : 0);
                    data.writeString(message);
                    this.mRemote.transact(8, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 24. The parcel carries only the token.
             */
            public void openNBNetwork()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    this.mRemote.transact(24, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the call id and number under code 20.
             */
            public void pauseRecord(int aCallId, String number)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(aCallId);
                    data.writeString(number);
                    this.mRemote.transact(20, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the char widened to an int, as stopDtmf does, but under code 12.
             */
            public void processDtmf(int callId, String number, char c)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(callId);
                    data.writeString(number);
                    data.writeInt(c);
                    this.mRemote.transact(12, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes contactType, resultCode, the number and the starred flag under code 3. The
             * Stub's left-to-right reads take them back in that order.
             */
            public void operContactStarred(int contactType, int resultCode, String contactNumber, boolean isStarred)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(contactType);
                    data.writeInt(resultCode);
                    data.writeString(contactNumber);
                    data.writeInt(isStarred ? 1 : 0);
                    this.mRemote.transact(3, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the array before the listener under code 28. A null array is sent as null and
             * arrives as null. A non-zero reply int means the service reported success.
             */
            public boolean registerDrmKeyListener(int[] eventType, ICallInterface aListener)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeIntArray(eventType);
                    data.writeStrongBinder(aListener != null ? aListener.asBinder() : null);
                    this.mRemote.transact(28, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the interface binder, or null, under code 26.
             */
            public void releasePhysicalPtt(ICallInterface aInterface)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeStrongBinder(aInterface != null ? aInterface.asBinder() : null);
                    this.mRemote.transact(26, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same payload as releasePhysicalPtt, but under code 27.
             */
            public void requestPhysicalPtt(ICallInterface aInterface)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeStrongBinder(aInterface != null ? aInterface.asBinder() : null);
                    this.mRemote.transact(27, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the call id and number under code 7.
             */
            public void answer(int callId, String number)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(callId);
                    data.writeString(number);
                    this.mRemote.transact(7, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Reads the state under code 47; any non-zero int counts as true.
             */
            public boolean getVoipState()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    this.mRemote.transact(47, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 43. Sends only the token.
             */
            public void cancelInterceptPtt()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    this.mRemote.transact(43, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 25. Sends only the token, like openNBNetwork.
             */
            public void closeNBNetwork()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    this.mRemote.transact(25, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 40. A non-zero reply int means true.
             */
            public boolean isAllowedAcceptCall()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    this.mRemote.transact(40, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the flag as 0 or 1 under code 41 and reads the answer the same way.
             */
            public boolean isAllowedAcceptCallBaseonNetworkPriority(boolean isAcceptCall)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(isAcceptCall ? 1 : 0);
                    this.mRemote.transact(41, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 39. A non-zero reply int means true.
             */
            public boolean isAllowedInitiateCall()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    this.mRemote.transact(39, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the priority int under code 54. A non-zero reply int means true.
             */
            public boolean isAllowedInitiateCallWithPriority(int priority)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(priority);
                    this.mRemote.transact(54, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same layout as isAllowedInitiateCallWithPriority, but under code 55.
             */
            public boolean isAllowedAcceptCallWithPriority(int priority)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(priority);
                    this.mRemote.transact(55, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two ints and then the number under code 5, the same layout as isContactUsable.
             */
            public boolean isContactStarred(int contactType, int resultCode, String contactNumber)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(contactType);
                    data.writeInt(resultCode);
                    data.writeString(contactNumber);
                    this.mRemote.transact(5, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends only the number under code 48.
             */
            public boolean isCallExist(String number)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeString(number);
                    this.mRemote.transact(48, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes contactType, resultCode and the number under code 4. A non-zero reply means
             * true.
             */
            public boolean isContactUsable(int contactType, int resultCode, String contactNumber)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(contactType);
                    data.writeInt(resultCode);
                    data.writeString(contactNumber);
                    this.mRemote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 36. Reads back the flag that setCurrentTftsbRoIPServiceEstablishFlag stores
             * through the service.
             */
            public boolean isTftsbRoIPServiceEstablished()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    this.mRemote.transact(36, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 16. The method is void, so nothing is read after readException.
             */
            public void getAudioModeData(int aCallId, String number, int mode)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(aCallId);
                    data.writeString(number);
                    data.writeInt(mode);
                    this.mRemote.transact(16, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 21. Nothing follows the exception header in the reply.
             */
            public void getCallRecordingState(int aCallId, String number)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(aCallId);
                    data.writeString(number);
                    this.mRemote.transact(21, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 23. It is void like the other recording getters, so no time value comes back
             * through this call.
             */
            public void getCallRecordingTime(int aCallId, String number)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(aCallId);
                    data.writeString(number);
                    this.mRemote.transact(23, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 22. The reply carries only the exception header.
             */
            public void getIsCallRecorderEnabled(int aCallId, String number)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(aCallId);
                    data.writeString(number);
                    this.mRemote.transact(22, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the call id and number under code 9.
             */
            public void hangUp(int aCallId, String number)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(aCallId);
                    data.writeString(number);
                    this.mRemote.transact(9, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the call id and number under code 10.
             */
            public void hold(int aCallId, String number)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(aCallId);
                    data.writeString(number);
                    this.mRemote.transact(10, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 42. Sends only the token, like cancelInterceptPtt.
             */
            public void interceptPtt()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    this.mRemote.transact(42, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the call id, the number and the grant flag as 0 or 1 under code 14.
             */
            public void ptt(int aCallId, String number, boolean isPttGranted)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(aCallId);
                    data.writeString(number);
                    data.writeInt(isPttGranted ? 1 : 0);
                    this.mRemote.transact(14, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the listener binder, or null, under code 37.
             */
            public void registerTftsbRoIPServiceConnectionStateListener(ICallInterface aListener)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeStrongBinder(aListener != null ? aListener.asBinder() : null);
                    this.mRemote.transact(37, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setupCall(CallParcelable aCall)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    // Writes the presence flag first so the Stub knows whether to run
                    // CallParcelable.CREATOR. A null call sends only the 0 and no object fields.
                    if (aCall != null)
                    {
                        data.writeInt(1);
                        aCall.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    this.mRemote.transact(6, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the listener binder under code 29. A non-zero reply int means the service
             * reported success.
             */
            public boolean unregisterDrmKeyListener(ICallInterface aListener)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeStrongBinder(aListener != null ? aListener.asBinder() : null);
                    this.mRemote.transact(29, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }
}
