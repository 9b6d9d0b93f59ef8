/*
 * Receives broadcast intents that drive the engine: a periodic alarm, an account registration, a
 * JSON command, and any extra actions the caller adds. start registers the receiver. startAlarm
 * arms a one-shot exact wakeup alarm whose PendingIntent carries ALARM_INTENT_ACTION with request
 * code 618. Each alarm delivery re-arms the next one from the shared m_trigger_ms and m_period_ms
 * before calling Engine.onAlarm. stop cancels the alarm and unregisters. Every action needs
 * Engine.getInstance() to return non-null; otherwise the intent is only logged.
 */
package com.ixlanex.slclient;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.galdetia.pocstar.common.helper.BroadcastHelper;

import java.util.List;

public class EngineBroadcastReceiver extends BroadcastReceiver {
    final public static String REGISTER_INTENT_ACTION = "com.ixlanex.register";
    final public static String COMMAND_INTENT_ACTION  = "com.ixlanex.command";
    final public static String ALARM_INTENT_ACTION  = "com.ixlanex.alarm";
    final public static String TAG = "SLPocService";

    /**
     * Context used for registering, unregistering and every AlarmManager and PendingIntent call,
     * so stop must use the same context as start.
     */
    private final Context m_context;
    /**
     * Absolute SystemClock.elapsedRealtime() time in ms of the next scheduled alarm; onReceive
     * advances it by whole periods so the schedule stays anchored to the first trigger.
     */
    private long           m_trigger_ms = 0;
    /**
     * Alarm period in ms; while it is 0 (before any startAlarm) onReceive does not re-arm the
     * alarm.
     */
    private long           m_period_ms = 0;

    EngineBroadcastReceiver(final Context context) {
        m_context = context;
    }

    /**
     * extra_actions may be null; actions added from it match none of the three constants, so
     * onReceive passes them to engine.onIntent.
     */
    protected void start(List<String> extra_actions) {
        Log.d(TAG, "Broadcast start");

        IntentFilter intentFilter = new IntentFilter(ALARM_INTENT_ACTION);
        intentFilter.addAction(REGISTER_INTENT_ACTION);
        intentFilter.addAction(COMMAND_INTENT_ACTION);

        if (extra_actions != null) {
            for (String action : extra_actions) {
                intentFilter.addAction(action);
            }
        }

        BroadcastHelper.registerReceiver(m_context, this, intentFilter);
    }

    /**
     * Cancels the alarm before unregistering; must follow a start, since unregistering a receiver
     * that is not registered throws IllegalArgumentException.
     */
    protected void stop() {
        stopAlarm();
        m_context.unregisterReceiver(this);
    }

    private Intent getIntent() {
        return new Intent(ALARM_INTENT_ACTION);
    }

    /**
     * Every call builds the same action and request code 618, so it resolves to the same
     * PendingIntent and FLAG_UPDATE_CURRENT reuses it; above R the platform requires a mutability
     * flag, hence FLAG_IMMUTABLE.
     */
    private PendingIntent getPendingIntent() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            return PendingIntent.getBroadcast(m_context, 618, getIntent(),
                PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            return PendingIntent.getBroadcast(m_context, 618, getIntent(),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    protected void startAlarm(long period_ms) {
        Log.d(TAG, "Broadcast start alarm " + period_ms);
        AlarmManager alarmManager = (AlarmManager) m_context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent oldPendingIntent = null;
        Intent intent = getIntent();
        // From S upward the lookup has no FLAG_NO_CREATE, so it creates the PendingIntent when
        // absent and never returns null. Below S it returns null when none exists, which the null
        // check below handles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            oldPendingIntent = PendingIntent.getBroadcast(m_context, 618, intent,
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            oldPendingIntent = PendingIntent.getBroadcast(m_context, 618, intent,
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        }
        if (oldPendingIntent != null) {
            alarmManager.cancel(oldPendingIntent);
        }

        PendingIntent restartIntent = getPendingIntent();

        m_period_ms = period_ms;
        // Example: with elapsedRealtime 100000 and period_ms 60000, the trigger is 160000 and
        // later re-arms step to 220000, 280000 and so on.
        m_trigger_ms = SystemClock.elapsedRealtime() + period_ms;
        Log.i(TAG, "set alarm period=" + m_period_ms);
        // The alarm fires once; repetition comes only from onReceive re-arming it with the same
        // PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 在低功耗模式下也正确激活
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, m_trigger_ms, restartIntent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, m_trigger_ms, restartIntent);
        }
    }

