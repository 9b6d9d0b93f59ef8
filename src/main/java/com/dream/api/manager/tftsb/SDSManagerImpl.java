/*
 * Sends SDS messages and short data through mTftsbSDSManager in two network modes, T and D, after
 * checking the current mode and validating lengths, ranges and destination strings. D calls refuse
 * net mode 0 and T calls refuse net mode 1. Each message send lazily registers a broadcast
 * receiver for its reply action and queues its listener, and that receiver hands each reply to the
 * oldest queued listener. Short-data replies and incoming short data arrive instead through the
 * one shared mSDSListener proxy, which forwards them to whichever T or D listener is set. Helper
 * methods work out the end-to-end encryption flag sent with each request and copy parcelable
 * extras from Intents into the API bean types.
 */
package com.dream.api.manager.tftsb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dsp.bean.CInt4Pracel;
import android.dsp.proxy.TftsbSDSManagerListener;
import android.dsp.tftsb.bean.DsTftsbMNI;
import android.dsp.tftsb.bean.DsTftsbTReceivedShortData;
import android.dsp.tftsb.bean.DsTftsbTSendShortData;
import android.util.Log;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.bean.CInt4PracelBean;
import com.dream.api.bean.DuTftsbDReceiveSDS;
import com.dream.api.bean.DuTftsbTReceiveSDS;
import com.dream.api.bean.DuTftsbTSendReport;
import com.dream.api.bean.TftsbDReceiveShortMessage;
import com.dream.api.bean.TftsbTShortData;
import com.dream.api.utils.LogUtil;
import com.dream.api.utils.SDKException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Listener and receiver state here is read from broadcast and proxy callbacks. The two pending
 * queues are guarded by their own monitors. The format and short-data listener fields are plain
 * fields replaced on each call, so a second call before a reply replaces the first listener.
 */
public class SDSManagerImpl extends BaseManagerImpl implements SDSManager {
    private SDSListener.TftsbPGetSDSFormatListener mTftsbPGetSDSFormatListener = null;
    private SDSListener.TftsbPSetSDSFormatListener mTftsbPSetSDSFormatListener = null;
    private TftsbDSendMessageReceiver mTftsbDSendMessageReceiver = null;
    /**
     * FIFO of D-mode send listeners waiting for a reply broadcast. Replies carry no key, so the
     * n-th reply goes to the n-th queued listener. Code synchronizes on the list itself, and that
     * lock also covers creating and dropping mTftsbDSendMessageReceiver.
     */
    private final LinkedList<SDSListener.TftsbDSendMessageListener> mPendingTftsbDListeners = new LinkedList<>();
    private TftsbTSendMessageReceiver mTftsbTSendMessageReceiver = null;
    /**
     * T-mode counterpart of the D queue, with the same FIFO pairing, and its lock guards
     * mTftsbTSendMessageReceiver.
     */
    private final LinkedList<SDSListener.TftsbTSendMessageListener> mPendingTftsbTListeners = new LinkedList<>();
    private TftsbPGetSDSFormatReceiver mTftsbPGetSDSFormatReceiver = null;
    private TftsbPSetSDSFormatReceiver mTftsbPSetSDSFormatReceiver = null;
    private SDSListener.TftsbTShortDataListener mShortDataTListener = null;
    private SDSListener.TftsbDShortDataListener mShortDataDListener = null;
    /**
     * Sub ID that incoming T short data must carry to be delivered. It starts at 4 and is replaced
     * by registerTftsbTShortDataListener.
     */
    private int mSubID = 4;

    @Override
    public void initManager() {
        initTftsbConfigurationManager();
        initTftsbSDSManager();
        initCommonManager();
        initSecurityManager();
    }

    /**
     * The reply receiver is registered once and kept across calls until unregisterGetSDSFormat.
     * The listener is stored before the request is issued. This receiver listens on the same
     * action as the set-format receiver, so while both are registered each reply reaches both.
     */
    @Override
    public void getTftsbPSDSFormat(SDSListener.TftsbPGetSDSFormatListener listener) {
        if (mTftsbPGetSDSFormatReceiver == null) {
            mTftsbPGetSDSFormatReceiver = new TftsbPGetSDSFormatReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.dream.action.tftsb_operate_format_sds_reply");
            mContext.registerReceiver(mTftsbPGetSDSFormatReceiver, filter);
        }
        this.mTftsbPGetSDSFormatListener = listener;
        mTftsbSDSManager.getTftsbOperateFormatSDS();
    }

    @Override
    public int getTftsbSDSType() {
        return mTftsbSDSManager.getTftsbSDSType();
    }

    @Override
    public void unregisterGetSDSFormat() {
        if (mTftsbPGetSDSFormatReceiver != null) {
            mContext.unregisterReceiver(mTftsbPGetSDSFormatReceiver);
            mTftsbPGetSDSFormatReceiver = null;
        }
    }

    /**
     * Unlike the get variant, this receiver unregisters itself after delivering a reply, so each
     * call registers it again. Any failure, including one from registerReceiver, is logged and
     * rethrown as SDKException with the original message appended.
     */
    @Override
    public void setTftsbPSDSFormat(int sdsAction, SDSListener.TftsbPSetSDSFormatListener listener) {
        try {
            if (mTftsbPSetSDSFormatReceiver == null) {
                mTftsbPSetSDSFormatReceiver = new TftsbPSetSDSFormatReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.dream.action.tftsb_operate_format_sds_reply");
                mContext.registerReceiver(mTftsbPSetSDSFormatReceiver, filter);
            }
            this.mTftsbPSetSDSFormatListener = listener;
            mTftsbSDSManager.setTftsbOperateFormatSDS(sdsAction);
        } catch (Exception e) {
            LogUtil.printException(e);
            throw new SDKException("setTftsbPSDSFormat: " + e.getMessage());
        }
    }

