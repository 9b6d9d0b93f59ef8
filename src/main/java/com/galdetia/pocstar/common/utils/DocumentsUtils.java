package com.galdetia.pocstar.common.utils;

import android.content.Context;

import java.io.File;

/**
 * 存储目录工具
 */
public class DocumentsUtils {

    /**
     * 创建目录
     *
     * @return 目录已存在或创建成功
     */
    public static boolean mkdirs(Context context, File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }
}
