/*
 * Implements RadioManager on top of the common and DSP managers inherited from BaseManagerImpl.
 * Client listeners for RSSI, net-mode changes and group changes sit in three copy-on-write lists.
 * For each list, one internal platform listener is registered as clients are added and
 * unregistered once the list empties. That internal listener relays each platform event to every
 * client in its list. getFrequency answers synchronously only where the platform exposes the
 * current channel's frequencies; otherwise it registers a listener once and returns null.
 */
package com.dream.api.manager.common;

import android.dsp.ens.EnsMptManager;
import android.dsp.ens.bean.DSEnsTControlChannelInformation;
import android.dsp.proxy.CommonManagerListener;
import android.dsp.proxy.EnsTRegisterManagerListener;
import android.dsp.proxy.TftsbConfigurationManager;
import android.dsp.proxy.TftsbRegistrationManagerListener;
import android.dsp.proxy.TftsbTalkGroupManager;
import android.dsp.rcdb.RcdbAnalogChParam;
import android.dsp.rcdb.RcdbDigitalChParam;
import android.dsp.tftsb.bean.DsPDefaultGroupInfo;
import android.dsp.tftsb.bean.DuTftsbTSiteC1;
import android.os.Looper;
import android.util.Log;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.bean.GroupInfoBean;
import com.dream.api.infc.EnsManagerListenerInternalImpl;
import com.dream.api.infc.GroupInfoChangeListener;
import com.dream.api.infc.NetModeChangeListener;
import com.dream.api.infc.RadioCommonListener;
import com.dream.api.infc.RadioManager;
import com.dream.api.infc.TftsbConfigurationManagerListenerInternalImpl;
import com.dream.api.infc.TftsbTalkGroupManagerListenerInternalImpl;
import com.dream.api.utils.LogUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

class RadioManagerImpl_NB extends BaseManagerImpl implements RadioManager {

    /**
     * Copy-on-write lists let the relay loops below iterate over a snapshot. A client added or
     * removed during a callback therefore causes no ConcurrentModificationException.
     */
    private List<RadioCommonListener> mListeners = new CopyOnWriteArrayList<>();
    private List<NetModeChangeListener> mNBListeners = new CopyOnWriteArrayList<>();
    private List<GroupInfoChangeListener> mGICListeners = new CopyOnWriteArrayList<>();
    /**
     * Each flag records that getFrequency has already registered its listener for that mode, so
     * later calls skip the registration. Nothing in this class clears them.
     */
    private boolean mTRegisterListenerRegistered;
    private boolean mMptListenerRegistered;
    private boolean mTftsbRegistrationListenerRegistered;

    @Override
    public int getRssiValue(int type) {
        return mCommonManager.getRssiValue(type);
    }