    /**
     * Delegates to the seven-argument overload. destAddress becomes its destination and destSSI
     * its data, and calledIdType is not passed on.
     */
    @Override
    public void sendTftsbDMessage(int sdsTL, int dak_Pid, int calledIdType, int pidUsed, int forwardDestAddress, String destAddress, String destSSI, SDSListener.TftsbDSendMessageListener listener) {
        sendTftsbDMessage(sdsTL, dak_Pid, pidUsed, forwardDestAddress, destAddress, destSSI, listener);
    }

    /**
     * The listener is queued before the request is sent, and the queued flag lets the catch block
     * remove only an entry this call actually added if parsing or sending fails. Any exception,
     * including NumberFormatException from the parsed map or a NullPointerException from a null
     * tftsbDest, ends up as SDKException.
     */
    @Override
    public void sendTftsbDMessage(int sdsTL, int dak_Pid, int pidUsed, int forwardDestAddress, String tftsbDest, String data, SDSListener.TftsbDSendMessageListener listener) throws SDKException {
        boolean queued = false;
        try {
            if (mTftsbConfigurationManager.getTftsbNetMode() == 0) {
                throw new SDKException("Current net mode is TMO.");
            }
            synchronized (mPendingTftsbDListeners) {
                if (mTftsbDSendMessageReceiver == null) {
                    mTftsbDSendMessageReceiver = new TftsbDSendMessageReceiver();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.dream.action.tftsb_d_send_sds_reply");
                    mContext.registerReceiver(mTftsbDSendMessageReceiver, filter);
                }
                queued = mPendingTftsbDListeners.add(listener);
            }

            // handleMccMnc splits the destination string. Its calledIdType entry is not used on
            // this path, and MCC and MNC come back as decimal strings that are parsed again here.
            Map<String, String> hMap = handleMccMnc(tftsbDest);
            int tftsbMcc = Integer.parseInt(hMap.get("mcc"));
            int tftsbMnc = Integer.parseInt(hMap.get("mnc"));
            int tftsbSsi = Integer.parseInt(hMap.get("dest"));

            LogUtil.d("DMO, mcc:" + tftsbMcc + ", mnc:" + tftsbMnc + ", dest:" + tftsbSsi);

            // The encryption argument comes from isTftsbDmoE2ee, which yields 0 or 1 and catches
            // its own exceptions.
            mTftsbSDSManager.setTftsbDSDSMessage(sdsTL, 0, dak_Pid, 0, 3, isTftsbDmoE2ee(), pidUsed,
                    forwardDestAddress, 0, 0, 0, tftsbMcc, tftsbMnc, tftsbSsi, "", 0, data);
        } catch (Exception e) {
            synchronized (mPendingTftsbDListeners) {
                // removeLastOccurrence drops the most recently queued equal entry. If the same
                // listener object is still pending from an earlier send, the older entry keeps its
                // place.
                if (queued) mPendingTftsbDListeners.removeLastOccurrence(listener);
            }
            LogUtil.printException(e);
            throw new SDKException("sendTftsbDMessage: " + e.getMessage());
        }
    }

    // Splits the destination into MCC, MNC and an 8-digit SSI; missing parts come from the current network.
    private Map<String, String> handleMccMnc(String tftsbDest) throws SDKException {
        int destLen = tftsbDest.length();
        int cpsMccLength = mTftsbManager.getTftsbMccLength();
        int cpsMncLength = mTftsbManager.getTftsbMncLength();

        // mTftsbManager supplies the MCC and MNC lengths. A negative value is refused before any
        // substring arithmetic depends on it.
        if (cpsMccLength < 0 || cpsMncLength < 0) {
            throw new SDKException("cpsMccLength or cpsMncLength invalid.");
        }
        // The longest accepted form is MCC, MNC and SSI concatenated. With MCC length 3 and MNC
        // length 2, up to 13 characters pass and 14 throw.
        if (destLen > 8 + cpsMccLength + cpsMncLength) {
            throw new SDKException("tftsbDestLen invalid.");
        }
        int tftsbMcc, tftsbMnc;
        int tftsbDestType = 0;
        // A string of up to 8 characters is treated as a bare SSI with type 0. MCC and MNC are
        // taken from the current network, or 0 when none is known, and the string is returned as
        // given without padding.
        if (destLen <= 8) {
            DsTftsbMNI mni = mTftsbRegistrationManager.getTftsbCurrentMNI();
            if (mni != null) {
                tftsbMcc = mni.MCC;
                tftsbMnc = mni.MNC;
            } else {
                tftsbMcc = tftsbMnc = 0x0000;
            }
        } else if (destLen <= 8 + cpsMncLength) {
            tftsbDestType = 1;
            DsTftsbMNI mni = mTftsbRegistrationManager.getTftsbCurrentMNI();
            if (mni != null) {
                tftsbMcc = mni.MCC;
            } else {
                tftsbMcc = 0x0000;
            }
            String strMnc = tftsbDest.substring(0, destLen - 8);

            try {
                tftsbMnc = Integer.parseInt(strMnc);
            } catch (Exception e) {
                LogUtil.printException(e);
                Log.d("SDK", "tftsbMnc exception, " + e.getMessage());
                throw new SDKException("NumberFormatException, tftsbMnc Integer exception.");
            }
            tftsbDest = tftsbDest.substring(destLen - 8);
        } else {
            tftsbDestType = 1;
            String strMcc = tftsbDest.substring(0, destLen - 8 - cpsMncLength);
            String strMnc = tftsbDest.substring(destLen - 8 - cpsMncLength,
                    destLen - 8);
            try {
                tftsbMcc = Integer.parseInt(strMcc);
                tftsbMnc = Integer.parseInt(strMnc);
            } catch (NumberFormatException e) {
                LogUtil.printException(e);
                Log.d("SDK", "tftsbMcc or tftsbMnc exception, " + e.getMessage());
                throw new SDKException("NumberFormatException, tftsbMcc or tftsbMnc Integer exception.");
            }
            tftsbDest = tftsbDest.substring(destLen - 8);
        }

        // Values are returned as strings, and callers parse them back with Integer.parseInt, so a
        // non-numeric SSI fails in the caller rather than here. calledIdType is 1 whenever MNC
        // digits were included in the string.
        Map<String, String> map = new HashMap<>();
        map.put("mcc", Integer.toString(tftsbMcc));
        map.put("mnc", Integer.toString(tftsbMnc));
        map.put("dest", tftsbDest);
        map.put("calledIdType", Integer.toString(tftsbDestType));
        return map;
    }

