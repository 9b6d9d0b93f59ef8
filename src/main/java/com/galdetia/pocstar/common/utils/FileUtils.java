package com.galdetia.pocstar.common.utils;

import com.galdetia.pocstar.common.biz.wrapper.CachePathWrapper;

import java.io.File;

public class FileUtils {

    /**
     * 手动清理缓存目录
     *
     * @param keepLog 是否保留日志
     */
    public static void manualClearCache(boolean keepLog) {
        File[] files = new File(CachePathWrapper.getCacheDirectory()).listFiles();
        if (files == null) {
            return;
        }
        String logDir = CachePathWrapper.getLogCacheDirectory();
        for (File file : files) {
            if (!keepLog || !file.getAbsolutePath().equals(logDir)) {
                com.blankj.utilcode.util.FileUtils.delete(file);
            }
        }
    }
}
