/*
 * Turns incoming chat messages and talk (push-to-talk) events into one of three outputs: a
 * lock-screen activity, a system notification, or nothing. The choice depends on whether the
 * screen is off or locked, whether the app is in the background, the screen type and the show
 * flags in RWWrapper. Text is built in startMsg or speak. It then goes to
 * navigationLockNotification when locked, or to show(), which builds the notification through
 * notification(). The unread counter and the channel ids are state shared across calls. cancel()
 * and removeMsg() remove a notification by the same integer id that show() posted it under.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.bean.event.LockScreenNotificationEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.AppUtils;
import com.galdetia.pocstar.db.model.MsgEntity;
import com.ixlanex.slclient.SlEvent;

public class LockScreenNotificationWrapper {
    /**
     * Volatile with the double null check in instance(), so a thread can never see a half-built
     * instance and the lock is only taken while the field is still null.
     */
    private static volatile LockScreenNotificationWrapper instance;
    private LockScreenNotificationWrapper() {
    }

    public static LockScreenNotificationWrapper instance() {
        if (instance == null) {
            synchronized (LockScreenNotificationWrapper.class) {
                if (instance == null) {
                    instance = new LockScreenNotificationWrapper();
                }
            }
        }

        return instance;
    }

    public static final String KEY_NOTIFICATION_TYPE = "KEY_NOTIFICATION_TYPE";
    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_CONTENT = "KEY_CONTENT";

    /**
     * 消息
     */
    public static final int NOTIFICATION_TYPE_MSG = 2000;

    /**
     * 对讲
     */
    public static final int NOTIFICATION_TYPE_SPEAK = 2001;

    /**
     * 通知消息channel ID
     */
    private static final int MSG_CHANNEL_ID = 2000;

    /**
     * 对讲通知channel ID
     */
    private static final int SPEAK_CHANNEL_ID = 2001;

    /**
     * 消息的channel 名称
     */
    private static final String MSG_CHANNEL_NAME = "MSG_CHANNEL_NAME";

    /**
     * 对讲channel名称
     */
    private static final String SPEAK_CHANNEL_NAME = "SPEAK_CHANNEL_NAME ";

    /**
     * 收到的未读消息数
     */
    public int unReadMsgCount = 0;

    /**
     * 开始接收 消息
     *
     * @param entity 消息实体
     */
    public void startMsg(MsgEntity entity) {
        // Incremented before the speaking check, so messages that arrive while someone talks still
        // count toward the prefix shown in later titles.
        unReadMsgCount++;
        SpeakingStatusWrapper.SpeakingStatusEntity topLevelSpeaking = SpeakingStatusWrapper.instance().topLevelSpeaking();
        // An active talk takes priority: its notification or lock screen stays in place, and the
        // message produces no output.
        if (topLevelSpeaking != null && !topLevelSpeaking.idle) {
            //有人正在对讲,不用更新通知
            LogManger.print(Log.INFO, "LOG_TAG_COMM", "收到消息时, 有人正在对讲, 不用更新通知和锁屏界面");
            return;
        }

        String groupName = entity.sessionName;

        // The first unread message gets no prefix; later ones are prefixed with the count, capped
        // at "99+". With count 3, text "hi" gives "(3)" + fromName + ": hi", and with count 150 it
        // gives "(99+)" + fromName + ": hi". Any message type not listed below leaves just the
        // name and colon.
        String title = (unReadMsgCount == 1 ? "" : "(" + (unReadMsgCount > 99 ? "99+" : unReadMsgCount) + ")") + entity.fromName + ": ";
        switch (entity.msgType) {
            case TEXT:
                title += entity.msgContent;
                break;
            case IMAGE:
                title += BaseApplication.context().getString(R.string.image);
                break;
            case LOCATION:
                title += BaseApplication.context().getString(R.string.position);
                break;
            case VIDEO:
                title += BaseApplication.context().getString(R.string.video);
                break;
            case AUDIO:
                title += BaseApplication.context().getString(R.string.voice);
                break;
            case FILE:
                title += BaseApplication.context().getString(R.string.file);
                break;
        }

        // Screen off or locked: wake and unlock first, then open the lock-screen page. Otherwise a
        // message while the app is in the foreground produces nothing.
        if (isScreenOff()) {
            AppUtils.wakeUpAndUnlock();
            //唤醒后延迟一会再跳转锁屏通知界面
            String finalTitle = title;
            // Runs on the UI thread 600 ms after waking. The copy into finalTitle is needed
            // because the lambda may only capture an effectively final local.
            ThreadUtils.runOnUiThreadDelayed(() -> navigationLockNotification(groupName, finalTitle, NOTIFICATION_TYPE_MSG), 600);

        } else {
            if (AppUtils.isAppBackground()) {
                //后台
                show(MSG_CHANNEL_ID, groupName, title);
            }
        }
    }

    public void showVideoNotify(String title, Intent intent) {
        String name = StringUtils.getString(ResourceUtils.getStringIdByName("xin_dis_duplex_wait_answer_inv"));
        // The localized wait-answer string is looked up by resource name and appended after the
        // caller's title.
        String content = title + " " + name;
        //判断是否显示
        if (!RWWrapper.getShowNotification()) {
            return;
        }
        // Uses fixed id 8292 as both notification id and channel id. On Android 8+ that channel
        // gets high importance and the talk channel name. The composed content becomes the
        // notification title, and the caller's title becomes its body.
        notificationManager().notify(8292, notification("8292", content, title, getPendIntent(intent)));
    }

    //点击在通知中操作该通知时，转向的行为
    private PendingIntent getPendIntent(Intent intent) {
        // Request code 0 with only FLAG_IMMUTABLE. If a matching PendingIntent already exists,
        // Android returns it with its original extras rather than the new ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(BaseApplication.context(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }
    /**
     * 取消消息显示
     */
    public void removeMsg() {
        // Message notifications are posted with MSG_CHANNEL_ID as their notification id, so
        // cancelling that id removes the current message notification.
        cancel(MSG_CHANNEL_ID);
    }

    public void speak(SlEvent event) {
        // These three screen types are excluded before any logging or state lookup, so they never
        // get a talk lock screen or notification.
        if (ConfigWrapper.instance().isScreenSmallXin() || ConfigWrapper.instance().isScreenXinDis() || ConfigWrapper.instance().isScreenSmall()) {
            //这些屏幕类型没有锁屏和通知显示
            return;
        }
        LogManger.print(Log.WARN, "LOG_TAG_COMM", "SlEvent speak " + event.id());
        // Events 59 and 54 build and show talk state. The event ids listed further down clear or
        // refresh it, and every other id is ignored.
        if (StringUtil.isIn(event.id(), 59, 54)) {
            //自己或别人正在对讲

            SpeakingStatusWrapper.SpeakingStatusEntity entity = SpeakingStatusWrapper.instance().topLevelSpeaking();
            if (entity == null || entity.idle) {
                LogManger.print(Log.WARN, "LOG_TAG_COMM", "entity == null or idle");
                return;
            }

            String title = entity.speakingName + " "+BaseApplication.context().getResources().getString(R.string.speaking_flag_in_notification);
            // When someone else is speaking in a watched group, that group's name is shown.
            // Otherwise the current group name is shown, in both cases after the localized group
            // prefix.
            String groupName = BaseApplication.context().getResources().getString(R.string.notice_group) + (!entity.meSpeaking && entity.isMemberSpeakingInWatchGroup ? entity.watchGroupName : GroupWrapper.instance().getCurrentGroupName(true));
            // Whether to wake the screen depends on the cloud setting for the direction of the
            // talk: sending when the user speaks, receiving otherwise.
            if (entity.meSpeaking) {
                if (CloudControlWrapper.getSendLightEnable()) {
                    AppUtils.wakeUpAndUnlock();
                }
            } else {
                if (CloudControlWrapper.getReceiverLightEnable()) {
                    AppUtils.wakeUpAndUnlock();
                }
            }

            // 存在锁屏后, APP返回到后台这种情况, 需要区分两种场景显示通知
            if (AppUtils.getLockScreen()) {
                //锁屏
                navigationLockNotification(groupName, title, NOTIFICATION_TYPE_SPEAK);
            } else {
                // Unlike startMsg, this branch checks only the lock flag, so a screen that is off
                // but not flagged as locked falls through to the background notification path.
                if (AppUtils.isAppBackground()) {
                    //后台
                    show(SPEAK_CHANNEL_ID, groupName, title);
                }
            }


        } else if (StringUtil.isIn(event.id(), 60, 55, 47, 56, 57, 35)) {
            //其他对讲事件: 刷新锁屏界面或取消对讲通知
            // 存在锁屏后, APP返回到后台这种情况, 需要区分两种场景取消通知
            if (isScreenOff()) {
                // While the screen is off or locked, the lock-screen page is told through the
                // event bus to refresh instead of cancelling a notification.
                EventBusUtil.post(new LockScreenNotificationEvent(0));
            } else {
                if (AppUtils.isAppBackground()) {
                    // Talk notifications use SPEAK_CHANNEL_ID as their notification id, so this
                    // removes the one shown by show().
                    cancel(SPEAK_CHANNEL_ID);
                }
            }
        }
    }

    private void navigationLockNotification(String groupName, String title, int type) {
        //判断是否显示
        if (!RWWrapper.getShowLockNotification()) {
            // When lock notifications are disabled, nothing is opened and no fallback notification
            // is posted.
            return;
        }
        // Only large and middle screens route to the lock-screen activity. The group name is
        // passed as KEY_TITLE and the speaker or message text as KEY_CONTENT.
        if (ConfigWrapper.instance().isScreenLarge() || ConfigWrapper.instance().isScreenMiddle()) {
            ARouter.getInstance().build("/large/module/ACTIVITY_LOCK_SCREEN_NOTIFICATION")
                    .withInt(KEY_NOTIFICATION_TYPE, type)
                    .withString(KEY_TITLE, groupName)
                    .withString(KEY_CONTENT, title)
                    .navigation();
        }
    }

    /**
     * 锁屏界面上的Notification
     *
     * @param title   标题
     * @param content 内容
     * @return android.app.Notification
     */
    private Notification notification(String channelId, String title, String content) {
        // Builds the notification shown by show(). channelId is the decimal string of
        // MSG_CHANNEL_ID or SPEAK_CHANNEL_ID, and it selects both the channel settings and the
        // click intent.
        LogManger.print(Log.DEBUG, "LOG_TAG_COMM", "channelId="+channelId+"/title="+title+"/content=" + content);
        BaseApplication context = BaseApplication.context();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only on Android 8+. The message channel gets low importance and every
        // other id gets high. Creating an existing channel again is allowed, and Android keeps the
        // importance from its first creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 8.0 以上需要特殊处理
            int importance = channelId.equals(MSG_CHANNEL_ID + "") ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_HIGH;
            //第一次运行程序就需要调用此方法创建一个渠道
            NotificationChannel channel = new NotificationChannel(channelId, channelId.equals(MSG_CHANNEL_ID + "") ? MSG_CHANNEL_NAME : SPEAK_CHANNEL_NAME, importance);
            channel.canBypassDnd();//可否绕过，请勿打扰模式
            channel.setBypassDnd(true);//设置可以绕过，请勿打扰模式
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏界面上不显示这条通知
            channel.canShowBadge();//桌面launcher消息角标
            channel.getGroup();//获取通知渠道组
            notificationManager.createNotificationChannel(channel);
        }

        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.layout_notification);
        remoteView.setTextViewText(R.id.tvTitle, title);
        remoteView.setTextViewText(R.id.tvContent, content);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)//标题
                .setContentText(content)//标题内容
                .setCustomContentView(remoteView)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setSmallIcon(R.mipmap.notify_icon)//小图标
                .setAutoCancel(true)//点击后自动取消
                .setOngoing(true);//不能清除

        // The router path of the main activity is resolved to its class through completion(),
        // because a plain Intent needs the target class rather than a path.
        Postcard postcard = ARouter.getInstance().build(ConfigWrapper.instance().mainActivityUrl());
        LogisticsCenter.completion(postcard);
        Class<?> intentActivity = postcard.getDestination();
        Intent intent = new Intent(context, intentActivity);
        LogManger.print(Log.DEBUG, "LOG_TAG_COMM", "点击通知跳转的页面 " + intentActivity.getSimpleName());
        // Only message notifications carry the type extra, so the opened activity can tell a
        // message tap from a talk tap.
        if (channelId.equals(MSG_CHANNEL_ID + "")) {
            intent.putExtra(KEY_NOTIFICATION_TYPE, NOTIFICATION_TYPE_MSG);
        }
        // MAIN plus LAUNCHER makes a tap bring the existing app task forward, as a launcher icon
        // would.
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        // The channel id hash as request code keeps the message and talk PendingIntents separate.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, channelId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        return builder.build();
    }

    /**
     * Same channel and view setup as the method above, but the caller supplies the tap action.
     * showVideoNotify uses this to open its own Intent.
     */
    private Notification notification(String channelId, String title, String content, PendingIntent intent) {
        LogManger.print(Log.DEBUG, "LOG_TAG_COMM", "channelId="+channelId+"/title="+title+"/content=" + content);
        BaseApplication context = BaseApplication.context();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 8.0 以上需要特殊处理
            int importance = channelId.equals(MSG_CHANNEL_ID + "") ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_HIGH;
            //第一次运行程序就需要调用此方法创建一个渠道
            NotificationChannel channel = new NotificationChannel(channelId, channelId.equals(MSG_CHANNEL_ID + "") ? MSG_CHANNEL_NAME : SPEAK_CHANNEL_NAME, importance);
            channel.canBypassDnd();//可否绕过，请勿打扰模式
            channel.setBypassDnd(true);//设置可以绕过，请勿打扰模式
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏界面上不显示这条通知
            channel.canShowBadge();//桌面launcher消息角标
            channel.getGroup();//获取通知渠道组
            notificationManager.createNotificationChannel(channel);
        }

        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.layout_notification);
        remoteView.setTextViewText(R.id.tvTitle, title);
        remoteView.setTextViewText(R.id.tvContent, content);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)//标题
                .setContentText(content)//标题内容
                .setCustomContentView(remoteView)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setSmallIcon(R.mipmap.notify_icon)//小图标
                .setAutoCancel(true)//点击后自动取消
                .setOngoing(true);//不能清除

        builder.setContentIntent(intent);
        return builder.build();
    }

    /**
     * 显示通知
     *
     * @param channelId 将要显示的通知头部
     * @param title     将要显示的通知标题
     * @param content   将要显示的通知内容
     */
    private void show(int channelId, String title, String content) {
        //判断是否显示
        if (!RWWrapper.getShowNotification()) {
            return;
        }
        // The int channel id is also the notification id, so a new message or talk replaces the
        // previous notification of the same kind instead of stacking.
        notificationManager().notify(channelId, notification(channelId + "", title, content));
    }

    /**
     * 取消通知
     *
     * @param channelId 将要显示的通知Id
     */
    private void cancel(int channelId) {
        notificationManager().cancel(channelId);
    }

    /**
     * 提供通知管理器对象
     *
     * @return android.app.NotificationManager
     */
    private NotificationManager notificationManager() {
        return (NotificationManager) BaseApplication.context().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private boolean isScreenOff() {
        boolean screenOff = AppUtils.isScreenOff();
        boolean lockScreen = AppUtils.getLockScreen();
        LogManger.print(Log.WARN, "LOG_TAG_COMM", "screenOff=" + screenOff + "/screenLock=" + lockScreen);

        // True when the screen is off or the app's lock flag is set. Either condition sends
        // startMsg and talk cleanup down the lock-screen path.
        return screenOff || lockScreen;
    }
}
