package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

/**
 * 设置页面相关
 */
public interface SettingContract {

    interface View extends IView {

        /**
         * 刷新自动登录按钮
         *
         * @param isOpen
         */
        void refreshAutoLoginToggle(boolean isOpen);

        /**
         * 刷新登录方式按钮
         *
         * @param loginMode
         */
        void refreshLoginMode(String loginMode);

        /**
         * 刷新用户信息
         * @param userName 用户昵称
         * @param userAccount 用户账号
         */
        void refreshUserInfo(String userName,String userAccount);

        /**
         * 刷新缓存大小
         *
         * @param cacheSize 缓存大小
         */
        void refreshCacheSize(String cacheSize);

        /**
         * 刷新位置上报方式
         *
         * @param locationType 位置上报方式
         */
        void refreshLocationType(long locationType);

        /**
         * 刷新常规消息保留时间
         *
         * @param time 时间
         */
        void refreshCommonMsgRetentionTime(int time);

        /**
         * 刷新视频消息保留时间
         *
         * @param time
         */
        void refreshVideoMsgRetentionTime(int time);

        /**
         * 更新当前APP版本号
         *
         * @param currentAppVersion 当前APP版本号
         */
        void currentAppVersion(String currentAppVersion);

        /**
         * 登出完成
         */
        void logoutFinish();

        /**
         * 刷新音频通道
         *
         * @param audioChannel 音频通道
         */
        void refreshAudioChannel(int audioChannel);

        /**
         * 刷新自定义PTT键选择
         *
         * @param keyCode 键值
         */
        void refreshCustomPTTKeyCode(int keyCode);

        /**
         * 是否自动接收组
         *
         * @param isOpen true 开启 false 关闭
         */
        void refreshAutoAccept(boolean isOpen);

        /**
         * 刷新开机自启按钮
         *
         * @param isOpen true 开启 false 关闭
         */
        void refreshAutoBootToggle(boolean isOpen);

        /**
         * 刷新PTT提示音按钮
         *
         * @param isOpen true 开启 false 关闭
         */
        void refreshPttTone(boolean isOpen);

        /**
         * 刷新消息告警音按钮
         *
         * @param isOpen true 开启 false 关闭
         */
        void refreshMsgAlarmToneToggle(boolean isOpen);

        /**
         * 刷新SOS告警提示音按钮
         *
         * @param isOpen true 开启 false 关闭
         */
        void refreshSosAlarmToneToggle(boolean isOpen);

        /**
         * 刷新振动按钮
         *
         * @param isOpen true 开启 false 关闭
         */
        void refreshVibratorToggle(boolean isOpen);

        /**
         * 刷新UnDisturbedMode按钮
         *
         * @param isOpen true 开启 false 关闭
         */
        void refreshUnDisturbedMode(boolean isOpen);

        /**
         * 刷新无障碍模式按钮
         *
         * @param isOpen true 开启 false 关闭
         */
        void refreshAccessibilityToggle(boolean isOpen);

        /**
         * 刷新悬浮PTT按钮
         *
         * @param isOpen true 开启 false 关闭
         */
        void refreshSuspendedPttViewToggle(boolean isOpen);

        /**
         * 刷新邀请入组方式
         *
         * @param isOpen
         */
        void refreshJoinGroupMethod(boolean isOpen);

        /**
         * 显示网速和流量
         *
         * @param netWorkSpeed 网速
         * @param traffic      流量
         */
        void networkSpeedAndTraffic(String netWorkSpeed, String traffic);

        /**
         * 显示运行时长
         *
         * @param runTime 运行时长
         */
        void refreshRunTime(String runTime);

        /**
         * 显示网络链接质量
         *
         * @param networkQuality 网络链接质量
         */
        void networkConnectionQuality(int networkQuality);

        /**
         * 显示摔倒告警开关
         *
         * @param isOpen true 开启 false 关闭
         */
        void refreshFallDownToggle(boolean isOpen);

        /**
         * 显示Mandown告警开关
         *
         * @param isOpen true 开启 false 关闭
         */
        void mandownSwitch(boolean isOpen);

        /**
         * 显示SOS告警开关
         *
         * @param isOpen true 开启 false 关闭
         */
        void SosSwitch(boolean isOpen);

        /**
         * 刷新 DSP 设置
         *
         * @param dsp          选择模式
         * @param echo         回声消除
         * @param audioControl 降噪
         * @param gain         输出音量控制
         * @param dspName      选取的模式
         */
        void loadDspConfig(int dsp, int echo, int audioControl, int gain,
                           String dspName);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }

        /**
         * 加载自动登录按钮状态
         */
        public abstract void loadAutoLoginToggle();

