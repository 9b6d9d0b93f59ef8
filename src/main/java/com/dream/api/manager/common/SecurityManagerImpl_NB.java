/*
 * initManager calls the base class's initSecurityManager. Key requests pass the type to
 * mDspSecurityManager.getSecurityKey and return its bytes as they come.
 */
package com.dream.api.manager.common;

import com.dream.api.base.BaseManagerImpl;

class SecurityManagerImpl_NB extends BaseManagerImpl implements com.dream.api.infc.SecurityManager {

    @Override
    public void initManager() {
        initSecurityManager();
    }

    @Override
    public byte[] getDecryptedKeyByType(int type) {

        return mDspSecurityManager.getSecurityKey(type);
    }
}
