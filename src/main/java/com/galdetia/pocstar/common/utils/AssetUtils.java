/*
 * Turns bundled assets and config files into usable data. It returns the text of an asset file,
 * cached in memory by name, and copies asset files into cache directories. It also reads and
 * writes JSON config files under the app's files/rw directory and can add an "rtp" object to such
 * JSON. The copy methods open an asset stream and hand it to copyAssetAndWrite, which closes the
 * stream on every path. closeQuietly backs the cleanup in each stream path, and getClientJson
 * reads slclient.json through the same text cache.
 */
package com.galdetia.pocstar.common.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.CachePathWrapper;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetUtils {
    /**
     * Maps an asset name to its full text. Only non-empty results are stored, so empty, missing or
     * failing files are read again on every call.
     */
    private static Map<String, String> assetsStringMap = new HashMap<>();

    public static String loadFromAssets(Context context, String fileName) {
        // An empty name returns "" before the cache is checked, while a cached name is served even
        // when context is null.
        if (StringUtils.isEmpty(fileName)) return "";

        if (assetsStringMap.containsKey(fileName)) {
            return assetsStringMap.get(fileName);
        }
        if (context == null) {
            return "";
        }
        BufferedReader bufReader = null;
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getAssets().open(fileName));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            String result = "";
            // readLine strips line terminators and the lines are joined with no separator, so a
            // file holding "a", newline, "b" yields "ab".
            while ((line = bufReader.readLine()) != null) {
                result += line;
            }
            if (!StringUtils.isEmpty(result))
                assetsStringMap.put(fileName, result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(bufReader);
        }
        // This is reached only after an exception, so a read failure and an empty file both give
        // "".
        return "";
    }

    public static String path(String fileName) {
        return "file:///android_asset/" + fileName;
    }



    public static void copyAssets(String fileName) {
        // A null dir means the asset is read from the asset root and written at the cache root.
        copyAssets(null, fileName);
    }

    /**
     * 清空 wav 缓存目录后，将 assets 下指定子目录中的文件复制到该缓存目录
     * @param dir asset下的子目录名称
     */
    public static void copyAssetChildDirectory(String dir) {
        try {
            // The wav cache directory is deleted with its contents first, so each call replaces
            // rather than merges. If the directory cannot be recreated, nothing is copied.
            String destDir = CachePathWrapper.getWavCacheDirectory();
            File fileDestDir = new File(destDir);
            com.blankj.utilcode.util.FileUtils.delete(fileDestDir);
            if (!fileDestDir.exists() && !fileDestDir.mkdirs()) {
                return;
            }
            AssetManager assetManager = BaseApplication.context().getAssets();
            // list gives the names directly under dir; a null or empty result ends the method. An
            // IOException on any file stops the loop for the remaining files, and per-file results
            // are only logged.
            String fileNames[] = assetManager.list(dir);
            if (fileNames == null || fileNames.length < 1) {
                return;
            }
            for (String filename : fileNames) {
                String filepath = dir + File.separator + filename;
                InputStream inputStream = assetManager.open(filepath);
                boolean ret = copyAssetAndWrite(inputStream, destDir, filename);
                LogManger.print(Log.DEBUG, "LOG_TAG_COMM", "复制 assert 下的 wav 文件到 sdcard outDirPath=" + destDir + File.separator + filename + "  filepath=" + filepath + "  ret=" + ret);
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogManger.print(Log.WARN, "LOG_TAG_COMM", e.getLocalizedMessage());
        }
    }

    public static boolean copyAssets(String dir, String fileName) {
        try {
            AssetManager assetManager = BaseApplication.context().getAssets();
            InputStream inputStream;
            String outDirPath;
            // With no dir, the asset root maps to the cache root. With a dir, both sides use the
            // same subpath: dir "a" and file "b" read asset "a/b" and write the cache's a/b.
            if (TextUtils.isEmpty(dir)) {
                inputStream = assetManager.open(fileName);
                outDirPath = CachePathWrapper.getCacheDirectory() + File.separator;
            } else {
                inputStream = assetManager.open(dir + File.separator + fileName);
                outDirPath = CachePathWrapper.getCacheDirectory() + File.separator + dir + File.separator;
                File dirFile = new File(outDirPath);
                if (!dirFile.exists() && !dirFile.mkdirs()) {
                    LogManger.print(Log.WARN, "LOG_TAG_COMM", "create dir " + outDirPath + " false");
                    // The stream is closed here because copyAssetAndWrite, which normally closes
                    // it, is never reached on this path.
                    closeQuietly(inputStream);
                    return false;
                }
            }

            boolean ret = copyAssetAndWrite(inputStream, outDirPath, fileName);
            LogManger.print(Log.DEBUG, "LOG_TAG_COMM", "outDirPath=" + outDirPath + " /ret=" + ret);
            return ret;
        } catch (IOException e) {
            e.printStackTrace();
            LogManger.print(Log.WARN, "LOG_TAG_COMM", e.getLocalizedMessage());
        }
        return false;
    }

    private static boolean copyAssetAndWrite(InputStream inputStream, String cachPath, String fileName) {
        FileOutputStream fos = null;
        File file = new File(cachPath, fileName);
        try {
            // An existing non-empty target counts as success without copying, so an earlier copy
            // is kept as it is; the finally block still closes the stream.
            if (file.exists() && file.length() > 0) {
                return true;
            }
            // createNewFile returns false when the file already exists. An existing empty file
            // therefore makes the copy return false.
            if (!file.createNewFile()) {
                return false;
            }
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            while ((byteCount = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, byteCount);
            }
            fos.flush();
            inputStream.close();
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            LogManger.print(Log.WARN, "LOG_TAG_COMM", e.getLocalizedMessage());
            closeQuietly(fos);
            // The partial file is removed on an I/O error, so the length check on a later call
            // does not take it for a finished copy.
            file.delete();
        } finally {
            // The finally block runs on every return path, including the early ones, so the
            // caller's stream is always closed here.
            closeQuietly(inputStream);
            closeQuietly(fos);
        }
        return false;
    }

    public static boolean copyAssetAndWriteForOfflineMap(InputStream inputStream, String cachPath, String fileName) {
        FileOutputStream fos = null;
        try {
            File file = new File(cachPath, fileName);
            // An existing ".cfg" file is deleted first so it is always rewritten. Any other name
            // keeps the rule that a non-empty file is left alone.
            if (file.exists()) {
                if (fileName.endsWith(".cfg")) {
                    file.delete();
                }
            }
            if (file.exists() && file.length() > 0) {
                return true;
            }
            if (!file.createNewFile()) {
                return false;
            }
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            while ((byteCount = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, byteCount);
            }
            fos.flush();
            inputStream.close();
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            LogManger.print(Log.WARN, "LOG_TAG_COMM", e.getLocalizedMessage());
            closeQuietly(fos);
            new File(cachPath, fileName).delete();
        } finally {
            closeQuietly(inputStream);
            closeQuietly(fos);
        }
        return false;
    }

    public static boolean isUpgradeVersion(int versionCode) {
        // Compares against the "versionCode" stored in SPStaticUtils preferences, which reads 0
        // when absent, so any positive code counts as an upgrade on first run. Nothing here stores
        // the new code.
        int oldVersionCode = SPStaticUtils.getInt("versionCode", 0);
        LogManger.print(Log.DEBUG, "LOG_TAG_COMM", "oldVersionCode: " + oldVersionCode + " newVersionCode: " + versionCode);
        return versionCode > oldVersionCode;
    }

    /**
     * 读取应用 files/rw 目录下的配置 json 文件
     * @param jsonName 文件名
     * @param packageName 包名
     * @return String
     */
    public static String readConfigJson(String jsonName, String packageName){
        FileInputStream ins = null;
        File file;
        Integer data;
        String path = "/data/data/"  + packageName+"/files/rw";
        StringBuilder stringBuilder = new StringBuilder();
        try {
            file = new File(path, jsonName);
            ins = new FileInputStream(file);
            InputStreamReader reader = new InputStreamReader(ins, "UTF-8");
            // Decodes the file as UTF-8 one char at a time. On any exception, such as a missing
            // file, the error is logged and whatever was read so far is returned, possibly "".
            while ((data = reader.read()) != -1) {
                stringBuilder.append((char) data.intValue());
            }
            LogManger.debug("readConfigJson:" +stringBuilder);
            ins.close();
        } catch (Exception e) {
            e.printStackTrace();
            LogManger.error("readConfigJson error: " + e.getMessage());
        } finally {
            closeQuietly(ins);
        }
        return stringBuilder.toString();
    }

    public static String appendRTPConfig(String jsonString, long packetFrames, long watermarkMs,long watermarkPkg,String latencyFactor,String jbMaxLateRate,boolean jbContinuous){
        try {
            // A jsonString that does not parse returns "". Any existing "rtp" entry is replaced by
            // the new object.
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject childJsonObject = new JSONObject();
            childJsonObject.put("packet_frames", packetFrames);
            childJsonObject.put("watermark_ms", watermarkMs);
            childJsonObject.put("watermark_pkg", watermarkPkg);
            // latencyFactor and jbMaxLateRate are parsed as doubles, so "1.5" is stored as the
            // number 1.5. A non-numeric string throws NumberFormatException, which the
            // JSONException handler does not catch.
            childJsonObject.put("latency_factor", Double.valueOf(latencyFactor).doubleValue());
            childJsonObject.put("jb_max_late_rate",Double.valueOf(jbMaxLateRate).doubleValue());
            childJsonObject.put("jb_continuous", jbContinuous);
            jsonObject.put("rtp",childJsonObject);
            LogManger.debug("test json jsonObject:" +jsonObject);
            return jsonObject.toString();
        }catch (JSONException e1){
            e1.printStackTrace();
            return "";
        }
    }

    public static void writeConfigFile(String json,String packageName,String jsonName){
        FileOutputStream outputStream = null;
        String path = "/data/data/"  + packageName+"/files/rw";
        File file = new File(path, jsonName);
        // Any existing file is deleted before writing. Failures are only printed, and the caller
        // gets no result.
        if (file.exists()) {
            file.delete();
        }
        file = new File(path, jsonName);
        try {
            outputStream = new FileOutputStream(file);
            // getBytes uses the platform default charset.
            outputStream.write(json.getBytes());
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(outputStream);
        }
    }

    /**
     * Accepts null and swallows an IOException raised by close.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static String getClientJson(String key,String... extra){
        // Uses the cached text of slclient.json and passes key and extra unchanged to
        // StringUtil.getStringValue.
        String json = loadFromAssets(BaseApplication.context(),"slclient.json");
        return StringUtil.getStringValue(json, key, extra);
    }

}
