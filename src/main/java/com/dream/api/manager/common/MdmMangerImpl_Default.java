/*
 * Fallback MDM manager. It keeps the application context for subclasses and answers both queries
 * with null.
 */
package com.dream.api.manager.common;

import android.content.Context;

import com.dream.api.infc.MdmManger;
import com.dream.api.manager.SDKManager;

public class MdmMangerImpl_Default implements MdmManger{

    protected Context mContext = SDKManager.getApplicationContext();


    @Override
    public String getMdmCPSParam(int mdmCPSIndex) {
        return null;
    }
    @Override
    public String getPocConfigInfo() {
        return null;
    }
}