    /**
     * Delegates to the seven-argument overload with destAddress as the destination and destSsi as
     * the data. dmMsAddress is not passed on.
     */
    @Override
    public void sendTftsbTMessage(int sdsTL, int dak_Pid, int cdtOverride, int calledIdType, int dmMsAddress, String destAddress, String destSsi, SDSListener.TftsbTSendMessageListener listener) {
        sendTftsbTMessage(sdsTL, dak_Pid, cdtOverride, calledIdType, destAddress, destSsi, listener);
    }

    /**
     * Mirrors the D send: it refuses net mode 1, queues the listener before sending and removes it
     * on failure. The calledIdType argument only feeds the encryption decision. The called ID type
     * sent to the manager is derived from the destination string: 0 for a bare SSI, 1 when MNC
     * digits were included.
     */
    @Override
    public void sendTftsbTMessage(int sdsTL, int dak_Pid, int cdtOverride, int calledIdType, String tftsbDest, String data, SDSListener.TftsbTSendMessageListener listener) {
        boolean queued = false;
        try {
            if (mTftsbConfigurationManager.getTftsbNetMode() == 1) {
                throw new SDKException("Current net mode is DMO.");
            }
            synchronized (mPendingTftsbTListeners) {
                if (mTftsbTSendMessageReceiver == null) {
                    mTftsbTSendMessageReceiver = new TftsbTSendMessageReceiver();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.dream.action.tftsb_t_send_sds_reply");
                    mContext.registerReceiver(mTftsbTSendMessageReceiver, filter);
                }
                queued = mPendingTftsbTListeners.add(listener);
            }
            Map<String, String> map = handleMccMnc(tftsbDest);
            int tftsbMcc = Integer.parseInt(map.get("mcc"));
            int tftsbMnc = Integer.parseInt(map.get("mnc"));
            int tftsbSsi = Integer.parseInt(map.get("dest"));
            int tftsbDestType = Integer.parseInt(map.get("calledIdType"));
            Log.d("SDK", "TMO, mcc:" + tftsbMcc + ", mnc:" + tftsbMnc + ", dest:" + tftsbSsi);

            mTftsbSDSManager.setTftsbTSDSMessage(sdsTL, dak_Pid, cdtOverride, tftsbDestType, 0, 0,
                    isTftsbTmoE2ee(calledIdType), tftsbMcc, tftsbMnc, tftsbSsi, "", data);
        } catch (Exception e) {
            synchronized (mPendingTftsbTListeners) {
                if (queued) mPendingTftsbTListeners.removeLastOccurrence(listener);
            }
            LogUtil.printException(e);
            throw new SDKException("sendTftsbTMessage: " + e.getMessage());
        }
    }

