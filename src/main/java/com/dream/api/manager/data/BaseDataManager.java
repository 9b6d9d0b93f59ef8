/*
 * Shared base for the short data managers: it sets up DSP-specific managers and decides end-to-end
 * encryption and addressing for TFTSB sends. initManager picks a branch from
 * mDspManager.getDspType() and ends by calling the subclass hook initEnsImpl or initTftsbImpl,
 * where subclasses register their listeners. isTftsbDmoE2ee and isTftsbTmoE2ee turn configuration,
 * SDS application and license state into a 0/1 flag for send calls, and any exception inside them
 * yields 0. isFormatRight and handleMccMnc check a dialled destination and split it into MCC, MNC
 * and an 8-character tail.
 */
package com.dream.api.manager.data;

import android.dsp.tftsb.bean.DsTftsbMNI;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Package-private and abstract; subclasses supply initTftsbImpl and initEnsImpl and use the
 * manager fields inherited from BaseManagerImpl.
 */
abstract class BaseDataManager extends BaseManagerImpl {

    @Override
    public void initManager() {
        // DSP type 0 runs the ENS setup and type 1 the TFTSB setup; any other value initializes
        // nothing and no subclass hook runs. In both branches the hook comes last, after the
        // manager init calls.
        if (mDspManager.getDspType() == 0) {
            initEnsSMSManager();
            initEnsImpl();
        } else if (1 == mDspManager.getDspType()) {
            initTftsbSDSManager();
            initTftsbConfigurationManager();
            initCommonManager();
            initSecurityManager();
            initTftsbImpl();
        }
    }

    /**
     * Called only for DSP type 1, after the TFTSB SDS, configuration, common and security init
     * calls.
     */
    protected abstract void initTftsbImpl();

    /**
     * Called only for DSP type 0, after initEnsSMSManager.
     */
    protected abstract void initEnsImpl();

    /**
     * Returns 1 only when the E2EE service setting is 1 or 2, the configuration's E2EE mode for
     * the current net mode is 1, and the DMO SDS application's E2EE flag is 1. Otherwise it
     * returns 0, including when mTftsbManager is null or any exception is thrown.
     */
    int isTftsbDmoE2ee() {
        try {
            int mngE2eeType;
            int sdsE2eeType;
            if (mTftsbManager == null) {
                return 0;
            }
            int netMode = mTftsbConfigurationManager.getTftsbNetMode();
            mTftsbConfigurationManager.Tftsb_Get_E2EEType(netMode);
            mngE2eeType = mTftsbConfigurationManager.getTftsbE2EEMode(netMode) == 1 ? 1 : 0;
            sdsE2eeType = mTftsbSDSManager.getDmoSDSApplication_t().SDSApplicationE2EE == 1 ? 1 : 0;

            /*端到端加密(E2EE)使能配置 1 2才能加密，0不加密*/
            int e2eeService = mTftsbManager.getTftsbE2EEEncryptService();
            // Example: service 2, mode 1 and SDS flag 1 give 1; service 0 gives 0 whatever the
            // other two values are.
            if ((e2eeService == 1 || e2eeService == 2) && mngE2eeType != 0 && sdsE2eeType != 0) {
                return 1;
            }
        } catch (Exception e) {
            LogUtil.e("isTftsbDmoE2ee exception: " + e.getMessage());
        }
        return 0;
    }

