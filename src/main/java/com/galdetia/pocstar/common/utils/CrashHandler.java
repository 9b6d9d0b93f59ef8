/*
 * Installs a single shared handler as the process-wide default for uncaught exceptions and keeps
 * the handler that was there before. On a crash it logs the throwable and shows an error toast on
 * the UI thread. It then writes service and phone info plus the stack trace chain to a timestamped
 * file, finishes the activities and restarts the app. Nothing is captured until init has run.
 */
package com.galdetia.pocstar.common.utils;

import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.CachePathWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.Thread.UncaughtExceptionHandler;

public class CrashHandler implements UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();

    /**
     * Default handler recorded by init; it receives the crash only when handleException declines
     * it.
     */
    private UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Saves the current default before replacing it with this instance, so the earlier handler can
     * still be reached from uncaughtException.
     */
    public void init() {
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (LogManger.isLogEnable()) {
            LogManger.error("LOG_TAG_COMM", " 程序异常 " + e);
        }
        Log.e("LOG_TAG_COMM", "程序异常", e);
        // handleException returns false only for a null throwable, so a real crash is always saved
        // and followed by a restart. The earlier handler sees only the null case, and if it is
        // absent the restart path runs anyway.
        boolean handling = handleException(e);
        if (!handling && mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        } else {
            killProcessAndRestartApp();
        }
    }

    /**
     * Runs after the crash file has been written, so the log exists before the activities are
     * finished and the app is relaunched.
     */
    private static void killProcessAndRestartApp() {
        LogManger.debug("处理完崩溃异常后（将崩溃日志和信息保存到文件），停止所有服务并强杀 APP");
        CommUtils.finishAllActivities();
        AppUtils.rebootAPPForNow();
    }

    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // Toast 需要在主线程中调用
        ThreadUtils.runOnUiThread(() -> {
            ToastUtils.showLong(R.string.app_err);
        });
        saveCrashInfo2File(ex);
        return true;
    }

    /**
     * 保存错误信息到文件中
     */
    private void saveCrashInfo2File(Throwable ex) {
        StringBuffer sb = new StringBuffer();
        sb.append(BizUtil.debugServiceInfo())
                .append(BizUtil.debugPhoneInfo()).append("\n");
        final StringWriter writer = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(writer);

        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        LogManger.print(Log.ERROR, "LOG_TAG_COMM", "崩溃: result = " + result);
        sb.append(result);
        FileOutputStream fos = null;
        try {
            // The name has one-second resolution, so two crashes in the same second open the same
            // file and the later write replaces the earlier one.
            String time = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd-HH-mm-ss"));
            String fileName = "crash_" + time + ".log.txt";
            final File dir = new File(CachePathWrapper.getCrashLogCacheFile());
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File file = new File(dir, fileName);
            fos = new FileOutputStream(file);
            fos.write(sb.toString().getBytes());
            fos.close();
        } catch (Exception e) {
            // Write failures are logged and swallowed, so the caller still goes on to restart the
            // app.
            LogManger.print(Log.ERROR, "LOG_TAG_COMM", "CrashHandler cache exception: an none occured while writing file..." + e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
