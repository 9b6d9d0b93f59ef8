/*
 * Builds absolute paths for the app's storage areas, creates missing directories on request, and
 * checks free space to decide on automatic cache clearing. Most cache folders sit under
 * getCacheDirectory, which follows getRootFileDirectory between external and internal app storage.
 * WAV and recorder folders always use internal files storage, while the photo and file save
 * folders use the shared external storage root. mkdirs results are not checked, so each path is
 * returned whether or not the directory was created.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.Log;

import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.AppConstants;
import com.galdetia.pocstar.common.biz.log.LogManger;

import java.io.File;

/**
 * 说明：缓存管理
 */
public class CachePathWrapper {
    /**
     * sd 卡 或者 /data/data
     */
    public static String getRootFileDirectory() {
        final File externalFilesDir = BaseApplication.context().getExternalFilesDir("");
        // External app storage is used only when it exists and is both readable and writable.
        // Otherwise the internal files directory is returned.
        if (externalFilesDir != null && externalFilesDir.canRead() && externalFilesDir.canWrite()) {
            return externalFilesDir.getAbsolutePath();
        }
        return BaseApplication.context().getFilesDir().getAbsolutePath();
    }

    /**
     * /data/data
     */
    public static String getApplicationRootFileDirectory() {
        return BaseApplication.context().getFilesDir().getAbsolutePath();
    }

    public static String getApplicationRootDbDirectory() {
        // Returns the full path of the acme.db database file itself, not a directory, and does not
        // create the file.
        final String absolutePath = BaseApplication.context().getDatabasePath("acme.db").getAbsolutePath();
        return absolutePath;
    }

    /**
     * 缓存根目录，sd 卡不可用时使用 /data/data
     */
    private static String getRootCacheDirectory() {
        String absolutePath;
        // Even when storage is mounted, getExternalCacheDir can return null, so both branches fall
        // back to the internal cache directory.
        if (sdCardEnable()) {
            final File externalCacheDir = BaseApplication.context().getExternalCacheDir();
            if (externalCacheDir != null) {
                absolutePath = externalCacheDir.getAbsolutePath();
            } else {
                absolutePath = BaseApplication.context().getCacheDir().getAbsolutePath();
            }
        } else {
            absolutePath = BaseApplication.context().getCacheDir().getAbsolutePath();
        }
        return absolutePath;
    }


    /**
     * 默认根路径
     */
    public static String getCacheDirectory() {
        // AppConstants.CacheDirectory.CACHE is concatenated as is, with no separator added here.
        String cacheDir = getRootFileDirectory() + AppConstants.CacheDirectory.CACHE;
        File file = new File(cacheDir);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        return cacheDir;
    }

    /**
     * 转码文件存放的目录
     */
    public static String getWavCacheDirectory() {
        String temp = getApplicationRootFileDirectory() + AppConstants.CacheDirectory.WAV;
        File file = new File(temp);
        // Checks exists() rather than isDirectory(), so mkdirs is skipped when any file already
        // occupies this path.
        if (!file.exists()) {
            file.mkdirs();
        }
        return temp;
    }

    /**
     * 自动录音的存放路径
     */
    public static String getRecorderDirectory() {
        String temp = getApplicationRootFileDirectory() + AppConstants.CacheDirectory.RECORDER;
        File file = new File(temp);
        if (!file.exists()) {
            file.mkdirs();
        }
        return temp;
    }

    public static String getAudioCacheDirectory() {
        // Sub-folders end with File.separator so callers can append a file name directly.
        String audioCacheDir = getCacheDirectory() + AppConstants.CacheDirectory.AUDIO + File.separator;
        File file = new File(audioCacheDir);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        return audioCacheDir;
    }

    public static String getVideoCacheDirectory() {
        String videoCacheDir = getCacheDirectory() + AppConstants.CacheDirectory.VIDEO + File.separator;
        File file = new File(videoCacheDir);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        return videoCacheDir;
    }

    public static String getImageCacheDirectory() {
        String imageCacheDir = getCacheDirectory() + AppConstants.CacheDirectory.IMAGE + File.separator;
        File file = new File(imageCacheDir);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        return imageCacheDir;
    }

    public static String getImageGlideCacheDirectory() {
        String imageGlideCacheDir = getCacheDirectory() + AppConstants.CacheDirectory.IMAGE_GLIDE + File.separator;
        File file = new File(imageGlideCacheDir);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        return imageGlideCacheDir;
    }

    public static String getImageSaveDirectory() {
        // Built on the shared external storage root, outside the app-specific folders that the
        // getters above use.
        String imageSaveDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "acme_photos" + File.separator;
        File file = new File(imageSaveDir);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        return imageSaveDir;
    }

