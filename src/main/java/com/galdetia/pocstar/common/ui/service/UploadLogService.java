package com.galdetia.pocstar.common.ui.service;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.UploadLogWrapper;

import java.util.concurrent.TimeUnit;

/**
 * 服务器端日志上传：开启了日志上传（uploadEnable）时，启动时及此后每隔 log.app_log_upload_duration_minute
 * 分钟上传当天的日志（0:00 后这段时间内上传的是前一天的日志，见 UploadLogWrapper）
 */
public class UploadLogService {

    private static ThreadUtils.SimpleTask<Object> task;

    public static synchronized void start() {
        if (task != null) {
            return;
        }
        task = new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                if (SPStaticUtils.getBoolean("uploadEnable", false)) {
                    UploadLogWrapper.instance().uploadLogFile();
                } else {
                    LogManger.print("LOG_TAG_UPLOAD_LOG", "log upload not enabled");
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        };
        ThreadUtils.executeBySingleAtFixRate(task, 0, UploadLogWrapper.instance().defaultUploadPeriodMinute, TimeUnit.MINUTES);
    }
}
