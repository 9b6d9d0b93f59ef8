/*
 * Drives a single network test through the native NetTest library. init creates the native side
 * once, and start validates the config, starts the test and arms a main-thread timeout. Results
 * are delivered to onResult as JSON and handled on the main thread; a result or a JSON error ends
 * the run through stop, which reports the state code to the registered callback when a local start
 * is enabled. A test started remotely can be taken over by a later local start, which is what
 * makes its outcome reported and shown as the last result. A timeout also destroys the native
 * side, so init is needed again before the next start.
 */
package com.galdetia.pocstar.common.biz.manager.nettest;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.bean.entity.NettestProgressEntity;
import com.galdetia.pocstar.common.bean.entity.NettestResultEntity;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.lang.callback.SingleCallback;
import com.ixlanex.NetTest;

import org.json.JSONObject;

/**
 * 主要用于统一处理网络检测  接口
 */
public class NettestManager {
    //==================== 类型定义 ====================
    public static final int STATE_SUCCESS = 0;
    /**
     * State codes handed to stateCB when a run stops; start resets the state to STATE_SUCCESS.
     */
    public static final int STATE_ERROR_TIMEOUT = 1;
    public static final int STATE_ERROR_JSON_SYNTAX_EXCEPTION = 2;

    //==================== 变量定义 ====================
    private int state = STATE_SUCCESS;
    /**
     * Main-looper handler used both for the timeout runnable and for posting onResult work;
     * cancelTimeoutMonitor clears every pending runnable on it, including queued onResult posts.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set by init and cleared only when destroyTest succeeds, so start refuses to run after a
     * timeout until init is called again.
     */
    private boolean isInit = false;
    private boolean isRunning = false;
    /**
     * Set by a local start or by taking over a remote run; stop clears it after deciding whether
     * to call stateCB.
     */
    private boolean isEnableLocalStart = false;//远程启动模式，是否允许启动用户自身
    private SingleCallback<Integer> stateCB;
    private NettestConfig config;
    private NettestResultEntity lastTestResult;
    private String lastTestResultJson;
    private long lastTestTimeMillis;

    private NettestResultEntity remoteBootLastTestResult;

    //==================== 实例化 ====================

    private NettestManager() {
    }

