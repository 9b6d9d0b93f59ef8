/*
 * Carries a cache request through EventBusUtil: type 1 asks for cleaning, and type 2 asks for the
 * cache with an optional string value.
 */
package com.galdetia.pocstar.common.bean.event;

import com.galdetia.pocstar.base.utils.EventBusUtil;

/**
 * 缓存事件
 */
public class CacheEvent {

    //清理缓存
    public static void postCleanCacheEvent() {
        EventBusUtil.post(new CacheEvent(1));
    }

    //获取缓存
    public static void postGetCacheEvent(String value) {
        EventBusUtil.post(new CacheEvent(2, value));
    }

    /**
     * Only 1 and 2 are checked, so any other type makes both isClean and isGetSize false.
     */
    private int type;
    private String value;

    public CacheEvent(int type) {
        this.type = type;
    }

    public CacheEvent(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean isGetSize() {
        return type == 2;
    }

    public boolean isClean() {
        return type == 1;
    }
}
