package com.galdetia.pocstar.common.ui.service;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.UploadLogWrapper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * 服务器端日志上传：开启了日志上传（uploadEnable）时，每天 0:01 上传前一天的日志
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
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_MONTH, 1);
        next.set(Calendar.HOUR_OF_DAY, 0);
        next.set(Calendar.MINUTE, 1);
        next.set(Calendar.SECOND, 0);
        long delay = next.getTimeInMillis() - System.currentTimeMillis();
        ThreadUtils.executeBySingleAtFixRate(task, delay, TimeUnit.DAYS.toMillis(1), TimeUnit.MILLISECONDS);
    }
}