        /**
         * 加载登录方式
         */
        public abstract void loadLoginMode();

        /**
         * 加载用户信息
         */
        public abstract void loadUserInfo();

        /**
         * 加载缓存大小
         */
        public abstract void loadCacheSize();

        /**
         * 加载位置上报方式
         */
        public abstract void loadLocationType();

        /**
         * 加载常规消息保留时间
         */
        public abstract void loadCommonMsgRetentionTime();

        /**
         * 加载视频消息保留时间
         */
        public abstract void loadVideoMsgRetentionTime();

        /**
         * 加载当前app版本号
         */
        public abstract void loadCurrentAppVersion();

        /**
         * 加载音频通道
         */
        public abstract void loadAudioChannel();

        /**
         * 加载当前自定义PTT键选择
         */
        public abstract void loadCustomPTTKeyCode();

        /**
         * 加载自动接收组
         */
        public abstract void loadAutoAcceptToggle();

        /**
         * 加载开机自启按钮状态
         */
        public abstract void loadAutoBootToggle();

        /**
         * 加载PTT提示音按钮状态
         */
        public abstract void loadPTTToneToggle();

        /**
         * 加载消息告警音按钮
         */
        public abstract void loadMsgAlarmToneToggle();

        /**
         * 加载SOS告警提示音按钮状态
         */
        public abstract void loadSosAlarmToneToggle();

        /**
         * 加载振动按钮状态
         */
        public abstract void loadVibratorToggle();

        /**
         * 加载无障碍模式按钮
         */
        public abstract void loadAccessibilityToggle();

        /**
         * 加载UnDisturbedMode按钮
         */
        public abstract void loadUnDisturbedModeToggle();

        /**
         * 加载悬浮PTT按钮
         */
        public abstract void loadSuspendedPttViewToggle();

        /**
         * 加载网络链接质量
         */
        public abstract void loadNetworkConnectionQuality(int audioChannelCode);

        /**
         * 加载摔倒告警开关
         */
        public abstract void loadFallDownToggle();

        /**
         * 加载 DSP 配置
         */
        public abstract void loadDspConfig();

        /**
         * 检测App版本更新
         */
        public abstract void appUpgrade();

        /**
         * 清空缓存
         */
        public abstract void clearCache();

        /**
         * 开启流量和网速和运行时长的定时器相关.
         */
        public abstract void startTrafficAndRuntime();

        /**
         * 设置登录方式
         *
         * @param loginMode
         */
        public abstract void setLoginMode(String loginMode);

        /**
         * 设置自动登录
         *
         * @param isChecked 是否自动登录
         */
        public abstract void setAutoLoginToggle(boolean isChecked);

        /**
         * 设置位置上报方式
         */
        public abstract void setLocationType(long locationType);

        /**
         * 设置常规消息保留时间
         */
        public abstract void setCommonMsgRetentionTime(int time);

        /**
         * 设置视频消息保留时间
         */
        public abstract void setVideoMsgRetentionTime(int time);

        /**
         * 设置PTTTone是否开启
         *
         * @param isChecked
         */
        public abstract void setPTTToneToggle(boolean isChecked);

        /**
         * 设置MsgAlarmTone是否开启
         *
         * @param isChecked
         */
        public abstract void setMsgAlarmToneToggle(boolean isChecked);

        /**
         * 设置SosAlarmTone是否开启
         *
         * @param isChecked
         */
        public abstract void setSosAlarmToneToggle(boolean isChecked);

        /**
         * 设置Vibrator是否开启
         *
         * @param isChecked
         */
        public abstract void setVibratorToggle(boolean isChecked);

        /**
         * 设置AutoAccept是否开启
         *
         * @param isChecked
         */
        public abstract void setAutoAccept(boolean isChecked);

        /**
         * 设置AutoBoot是否开启
         *
         * @param isChecked
         */
        public abstract void setAutoBootToggle(boolean isChecked);

        /**
         * 设置setSuspendedPttView
         *
         * @param isChecked
         */
        public abstract void setSuspendedPttViewToggle(boolean isChecked);

        /**
         * 设置FallDown
         *
         * @param isChecked
         */
        public abstract void setFallDownToggle(boolean isChecked);

        /**
         * 设置AccessibilityMode
         *
         * @param isChecked
         */
        public abstract void setAccessibilityToggle(boolean isChecked);

        /**
         * 设置UnDisturbedMode
         *
         * @param isChecked
         */
        public abstract void setUnDisturbedModeToggle(boolean isChecked);

        /**
         * 设置音频通道
         *
         * @param channel
         */
        public abstract void setAudioChannel(int channel);

        /**
         * 退出登录
         */
        public abstract void logout();

    }

}
