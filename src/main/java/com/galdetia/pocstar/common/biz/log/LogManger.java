/*
 * Routes app log messages to three sinks: Android logcat, a file per day, and a remote report sent
 * through SlReportWrapper. Every public overload funnels into print(int, String, String). That
 * method applies the global switch and minimum level to logcat and file output, while printReport
 * runs either way and is gated only by ConfigWrapper's report flag. The nested LogFile builds the
 * daily path from LogUtils' config and creates the file on the first write of a day, writing a
 * device header and pruning old files, then appends each line. The only shared mutable state is
 * the switch and the level, set by initLogManager, toggle or setLevel.
 */
package com.galdetia.pocstar.common.biz.log;

import android.os.Build;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galdetia.pocstar.base.base.BaseActivity;
import com.galdetia.pocstar.base.base.BaseFragment;
import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.common.bean.report.ReportEntity;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SlReportWrapper;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogManger {

    /**
     * These values equal android.util.Log's VERBOSE through ASSERT (2 to 7), so they pass straight
     * to Log.println and compare numerically against the minimum level.
     */
    public static final int V = 2;
    public static final int D = 3;
    public static final int I = 4;
    public static final int W = 5;
    public static final int E = 6;
    public static final int A = 7;
    /**
     * Indexed by priority minus 2: V=2 gives index 0, 'V', and E=6 gives index 4, 'E'.
     */
    private static final char[] LEVEL_CHARS = {'V', 'D', 'I', 'W', 'E', 'A'};
    private static final String LINE_SEP = System.getProperty("line.separator");
    private static boolean logSwitch = true; // 日志文件总开关
    /**
     * Minimum priority written to logcat and file; the default V lets every level through.
     */
    private static int level = V;

    public static boolean isLogEnable() {
        return logSwitch;
    }

    /**
     * Sets both gates at once; later toggle or setLevel calls overwrite them one at a time.
     */
    public static void initLogManager(boolean logSwitch, int level) {
        LogManger.logSwitch = logSwitch;
        LogManger.level = level;
    }

    /**
     * 这个日志的主开关 要不要输出到文件中
     *
     * @param logSwitch
     */
    public static void toggle(boolean logSwitch) {
        LogManger.logSwitch = logSwitch;
    }


    public static void setLevel(int LEVEL) {
        LogManger.level = LEVEL;
    }


    /**
     * Single-argument shortcuts log under the common tag LOG_TAG_COMM.
     */
    public static void verbose(String msg) {
        print(V, LOG_TAG_COMM, msg);
    }


    public static void debug(String msg) {
        print(D, LOG_TAG_COMM, msg);
    }


    public static void info(String msg) {
        print(I, LOG_TAG_COMM, msg);
    }


    public static void warn(String msg) {
        print(W, LOG_TAG_COMM, msg);
    }


    public static void error(String msg) {
        print(E, LOG_TAG_COMM, msg);
    }

    public static void verbose(String LOG_TAG, String msg) {
        print(V, LOG_TAG, msg);
    }


    public static void debug(String LOG_TAG, String msg) {
        print(D, LOG_TAG, msg);
    }


    public static void info(String LOG_TAG, String msg) {
        print(I, LOG_TAG, msg);
    }


    public static void warn(String LOG_TAG, String msg) {
        print(W, LOG_TAG, msg);
    }


    public static void error(String LOG_TAG, String msg) {
        print(E, LOG_TAG, msg);
    }


    /**
     * Without an explicit priority the message is logged at D.
     */
    public static void print(String msg) {
        print(LOG_TAG_COMM, msg);
    }

    public static void print(String LOG_TAG, String msg) {
        print(D, LOG_TAG, msg);
    }

    public static void print(int type, String msg) {
        print(type, LOG_TAG_COMM, msg);
    }

    /**
     * A null object is replaced by a fixed placeholder text; any other object is logged through
     * its toString.
     */
    public static void print(@TYPE int type, @TAG String tag, Object msg) {
        print(type, tag, msg != null ? msg.toString() : "打印的对象为空");
    }

    /**
     * 打印日志
     *
     * @param type
     * @param tag
     * @param msg
     */
    public static void print(@TYPE int type, @TAG String tag, String msg) {
        // A null message becomes the same placeholder, so the length check and file write below
        // never see null.
        msg = msg != null ? msg : "打印的对象为空";
        // The non-short-circuit | evaluates both tests. Either the switch being off or a priority
        // below the minimum (for example D=3 with level I=4) skips logcat and file, but the
        // message is still offered to printReport.
        if (!logSwitch | type < level) {
            printReport(type, tag, msg);
            return;
        }
        // Only the logcat copy is cut to 3072 characters, with a marker appended; the file and the
        // report receive the full message. The caller location from getFunctionName follows on its
        // own line.
        Log.println(type, tag, (msg.length() > 3072 ? msg.substring(0, 3072) + "\n---Intercepted as too long---" : msg) + "\n" + getFunctionName());
        LogFile.print2File(type, tag, msg);
        printReport(type, tag, msg);
    }

    /**
     * Called on both branches of print, so remote reporting depends only on the ConfigWrapper
     * flag, not on logSwitch or level.
     */
    public static void printReport(int type, String tag, String msg) {
        if (!ConfigWrapper.instance().getReportEnable()) {
            return;
        }
        reportLog(type, tag, msg);
    }

    /**
     * 输出日志到服务器
     *
     * @param type
     * @param tag
     * @param msg
     */
    private static void reportLog(@TYPE int type, @TAG String tag, String msg) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS", Locale.getDefault());
        String timeString = sdf.format(new Date());
        // Drops the prefix from tags, so LOG_TAG_HTTP becomes HTTP; tags without the prefix pass
        // unchanged.
        tag = tag.contains("LOG_TAG_") ? tag.replace("LOG_TAG_", "") : tag;
        StackTraceElement stackTraceElement = getReportFunctionName();

        ReportEntity entity = new ReportEntity();
        // 配置参数
        entity.level = LEVEL_CHARS[type - 2];
        entity.tag = tag;
        // Each % is doubled, so '50%' is sent as '50%%'.
        entity.msg = msg.replace("%", "%%");
        entity.timestamp = timeString;
        // Class, method, line and thread are set only when a caller frame was found; otherwise
        // this method leaves them unset.
        if (stackTraceElement != null) {
            // The class field is the source file name minus .java, so MainActivity.java gives
            // MainActivity.
            entity.clazz = stackTraceElement.getFileName().replace(".java", "");
            entity.method = stackTraceElement.getMethodName();
            entity.line = stackTraceElement.getLineNumber();
            entity.thread = Thread.currentThread().getName();
        }
        SlReportWrapper.reportData(entity);
    }

    /**
     * Walks the current stack from the top and returns the first frame that is not native and not
     * in Thread, LogManger, LogFile, BasePresenter, BaseActivity or BaseFragment, which makes it
     * the code that asked to log. It returns null if every frame is skipped.
     */
    private static StackTraceElement getReportFunctionName() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        StackTraceElement targetElement = null;
        for (StackTraceElement stackTraceElement : trace) {
            if (stackTraceElement.isNativeMethod()) {
                continue;
            }
            if (stackTraceElement.getClassName().equals(Thread.class.getName())) {
                continue;
            }
            if (stackTraceElement.getClassName().equals(LogManger.class.getName())) {
                continue;
            }
            if (stackTraceElement.getClassName().equals(LogFile.class.getName())) {
                continue;
            }
            if (stackTraceElement.getClassName().equals(BasePresenter.class.getName())) {
                continue;
            }
            if (stackTraceElement.getClassName().equals(BaseActivity.class.getName())) {
                continue;
            }
            if (stackTraceElement.getClassName().equals(BaseFragment.class.getName())) {
                continue;
            }
            targetElement = stackTraceElement;
            break;
        }
        return targetElement;
    }

    /**
     * Uses the same frame search as getReportFunctionName, but formats the first caller frame as
     * text for logcat and file lines.
     */
    private static String getFunctionName() {
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();

        // Returns null when no frame survives the filters; the string concatenation in print and
        // print2File then appends the word null.
        if (sts == null) {
            return null;
        }
        for (StackTraceElement st : sts) {
            if (st.isNativeMethod()) {
                continue;
            }
            if (st.getClassName().equals(Thread.class.getName())) {
                continue;
            }
            if (st.getClassName().equals(LogManger.class.getName())) {
                continue;
            }
            if (st.getClassName().equals(LogFile.class.getName())) {
                continue;
            }
            if (st.getClassName().equals(BasePresenter.class.getName())) {
                continue;
            }
            if (st.getClassName().equals(BaseActivity.class.getName())) {
                continue;
            }
            if (st.getClassName().equals(BaseFragment.class.getName())) {
                continue;
            }
            // The three screen modes from ConfigWrapper get a shorter form without the thread
            // name; every other mode includes it.
            if (ConfigWrapper.instance().isScreenXinDis() || ConfigWrapper.instance().isScreenXinNone() || ConfigWrapper.instance().isScreenSmallXin()) {
                return "[ " + st.getClassName() + "." + st.getMethodName() + "(" + st.getFileName() + ":" + st.getLineNumber() + ") ]";
            }
            return "[ Thread:" + Thread.currentThread().getName() + ", at " + st.getClassName() + "." + st.getMethodName() + "(" + st.getFileName() + ":" + st.getLineNumber() + ") ]";
        }
        return null;
    }

    /**
     * Builds the day file path from LogUtils' config as dir + prefix + '_' + date + '_' + process
     * name + extension. The date is the yyyy_MM_dd text from print2File, which isMatchLogFileName
     * and findDate later read back out of the name.
     */
    public static String getLogPath(String date) {
        return LogUtils.getConfig().getDir() +
                LogUtils.getConfig().getFilePrefix() + "_" +
                date + "_" +
                LogUtils.getConfig().getProcessName() +
                LogUtils.getConfig().getFileExtension();
    }

    /**
     * File sink: one file per day, created on demand, with old files pruned whenever a new one is
     * created.
     */
    static class LogFile {


        private static void print2File(@TYPE int typeLogLevel, @TAG String tag, String msg) {
            // The trailing space in the pattern gives a 24-character stamp. Characters 0 to 9 are
            // the yyyy_MM_dd date, and substring(11) is the HH:mm:ss.SSS time still ending in that
            // space, which then separates it from the level letter.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss.SSS ", Locale.getDefault());
            String timeString = sdf.format(new Date());
            String date = timeString.substring(0, 10);
            String time = timeString.substring(11);
            String logPath = getLogPath(date);
            // If the file cannot be created or the path is a directory, the line is dropped and
            // only an error goes to logcat.
            if (!createOrExistsFile(logPath, date)) {
                Log.e("LogUtils", "create " + logPath + " failed!");
                return;
            }
            // Line layout: time, level letter, '/', tag, caller location, message, line separator;
            // the message here is not truncated.
            input2File(logPath, time + LEVEL_CHARS[typeLogLevel - 2] + "/" + tag + getFunctionName() + msg + LINE_SEP);
        }

        /**
         * Returns true when a regular file exists at the path after the call.
         */
        private static boolean createOrExistsFile(String filePath, String date) {
            File file = new File(filePath);
            // An existing path returns early, so pruning and the header run only when the day's
            // file does not exist yet.
            if (file.exists()) {
                return file.isFile();
            }
            if (!FileUtils.createOrExistsDir(file.getParentFile())) {
                return false;
            }
            try {
                //新建日志文件前删除过期日志
                deleteDueLogs(filePath, date);

                // The header is written only when this call created the file. isFile() still
                // reports success for a file that appeared between the exists() check and
                // createNewFile().
                boolean isCreated = file.createNewFile();
                if (isCreated) {
                    printDeviceInfo(filePath, date);
                }
                return isCreated || file.isFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * 删除过期日志
         * 设置 保存天数 小于等于0 为一直保留
         */
        private static void deleteDueLogs(String filePath, String date) {
            if (LogUtils.getConfig().getSaveDays() <= 0) {
                return;
            }
            File parentFile = new File(filePath).getParentFile();
            // Only names matching prefix_yyyy_MM_dd_ are considered, so other files in the
            // directory are never deleted.
            File[] files = parentFile.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return isMatchLogFileName(name);
                }
            });
            // listFiles gives null when the directory cannot be listed; null and empty both end
            // the pruning.
            if (files == null || files.length <= 0) {
                return;
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());
            try {
                Date dueDate = format.parse(date);
                // The cutoff is today's midnight minus saveDays whole days. With saveDays 7, a
                // file whose name dates 7 or more days before today is at or below the cutoff and
                // is deleted.
                long dueMillis = dueDate.getTime() - LogUtils.getConfig().getSaveDays() * 86400000L;
                for (final File aFile : files) {
                    String name = aFile.getName();
                    int l = name.length();
                    String logDay = findDate(name);
                    Date date2 = format.parse(logDay);
                    if (date2.getTime() <= dueMillis) {
                        // Each due file is deleted on its own new single-thread executor, so
                        // print2File does not wait for the deletion.
                        Executors.newSingleThreadExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                boolean delete = aFile.delete();
                                if (!delete) {
                                    Log.e("LogUtils", "delete " + aFile + " failed!");
                                }
                            }
                        });
                    }
                }
            } catch (ParseException e) {
                // A parse failure also stops the checks for the remaining files.
                e.printStackTrace();
            }
        }

        private static boolean isMatchLogFileName(String name) {
            // The configured prefix is placed into the regex as is, followed by an underscore, a
            // yyyy_MM_dd date and another underscore.
            return name.matches("^" + LogUtils.getConfig().getFilePrefix() + "_[0-9]{4}_[0-9]{2}_[0-9]{2}_.*$");
        }

        /**
         * Returns the first yyyy_MM_dd run in the name, or an empty string if there is none; the
         * filter in deleteDueLogs ensures one is present.
         */
        private static String findDate(final String str) {
            Pattern pattern = Pattern.compile("[0-9]{4}_[0-9]{2}_[0-9]{2}");
            Matcher matcher = pattern.matcher(str);
            if (matcher.find()) {
                return matcher.group();
            }
            return "";
        }

        /**
         * Header written once at the top of each newly created day file, recording the date, the
         * device build and the app version.
         */
        private static void printDeviceInfo(String filePath, String date) {
            String append = "************* Log Head ****************\n" +
                    "Date of Log        : " + date + "\n" +
                    "Device Manufacturer: " + Build.MANUFACTURER + "\n" +
                    "Device Model       : " + Build.MODEL + "\n" +
                    "Android Version    : " + Build.VERSION.RELEASE + "\n" +
                    "Android SDK        : " + Build.VERSION.SDK_INT + "\n" +
                    "App VersionName    : " + AppUtils.getAppVersionName() + "\n" +
                    "App VersionCode    : " + AppUtils.getAppVersionCode() + "\n" +
                    "************* Log Head ****************\n\n";
            input2File(filePath, append);
        }

        private static void input2File(final String filePath, final String input) {
            // 把当前内容写入文件中 文件路径，要写入内容，是否追加写
            FileIOUtils.writeFileFromString(filePath, input, true);
        }
    }

    /**
     * Source-only annotation that limits tag parameters to the listed constants for lint checks;
     * it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({LOG_TAG_COMM, LOG_TAG_PLATFORM, LOG_TAG_LOGIN, LOG_TAG_HTTP, LOG_TAG_TALK,
            LOG_TAG_BLUETOOTH, LOG_TAG_GROUP_BUILD, LOG_TAG_CALL, LOG_TAG_LED, LOG_TAG_MAP,LOG_TAG_STDKEY,
            LOG_TAG_SMALL_INSTALL, LOG_TAG_VOICE_CALL_RECORD, LOG_TAG_SOS, LOG_TAG_CONFIG, LOG_TAG_GROUP, LOG_TAG_MEMBER, LOG_TAG_COMMAND,
            LOG_TAG_INPUT_JSON, LOG_TAG_VIDEO_CHAT, LOG_TAG_SPEAKING_STATUS, LOG_TAG_MEDIA, LOG_TAG_LOCATION, LOG_TAG_REPORT, LOG_TAG_NETTEST, LOG_TAG_UPLOAD_LOG, LOG_TAG_CALL_INVITE_REMIND, LOG_TAG_MANDOWN, LOG_TAG_UPGRADE, LOG_TAG_THIRD_PATROL,
            LOG_TAG_MEDIA_MSG, LOG_TAG_ACCOUNT, LOG_TAG_TRANSMIT_MSG, LOG_TAG_PATROL, LOG_TAG_SLCLIENT})
    public @interface TAG {
    }

    public static final String LOG_TAG_COMM = "LOG_TAG_COMM";
    public static final String LOG_TAG_PLATFORM = "LOG_TAG_PLATFORM";
    public static final String LOG_TAG_LOGIN = "LOG_TAG_LOGIN";
    public static final String LOG_TAG_HTTP = "LOG_TAG_HTTP";
    public static final String LOG_TAG_TALK = "LOG_TAG_TALK";
    /**
     * The value differs from the field name, so reportLog sends this tag as CLIENT.
     */
    public static final String LOG_TAG_SLCLIENT = "LOG_TAG_CLIENT";
    public static final String LOG_TAG_BLUETOOTH = "LOG_TAG_BLUETOOTH";
    public static final String LOG_TAG_GROUP_BUILD = "LOG_TAG_GROUP_BUILD";
    public static final String LOG_TAG_CALL = "LOG_TAG_CALL";
    public static final String LOG_TAG_SOS = "LOG_TAG_SOS";
    public static final String LOG_TAG_LED = "LOG_TAG_LED";
    public static final String LOG_TAG_MAP = "LOG_TAG_MAP";
    public static final String LOG_TAG_SMALL_INSTALL = "LOG_TAG_SMALL_INSTALL";
    public static final String LOG_TAG_STDKEY = "LOG_TAG_STDKEY";
    public static final String LOG_TAG_VOICE_CALL_RECORD = "LOG_TAG_VOICE_CALL_RECORD";
    public static final String LOG_TAG_CONFIG = "LOG_TAG_CONFIG";
    public static final String LOG_TAG_GROUP = "LOG_TAG_GROUP";
    public static final String LOG_TAG_MEMBER = "LOG_TAG_MEMBER";
    public static final String LOG_TAG_COMMAND = "LOG_TAG_COMMAND";
    public static final String LOG_TAG_INPUT_JSON = "LOG_TAG_INPUT_JSON";
    public static final String LOG_TAG_VIDEO_CHAT = "LOG_TAG_VIDEO_CHAT";
    public static final String LOG_TAG_SPEAKING_STATUS = "LOG_TAG_SPEAKING_STATUS";
    public static final String LOG_TAG_MEDIA = "LOG_TAG_MEDIA";
    public static final String LOG_TAG_LOCATION = "LOG_TAG_LOCATION";
    public static final String LOG_TAG_REPORT = "LOG_TAG_REPORT";
    public static final String LOG_TAG_NETTEST = "LOG_TAG_NETTEST";
    public static final String LOG_TAG_UPLOAD_LOG = "LOG_TAG_UPLOAD_LOG";
    public static final String LOG_TAG_CALL_INVITE_REMIND = "LOG_TAG_CALL_INVITE_REMIND";
    public static final String LOG_TAG_MANDOWN = "LOG_TAG_MANDOWN";
    public static final String LOG_TAG_UPGRADE = "LOG_TAG_UPGRADE";
    public static final String LOG_TAG_THIRD_PATROL = "LOG_TAG_THIRD_PATROL";
    public static final String LOG_TAG_MEDIA_MSG = "LOG_TAG_MEDIA_MSG";
    public static final String LOG_TAG_ACCOUNT = "LOG_TAG_ACCOUNT";
    public static final String LOG_TAG_TRANSMIT_MSG = "LOG_TAG_TRANSMIT_MSG";
    public static final String LOG_TAG_PATROL = "LOG_TAG_PATROL";
    /**
     * These LOG_XIN_ constants are not in the TAG set and lack the LOG_TAG_ prefix, so reportLog
     * sends them unchanged.
     */
    public static final String LOG_XIN_COM = "LOG_XIN_COM";
    public static final String LOG_XIN_DUPLEX = "LOG_XIN_DUPLEX";
    public static final String LOG_XIN_HTTP = "LOG_XIN_HTTP";

    /**
     * 日志打印 类型 6种
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({V, D, I, W, E, A})
    public @interface TYPE {
    }


}
