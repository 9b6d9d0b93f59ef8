/*
 * Validates files against optional MIME types, drops null files, then asks the Android media
 * scanner to index the remaining absolute paths. The varargs overload delegates with no types.
 * Each scan that returns a non-null Uri also triggers a scan-file broadcast, and every step is
 * logged under the media tag.
 */
package com.galdetia.pocstar.common.helper;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.biz.log.LogManger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文件扫描辅助类<p>
 * 效果：可以对指定文件进行扫描，扫描完成之后即可加入到相册列表或者其它媒体列表<p>
 *
 */
public class FileScannerHelper {

    /**
     * 全量全自动扫描（不指定 MineType）
     *
     * @param files 文件列表
     */
    public static void scanFiles(File... files) {
        // With null types, the list overload skips type pairing entirely.
        scanFiles(Arrays.asList(files), null);
    }

    /**
     * 全量扫描
     *
     * @param files     文件列表
     * @param mimeTypes 文件列表对应的 MineType，可以为 null
     */
    public static void scanFiles(List<File> files, List<String> mimeTypes) {
        if (CollectionUtils.isEmpty(files)) {
            LogManger.print(Log.WARN, "LOG_TAG_MEDIA", "扫描文件：初始化失败，没有需要扫描的文件");
            return;
        }
        if (!CollectionUtils.isEmpty(mimeTypes)) {
            // Types pair with files by index, so a mismatch aborts: 3 files with 2 types logs an
            // error and scans nothing.
            if (files.size() != mimeTypes.size()) {
                LogManger.print(Log.ERROR, "LOG_TAG_MEDIA", "扫描文件：初始化失败，文件数不等于MineType数量，请确认传参");
                return;
            }
        }
        List<String> paths = new ArrayList<>();
        // Stays null when no types are given, which later gives the scanner a null type array.
        List<String> mines = null;
        if (!CollectionUtils.isEmpty(mimeTypes)) {
            mines = new ArrayList<>();
        }
        // A null file is skipped together with the type at its index, keeping paths and mines
        // aligned.
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            if (file != null) {
                paths.add(file.getAbsolutePath());
                if (mines != null) {
                    mines.add(mimeTypes.get(i));
                }
            } else {
                LogManger.print(Log.ERROR, "LOG_TAG_MEDIA", "扫描文件：文件不存在" + "\npath = null");
            }
        }
        // Reached when every input file was null.
        if (CollectionUtils.isEmpty(paths)) {
            LogManger.print(Log.WARN, "LOG_TAG_MEDIA", "扫描文件：初始化失败，没有需要扫描的文件");
            return;
        }
        // 全部 MineType 都为空时不传 MineType
        if (mines != null) {
            // The flag is set by the first non-empty type, so a mix like image/jpeg plus an empty
            // string keeps the list.
            boolean isAllFilled = false;
            for (String mineType : mines) {
                if (!StringUtils.isEmpty(mineType)) {
                    isAllFilled = true;
                    break;
                }
            }
            if (!isAllFilled) {
                mines = null;
            }
        }
        MediaScannerConnection.scanFile(
            BaseApplication.context(),
            paths.toArray(new String[0]),
            mines != null ? mines.toArray(new String[0]) : null,
            new MediaScannerConnection.MediaScannerConnectionClient() {
                @Override
                public void onMediaScannerConnected() {
                    LogManger.print("LOG_TAG_MEDIA", "扫描文件：连接成功");
                }

                @Override
                public void onScanCompleted(String path, Uri uri) {
                    LogManger.print("LOG_TAG_MEDIA", "扫描文件：扫描完成" + "\npath = " + path + "\nuri = " + uri);
                    // The scanner reports a null Uri when scanning failed, so the follow-up
                    // broadcast only goes out for indexed files.
                    if (uri != null) {
                        LogManger.print("LOG_TAG_MEDIA", "扫描文件：防错处理（加一步广播扫描）" + "\npath = " + path + "\nuri = " + uri);
                        BaseApplication.context().sendBroadcast(
                            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                        );
                    }
                }
            }
        );
    }
}
