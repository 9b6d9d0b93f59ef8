/*
 * Holds shared constants: cache subdirectory names that start with the platform separator so they
 * can be appended to a base path, an assets subfolder name, the Glide cache size in bytes, and
 * preference key names for patrol settings.
 */
package com.galdetia.pocstar.common;

import java.io.File;

public interface AppConstants {

    /**
     * 缓存目录
     */
    interface CacheDirectory {
        String LOG_FILE_PREFIX = "pocstar";

        /**
         * For example, a base of "/data/app" plus CACHE gives "/data/app/cache".
         */
        String CACHE = File.separator + "cache";
        // 音频
        String AUDIO = File.separator + "audio";
        // 视频
        String VIDEO = File.separator + "video";
        // 视频截图
        String VIDEO_IMAGE = File.separator + "video_image";
        // 图片
        String IMAGE = File.separator + "image";
        // 图片(Glide)
        String IMAGE_GLIDE = File.separator + "image_glide";
        // 日志
        String LOG = File.separator + "log";
        // 异常
        String CRASH = File.separator + "crash";
        // wav
        String WAV = File.separator + "wav";
        // 录音文件
        String RECORDER = File.separator + "recorder";
    }

    /**
     * Assets 子目录
     */
    interface AssetsChildDirectory {
        /**
         * Has no leading separator because asset paths are relative to the assets root.
         */
        String WAV = "wav";
    }

    /**
     * Glide 缓存大小
     */
    long GLIDE_CACHE_SIZE = 100_000_000;


    /**
     * 巡逻
     */
    interface Patrol {

        // ID
        String galdetia_id = "galdetia_id";
        // IP
        String galdetia_ip = "galdetia_ip";
        // 端口
        String galdetia_port = "galdetia_port";
        // 密码
        String galdetia_pswd = "galdetia_pswd";
    }
}