    @Override
    public Map getFrequency() {
        // DSP type 0 is the tedmr path, branched on the ENS mode. Type 1 is the TFTSB path,
        // branched on its net mode. Any other type returns null.
        int deviceType = mDspManager.getDspType();
        Map map = new HashMap(2);
        if (deviceType == 0){ //tedmr
            int mode = mDspManager.getEnsManager().getCurrentMode();
            //常规
            if (mode == 0){
                // Conventional mode: the type and index of the current zone channel select which
                // parameter record is read.
                int channelType = mDspManager.getEnsManager().getEnsCChannelManager().getCurrentZoneChannelInfo().channelType;
                int channelIndex = mDspManager.getEnsManager().getEnsCChannelManager().getCurrentZoneChannelInfo().channelIndex;
                if (channelType == 0){ //数字通道
                    // Digital parameters hold int frequencies, so the map gets Integer values
                    // here, while the analog branch stores Long. Callers must not assume one boxed
                    // type. A channel type other than 0 or 1 falls through to return null.
                    RcdbDigitalChParam digitalChParam = mDspManager.getEnsConventionalManager().ENS_C_Get_DigitalChParam(channelIndex);
                    int TXFrequency = digitalChParam.TXFrequency;
                    int RXFrequency = digitalChParam.RXFrequency;
                    map.put("tXFrequency",TXFrequency);
                    map.put("rXFrequency",RXFrequency);
                    return map;
                }else if (channelType == 1){ //模拟通道
                    RcdbAnalogChParam analogChParam = mDspManager.getEnsConventionalManager().ENS_C_Get_AnalogChParam(channelIndex);
                    long TXFrequency = analogChParam.TXFrequency;
                    long RXFrequency = analogChParam.RXFrequency;
                    map.put("tXFrequency",TXFrequency);
                    map.put("rXFrequency",RXFrequency);
                    return map;
                }
            }
            //信令
            else if (mode == 1){
                EnsTRegisterManagerListener tRegisterManagerListener = new EnsTRegisterManagerListener() {
                    @Override
                    public void unsolControlChannelInfomation(DSEnsTControlChannelInformation controlChannelInformation) {
                        int rxFrequency = controlChannelInformation.rxFrequency;
                        int txFrequency = controlChannelInformation.txFrequency;
                    }
                };
                // Signalling mode registers a control-channel listener on the main looper only on
                // the first call, and it always returns null.
                if (!mTRegisterListenerRegistered) {
                    mDspManager.getEnsManager().getEnsTRegisterManager().registerListener(tRegisterManagerListener,mContext.getMainLooper());
                    mTRegisterListenerRegistered = true;
                }
            }
            //mpt
            else if (mode == 2){
                EnsMptManager.EnsMptManagerListener ensMptManagerListener = new EnsMptManager.EnsMptManagerListener() {
                    @Override
                    public void HRCPP_MPT_Broadcast_ControlChannelInformation(int lac, int wz, int txFrequency, int rxFrequency) {

                    }
                };
                // MPT mode works the same way: one registration on the main looper, and a null
                // result.
                if (!mMptListenerRegistered) {
                    mDspManager.getEnsMptManager().registerListener(ensMptManagerListener,mContext.getMainLooper());
                    mMptListenerRegistered = true;
                }
            }

        }else if (deviceType == 1){

            TftsbConfigurationManager tftsbConfigurationManager = mDspManager.getTftsbManager().getTftsbConfigurationManager();
            TftsbTalkGroupManager tftsbTalkGroupManager = mDspManager.getTftsbManager().getTftsbTalkGroupManager();
            int netMode = tftsbConfigurationManager.getTftsbNetMode();
            // Trunking: the default group's id looks up its D-group entry. That entry's Frequency
            // is returned under the single key "frequency".
            if (netMode == 1){  //Trunking
                DsPDefaultGroupInfo groupInfo = tftsbTalkGroupManager.getTftsbPDefaultGroup();
                int groupId = groupInfo.groupId;
                map.put("frequency",tftsbTalkGroupManager.getTftsbDGroup(groupId).Frequency);
                return map;

            }else if (netMode == 0){ //register
                // Registration mode returns null at once. The listener decodes each serving-cell
                // report as it arrives.
                TftsbRegistrationManagerListener tftsbRegistrationManagerListener = new TftsbRegistrationManagerListener() {
                    @Override
                    public void unsolTftsbTSiteC1(DuTftsbTSiteC1 tSiteC1) {
                        // 当前小区频率
                        int servingCellChannel = tSiteC1.servingCellChannel;

                        // Bit fields of the channel word: bits 10-21 hold the separation, bits 6-9
                        // the channel and bits 4-5 the offset index. For 409936, which is 400<<10
                        // | 5<<6 | 1<<4, this gives Separation 400, Channel 5 and Offset 1.
                        int Channel = (servingCellChannel >> 6) & 0xf;
                        int Separation = (servingCellChannel >> 10) & 0xfff;
                        int Offset = (servingCellChannel >> 4) & 3;
                        calculateFrequency(Channel, Separation, Offset);

                    }

                };
                if (!mTftsbRegistrationListenerRegistered) {
                    mDspManager.getTftsbManager().getTftsbRegistrationManager().registerListener(tftsbRegistrationManagerListener, mContext.getMainLooper());
                    mTftsbRegistrationListenerRegistered = true;
                }
            }
        }
        return null;
    }

    /**
     * Computes Channel*100 + Separation*0.025 + f[offsetIndex] in BigDecimal and returns it as
     * text. For Channel 5, Separation 400 and offset 1: 500.0 + 10.000 + 0.00625 = "510.00625". An
     * index above 3 returns "". A negative index throws inside the try, is logged, and also gives
     * "".
     */
    private String calculateFrequency(int Channel, int Separation, int offsetIndex) {

        String result = "";
        BigDecimal tempB;
        float f[] = {0f, 0.00625f, -0.00625f, 0.0125f};

        // Values pass through Float.toString so BigDecimal gets the short decimal text, such as
        // 0.025 or 0.00625, instead of the float's exact binary expansion.
        BigDecimal channel = new BigDecimal(Float.toString(Channel * 100.0f));

        BigDecimal separation = new BigDecimal(Integer.toString(Separation));
        BigDecimal separationPow = new BigDecimal(Float.toString(0.025f));
        BigDecimal validData = new BigDecimal(separation.multiply(separationPow).toString());
        if (offsetIndex <= 3) {
            try {
                BigDecimal offset = new BigDecimal(Float.toString(f[offsetIndex]));

                tempB = new BigDecimal(channel.add(validData).add(offset).toString());

                result = tempB.toString();
            } catch (Exception e) {
                LogUtil.printException(e);
            }
        }

        return result;
    }

    @Override
    public int queryDisableStatus() {
        return mCommonManager.Common_Get_DisableEnableStatus();
    }

    /**
     * Every non-null add registers the shared internal listener again. A thread with no Looper
     * gets the main looper passed explicitly, so the callbacks have a thread to run on.
     */
    @Override
    public void registerRadioManagerListener(RadioCommonListener listener) {
        if (listener != null) {
            mListeners.add(listener);
            if (Looper.myLooper() != null) {
                mCommonManager.registerCommonManagerListener(mCommonManagerListener);
            } else {
                mCommonManager.registerCommonManagerListener(mCommonManagerListener, mContext.getMainLooper());
            }

        }
    }

