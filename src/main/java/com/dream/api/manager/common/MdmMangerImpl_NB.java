/*
 * Reads MDM parameters from the platform's dream interface service. For the POC configuration, it
 * adds the device's TFTSB ISSI to the decrypted JSON.
 */
package com.dream.api.manager.common;

import android.dream.DreamInterfaceManager;
import android.dsp.proxy.DspManager;
import android.dsp.proxy.EnsManager;
import android.dsp.proxy.TftsbManager;

import org.json.JSONException;
import org.json.JSONObject;

public class MdmMangerImpl_NB extends MdmMangerImpl_Default{

    protected DspManager mDspManager = null;

    protected TftsbManager mTftsbManager = null;

    protected EnsManager mEnsManager = null;

    /**
     * Looked up when the object is built. mContext is already set by the superclass's field
     * initializer.
     */
    DreamInterfaceManager mDreamInterfaceManager = (DreamInterfaceManager) mContext.getSystemService("dream_interface_service");


    MdmMangerImpl_NB() {}

    @Override
    public String getMdmCPSParam(int mdmCPSIndex) {
        return mDreamInterfaceManager.getMdmCPSParam(mdmCPSIndex);
    }

    @Override
    public String getPocConfigInfo() {
        // The DSP service is looked up on every call, while the TFTSB manager is fetched once and
        // cached.
        mDspManager = (DspManager) mContext.getSystemService("dsp_service");
        int deviceType = mDspManager.getDspType();
        String issi = null;
        if (deviceType == 1){
            if (mTftsbManager == null){
                mTftsbManager = mDspManager.getTftsbManager();
            }
            issi = String.valueOf(mTftsbManager.getTftsbISSI());
        }
        String pocConfig = mDreamInterfaceManager.getMdmCPSParamDecrypt("poc_config");

        try {
            JSONObject jsonObject = new JSONObject((pocConfig));
            // When issi is null, org.json's put removes the key instead of storing null, so
            // devices other than type 1 get no issi entry.
            jsonObject.put("issi",issi);
            pocConfig = jsonObject.toString();
            return pocConfig;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
