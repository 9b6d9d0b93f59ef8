package com.galdetia.pocstar.common.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.galdetia.pocstar.base.base.BaseApplication;

/**
 * 广播注册辅助类
 *
 */
public class BroadcastHelper {

    /**
     * 注册接收器（使用 BaseApplication 的 Context），默认支持接收所有广播
     *
     * @param receiver 待注册的 Receiver
     * @param filter   过滤器
     * @return 粘性广播，可能为 null
     */
    public static Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(BaseApplication.context(), receiver, filter);
    }

    /**
     * 注册接收器，默认支持接收所有广播
     *
     * @param context  上下文
     * @param receiver 待注册的 Receiver
     * @param filter   过滤器
     * @return 粘性广播，可能为 null
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            return context.registerReceiver(receiver, filter);
        }
    }

    /**
     * 反注册接收器（使用 BaseApplication 的 Context）
     *
     * @param receiver 待反注册的 Receiver
     */
    public static void unregisterReceiver(BroadcastReceiver receiver) {
        unregisterReceiver(BaseApplication.context(), receiver);
    }

    /**
     * 反注册接收器
     *
     * @param context  上下文
     * @param receiver 待反注册的 Receiver
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }
}
