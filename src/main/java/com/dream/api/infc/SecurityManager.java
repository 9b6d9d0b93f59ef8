package com.dream.api.infc;

/**
 * 安全管理器
 * 
 */
public interface SecurityManager {
    /**
     * 获取解密后的key数据
     * @Title getDecryptedKeyByType
     * @param type
     * @return
     * @return byte[]
     */
    byte[] getDecryptedKeyByType(int type);
}
