/*
 * String helpers for video stream URLs plus a media-scanner trigger for saved files; both URL
 * helpers return an empty string for empty input instead of throwing.
 */
package com.obsatra.xin.rtc;

import android.media.MediaScannerConnection;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galdetia.pocstar.base.base.BaseApplication;

import java.io.File;

/**
 * Description:   视频相关的业务中用到的相关工具
 */
public class VideoUtils {

    private static final String TAG = "VideoUtils";

    /**
     * 将 url 中的 token 替换
     */
    public static String replaceToken(String url, String token) {
        // An empty URL or token yields "", so callers never get a URL with the placeholder left
        // in.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(token)) {
            LogUtils.wTag(TAG, "invalid params url=" + url, "token=" + token);
            return "";
        }
        return url.replace("tokentemplate", token);
    }

    /**
     * 将 Android 推流 url 中的分辨率 resolution 修改
     */
    public static String replaceResolution(String pushUrl, int resolution) {
        if (TextUtils.isEmpty(pushUrl)) {
            LogUtils.wTag(TAG, "invalid params url=" + pushUrl);
            return "";
        }
        // Rewrites every resolution value of three or more digits followed by &, e.g.
        // "resolution=720&" with 480 gives "resolution=480&"; "resolution=72&" or a value ending
        // the URL stays unchanged.
        return pushUrl.replaceAll("resolution=[0-9]{3,}&",
                "resolution=" + resolution + "&");
    }

    /**
     * 扫描系统相册 文件刷新
     */
    public static void scanFile(File file) {
        if (FileUtils.isFileExists(file)) {
            scanFile(file.getAbsolutePath());
        }
    }

    public static void scanFile(String path) {
        if (FileUtils.isFileExists(path)) {
            // Only existing files reach the media scanner, with no MIME types and no completion
            // callback.
            MediaScannerConnection.scanFile(BaseApplication.context(), new String[]{ path }, null,
                    null);
        }
    }


}