    /**
     * Looks up the PendingIntent with the same action and request code used by startAlarm so that
     * cancel matches the armed alarm.
     */
    protected void stopAlarm() {
        AlarmManager alarmManager = (AlarmManager) m_context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = getIntent();

        PendingIntent restartIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            restartIntent = PendingIntent.getBroadcast(m_context, 618, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            restartIntent = PendingIntent.getBroadcast(m_context, 618, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        }
        if (restartIntent != null) {
            Log.i(TAG, "cancel alarm");
            alarmManager.cancel(restartIntent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Engine engine = Engine.getInstance();
        if (engine == null) {
            Log.e(TAG, "Service not start");
        } else {
            String action = intent.getAction();
            if (action == null) {
                Log.e(TAG, "intent has no action");
            } else {
                Log.d(TAG, "recv intent " + intent);
                if (action.equals(ALARM_INTENT_ACTION)) {
                    // 重新设置下一次触发时间，跳过已错过的周期
                    if (m_period_ms != 0) {
                        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        long now = SystemClock.elapsedRealtime();
                        while ((m_trigger_ms += m_period_ms) <= now);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // 在低功耗模式下也正确激活
                            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, m_trigger_ms, getPendingIntent());
                        } else {
                            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, m_trigger_ms, getPendingIntent());
                        }
                    }
                    // Called after re-arming, so the next alarm is already set even if onAlarm is
                    // slow.
                    engine.onAlarm();
                } else if (action.equals(REGISTER_INTENT_ACTION)) {
                    String account = intent.getStringExtra("account");
                    String password = intent.getStringExtra("password");
                    // Both extras are required; with either missing, none of the three commands
                    // below is sent.
                    if (account == null || password == null) {
                        Log.e(TAG, "has no account and password");
                    } else {
                        Log.i(TAG, "register account: " + account);

                        // Three commands go to the engine in this order: 24 carrying account,
                        // password and role 0, then 30, then 21. Their replies are ignored.
                        SlCommand set_account_cmd = new SlCommand(24);
                        set_account_cmd.setAccount("%s", account);
                        set_account_cmd.setPassword("%s", password);
                        set_account_cmd.setRole(0);
                        engine.doCommand(set_account_cmd);

                        SlCommand set_group_cmd = new SlCommand(30);
                        engine.doCommand(set_group_cmd);

                        SlCommand start_engine_cmd = new SlCommand(21);
                        engine.doCommand(start_engine_cmd);
                    }
                } else if (action.equals(COMMAND_INTENT_ACTION)) {
                    String json = intent.getStringExtra("command");
                    if (json == null) {
                        Log.e(TAG, "intent command has no command string extra field");
                    } else {
                        Log.d(TAG, "json= "+json);
                        // fromJSON yields null when the string cannot be parsed, which is logged
                        // and dropped.
                        SlCommand command = SlCommand.fromJSON(json);
                        if (command == null) {
                            Log.e(TAG, "parse intent command fail: " + json);
                        } else {
                            // The reply is only logged; nothing is sent back to the broadcaster.
                            SlCommand reply = engine.doCommand(command);
                            if (reply != null) {
                                Log.i(TAG, "do intent command " + command.getIdName() + " reply: " + reply.toJSON());
                            } else {
                                Log.e(TAG, "do intent command " + command.getIdName() + " with null reply");
                            }
                        }
                    }
                } else {
                    // Any other action, such as those added through start's extra_actions, goes to
                    // the engine unchanged.
                    engine.onIntent(intent);
                }
            }
        }
    }
}
