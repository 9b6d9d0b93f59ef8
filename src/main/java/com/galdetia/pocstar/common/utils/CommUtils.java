package com.galdetia.pocstar.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.CachePathWrapper;
import com.galdetia.pocstar.common.biz.wrapper.LoginWrapper;
import com.galdetia.pocstar.db.DbSdk;
import com.galdetia.pocstar.db.model.SessionEntity;
import com.ixlanex.slclient.Types;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * 公共工具方法
 */
public class CommUtils {

    /**
     * 本地音量控制的音频流类型，-1 表示尚未确定
     */
    public static int localStreamType = -1;

    /**
     * 是否是用户主动退出登录
     */
    public static boolean isLoginOutByUser = false;

    /**
     * 应用启动时已使用的流量
     */
    public static long initializeTraffic = 0;

    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * 退出登录
     */
    public static void loginOut() {
        isLoginOutByUser = true;
        LoginWrapper.instance().logout(false);
    }

    /**
     * 重新打开应用（启动页）
     */
    public static void restartApp() {
        Context context = BaseApplication.context();
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), "com.galdetia.pocstar.SplashActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 关闭所有界面
     */
    public static void finishAllActivities() {
        ActivityUtils.finishAllActivities();
    }

    /**
     * 系统设置界面
     */
    public static Intent getSystemSetting() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 小机主界面按返回键时，通知系统
     */
    public static void smallMainBackSendBroadcast(Activity activity) {
        activity.sendBroadcast(new Intent("android.xin.MAIN.back"));
    }

