/*
 * Builds one notification when an instance is constructed, plus its channel on API 26 and later,
 * and then shows or cancels it by ID through the system NotificationManager. The two constructors
 * differ in channel importance and in what a tap opens. The first relaunches the context's own
 * class as a launcher entry; the second uses an intent supplied by the caller. showNotification
 * and cancelNotification must be called with the same ID, which is 105 by default. A static helper
 * checks Do Not Disturb policy access and can ask the user for it.
 */
package com.galdetia.pocstar.common.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.galdetia.pocstar.base.base.BaseApplication;

/**
 * 创建和显示通知栏的工具类
 */
public class NotificationUtil {

    private NotificationManager notificationManager = null;
    private Notification notification = null;
    private Context ctx;

    /**
     * 构造函数
     */
    public NotificationUtil(Context context, int icon, String tickerText, String contentText, String channelId, String channelName) {
        this.ctx = context;
        //获取系统服务来初始化对象
        notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            //只在Android O之上需要渠道
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.canBypassDnd();
            // Marks the channel as allowed to bypass Do Not Disturb. VISIBILITY_SECRET keeps its
            // notifications off a secure lock screen.
            notificationChannel.setBypassDnd(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            notificationChannel.canShowBadge();
            notificationChannel.getGroup();
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // setOngoing stops the user from swiping the notification away, while setAutoCancel
        // removes it when tapped. The notification is built only once, so later text changes need
        // a new instance.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                        .setContentTitle(tickerText)
                        .setContentText(contentText)
                        .setSmallIcon(icon)
                        .setAutoCancel(true)
                        .setOngoing(true);

        // The tap intent targets the context's own class with MAIN and LAUNCHER, the same way a
        // home-screen launch does.
        final Intent intent = new Intent(ctx, ctx.getClass());
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // From API level S a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there. Earlier levels use FLAG_UPDATE_CURRENT, which refreshes the extras of an existing
        // matching PendingIntent. Both branches use request code 0.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent contentIntent = PendingIntent.getActivity(this.ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(contentIntent);
        } else {
            PendingIntent contentIntent = PendingIntent.getActivity(this.ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(contentIntent);
        }
        notification = notificationBuilder.build();
    }

    public NotificationUtil(Context context, int icon, String tickerText, String contentText, String channelId, String channelName, Intent intent) {
        this.ctx = context;
        //获取系统服务来初始化对象
        notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            //只在Android O之上需要渠道
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.canBypassDnd();
            notificationChannel.setBypassDnd(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            notificationChannel.canShowBadge();
            notificationChannel.getGroup();
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                        .setContentTitle(tickerText)
                        .setContentText(contentText)
                        .setSmallIcon(icon)
                        .setAutoCancel(true)
                        .setOngoing(true);
        // setFlags replaces any flags the caller already put on its intent. CLEAR_TOP with
        // SINGLE_TOP reuses an existing instance of the target activity instead of stacking a new
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent contentIntent = PendingIntent.getActivity(this.ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(contentIntent);
        } else {
            PendingIntent contentIntent = PendingIntent.getActivity(this.ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(contentIntent);
        }

        notification = notificationBuilder.build();

    }

    /**
     * 获取通知对象
     */
    public Notification getNotification() {
        return notification;
    }

    /**
     * 显示 notification(105)
     */
    public void showNotification() {
        // Posting again with the same ID replaces the earlier notification instead of adding a
        // second one.
        notificationManager.notify(NOTIFICATION_ID, notification);//105
    }

    /**
     * 显示 notification
     */
    public void showNotification(int requestCode) {
        notificationManager.notify(requestCode, notification);
    }

    /**
     * 取消 notification(105)
     */
    public void cancelNotification() {
        notificationManager.cancel(NOTIFICATION_ID);
    }

    /**
     * 取消 notification
     */
    public void cancelNotification(int requestCode) {
        notificationManager.cancel(requestCode);
    }

    public static final int NOTIFICATION_ID = 105;

    /**
     * 判断是否有勿扰权限
     * @param isShow 是否跳转设置界面允许
     * @return 是否需要申请勿扰权限（true：需要 false：不需要）
     */
    public static boolean isNeedDoNotDisturbPermission(boolean isShow) {
        // Below API level N the method always returns false. A null manager, or access that is
        // already granted, also gives false.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager) BaseApplication.context().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null && !notificationManager.isNotificationPolicyAccessGranted()) {
                if (isShow) {
                    Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                    // NEW_TASK is required because the settings screen is started from the
                    // application context, not from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.context().startActivity(intent);
                }
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
}
