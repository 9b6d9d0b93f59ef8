/*
 * Stand-in for the PoC engine's Android service (com.ixlanex.slclient.SLPocService), whose native
 * engine and server can't be had here. It handles the actions Client sends (start_foreground with
 * the "title" and "content" extras, start, stop) and returns the engine's SLPoc binder on bind; the
 * engine itself is PocEngine (state and SLPoc), EventPublisher (events) and Engine (commands).
 * Its own actions make other members and the server act, so that a run can show them:
 *   remote_talk     uid (long), gid (long, 0: current group), start (boolean, default true)
 *   remote_sos      uid (long)
 *   remote_message  msgname (default "ptt.serv.ExternalServMsg"), body (byte[]) or msg (String, wrapped in ExternalServMsg)
 *   remote_kickout  error (long, default 606), what (String, default "logged in on another terminal")
 *   remote_invite   uid (long), msg (String), realtime (boolean)
 *   remote_answer   uid (long), accept (boolean, default true)
 *   remote_cancel   uid (long)
 *   remote_sos_close  uid (long, who handles it), uuid (long, 0: the latest open alarm)
 *   remote_fence    uid (long, default: me), fence (long, the fence's efId), out (boolean, default true: stepped out)
 *   remote_audio    uid (long), enabled (boolean, default false): the platform takes the right to talk away or gives it back
 */
package com.ixlanex.slclient;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

public class SLPocService extends Service {
    private static final String TAG = "SLPocService";
    public static final String ACTION_PREFIX = "com.ixlanex.slclient.SLPocService.";
    public static final String ACTION_REMOTE_KICKOUT = ACTION_PREFIX + "remote_kickout";
    private static final String CHANNEL = "slpoc";
    private static final int NOTIFICATION_ID = 618;

    private PocEngine mPoc;

    @Override
    public void onCreate() {
        super.onCreate();
        mPoc = new PocEngine(this);
        Engine.setInstance(new Engine(this, mPoc));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null || intent.getAction() == null ? "" : intent.getAction();
        Log.d(TAG, "start command " + action);
        boolean done = true;
        switch (action.startsWith(ACTION_PREFIX) ? action.substring(ACTION_PREFIX.length()) : action) {
            case "start_foreground":
                foreground(intent.getStringExtra("title"), intent.getStringExtra("content"));
                break;
            case "stop":
                stopSelf();
                break;
            case "remote_talk":
                done = mPoc.remoteTalk(intent.getLongExtra("uid", 0), intent.getLongExtra("gid", 0),
                        intent.getBooleanExtra("start", true));
                break;
            case "remote_sos":
                done = mPoc.remoteSos(intent.getLongExtra("uid", 0));
                break;
            case "remote_message":
                done = mPoc.remoteMessage(intent.getStringExtra("msgname"), intent.getByteArrayExtra("body"),
                        intent.getStringExtra("msg"));
                break;
            case "remote_kickout": {
                String what = intent.getStringExtra("what");
                done = mPoc.remoteKickout(intent.getLongExtra("error", 606),
                        what == null ? "logged in on another terminal" : what);
                break;
            }
            case "remote_invite":
                done = mPoc.remoteInvite(intent.getLongExtra("uid", 0), intent.getStringExtra("msg"),
                        intent.getBooleanExtra("realtime", false));
                break;
            case "remote_answer":
                done = mPoc.remoteAnswer(intent.getLongExtra("uid", 0), intent.getBooleanExtra("accept", true));
                break;
            case "remote_cancel":
                done = mPoc.remoteCancel(intent.getLongExtra("uid", 0));
                break;
            case "remote_sos_close":
                done = mPoc.remoteCloseSos(intent.getLongExtra("uid", 0), intent.getLongExtra("uuid", 0));
                break;
            case "remote_fence":
                done = mPoc.http().remoteFence(intent.getLongExtra("uid", 0), intent.getLongExtra("fence", 0),
                        intent.getBooleanExtra("out", true));
                break;
            case "remote_audio":
                done = mPoc.remoteAudio(intent.getLongExtra("uid", 0), intent.getBooleanExtra("enabled", false));
                break;
            default:
                break;
        }
        if (!done) {
            Log.w(TAG, action + " did not apply to the engine's state");
        }
        return START_NOT_STICKY;
    }

    private void foreground(String title, String content) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "PoC engine", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL);
        } else {
            builder = new Notification.Builder(this);
        }
        int icon = getApplicationInfo().icon;
        Notification notification = builder
                .setContentTitle(title != null ? title : getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText(content != null ? content : "")
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_action_call)
                .setOngoing(true)
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mPoc;
    }

    @Override
    public void onDestroy() {
        Engine.setInstance(null);
        mPoc.close();
        super.onDestroy();
    }
}
