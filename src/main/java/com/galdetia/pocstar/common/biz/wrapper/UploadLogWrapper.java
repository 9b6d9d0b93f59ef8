/*
 * Zips one day's application log and uploads it as a multipart POST to the configured log upload
 * URL, deleting the zip once the server answers with success. uploadLogFile requires a non-empty
 * account, asks getFilePath for the zip, fills the form fields and hands them to uploadLog.
 * getFilePath normally picks today, but during the first defaultUploadPeriodMinute minutes after
 * midnight it picks the previous day.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ZipUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.biz.log.LogManger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UploadLogWrapper {

    /**
     * 0:00 后该分钟数内上传前一天的日志
     */
    public long defaultUploadPeriodMinute;

    /**
     * The upload period is read from ConfigWrapper once, here; because the singleton is built a
     * single time, later config changes reach it only if the public field is assigned directly.
     */
    private UploadLogWrapper() {
        defaultUploadPeriodMinute = ConfigWrapper.instance().appLogUploadDurationMinute();
    }

    public static UploadLogWrapper instance() {
        return SingletonHolder.instance;
    }

    /**
     * Holder idiom: the JVM initialises this class, and so the instance, on the first call to
     * instance(), and class initialisation makes that thread-safe.
     */
    private static class SingletonHolder {
        private static UploadLogWrapper instance = new UploadLogWrapper();
    }

    public void uploadLogFile() {
        String account = AccountWrapper.instance().getAccount(true);
        if (TextUtils.isEmpty(account)) {
            LogManger.print("LOG_TAG_UPLOAD_LOG", "account is null");
            return;
        }
        // A null path means zipping failed or threw, so nothing is sent.
        final String zipFileName = getFilePath();
        if (TextUtils.isEmpty(zipFileName)) {
            LogManger.print("LOG_TAG_UPLOAD_LOG", "zipFileName is null");
            return;
        }
        final File file = new File(zipFileName);
        //上传参数
        HttpParams params = new HttpParams();
        params.put("account", account);
        //设备
        params.put("terminal", BaseApplication.context().getPackageName() + "_" + Build.MODEL);
        //上传时间
        params.put("up_time", String.valueOf(System.currentTimeMillis()));
        //上传类型,固定zip
        params.put("compress", "zip");
        // 固定读取
        params.put("submit", "Upload");
        // The zip itself is attached as the multipart file part named File.
        params.put("File", file);
        String url = ConfigWrapper.instance().appLogUploadUrl();
        uploadLog(url, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only a successful response removes the zip; after an error the file stays in the
                // log cache directory.
                boolean result = file.delete();
                LogManger.print("LOG_TAG_UPLOAD_LOG", zipFileName + "onSuccess deleted result = " + result);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogManger.print("LOG_TAG_UPLOAD_LOG", "upload log onError " + response.message());
            }
        });
    }

    /**
     * 压缩日志并获取最终要上传的文件
     */
    private String getFilePath() {
        Calendar calendar = Calendar.getInstance();
        int H = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        long curTime = System.currentTimeMillis();
        //0:00 后 defaultUploadPeriodMinute 分钟内,上传前一天的日志
        if (H == 0 && m < defaultUploadPeriodMinute) {
            long minusTime = curTime - 3600 * 24 * 1000;
            LogManger.print("LOG_TAG_UPLOAD_LOG", "当前时间是0:00-0:" + insertZeroIfNeed(m) + " 上传前一天的日志");
            curTime = minusTime;
        }
        Date date = new Date(curTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss", Locale.getDefault());

        // The first 10 characters of this format are the yyyy_MM_dd date, so the time of day is
        // dropped and the result keys both the source log path and the zip name.
        String time = sdf.format(date).substring(0, 10);

        String sourceFileName = LogManger.getLogPath(time);
        //日志日期做zip文件名
        String zipFileName = CachePathWrapper.getLogCacheDirectory() + File.separator + time + ".zip";

        LogManger.print("LOG_TAG_UPLOAD_LOG",
                "上传日志时间: " + sdf.format(System.currentTimeMillis()) + "; 上传日志文件=" + zipFileName);
        //取得并压缩源文件
        boolean zipResult = false;
        try {
            // A thrown IOException and a false result both abort the upload by returning null.
            zipResult = ZipUtils.zipFile(sourceFileName, zipFileName);
            LogManger.print("LOG_TAG_UPLOAD_LOG", "压缩日志成功");
        } catch (IOException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_UPLOAD_LOG", "zip log IOException 压缩日志异常, 不上传=" + e.getMessage());
            return null;
        }
        if (!zipResult) {
            LogManger.print("LOG_TAG_UPLOAD_LOG", "zip log failure 压缩日志失败, 不上传");
            return null;
        }
        return zipFileName;
    }

    /**
     * Pads 0 to 9 with a leading zero for the log message, so 5 becomes 05 and 12 stays 12.
     */
    private String insertZeroIfNeed(int data) {
        StringBuilder sb = new StringBuilder();
        if (data >= 0 && data <= 9) {
            sb.append("0");
        }
        sb.append(data);
        return sb.toString();
    }

    /**
     * The callback also serves as the request tag, so the request can be cancelled through OkGo
     * with that same callback object.
     */
    public <T> void uploadLog(String url, HttpParams params, Callback<T> callback) {
        PostRequest<T> postRequest = OkGo.post(url);
        postRequest.tag(callback);
        postRequest.params(params);
        postRequest.execute(callback);
    }
}