    /**
     * The holder class is only initialised on the first getInstance call, and the JVM runs that
     * initialisation once, creating a single instance.
     */
    public static NettestManager getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static NettestManager instance = new NettestManager();
    }

    //==================== 初始化 ====================

    /**
     * 是否初始化
     */
    public boolean isInit() {
        return isInit;
    }

    /**
     * 初始化
     * @param modeType 初始化参数
     */
    public void init(int modeType) {
        // Repeated calls are ignored while initialised; the mode passed to a later call has no
        // effect until destroyTest clears isInit.
        if (!isInit) {
            NetTest.nettNew(modeType);
            isInit = true;
        }
    }

    //==================== 业务 ====================

    /**
     * 开始网络检测
     * @param config 调用网络检测的配置参数
     * @return 是否成功调用网络检测
     */
    public boolean start(NettestConfig config) {
        if (!isInit) {
            LogManger.print(Log.ERROR, "LOG_TAG_NETTEST", "网络检测：\nNettestManager.start() 网络检测库未初始化");
            return false;
        }
        if (!config.validate()) {
            LogManger.print(Log.ERROR, "LOG_TAG_NETTEST", "网络检测：\nNettestManager.start() fail\n Cause by:Config miss parameters");
            return false;
        }

        // While a run is active a new start succeeds only when a local request meets a remote run:
        // e.g. remote run active and config.isRemoteBoot false gives true and enables local start,
        // without replacing the config or starting a new test.
        if (isTestRunning()) {//正在运行中(上一次未停止)
            if (isRemoteBoot() && !config.isRemoteBoot) {//远程启动模式 - 本地继承启动成功
                enableLocalStart();
                LogManger.print(Log.DEBUG, "LOG_TAG_NETTEST", "网络检测：\n" + "NettestManager.start() 成功继承运营平台启动的网络监测状态");
                return true;
            }
            LogManger.print(Log.ERROR, "LOG_TAG_NETTEST", "网络检测：\nNettestManager.start() fail\n Cause by:Nettest running");
            return false;
        }

        // The config is only replaced when no run is active, so isRemoteBoot keeps describing the
        // running test.
        this.config = config;
        if (!this.config.isRemoteBoot) {//非远程启动模式
            enableLocalStart();//开启本地启动
        }
        changeState(STATE_SUCCESS);
        // Old results are cleared and the run marked active only after the native start succeeds;
        // the timeout is armed in milliseconds, e.g. 60 s gives 60000 ms.
        if (startTest()) {
            lastTestResult = null;
            lastTestResultJson = null;
            remoteBootLastTestResult = null;

            startTimeoutMonitor(this.config.timeout * 1000);
            isRunning = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 开启超时监控器
     *
     * @param timeout 单位毫秒
     */
    private void startTimeoutMonitor(long timeout) {
        cancelTimeoutMonitor();
        LogManger.debug("LOG_TAG_NETTEST", "网络检测：开启超时侦听器");
        // On timeout the state is set before stop so the callback receives STATE_ERROR_TIMEOUT,
        // and the native side is destroyed afterwards.
        handler.postDelayed(() -> {
            LogManger.print(Log.ERROR, "LOG_TAG_NETTEST", "网络检测：超时\nCause by:网络检测库检测时长已经达到设置的超时时长");
            changeState(STATE_ERROR_TIMEOUT);
            stop(false);
            destroyTest();
        }, timeout);
    }

    /**
     * 取消超时监控器
     */
    private void cancelTimeoutMonitor() {
        LogManger.debug("LOG_TAG_NETTEST", "网络检测：取消超时侦听器");
        handler.removeCallbacksAndMessages(null);
    }

    public void setStateCB(SingleCallback<Integer> cb) {
        stateCB = cb;
    }

    //==================== 停止时业务 ====================

    /**
     * 停止时业务回调
     * 调用此方法将调用停止接口，需谨慎调用
     */
    public boolean stop() {
        return stop(true);
    }

    /**
     * 停止时业务回调
     *
     * @param isTopStop true:手动停止 ； false:主动停止
     */
    private boolean stop(boolean isTopStop) {
        // Records the finish time and marks the run inactive; the state is reported only when a
        // local start is enabled, then local start is disabled for the next run. Always returns
        // true.
        LogManger.print(Log.DEBUG, "LOG_TAG_NETTEST", "网络检测：\nNettestManager.stop\n停止网络检测");
        lastTestTimeMillis = System.currentTimeMillis();
        isRunning = false;

        if (stateCB != null && isEnableLocalStart()) {//允许本地启动时回调状态
            callbackState(state);
        }

        isEnableLocalStart = false;
        return true;
    }

    /**
     * 回调网络监测状态
     */
    private void callbackState(int state) {
        if (stateCB != null) {
            stateCB.invoke(state);
        }
    }

    /**
     * 获取最近一次检测结果
     *
     * @return 可能为空
     */
    public NettestResultEntity getLastTestResult() {
        return lastTestResult;
    }

    /**
     * 获取最近一次检测结果字符串 - json格式
     *
     * @return 可能为空
     */
    public String getLastTestResultJson() {
        return lastTestResultJson;
    }

    /**
     * 获取网络检测完成时间
     */
    public long getLastTestTimeMillis() {
        return lastTestTimeMillis;
    }


    //==================== Config业务 ====================

    /**
     * 当前网络检测的启动模式
     *
     * @return 是否远程启动
     */
    public boolean isRemoteBoot() {
        // Before the first start there is no config, so this reports false.
        if (config != null) {
            return config.isRemoteBoot;
        } else {
            return false;
        }
    }

    /**
     * 开启本地业务
     */
    public void enableLocalStart() {
        isEnableLocalStart = true;
    }

    /**
     * 是否允许本地启动
     *  true - 可以接受本地启动  false - 不能接受本地启动
     */
    public boolean isEnableLocalStart() {
        return isEnableLocalStart;
    }

    //==================== 网络库业务 ====================

    /**
     * 开启网络检测
     *
     * @return 调用网络检测是否成功
     */
    private boolean startTest() {
        int result = NetTest.nettStart(config.ip + ":" + config.port, config.account, 100, 64, config.timeout);
        LogManger.debug("LOG_TAG_NETTEST", "网络检测：\nNetTest.startTest\n config=" + config + "\nresult=" + result);
        return result != -1;
    }

    /**
     * 停止并销毁网络检测
     */
    private boolean destroyTest() {
        int destoryResult = NetTest.nettDestroy();
        // isInit is cleared only when destroy succeeds, so a failed destroy keeps the native side
        // treated as initialised.
        if (destoryResult != -1) {
            isInit = false;
        }
        LogManger.print(Log.DEBUG, "LOG_TAG_NETTEST", "网络检测：\nNettestManager.stop result=" + destoryResult);
        return destoryResult != -1;
    }

    /**
     * 修改状态
     */
    private void changeState(int state) {
        this.state = state;
    }

    /**
     * 网络监测是否正在运行
     */
    public boolean isTestRunning() {
        return isRunning;
    }

    /**
     * 本地启动的网络监测是否正在运行
     */
    public boolean isLocalStartRunning(){
        // True only while a run is active and its outcome will be reported locally.
        return isTestRunning() && isEnableLocalStart();
    }

    /**
     * 处理网络监测返回数据
     */
    public void onResult(String result) {
        // Work is posted to the main thread so it shares a thread with the timeout runnable; empty
        // input is ignored, a message may hold both progress and result, and any parse exception
        // ends the run as a JSON error.
        handler.post(() -> {
            LogManger.print(Log.DEBUG, "LOG_TAG_NETTEST", "网络检测：\nNettestManager.onResult" + result);

            if (StringUtils.isEmpty(result)) {
                return;
            }

            try {
                JSONObject jo = new JSONObject(result);
                //1.处理进度 progress
                if (jo.has("progress")) {
                    processProgress(result);
                }

                //2.处理结果 result
                if (jo.has("result")) {
                    processResult(result);
                }
            } catch (Exception e) {
                e.printStackTrace();
                processJsonSyntaxError();
            }

        });
    }

    /**
     * 处理进度信息
     */
    private void processProgress(String json) {
        LogManger.print(Log.DEBUG, "LOG_TAG_NETTEST", "网络检测：\nNettestManager.onResult\n正在处理进度");

        NettestProgressEntity progressEntity = GsonUtils.fromJson(json, NettestProgressEntity.class);
    }

    /**
     * 处理结果信息
     */
    private void processResult(String json) {
        // A result ends the run, so the timeout is cancelled first to stop it firing later.
        cancelTimeoutMonitor();
        LogManger.print(Log.DEBUG, "LOG_TAG_NETTEST", "网络检测：\nNettestManager.onResult\n正在处理测试结果");

        NettestResultEntity resultEntity = GsonUtils.fromJson(json, NettestResultEntity.class);

        // 远程启动网络监测时，只有还原本地启动后，展示的才是本地网络监测的结果
        if (config != null && config.isRemoteBoot) { // 远程启动
            remoteBootLastTestResult = resultEntity;
            if(isEnableLocalStart) { // 还原本地启动后，直接展示正常的结果
                lastTestResult = resultEntity;
                // Unicode escapes in the JSON are converted before it is stored for display.
                lastTestResultJson = StringUtil.unicodeJsonToString(json);
            }
        } else{
            lastTestResult = resultEntity;
            lastTestResultJson = StringUtil.unicodeJsonToString(json);
        }

        // The state is set before stop so the callback reports STATE_SUCCESS for a completed
        // result.
        changeState(STATE_SUCCESS);

        stop(false);
    }

    private void processJsonSyntaxError() {
        LogManger.print(Log.ERROR, "LOG_TAG_NETTEST", "网络检测：异常\nCause by:Json序列化异常");
        // The error state is set before stop so the callback reports it; the timeout monitor is
        // not cancelled here.
        changeState(STATE_ERROR_JSON_SYNTAX_EXCEPTION);
        stop(false);
    }
}