    /**
     * Registers four broadcast PendingIntents with the SDS manager, one for each send-report or
     * received-message action in D and T. All use request code 0 but stay distinct because their
     * actions differ, and FLAG_UPDATE_CURRENT makes repeated calls update the existing ones
     * instead of creating new ones.
     */
    @Override
    public void registerTftsbMessagePendingIntent() throws SDKException {
        Intent Dsendintent = new Intent("com.dream.action.tftsb_d_send_report_sdk");
        PendingIntent pD = PendingIntent.getBroadcast(mContext, 0, Dsendintent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mTftsbSDSManager.registerTftsbSDSManagerListener(6, pD);
        Intent Drevintent = new Intent("com.dream.action.tftsb_d_rev_sds_sdk");
        PendingIntent pE = PendingIntent.getBroadcast(mContext, 0, Drevintent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mTftsbSDSManager.registerTftsbSDSManagerListener(1, pE);
        Intent Tsendintent = new Intent("com.dream.action.tftsb_t_send_report_sdk");
        PendingIntent pF = PendingIntent.getBroadcast(mContext, 0, Tsendintent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mTftsbSDSManager.registerTftsbSDSManagerListener(8, pF);
        Intent Trevintent = new Intent("com.dream.action.tftsb_t_rev_sds_sdk");
        PendingIntent pG = PendingIntent.getBroadcast(mContext, 0, Trevintent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mTftsbSDSManager.registerTftsbSDSManagerListener(2, pG);
    }

    /**
     * Checks run in order: net mode, then a payload of at most 138 bytes, then the ESN for called
     * ID types 3 and 4 only, then the forward ESN for forward address type 3 only. A null payload,
     * or a null ESN when one is checked, throws NullPointerException, which the catch turns into
     * SDKException.
     */
    @Override
    public void sendTftsbTShortData(TftsbTShortData tshortData) throws SDKException {
        try {
            if (mTftsbConfigurationManager.getTftsbNetMode() == 1) {
                throw new SDKException("Current net mode is DMO.");
            }
            if (tshortData.getData().length > 138) {
                throw new SDKException("Data must be less than or equal to 138 bytes.");
            }
            if ((tshortData.getCalledIdType() == 3
                    || tshortData.getCalledIdType() == 4)
                    && !isFormatRight(tshortData.getEsn())) {
                throw new SDKException("Esn must less than 24 decimal digits");
            }
            if (tshortData.getForwardAddressType() == 3
                    && !isFormatRight(tshortData.getForwardESN())) {
                throw new SDKException("ForwardESN must less than 24 decimal digits");
            }
            // transfer tshortData to DsTftsbTSendShortData
            DsTftsbTSendShortData dsData = transferData(tshortData);
            // transferData returns null when its SSI check fails, and that is reported here as a
            // generic error.
            if (dsData == null) {
                throw new SDKException("dsData is null.");
            }
            Log.d("SDK", "dsData: " + dsData.toString());
            mTftsbSDSManager.HRCPP_TFTSB_T_SendShortData(dsData);
        } catch (Exception e) {
            LogUtil.printException(e);
            throw new SDKException("sendTftsbTShortData: " + e.getMessage());
        }
    }

    /**
     * D short data takes raw fields instead of a bean. callType and calledIdType must be 0 or 1,
     * data must be at most 140 bytes, and ssi must lie from 0 to 16777215, the largest value that
     * fits in 24 bits. A null data array throws NullPointerException, which is wrapped in
     * SDKException like every other failure here.
     */
    @Override
    public void sendTftsbDShortData(int callType, int calledIdType, int sna, int pid, int ssi, byte[] data) throws SDKException {
        try {
            if (mTftsbConfigurationManager.getTftsbNetMode() == 0) {
                throw new SDKException("Current net mode is TMO.");
            }
            if (callType != 0
                    && callType != 1) {
                throw new SDKException("CallType must input 0 or 1.");
            }
            if (calledIdType != 0
                    && calledIdType != 1) {
                throw new SDKException("CalledIdType must input 0 or 1.");
            }
            if (data.length > 140) {
                throw new SDKException("Data must be less than or equal to 140 bytes.");
            }
            if (ssi < 0) {
                throw new SDKException("ssi must be more than 0. ");
            }
            if (ssi > 16777215) {
                throw new SDKException("ssi must be less than or equal to 16777215 ");
            }
            // The encryption flag is computed from the current configuration on each send; callers
            // do not pass it in.
            int e2ee = isTftsbDmoE2ee();
            mTftsbSDSManager.HRCPP_TFTSB_D_SendShortData(callType, e2ee, calledIdType, sna, pid, ssi, data);
        } catch (Exception e) {
            LogUtil.printException(e);
            throw new SDKException("sendTftsbDShortData: " + e.getMessage());
        }
    }

    /**
     * Both short-data listeners share mSDSListener, so this calls the manager's register method
     * with the same proxy object even when the T listener already did. Only the last D listener
     * set is kept.
     */
    @Override
    public void registerTftsbDShortDataListener(final SDSListener.TftsbDShortDataListener shortDataDListener) {
        try {
            this.mShortDataDListener = shortDataDListener;
            mTftsbSDSManager.registerTftsbSDSManagerListener(mSDSListener);
        } catch (Exception e) {
            LogUtil.printException(e);
            throw new SDKException("registerTftsbDShortDataListener, " + e.getMessage());
        }
    }

    /**
     * The argument is ignored and the single stored D listener is cleared. The proxy is removed
     * from the manager only when no T listener remains, since it also serves the T callbacks.
     */
    @Override
    public void unRegisterTftsbDShortDataListener(SDSListener.TftsbDShortDataListener listener) {
        try {
            this.mShortDataDListener = null;
            if (mShortDataTListener == null) {
                mTftsbSDSManager.unregisterTftsbSDSManagerListener(mSDSListener);
            }
        } catch (Exception e) {
            LogUtil.printException(e);
            throw new SDKException("unRegisterTftsbDShortDataListener, " + e.getMessage());
        }
    }

    /**
     * Reads the PID from the T SDS application settings. Like the other T calls, it is refused in
     * net mode 1.
     */
    @Override
    public int getTftsbTShortDataPID() throws SDKException {
        if (mTftsbConfigurationManager.getTftsbNetMode() == 1) {
            throw new SDKException("Current net mode is DMO.");
        }
        return mTftsbSDSManager.tftsb_t_SDSApplication_t().ShortDataApplicationPID;
    }

    /**
     * Accepts at most 24 characters, each a digit according to Character.isDigit, so non-ASCII
     * digits also pass. An empty string is accepted, and null throws NullPointerException.
     */
    public boolean isFormatRight(String data) {
        if (data.length() > 24) {
            return false;
        }
        for (int i = 0; i < data.length(); i++) {
            if (!Character.isDigit(data.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the byte count of dest encoded as UTF-16BE. That is two bytes per BMP character and
     * four per surrogate pair; for example, "AB" gives 4.
     */
    private int getLength_UTF_16BE(String dest) {
        byte[] payLoadBytes = null;
        try {
            payLoadBytes = dest.getBytes("UTF-16BE");
        } catch (UnsupportedEncodingException e) {
            LogUtil.printException(e);
        }

        return payLoadBytes.length;
    }

    /**
     * Returns 1 only when every check passes: the network E2EE mode is 1, the T SDS application
     * E2EE flag is 1, the encrypt service is 1 or 2, and PABX or PSTN encryption is on for called
     * ID types 3 and 4. The E2EE type for the mode must also be 1, or be 0 or 2 with the matching
     * license index held. Every other path yields 0, including a null mTftsbManager or any
     * exception, so a failed lookup never fails the send.
     */
    private int isTftsbTmoE2ee(int calledIdType) {
        try {
            if (null == mTftsbManager) return 0;
            int mode = mTftsbConfigurationManager.getTftsbNetMode();
            int e2ee_service_level = mTftsbManager.getTftsbE2EEType();
            int e2ee_service_mdm = mTftsbConfigurationManager.Tftsb_Get_E2EEType(mode);

            boolean isTMOE2eeEnable =
                    mTftsbConfigurationManager.getTftsbE2EEMode(mode) == 1;
            boolean isPidE2eeEnable =
                    mTftsbSDSManager.tftsb_t_SDSApplication_t().SDSApplicationE2EE == 1;

            int e2eeService = mTftsbManager.getTftsbE2EEEncryptService();
            Log.i("SDK", "e2eeService:" + e2eeService +
                    ",e2EEType: " + e2ee_service_level + " ,e2eeTypeFromMdm: " + e2ee_service_mdm +
                    " ,callIdType: " + calledIdType + " ,isTMOE2eeEnable:" + isTMOE2eeEnable +
                    " ,isPidE2eeEnable: " + isPidE2eeEnable +
                    " ,nbTFCardsStatus: " + mCommonManager.getNBEncryptCardStatus());

            if (isTMOE2eeEnable && isPidE2eeEnable) {
                // E2EE Services must be true.
                if (e2eeService != 1 && e2eeService != 2) {
                    // E2EEService invalid
                    return 0;
                }
                // calledIdType here is the caller's argument, not the type derived from the
                // destination string.
                if (calledIdType == 3 &&
                        mTftsbManager.getTftsbConfigurationManager().TFTSB_T_Get_PABXEncryption()
                                != 1) {
                    // CPS close the PABX E2EE.
                    return 0;
                }
                if (calledIdType == 4 &&
                        mTftsbManager.getTftsbConfigurationManager().TFTSB_T_Get_PSTNEncryption()
                                != 1) {
                    // CPS close the PSTN E2EE.
                    return 0;
                }
                if (e2ee_service_mdm == 0
                        && mDspSecurityManager.getLicenseByIndex(200)) {
                    return 1;
                } else if (e2ee_service_mdm == 2
                        && mDspSecurityManager.getLicenseByIndex(403)) {
                    return 1;
                } else if (e2ee_service_mdm == 1) {
                    return 1;
                } else {
                    mDspSecurityManager.isEnhancedE2eeEnable();
                }
            }
            return 0;
        } catch (Exception e) {
            Log.i("SDK", "isTftsbTmoE2ee exception: " + e.getMessage());
            LogUtil.printException(e);
            return 0;
        }
    }

    /**
     * DMO counterpart with fewer checks: it returns 1 when the encrypt service is 1 or 2 and both
     * the network E2EE mode and the DMO SDS application E2EE flag are 1, and 0 otherwise,
     * including on any exception. It does not depend on the called party type.
     */
    private int isTftsbDmoE2ee() {
        try {
            if (null == mTftsbManager) return 0;
            int mode = mTftsbConfigurationManager.getTftsbNetMode();
            mTftsbConfigurationManager.Tftsb_Get_E2EEType(mode);
            boolean isDmoE2eeEnable =
                    mTftsbConfigurationManager.getTftsbE2EEMode(mode) == 1;
            boolean isDmoPIDE2eeEnable =
                    mTftsbSDSManager.getDmoSDSApplication_t().SDSApplicationE2EE == 1;
            int e2eeService = mTftsbManager.getTftsbE2EEEncryptService();

            if ((e2eeService == 1 || e2eeService == 2)
                    && isDmoE2eeEnable && isDmoPIDE2eeEnable) {
                return 1;
            }
            return 0;
        } catch (Exception e) {
            Log.i("SDK", "isTftsbDmoE2ee exception: " + e.getMessage());
            LogUtil.printException(e);
            return 0;
        }
    }

    /**
     * Copies the bean into the DSP request field by field, encoding ESN strings as US-ASCII and
     * setting their counts from the byte length. The encryption flag is computed first, outside
     * the try. Returns null only when the SSI check below throws NumberFormatException or
     * SDKException; other exceptions propagate to sendTftsbTShortData.
     */
    private DsTftsbTSendShortData transferData(TftsbTShortData
                                                       data) {
        int e2ee = isTftsbTmoE2ee(data.getCalledIdType());
        Log.d("SDK", "[u00001] transferData e2ee:" + e2ee);
        DsTftsbTSendShortData dsData = null;
        try {
            dsData = new DsTftsbTSendShortData();
            dsData.CallType = data.getCallType();
            dsData.CalledIdType = data.getCalledIdType();
            dsData.E2EE = e2ee;
            dsData.SSI = data.getSsi();
            dsData.SNA = data.getSna();
            dsData.TLUsed = data.getTlUsed();
            dsData.Data = data.getData();
            // Length is read from the data array rather than from a separate bean field.
            dsData.Length = data.getData().length;
            if (null != data.getEsn()) {
                try {
                    dsData.ESN = data.getEsn().getBytes("US-ASCII");
                    dsData.NumOfCalledESN = dsData.ESN.length;
                } catch (UnsupportedEncodingException e) {
                    LogUtil.printException(e);
                }
            } else {
                dsData.ESN = null;
                dsData.NumOfCalledESN = 0;
            }
            // The bean's sub ID is sent as the PID.
            dsData.PID = data.getSubId();
            dsData.DeliveryReportRequest = data.getDeliveryReportRequest();
            dsData.ServiceSelection = data.getServiceSelection();
            dsData.StorageForwardControl = data.getStorageForwardControl();
            dsData.ValidityPeriod = data.getValidityPeriod();

            // Only validates the SSI; the parsed values are not used.
            Map<String, String> mMap = handleMccMnc("" + data.getSsi());

            // Example: SSI 12345678 passes as a bare 8-digit SSI. With MCC and MNC lengths of 0,
            // any SSI above 99999999 exceeds 8 characters and the check throws SDKException.
            Integer.parseInt(mMap.get("mcc"));
            Integer.parseInt(mMap.get("mnc"));
            Integer.parseInt(mMap.get("dest"));
            Integer.parseInt(mMap.get("calledIdType"));
            // The MCC and MNC sent are the bean's own values, not the ones derived by the check
            // above.
            dsData.Mcc = data.getMcc();
            dsData.Mnc = data.getMnc();
            dsData.ForwardAddressType = data.getForwardAddressType();
            dsData.ForwardSNA = data.getForwardSNA();
            dsData.ForwardMcc = data.getForwardMcc();
            dsData.ForwardMnc = data.getForwardMnc();
            dsData.ForwardSsi = data.getForwardSsi();
            if (null != data.getForwardESN()) {
                try {
                    dsData.ForwardESN = data.getForwardESN().getBytes("US-ASCII");
                    dsData.NumOfForwardESN = dsData.ForwardESN.length;
                } catch (UnsupportedEncodingException e) {
                    LogUtil.printException(e);
                }
            } else {
                dsData.ForwardESN = null;
                dsData.NumOfForwardESN = 0;
            }
        } catch (NumberFormatException e) {
            LogUtil.printException(e);
            LogUtil.d("transferData: " + e.getMessage());
            return null;
        } catch (SDKException e) {
            LogUtil.printException(e);
            LogUtil.d("transferData: " + e.getMessage());
            return null;
        }

        return dsData;
    }

    /**
     * One proxy serves both T and D short-data callbacks. Each override calls super first and then
     * forwards only if the matching listener field is set at that moment, so callbacks that arrive
     * after unregistering are dropped.
     */
    TftsbSDSManagerListener mSDSListener = new TftsbSDSManagerListener() {
        @Override
        public void HRCPP_TFTSB_T_SendShortData_Reply(int result) {
            super.HRCPP_TFTSB_T_SendShortData_Reply(result);
            if (null != mShortDataTListener) {
                mShortDataTListener.sendShortDataReply(result);
            }
        }

        @Override
        public void HRCPP_TFTSB_T_Broadcast_SendShortDataResult(int result) {
            super.HRCPP_TFTSB_T_Broadcast_SendShortDataResult(result);
            if (null != mShortDataTListener) {
                mShortDataTListener.sendShortDataResult(result);
            }
        }

        @Override
        public void HRCPP_TFTSB_T_Broadcast_ReceivedShortData(DsTftsbTReceivedShortData result) {
            super.HRCPP_TFTSB_T_Broadcast_ReceivedShortData(result);
            if (null != mShortDataTListener) {
                // Incoming T short data is delivered only when its SubID equals mSubID and is
                // either 4 or above 200. Example: with mSubID 210, SubID 210 is delivered and
                // SubID 4 is dropped; with mSubID 5, nothing is delivered.
                if (result.SubID == 4 ||
                        result.SubID > 200) {
                    if (result.SubID == mSubID) {
                        // The platform bean is copied into the API bean of the same name. Byte
                        // arrays such as Data and the ESNs are assigned by reference, so both
                        // beans refer to the same arrays.
                        com.dream.api.bean.DsTftsbTReceivedShortData data =
                                new com.dream.api.bean.DsTftsbTReceivedShortData();
                        data.E2EEncryption = result.E2EEncryption;
                        data.CallingIdType = result.CallingIdType;
                        data.CallingSsi = result.CallingSsi;
                        data.CallingMcc = result.CallingMcc;
                        data.CallingMnc = result.CallingMnc;
                        data.NumOfCallingESN = result.NumOfCallingESN;
                        data.CallingESN = result.CallingESN;
                        data.CalledIdType = result.CalledIdType;
                        data.CalledSsi = result.CalledSsi;
                        data.CalledMcc = result.CalledMcc;
                        data.CalledMnc = result.CalledMnc;
                        data.CalledSNA = result.CalledSNA;
                        data.NumOfCalledESN = result.NumOfCalledESN;
                        data.CalledESN = result.CalledESN;
                        data.Length = result.Length;
                        data.SubID = result.SubID;
                        data.Data = result.Data;

                        mShortDataTListener.receivedShortData(data);
                    }
                }
            }

        }

        @Override
        public void HRCPP_TFTSB_D_SendShortData_Reply(int result) {
            super.HRCPP_TFTSB_D_SendShortData_Reply(result);
            if (null != mShortDataDListener) {
                mShortDataDListener.sendShortDataReply(result);
            }
        }

        @Override
        public void HRCPP_TFTSB_D_Broadcast_SendShortDataResult(int result) {
            super.HRCPP_TFTSB_D_Broadcast_SendShortDataResult(result);
            if (null != mShortDataDListener) {
                mShortDataDListener.sendShortDataResult(result);
            }
        }

        @Override
        public void HRCPP_TFTSB_D_Broadcast_ReceivedShortData(int CallType, int E2EEncryption, int CLNRSI, int CLNRMCC, int CLNRMNC, int CDNRType, int CDNRSI, int CDNRMCC, int CDNRMNC, byte[] Data) {
            super.HRCPP_TFTSB_D_Broadcast_ReceivedShortData(CallType, E2EEncryption, CLNRSI, CLNRMCC, CLNRMNC, CDNRType, CDNRSI, CDNRMCC, CDNRMNC, Data);
            if (null != mShortDataDListener) {
                // D data is not filtered; every parameter goes into a new
                // TftsbDReceiveShortMessage in the same order.
                mShortDataDListener.receivedShortData(new TftsbDReceiveShortMessage(CallType, E2EEncryption, CLNRSI, CLNRMCC, CLNRMNC, CDNRType, CDNRSI, CDNRMCC, CDNRMNC, Data));
            }
        }
    };

    /**
     * Stores the subID filter used by the T receive callback, replacing the previous one, then
     * registers the shared proxy even if the D listener already registered it.
     */
    @Override
    public void registerTftsbTShortDataListener(SDSListener.TftsbTShortDataListener shortDataTListener, int subID) {
        try {
            this.mSubID = subID;
            this.mShortDataTListener = shortDataTListener;
            mTftsbSDSManager.registerTftsbSDSManagerListener(mSDSListener);
        } catch (Exception e) {
            LogUtil.printException(e);
            throw new SDKException("registerTftsbTShortDataListener, " + e.getMessage());
        }
    }

    /**
     * The argument is ignored. This clears the T listener and removes the proxy only when no D
     * listener remains, and mSubID keeps its last value.
     */
    @Override
    public void unRegisterTftsbTShortDataListener(SDSListener.TftsbTShortDataListener listener) {
        try {
            this.mShortDataTListener = null;
            if (mShortDataDListener == null) {
                mTftsbSDSManager.unregisterTftsbSDSManagerListener(mSDSListener);
            }
        } catch (Exception e) {
            LogUtil.printException(e);
            throw new SDKException("unRegisterTftsbTShortDataListener, " + e.getMessage());
        }
    }

    /**
     * Reads the "report" parcelable and copies its four ints. If the extra is missing,
     * getParcelableExtra returns null and the copy throws NullPointerException to the caller,
     * since nothing here catches it.
     */
    @Override
    public CInt4PracelBean getTftsbDSendReport(Intent intent) {
        CInt4Pracel bean = intent.getParcelableExtra("report");
        CInt4PracelBean reportBean = new CInt4PracelBean(bean.mInt1, bean.mInt2, bean.mInt3, bean.mInt4);
        return reportBean;
    }

    /**
     * Copies each field of the "message" parcelable into the API bean, sharing arrays such as data
     * and callingESN rather than duplicating them. As with the report helper, a missing extra
     * throws NullPointerException.
     */
    @Override
    public DuTftsbDReceiveSDS getTftsbDReceiveMsg(Intent intent) {
        android.dsp.tftsb.bean.DuTftsbDReceiveSDS mDuTftsbDReceiveSDS = intent.getParcelableExtra("message");
        DuTftsbDReceiveSDS duTftsbBumpBean = new DuTftsbDReceiveSDS();
        duTftsbBumpBean.serialNum = mDuTftsbDReceiveSDS.serialNum;
        duTftsbBumpBean.year = mDuTftsbDReceiveSDS.year;
        duTftsbBumpBean.month = mDuTftsbDReceiveSDS.month;
        duTftsbBumpBean.day = mDuTftsbDReceiveSDS.day;
        duTftsbBumpBean.hour = mDuTftsbDReceiveSDS.hour;
        duTftsbBumpBean.minute = mDuTftsbDReceiveSDS.minute;
        duTftsbBumpBean.second = mDuTftsbDReceiveSDS.second;

        duTftsbBumpBean.E2EEncryption = mDuTftsbDReceiveSDS.E2EEncryption;
        duTftsbBumpBean.modeType = mDuTftsbDReceiveSDS.modeType;
        duTftsbBumpBean.mccCalled = mDuTftsbDReceiveSDS.mccCalled;
        duTftsbBumpBean.mncCalled = mDuTftsbDReceiveSDS.mncCalled;
        duTftsbBumpBean.issi_gssiCalled = mDuTftsbDReceiveSDS.issi_gssiCalled;
        duTftsbBumpBean.callingTSIType = mDuTftsbDReceiveSDS.callingTSIType;
        duTftsbBumpBean.mccCalling = mDuTftsbDReceiveSDS.mccCalling;
        duTftsbBumpBean.mncCalling = mDuTftsbDReceiveSDS.mncCalling;
        duTftsbBumpBean.issi_gssiCalling = mDuTftsbDReceiveSDS.issi_gssiCalling;
        duTftsbBumpBean.numCallingEsn = mDuTftsbDReceiveSDS.numCallingEsn;
        duTftsbBumpBean.callingESN = mDuTftsbDReceiveSDS.callingESN;
        duTftsbBumpBean.ack = mDuTftsbDReceiveSDS.ack;
        duTftsbBumpBean.priorityLevel = mDuTftsbDReceiveSDS.priorityLevel;
        duTftsbBumpBean.AIEncryption = mDuTftsbDReceiveSDS.AIEncryption;
        duTftsbBumpBean.communicationType = mDuTftsbDReceiveSDS.communicationType;
        duTftsbBumpBean.getwayMacc = mDuTftsbDReceiveSDS.getwayMacc;
        duTftsbBumpBean.getwayMnc = mDuTftsbDReceiveSDS.getwayMnc;
        duTftsbBumpBean.getwayAdd = mDuTftsbDReceiveSDS.getwayAdd;
        duTftsbBumpBean.dataLength = mDuTftsbDReceiveSDS.dataLength;
        duTftsbBumpBean.data = mDuTftsbDReceiveSDS.data;
        return duTftsbBumpBean;
    }

    /**
     * Builds the API report from the sdsReport, sdsInstance and localDeliverStatus fields of the
     * "report" parcelable, which must be present.
     */
    @Override
    public DuTftsbTSendReport getTftsbTSendReport(Intent intent) {
        android.dsp.tftsb.bean.DuTftsbTSendReport sendReport = intent.getParcelableExtra("report");
        DuTftsbTSendReport duTftsbTSendReport =
                new DuTftsbTSendReport(sendReport.sdsReport, sendReport.sdsInstance, sendReport.localDeliverStatus);
        return duTftsbTSendReport;
    }

    /**
     * T counterpart of getTftsbDReceiveMsg with its own field set. Arrays are shared in the same
     * way, and a missing extra fails the same way.
     */
    @Override
    public DuTftsbTReceiveSDS getTftsbTReceiveMsg(Intent intent) {
        android.dsp.tftsb.bean.DuTftsbTReceiveSDS mDuTftsbTReceiveSDS = intent.getParcelableExtra("message");
        DuTftsbTReceiveSDS duTftsbTReceiveSDS = new DuTftsbTReceiveSDS();
        duTftsbTReceiveSDS.serialNum = mDuTftsbTReceiveSDS.serialNum;
        duTftsbTReceiveSDS.year = mDuTftsbTReceiveSDS.year;
        duTftsbTReceiveSDS.month = mDuTftsbTReceiveSDS.month;
        duTftsbTReceiveSDS.day = mDuTftsbTReceiveSDS.day;

        duTftsbTReceiveSDS.hour = mDuTftsbTReceiveSDS.hour;
        duTftsbTReceiveSDS.minute = mDuTftsbTReceiveSDS.minute;
        duTftsbTReceiveSDS.second = mDuTftsbTReceiveSDS.second;
        duTftsbTReceiveSDS.E2EEncryption = mDuTftsbTReceiveSDS.E2EEncryption;
        duTftsbTReceiveSDS.sequenceNum = mDuTftsbTReceiveSDS.sequenceNum;

        duTftsbTReceiveSDS.maxNumOfMessage = mDuTftsbTReceiveSDS.maxNumOfMessage;
        duTftsbTReceiveSDS.aiService = mDuTftsbTReceiveSDS.aiService;
        duTftsbTReceiveSDS.callingPartIdentity = mDuTftsbTReceiveSDS.callingPartIdentity;
        duTftsbTReceiveSDS.ssiCalling = mDuTftsbTReceiveSDS.ssiCalling;
        duTftsbTReceiveSDS.mccCalling = mDuTftsbTReceiveSDS.mccCalling;
        duTftsbTReceiveSDS.mncCalling = mDuTftsbTReceiveSDS.mncCalling;
        duTftsbTReceiveSDS.snaCalling = mDuTftsbTReceiveSDS.snaCalling;
        duTftsbTReceiveSDS.externalSubscriberNumberCalling = mDuTftsbTReceiveSDS.externalSubscriberNumberCalling;
        duTftsbTReceiveSDS.calledPartIdentity = mDuTftsbTReceiveSDS.calledPartIdentity;
        duTftsbTReceiveSDS.ssiCalled = mDuTftsbTReceiveSDS.ssiCalled;
        duTftsbTReceiveSDS.mccCalled = mDuTftsbTReceiveSDS.mccCalled;

        duTftsbTReceiveSDS.mncCalled = mDuTftsbTReceiveSDS.mncCalled;
        duTftsbTReceiveSDS.snaCalled = mDuTftsbTReceiveSDS.snaCalled;
        duTftsbTReceiveSDS.externalSubscriberNumberCalled = mDuTftsbTReceiveSDS.externalSubscriberNumberCalled;
        duTftsbTReceiveSDS.dataLength = mDuTftsbTReceiveSDS.dataLength;
        duTftsbTReceiveSDS.data = mDuTftsbTReceiveSDS.data;
        return duTftsbTReceiveSDS;
    }

    /**
     * Pairs each D send reply with the oldest pending listener, then unregisters itself once the
     * queue is empty, so the next send registers a fresh receiver. The callback runs after the
     * queue lock is released. A missing result extra is reported as -1, and a reply with nothing
     * queued is consumed without a callback.
     */
    private class TftsbDSendMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            SDSListener.TftsbDSendMessageListener current;
            synchronized (mPendingTftsbDListeners) {
                current = mPendingTftsbDListeners.poll();
                if (mPendingTftsbDListeners.isEmpty() && null != mTftsbDSendMessageReceiver) {
                    mContext.unregisterReceiver(mTftsbDSendMessageReceiver);
                    mTftsbDSendMessageReceiver = null;
                }
            }
            if (null != current) {
                int result = intent.getIntExtra("result", -1);
                current.onCallback(result);
            }
        }
    }

    /**
     * Same pairing for T send replies, using mPendingTftsbTListeners and the T reply action.
     */
    private class TftsbTSendMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            SDSListener.TftsbTSendMessageListener current;
            synchronized (mPendingTftsbTListeners) {
                current = mPendingTftsbTListeners.poll();
                if (mPendingTftsbTListeners.isEmpty() && null != mTftsbTSendMessageReceiver) {
                    mContext.unregisterReceiver(mTftsbTSendMessageReceiver);
                    mTftsbTSendMessageReceiver = null;
                }
            }
            if (null != current) {
                int result = intent.getIntExtra("result", -1);
                current.onCallback(result);
            }
        }
    }

    /**
     * One-shot receiver: it delivers the result, defaulting to -1, and then unregisters itself. If
     * no listener is set, the reply is ignored and the receiver stays registered.
     */
    private class TftsbPSetSDSFormatReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != mTftsbPSetSDSFormatListener) {
                int result = intent.getIntExtra("result", -1);
                mTftsbPSetSDSFormatListener.onCallback(result);

                if (null != mTftsbPSetSDSFormatReceiver) {
                    mContext.unregisterReceiver(mTftsbPSetSDSFormatReceiver);
                    mTftsbPSetSDSFormatReceiver = null;
                }
            }
        }
    }

    /**
     * Stays registered between replies and delivers both the result and the SDS type from
     * result_sol_data, each -1 when absent. It shares its action with the set receiver, so while
     * it is registered a reply to a set request also reaches this listener.
     */
    private class TftsbPGetSDSFormatReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != mTftsbPGetSDSFormatListener) {
                int result = intent.getIntExtra("result", -1);
                int sdsType = intent.getIntExtra("result_sol_data", -1);
                mTftsbPGetSDSFormatListener.onCallback(result, sdsType);
            }
        }
    }

}