    /**
     * Trunked-mode version with extra gates: the configuration's E2EE mode and the SDS
     * application's E2EE flag must both be 1 and the service must be 1 or 2. For callIdType 3 or 4
     * the PABX or PSTN encryption setting must also be 1. The configured E2EE type then decides: 1
     * encrypts with no license check, 0 needs license index 200, 2 needs license index 403, and
     * anything else returns 0.
     */
    int isTftsbTmoE2ee(int callIdType) {
        try {
            if (mTftsbManager == null) {
                return 0;
            }
            int netMode = mTftsbConfigurationManager.getTftsbNetMode();
            int e2eeType = mTftsbManager.getTftsbE2EEType();
            int mngE2eeType_TMO = mTftsbConfigurationManager.Tftsb_Get_E2EEType(netMode);
            boolean isTmoE2eeEnable = mTftsbConfigurationManager.getTftsbE2EEMode(netMode) == 1;
            boolean isPidE2eeEnable = mTftsbSDSManager.tftsb_t_SDSApplication_t().SDSApplicationE2EE == 1;
            /*get 端到端加密使能配置*/
            int e2eeService = mTftsbManager.getTftsbE2EEEncryptService();

            // Logging only; the values read here do not change the result, except that an
            // exception here also ends in 0.
            LogUtil.d("e2eeService:" + e2eeService + ",e2EEType: " + e2eeType + " ,e2eeTypeFromMdm: " + mngE2eeType_TMO
                    + " ,callIdType: " + callIdType + " ,isTMOE2eeEnable:" + isTmoE2eeEnable + " ,isPidE2eeEnable: " + isPidE2eeEnable
                    + " ,nbTFCardsStatus: " + mCommonManager.getNBEncryptCardStatus());
            if (isTmoE2eeEnable && isPidE2eeEnable) {
                if (e2eeService == 1 || e2eeService == 2) {
                    if (callIdType == 3) {
                        /*get 是否加密PABX呼叫*/
                        int pabxEncryptService = mTftsbManager.getTftsbConfigurationManager().TFTSB_T_Get_PABXEncryption();
                        if (pabxEncryptService != 1) {
                            return 0;
                        }
                    }

                    if (callIdType == 4) {
                        /*get 是否加密PSTN呼叫*/
                        int pstnEncryptService = mTftsbManager.getTftsbConfigurationManager().TFTSB_T_Get_PSTNEncryption();
                        if (pstnEncryptService != 1) {
                            return 0;
                        }
                    }


                    // Example: type 0 with license index 200 held returns 1; type 0 without it
                    // falls through and returns 0.
                    if (mngE2eeType_TMO == 0 && mDspSecurityManager.getLicenseByIndex(200)) {
                        return 1;
                    }
                    if (mngE2eeType_TMO == 2 && mDspSecurityManager.getLicenseByIndex(403)) {
                        return 1;
                    }

                    if (mngE2eeType_TMO == 1) {
                        return 1;
                    }
                    mDspSecurityManager.isEnhancedE2eeEnable();
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null configuration or SDS manager, is logged and the method
            // returns 0.
            LogUtil.e("isTftsbTmoE2ee exception: " + e.getMessage());
        }
        return 0;
    }

    /* is compose by numbers ?*/
    boolean isFormatRight(String destination) {
        if (destination.length() > 24) {
            return false;
        }
        for (int i = 0; i < destination.length(); i++) {
            if (!Character.isDigit(destination.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /* handle mccmnccsi ,return the last phone number :DSGSM_PID dest */
    Map<String, String> handleMccMnc(String phoneNumber) {
        int tftsbDestLen = phoneNumber.length();
        int mcc, mnc;
        // Stays 1 unless the number has no prefix at all.
        int calledIdType = 1;
        int cpsMccLength = mTftsbManager.getTftsbMccLength();
        int cpsMncLength = mTftsbManager.getTftsbMncLength();
        // Negative configured lengths give mcc 0, mnc 0 and an empty dest.
        if (cpsMccLength >= 0 && cpsMncLength >= 0) {
            // Example with MCC length 3 and MNC length 2: numbers of up to 13 characters are
            // accepted, and 14 or more go to the else branch with an empty dest.
            if (tftsbDestLen <= cpsMccLength + 8 + cpsMncLength) {
                // Example: 12345678 keeps dest unchanged, sets calledIdType 0 and takes MCC and
                // MNC from the current network.
                if (tftsbDestLen <= 8) {
                    calledIdType = 0;
                    DsTftsbMNI mni = mTftsbRegistrationManager.getTftsbCurrentMNI();
                    if (mni != null) {
                        mcc = mni.MCC;
                        mnc = mni.MNC;
                    } else {
                        mcc = 0;
                        mnc = 0;
                    }
                } else if (tftsbDestLen <= cpsMncLength + 8) {
                    DsTftsbMNI mni = mTftsbRegistrationManager.getTftsbCurrentMNI();
                    if (mni != null) {
                        mcc = mni.MCC;
                    } else {
                        mcc = 0;
                    }
                    mnc = 0;
                    String destinationMnc = phoneNumber.substring(0, tftsbDestLen - 8);
                    try {
                        mnc = Integer.parseInt(destinationMnc);
                    } catch (Exception e) {
                        LogUtil.e("NumberFormatException, tftsbMnc Integer exception.");
                    }
                    phoneNumber = phoneNumber.substring(tftsbDestLen - 8 - 0);
                } else {
                    // Example: 1230112345678 gives mcc 123, mnc 1 and dest 12345678. The MCC is
                    // everything before the MNC, so its length is not checked against the
                    // configured MCC length. On a parse failure mnc becomes 0 and mcc keeps 0 or
                    // the value already parsed.
                    String destinationMcc = phoneNumber.substring(0, tftsbDestLen - 8 - cpsMncLength);
                    String destinationMnc = phoneNumber.substring(tftsbDestLen - 8 - cpsMncLength, tftsbDestLen - 8 - 0);
                    mcc = 0;
                    try {
                        mcc = Integer.parseInt(destinationMcc);
                        mnc = Integer.parseInt(destinationMnc);
                    } catch (NumberFormatException e) {
                        mnc = 0;
                        LogUtil.e("NumberFormatException, tftsbMcc or tftsbMnc Integer exception.");
                    }
                    phoneNumber = phoneNumber.substring(tftsbDestLen - 8 - 0);
                }
            } else {
                mcc = 0;
                mnc = 0;
                phoneNumber = "";
                LogUtil.e("tftsbDestLen invalid.");
            }
        } else {
            mcc = 0;
            mnc = 0;
            phoneNumber = "";
            LogUtil.e("cpsMccLength or cpsMncLength invalid.");
        }

        Map<String, String> mccmnc = new HashMap<>();
        mccmnc.put("mcc", Integer.toString(mcc));
        mccmnc.put("mnc", Integer.toString(mnc));
        mccmnc.put("dest", phoneNumber);
        mccmnc.put("calledIdType", Integer.toString(calledIdType));
        return mccmnc;
    }/*get mccmnc end*/

}
