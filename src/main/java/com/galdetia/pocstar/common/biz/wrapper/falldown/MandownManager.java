/*
 * A single shared instance turns a stream of acceleration magnitudes into a fall alarm. init must
 * be called before start or svmCollector, because it creates the FallSensorManager and the timer
 * array. start loads the thresholds from settings and registers the sensor only when both enable
 * flags are set and it is not already running; stop unregisters. svmCollector moves through three
 * timestamped stages: an impact, then a low reading, then a return to the middle band. It posts a
 * MandownEvent through EventBus once that last stage has lasted longer than waitTime.
 */
package com.galdetia.pocstar.common.biz.wrapper.falldown;

import android.content.Context;

import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SOSWrapper;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class MandownManager {

    private Context mContext;
    private FallSensorManager fallSensorManager;
    private boolean running = false;

    private float highThresholdValue;
    private float lowThresholdValue;
    private long[] timer;//跌倒判断三个阶段的时间戳
    /**
     * Milliseconds allowed between the impact reading and the low reading.
     */
    private float differentTime;
    /**
     * Milliseconds allowed for the middle-band reading after the low one, and also the hold time
     * before the alarm fires.
     */
    private float waitTime;
    private int count = 0;

    private MandownManager() {
    }

    public static final MandownManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    public static class LazyHolder {
        private static final MandownManager INSTANCE = new MandownManager();
    }

    public void init(Context context) {
        LogManger.print("跌倒报警：开始初始化");
        this.mContext = context;
        fallSensorManager = new FallSensorManager(context);
        fallSensorManager.initSensor();
        timer = new long[3];//用于保存三个阶段的时间戳，从而判断报警
        Arrays.fill(timer, 0);
    }

    /**
     * Loads the thresholds from stored settings. A stored wait of 0 falls back to the SOS wait in
     * seconds times 1000, and the result is floored at 1000 ms; for example a stored value of 500
     * becomes 1000.
     */
    private void initThresholdValue() {
        highThresholdValue = RWWrapper.getManDownHighThreshold();
        lowThresholdValue = RWWrapper.getManDownLowThreshold();
        differentTime = RWWrapper.getManDownDifferentTime();
        waitTime = RWWrapper.getManDownWaitTime();
        if (waitTime == 0) {
            waitTime = SOSWrapper.instance().manDownWaitTime * 1000;//预警时间，用于静止判断
        }
        if (waitTime < 1000) {
            waitTime = 1000;
        }
        LogManger.print("跌倒报警：highThresholdValue=" + highThresholdValue + ",lowThresholdValue=" + lowThresholdValue + ",differentTime=" + differentTime + ",waitTime=" + waitTime);
    }

    /**
     * Branches are tested in order and the first match wins. An unset stage holds 0, so "now minus
     * 0" is huge and no time-window test on that stage can pass. Example with high 20, low 5,
     * differentTime 500 and waitTime 3000: 25 at t sets stage one, 3 at t+200 sets stage two, and
     * 9.8 at t+400 sets stage three. Nothing then happens until the first reading after t+3400
     * posts the alarm.
     */
    public void svmCollector(float svm) {
        if (svm > highThresholdValue && timer[0] == 0) {
            timer[0] = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - timer[0] < differentTime && svm < lowThresholdValue && timer[1] == 0) {
            timer[1] = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - timer[0] > differentTime && timer[0] > 0 && timer[1] == 0) {
            Arrays.fill(timer, 0);
        } else if (System.currentTimeMillis() - timer[1] < waitTime && svm > lowThresholdValue && svm < highThresholdValue && timer[2] == 0) {
            timer[2] = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - timer[1] > waitTime && timer[1] > 0 && timer[2] == 0) {
            Arrays.fill(timer, 0);
        } else if (System.currentTimeMillis() - timer[2] < waitTime
                && System.currentTimeMillis() - timer[2] > 1000
                && (svm < 5.80665f || svm > 13.80665f)/*超出静止范围表示仍有较大动作，重新判断*/) {
            Arrays.fill(timer, 0);
        } else if (System.currentTimeMillis() - timer[2] > waitTime && timer[2] > 0) {
            EventBus.getDefault().post(new MandownEvent(1));
            LogManger.print("----------------------跌倒报警：跌倒报警触发啦-----------------------------------");
            count = 0;
            Arrays.fill(timer, 0);
        }
    }

    public void start() {
        LogManger.print("跌倒报警：尝试开启跌倒报警");
        boolean manDownServiceEnable = SOSWrapper.instance().manDownServiceEnable;
        boolean manDownEnable = RWWrapper.isManDownEnable();
        if (running || !manDownServiceEnable || !manDownEnable) {
            LogManger.print("跌倒报警：尝试开启跌倒报警失败，跌倒报警正在运行中");
            return;
        }
        initThresholdValue();
        // running is set before registration, so when no sensor exists later start calls still
        // return early until stop is called.
        running = true;
        if (fallSensorManager.registerSensor()) {
            LogManger.print("跌倒报警：尝试开启跌倒报警成功");
        } else {
            LogManger.print("跌倒报警：尝试开启跌倒报警失败,设备硬件不支持");
        }
    }

    public void stop() {
        LogManger.print("跌倒报警：关闭跌倒报警");
        // Returns early unless start got past its checks, so calling stop twice unregisters only
        // once.
        if (!running) return;
        running = false;
        if (this.fallSensorManager != null) {
            fallSensorManager.unregisterSensor();
        }
    }

}