    public static String getFileSaveDirectory() {
        String fileSaveDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "acme_files" + File.separator;
        File file = new File(fileSaveDir);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        return fileSaveDir;
    }

    /**
     * 获取日志文件夹
     */
    public static String getLogCacheDirectory() {
        String logCacheDir = getCacheDirectory() + AppConstants.CacheDirectory.LOG;
        File file = new File(logCacheDir);
        if (!file.isDirectory()) {
            // Only this getter wraps mkdirs in try/catch. A failure is printed and the path is
            // still returned.
            try {
                file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return logCacheDir;
    }

    public static String getCrashLogCacheFile() {
        // Despite its name this returns a directory path under the cache folder, created like the
        // others.
        String crashLogCacheDir = getCacheDirectory() + AppConstants.CacheDirectory.CRASH;
        File file = new File(crashLogCacheDir);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        return crashLogCacheDir;
    }

    public static boolean sdCardEnable() {
        String state = Environment.getExternalStorageState();

        // Only the MEDIA_MOUNTED state counts; every other state returns false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 是否需要自动清除缓存
     */
    public static boolean isNeedAutoClearCache() {
        if (sdCardEnable()) {
            //可用容量不超过总容量的10%时需要清理
            long sdUAV = getSdAvailSize();
            long sdTA = getSdTotalSize();

            // Integer division sets the threshold: with 64,000,000,000 bytes total the limit is
            // 6,400,000,000, so 5,000,000,000 free returns true. If the external path is null,
            // both sizes are 0 and 0 <= 0 also returns true.
            return sdUAV <= sdTA / 10;
        } else {
            long romUAV = getRomAvailSize();
            long romTA = getRomTotalSize();
            return romUAV <= romTA / 10;
        }
    }

    /**
     * 外置sd卡可用容量
     */
    private static long getSdAvailSize() {
        File path;
        // From Android 10 (Q) the app-specific external files directory is measured instead of the
        // shared external root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = BaseApplication.context().getExternalFilesDir(null);
        } else {
            path = Environment.getExternalStorageDirectory();
        }
        if (path == null) {
            return 0L;
        }

        StatFs statFs = new StatFs(path.getPath());
        // Block size and count are held in long variables before multiplying, so the product is
        // computed in 64 bits. For example, 4096-byte blocks × 1,000,000 available blocks =
        // 4,096,000,000 bytes, which is beyond int range.
        long blockSize = statFs.getBlockSize();
        long blockCount = statFs.getAvailableBlocks();
        long sdAvailSize = blockCount * blockSize;

        LogManger.print(Log.DEBUG, "jdoe", "外置SD卡存储可用容量:" + Formatter.formatFileSize(BaseApplication.context(), sdAvailSize) + " - " + sdAvailSize);

        return sdAvailSize;
    }

    /**
     * 外置sd卡总容量
     */
    private static long getSdTotalSize() {
        File path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = BaseApplication.context().getExternalFilesDir(null);
        } else {
            path = Environment.getExternalStorageDirectory();
        }
        if (path == null) {
            return 0L;
        }

        StatFs statFs = new StatFs(path.getPath());
        long blockSize = statFs.getBlockSize();
        // Uses the total block count instead of available blocks; the result variable name is
        // carried over from the free-space method.
        long blockCount = statFs.getBlockCount();
        long sdAvailSize = blockCount * blockSize;

        LogManger.print(Log.DEBUG, "jdoe", "外置SD卡存储总空间:" + Formatter.formatFileSize(BaseApplication.context(), sdAvailSize) + " - " + sdAvailSize);

        return sdAvailSize;
    }


    /**
     * 内置存储可用空间
     */
    private static long getRomAvailSize() {

        // Measures the partition returned by Environment.getDataDirectory, which is used when
        // external storage is not mounted.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());

        long blockSize = statFs.getBlockSize();
        long blockCount = statFs.getAvailableBlocks();
        long sdAvailSize = blockCount * blockSize;

        LogManger.print(Log.DEBUG, "jdoe", "内置存储可用空间:" + Formatter.formatFileSize(BaseApplication.context(), sdAvailSize) + " - " + sdAvailSize);

        return sdAvailSize;
    }


    /**
     * 内置存储总空间
     */
    private static long getRomTotalSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());

        long blockSize = statFs.getBlockSize();
        long blockCount = statFs.getBlockCount();
        long sdAvailSize = blockCount * blockSize;

        LogManger.print(Log.DEBUG, "jdoe", "内置存储总空间:" + Formatter.formatFileSize(BaseApplication.context(), sdAvailSize) + " - " + sdAvailSize);

        return sdAvailSize;
    }
}
