package com.dream.api.manager.common;

/**
 * Fallback security manager that returns null for every key type.
 */
class SecurityManagerImpl_Default implements com.dream.api.infc.SecurityManager {

    @Override
    public byte[] getDecryptedKeyByType(int type) {
        return null;
    }
}
