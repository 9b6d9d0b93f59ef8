/*
 * Builds and holds the folders where images, audio and video recordings go: for each media type, a
 * root folder and a subfolder named with today's date in yyyyMMdd form. The constructor points
 * every field at LocalRecords under primary external storage. initStoragePathFile may then
 * re-point them according to the storage mode read from RWWrapper. Mode 1 uses a second mounted
 * card with a DCIM/Image, Audio and Video layout. Mode 2 uses a removable volume and mode 3 the
 * recorder cache directory, both with the LocalRecords layout. getStorageFile and getParentDir
 * only return the current fields, so callers get the defaults until initStoragePathFile has run,
 * and the day folders are fixed when they are assigned rather than on each call.
 */
package com.galdetia.pocstar.common.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.biz.wrapper.CachePathWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class RecorderStorageUtils {

    private static final String ENV_SECONDARY_STORAGE = "SECONDARY_STORAGE";

    /**
     * Per-instance log tag taken from the runtime class name; used by the logging in
     * getStorageParentPath.
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Type codes accepted by getStorageFile; any other value makes it return null.
     */
    public static final int IMAGE = 1;
    public static final int AUDIO = 2;
    public static final int VIDEO =3;
    /**
     * Fields with a plural name (imgsDir, audiosDir, videosDir) are the per-type roots; the
     * singular ones are the dated subfolder inside each root.
     */
    private File parentDir;
    private File imgDir;
    private File videoDir;
    private File audioDir;
    private File audiosDir;
    private File imgsDir;
    private File videosDir;

    /**
     * volatile so that a thread reading a non-null instance outside the lock also sees its fields
     * fully written by the constructor.
     */
    private static volatile RecorderStorageUtils instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static RecorderStorageUtils instance() {
        if (instance == null) {
            synchronized (RecorderStorageUtils.class) {
                if (instance == null) {
                    instance = new RecorderStorageUtils();
                }
            }
        }

        return instance;
    }


    /**
     * Only builds File objects and creates nothing on disk, e.g. images resolves to <external
     * storage>/LocalRecords/images/<yyyyMMdd>.
     */
    private RecorderStorageUtils() {
        parentDir = Environment.getExternalStorageDirectory();
        imgDir = new File(Environment.getExternalStorageDirectory(), "/LocalRecords/images/" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd")));
        videoDir = new File(Environment.getExternalStorageDirectory(), "/LocalRecords/videos/" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd")));
        audioDir = new File(Environment.getExternalStorageDirectory(), "/LocalRecords/audios/" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd")));
        audiosDir = new File(Environment.getExternalStorageDirectory(), "/LocalRecords/audios/");
        imgsDir = new File(Environment.getExternalStorageDirectory(), "/LocalRecords/images/");
        videosDir = new File(Environment.getExternalStorageDirectory(), "/LocalRecords/videos/");
    }

    /**
     * 初始化本地存储路径文件夹对象，如果有外置TF卡，使用TF卡
     */
    public void initStoragePathFile() {
        //如果设置存储路径
        long storagePath = RWWrapper.getStoragePathMode();
        String temPath = "";
        // Mode 1: if no second card path is found, the method returns early and every field keeps
        // its earlier value.
        if (storagePath == 1L){
            temPath = getStorageParentPath();
            if (TextUtils.isEmpty(temPath)) {
                return;
            }
            parentDir = new File(temPath, "");

            // Only the three root folders are handed to DocumentsUtils.mkdirs; the dated
            // subfolders are built as File objects but are not created here.
            DocumentsUtils.mkdirs(BaseApplication.context(),new File(temPath+"/DCIM/Image/"));
            //图片文件夹根目录
            imgsDir = new File(temPath, "/DCIM/Image/");
            //图片文件夹当天文件夹
            imgDir = new File(temPath, "/DCIM/Image/" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd")));

            DocumentsUtils.mkdirs(BaseApplication.context(),new File(temPath+"/DCIM/Audio/"));
            //音频文件夹根目录
            audiosDir = new File(temPath, "/DCIM/Audio/");
            //音频文件夹 当天文件夹
            audioDir = new File(temPath, "/DCIM/Audio/" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd")));

            DocumentsUtils.mkdirs(BaseApplication.context(),new File(temPath+"/DCIM/Video/"));
            //视频文件夹根目录
            videosDir = new File(temPath, "/DCIM/Video/");
            //视频文件夹 当天文件夹
            videoDir = new File(temPath, "/DCIM/Video/" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd")));

        }else {
            // Any mode other than 1, 2 or 3 leaves temPath empty, so the check below fails and
            // nothing changes.
            if (storagePath == 2L){//存储到可移动存储卷
                temPath = getStoragePath(true);
            } else if (storagePath == 3L){
                temPath = CachePathWrapper.getRecorderDirectory();
            }
            // Modes 2 and 3 only switch paths when the chosen directory already exists, and unlike
            // mode 1 they create no folders.
            if (!TextUtils.isEmpty(temPath) && com.blankj.utilcode.util.FileUtils.isFileExists(temPath)) {
                    parentDir = new File(temPath, "");
                    audiosDir = new File(temPath, "/LocalRecords/audios/");
                    imgsDir = new File(temPath, "/LocalRecords/images/");
                    videosDir = new File(temPath, "/LocalRecords/videos/");

                    imgDir = new File(temPath, "/LocalRecords/images/" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd")));
                    audioDir = new File(temPath, "/LocalRecords/audios/" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd")));
                    videoDir = new File(temPath, "/LocalRecords/videos/" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd")));

            }
        }

    }

    /**
     * isRootDir picks the root over the dated folder, e.g. (VIDEO, false) gives videoDir and
     * (IMAGE, true) gives imgsDir.
     */
    public File getStorageFile(int type, boolean isRootDir){
        return type == IMAGE ? (isRootDir ? imgsDir : imgDir) :
                type == AUDIO ? (isRootDir ? audiosDir : audioDir) :
                type == VIDEO ? (isRootDir ? videosDir : videoDir) : null;
    }

    public File getParentDir() {
        return parentDir;
    }


    /**
     * 获取可移动（或不可移动）存储卷的路径
     * */

    public static String getStoragePath(boolean removable) {
        // Returns the path of the first volume whose isRemovable flag equals removable, or null
        // when none matches or any reflective step throws. From API 30 it walks getStorageVolumes
        // and uses getDirectory. Below that it calls the hidden getVolumeList and getPath through
        // reflection. The getVolumeList lookup runs on every version, so if it is missing the
        // method returns null even on API 30 and above.
        StorageManager sm = (StorageManager) BaseApplication.context().getSystemService(Context.STORAGE_SERVICE);
        Class<?> sv = null;
        try {
            sv = Class.forName("android.os.storage.StorageVolume");
            Method method = sm.getClass().getMethod("getVolumeList");
            Method isRemovablePro = sv.getMethod("isRemovable");
            String path =  "";
            if (Build.VERSION.SDK_INT >= 30) {
                //android11及以上
                List<StorageVolume> storageVolumes = sm.getStorageVolumes();;
                for (StorageVolume storageVolume:storageVolumes) {
                    File file = storageVolume.getDirectory();
                    Object result = isRemovablePro.invoke(storageVolume);
                    // getDirectory can be null, for example for a volume that is not mounted; such
                    // a volume is skipped even when its removable flag matches.
                    if((boolean) result == removable && file != null){
                        path = file.getPath();
                        return path;
                    }
                }
            }else{
                Method getPath = sv.getMethod("getPath");
                Object result = method.invoke(sm);
                // The volume list comes back through reflection as a plain Object, so
                // java.lang.reflect.Array is used to read its length and elements.
                int len = Array.getLength(result);
                for (int i = 0; i < len; ++i) {
                    Object s = Array.get(result, i);
                    path = (String) getPath.invoke(s);
                    Object result1 = isRemovablePro.invoke(s);
                    if ((boolean) result1 == removable) {
                        return path;
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only looks for a path when at least two mounted paths are reported. The loop overwrites
     * temPath on each match, so the last non-empty path other than /storage/emulated/0 wins:
     * [/storage/emulated/0, /storage/XXXX] gives /storage/XXXX. With fewer than two paths, or on
     * an exception, it returns null.
     */
    private String getStorageParentPath() {
        String temPath = null;
        try {
            List<String> sdCardStPath = SDCardUtils.getMountedSDCardPath();
            if (sdCardStPath.size() >= 2) {//当存在至少两个储存卡，有原生内存加上tf卡或者otg的情况
                for (String path :
                        sdCardStPath) {
                    if (!TextUtils.isEmpty(path) && !path.equals("/storage/emulated/0")) {
                        temPath = path;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "recordercamera 判断是否存在tf卡 异常");
        } finally {
            Log.i(TAG, "本地image存储路径最终设置为" + imgDir.getAbsolutePath());
            Log.i(TAG, "本地video存储路径最终设置为" + videoDir.getAbsolutePath());
        }
        return temPath;
    }
}
