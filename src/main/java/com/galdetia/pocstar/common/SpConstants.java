package com.galdetia.pocstar.common;

/**
 * 配置相关的常量
 */
public interface SpConstants {

    /**
     * slclient.json 的配置
     */
    interface SLCLIENT_JSON {
    }
}