    @Override
    public void unRegisterRadioManagerListener(RadioCommonListener listener) {
        if (listener != null) {
            mListeners.remove(listener);
            // The internal listener is dropped only when the last client leaves. Removing a
            // listener that was never added still runs this check.
            if (mListeners.size() == 0) {
                mCommonManager.unregisterCommonManagerListener(mCommonManagerListener);
            }
        }
    }

    /**
     * Relays each RSSI report to every client after the base listener method has run.
     */
    CommonManagerListener mCommonManagerListener = new CommonManagerListener() {
        @Override
        public void onRssiValue(int type, int rssi) {
            super.onRssiValue(type, rssi);
            for (RadioCommonListener listener : mListeners) {
                listener.onRssiValue(type, rssi);
            }
        }
    };

    @Override
    public void registerNetModeChangeListener(NetModeChangeListener listener) {
        if (listener != null) {

            mNBListeners.add(listener);
            // Which platform listener is used depends on the DSP type: ENS for 0, and TFTSB
            // configuration on the main looper for 1. For any other type the client is stored but
            // never notified.
            if (mDspManager.getDspType() == 0) {
                mDspManager.getEnsManager().registerEnsManagerListener(mEnsManagerListenerInternal);
            } else if (1 == mDspManager.getDspType()) {
                mDspManager.getTftsbManager().getTftsbConfigurationManager().registerListener(mTftsbConfigurationManagerListenerInternal, mContext.getMainLooper());
            }

        }
    }

    @Override
    public void unRegisterNetModeChangeListener(NetModeChangeListener listener) {
        if (listener != null) {
            mNBListeners.remove(listener);
            if (mNBListeners.size() == 0) {
                if (mDspManager.getDspType() == 0) {
                    mDspManager.getEnsManager().unregisterEnsManagerListener(mEnsManagerListenerInternal);
                } else if (1 == mDspManager.getDspType()) {
                    mDspManager.getTftsbManager().getTftsbConfigurationManager().unregisterListener(mTftsbConfigurationManagerListenerInternal);
                }
            }

        }
    }

    @Override
    public void registerGroupInfoChangeListener(GroupInfoChangeListener listener) {
        if (listener != null) {
            mGICListeners.add(listener);
            // Registered with the TFTSB talk-group manager on every add, whatever the DSP type.
            mDspManager.getTftsbManager().getTftsbTalkGroupManager().registerListener(mtftsbTalkGroupManagerListenerInternal, mContext.getMainLooper());
        }
    }

    @Override
    public void unRegisterGroupInfoChangeListener(GroupInfoChangeListener listener) {
        if (listener != null) {
            mGICListeners.remove(listener);
            if (mGICListeners.size() == 0) {
                mDspManager.getTftsbManager().getTftsbTalkGroupManager().unregisterListener(mtftsbTalkGroupManagerListenerInternal);
            }
        }
    }

    private TftsbConfigurationManagerListenerInternalImpl mTftsbConfigurationManagerListenerInternal = new TftsbConfigurationManagerListenerInternalImpl() {
        @Override
        public void unsolNetModeSwitch(int result, int previousNetMode, int currentNetMode) {
            for (NetModeChangeListener listener : mNBListeners) {
                // TFTSB switches reach clients as (result, current mode, previous mode).
                listener.unsolCurrentMode(result, currentNetMode,previousNetMode);
            }
        }
    };

    private EnsManagerListenerInternalImpl mEnsManagerListenerInternal = new EnsManagerListenerInternalImpl() {
        @Override
        public void unsolEnsCurrentMode(int oldMode, int currentMode) {
            for (NetModeChangeListener listener : mNBListeners) {
                // ENS reports carry no result, so clients get (old mode, current mode, 0). The
                // first and third arguments mean different things than in the TFTSB relay above.
                listener.unsolCurrentMode(oldMode, currentMode,0);
            }
        }
    };

    private TftsbTalkGroupManagerListenerInternalImpl mtftsbTalkGroupManagerListenerInternal = new TftsbTalkGroupManagerListenerInternalImpl() {
        @Override
        public void HRCPP_TFTSB_P_Broadcast_DefaultGroupInfo(int result, int MCC, String MNC, String groupAlias, int groupId) {

            for (GroupInfoChangeListener listener : mGICListeners) {
                if (mTftsbManager == null) {
                    mTftsbManager = mDspManager.getTftsbManager();
                }
                if (mTftsbTalkGroupManager == null) {
                    mTftsbTalkGroupManager = mTftsbManager.getTftsbTalkGroupManager();
                }

                DsPDefaultGroupInfo defaultGroupInfo = mTftsbTalkGroupManager.getTftsbPDefaultGroup();
                Log.i("SDK", "defaultGroup HL:" + defaultGroupInfo.toString());
                String mcc = String.valueOf(defaultGroupInfo.mcc);
                String mnc = String.valueOf(defaultGroupInfo.mnc);
                String groupAlias_t = String.valueOf(defaultGroupInfo.gssi);
                listener.onSwitchGroup(result, new GroupInfoBean(-1, mcc, mnc, groupAlias_t));
            }
        }
    };

    @Override
    public void initManager() {
        initCommonManager();
    }
}