    /**
     * Intent 的 action 与 extra，用于日志
     */
    public static String getIntentExtraInfo(Intent intent) {
        if (intent == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder("{action=").append(intent.getAction());
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                builder.append(", ").append(key).append('=').append(bundle.get(key));
            }
        }
        return builder.append('}').toString();
    }

    /*
     * id 拼接
     * */

    public static String generateMemberIds(List<Types.Member> members) {
        StringBuilder builder = new StringBuilder();
        if (members != null) {
            for (Types.Member member : members) {
                if (member == null || member.user == null) continue;
                if (builder.length() > 0) builder.append(',');
                builder.append(member.user.uid);
            }
        }
        return builder.toString();
    }

    public static String generateMemberIds(long[] uids) {
        StringBuilder builder = new StringBuilder();
        if (uids != null) {
            for (long uid : uids) {
                if (builder.length() > 0) builder.append(',');
                builder.append(uid);
            }
        }
        return builder.toString();
    }

    public static String generateGroupIds(List<Types.Group> groups) {
        return String.join(",", generateGroupIdsArray(groups));
    }

    public static String[] generateGroupIdsArray(List<Types.Group> groups) {
        if (groups == null) {
            return new String[0];
        }
        String[] ids = new String[groups.size()];
        for (int i = 0; i < groups.size(); i++) {
            ids[i] = String.valueOf(groups.get(i).gid);
        }
        return ids;
    }

    public static String[] generateSessionIdsArray(List<SessionEntity> sessions) {
        if (sessions == null) {
            return new String[0];
        }
        String[] ids = new String[sessions.size()];
        for (int i = 0; i < sessions.size(); i++) {
            ids[i] = String.valueOf(sessions.get(i).getSessionId());
        }
        return ids;
    }

    /*
     * 流量与运行时长
     * */

    public static int getProcessUid() {
        return Process.myUid();
    }

    /**
     * 应用自启动后使用的流量（字节）
     */
    public static long getAppTrafficInfo(int uid) {
        long rx = TrafficStats.getUidRxBytes(uid);
        long tx = TrafficStats.getUidTxBytes(uid);
        if (rx == TrafficStats.UNSUPPORTED || tx == TrafficStats.UNSUPPORTED) {
            return 0;
        }
        return rx + tx - initializeTraffic;
    }

    /**
     * 字节数转为可读的大小
     *
     * @param suffix 追加在单位后，如 "/s"
     */
    public static String dataTrafficConvert(long bytes, String suffix) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = Math.max(bytes, 0);
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        String number = unit == 0 ? String.valueOf((long) value) : String.format(Locale.ENGLISH, "%.2f", value);
        return number + units[unit] + (suffix == null ? "" : suffix);
    }

    /**
     * 时长转为 "N天 HH:mm:ss" 形式
     *
     * @param dayUnit   天的单位文字
     * @param precision 精度：1 天，2 时，3 分，4 秒
     */
    public static String millis2FitTimeSpan(String dayUnit, long millis, int precision) {
        if (millis < 0) millis = 0;
        long days = millis / DAY_MILLIS;
        long hours = millis % DAY_MILLIS / 3600000L;
        long minutes = millis % 3600000L / 60000L;
        long seconds = millis % 60000L / 1000L;
        StringBuilder builder = new StringBuilder();
        if (days > 0 || precision <= 1) {
            builder.append(days).append(dayUnit);
        }
        if (precision >= 2) {
            if (builder.length() > 0) builder.append(' ');
            builder.append(String.format(Locale.ENGLISH, "%02d", hours));
            if (precision >= 3) builder.append(String.format(Locale.ENGLISH, ":%02d", minutes));
            if (precision >= 4) builder.append(String.format(Locale.ENGLISH, ":%02d", seconds));
        }
        return builder.toString();
    }

    /*
     * 设备
     * */

    public static int cameraNumbers() {
        try {
            return Camera.getNumberOfCameras();
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isAutoBoot() {
        return SPStaticUtils.getBoolean("AUTO_BOOT_TOGGLE", false);
    }

    public static void setAutoBoot(boolean autoBoot) {
        SPStaticUtils.put("AUTO_BOOT_TOGGLE", autoBoot);
    }

    /*
     * 文件
     * */

    /**
     * 把数据库拷贝到 sd 卡上的应用目录
     */
    public static void copyDBToSDCard() {
        File db = new File(CachePathWrapper.getApplicationRootDbDirectory());
        File dest = new File(CachePathWrapper.getRootFileDirectory(), db.getName());
        boolean result = FileUtils.copy(db, dest);
        LogManger.print("LOG_TAG_CONFIG", "copy db to " + dest + " " + result);
    }

    /**
     * 把 slclient.json 及写入的配置拷贝到 sd 卡上的应用目录
     */
    public static void copySlConfigToSdcard() {
        File filesDir = BaseApplication.context().getFilesDir();
        File destDir = new File(CachePathWrapper.getRootFileDirectory(), "sl_config");
        boolean json = FileUtils.copy(new File(filesDir, "slclient.json"), new File(destDir, "slclient.json"));
        boolean rw = FileUtils.copy(new File(filesDir, "rw"), new File(destDir, "rw"));
        LogManger.print("LOG_TAG_CONFIG", "copy slclient config to " + destDir + " " + json + "/" + rw);
    }

    /**
     * 存储空间不足时清理缓存；按保留天数删除过期的消息记录
     */
    public static void autoClearCacheAndDelMsgRecord() {
        if (CachePathWrapper.isNeedAutoClearCache()) {
            FileUtils.deleteAllInDir(CachePathWrapper.getImageCacheDirectory());
            FileUtils.deleteAllInDir(CachePathWrapper.getImageGlideCacheDirectory());
            FileUtils.deleteAllInDir(CachePathWrapper.getAudioCacheDirectory());
            FileUtils.deleteAllInDir(CachePathWrapper.getVideoCacheDirectory());
            LogManger.print("LOG_TAG_CACHE", "storage low, media cache cleared");
        }
        String uid = AccountWrapper.instance().getMyselfUidString();
        long now = System.currentTimeMillis();
        int commonDays = SPStaticUtils.getInt("COMMON_MSG_RETENTION_TIME", 30);
        int videoDays = SPStaticUtils.getInt("VIDEO_MSG_RETENTION_TIME", 30);
        DbSdk.instance().getMsgDaoWrapper().delMsgByTime(now - commonDays * DAY_MILLIS, uid, false);
        DbSdk.instance().getMsgDaoWrapper().delMsgByTime(now - videoDays * DAY_MILLIS, uid, true);
    }
}
