/*
 * Static helpers for the push-to-talk client. They read the system locale and version strings,
 * rewrite video request URLs by putting in a token or a resolution value, log camera video sizes,
 * and build role and speaker labels. Group actions (watch, stop watching, join) are routed through
 * GroupWrapper. The class has no fields: every method reads current state from singleton wrappers
 * such as AccountWrapper, GroupWrapper, RWWrapper and SLPocWrapper at call time. The debug methods
 * each return a block that starts with two newlines and a header, so callers can join several
 * blocks into one report.
 */
package com.galdetia.pocstar.common.utils;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Build;
import android.os.LocaleList;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.bean.entity.ServerPlatform;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.manager.SwiftPlatformManager;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.CachePathWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.MemberWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SLPocWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SOSWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ServiceAvailableWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SpeakingStatusWrapper;
import com.galdetia.pocstar.db.model.MsgEntity;
import com.ixlanex.slclient.SlEvent;
import com.ixlanex.slclient.Types;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.dorradex.core.AnyRTMP;
import org.webrtc.MediaCodecVideoEncoder;

/**
 * 基础模块的一些工具方法
 */

public class BizUtil {
    /**
     * 获取应用语言
     *
     * @return 语言
     */
    public static String getLanguage() {
        // On API 24 and later the first entry of the default LocaleList is used, which is the
        // user's top preference; older systems fall back to Locale.getDefault(). Only the language
        // code is returned, e.g. "zh" for a zh-CN locale, with no country part.
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        return locale.getLanguage();
    }

    /**
     * 应用版本
     */
    public static String appVersion() {
        // The unqualified AppUtils resolves to a class in this package, not the blankj AppUtils
        // that debugServiceInfo calls by its full name.
        return AppUtils.getVersionName();
    }

    /**
     * 用tokenId替换url中的tokentemplate后返回
     *
     * @param url     tokentemplate模板地址
     * @param tokenId 替换tokentemplate的值
     */
    public static String replaceToken(String url, String tokenId) {
        // A null or empty url or token returns "" rather than null, so callers can concatenate the
        // result without a null check; the bad input is logged as a warning.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(tokenId)) {
            LogManger.print(Log.WARN, "LOG_TAG_VIDEO_CHAT", "invalid params /url=" + url + "/token=" + tokenId);
            return "";
        }
        LogManger.print(Log.VERBOSE, "LOG_TAG_VIDEO_CHAT", "before replaceToken url: " + url);
        url = url.replace("tokentemplate", tokenId);
        LogManger.print(Log.VERBOSE, "LOG_TAG_VIDEO_CHAT", "after replaceToken url: " + url);
        return url;
    }

    /**
     * 打印出摄像头支持的分辨率
     */
    public static void printSupportCameraVideoResolution() {
        int maxPreviewWidth = 0;
        int maxPreviewHeight = 0;
        // One CameraInfo instance is reused and overwritten for each camera index.
        Camera.CameraInfo info = new Camera.CameraInfo();

        // Open each camera and check their formats.
        int numCameras = Camera.getNumberOfCameras();
        LogManger.print("LOG_TAG_VIDEO_CHAT", "摄像头数量 " + String.valueOf(numCameras));
        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, info);
            // Each camera is opened only long enough to read its parameters and is released before
            // sorting and logging, so no camera stays held. If a camera cannot be opened,
            // Camera.open throws a RuntimeException, which leaves this method and skips the
            // remaining cameras.
            Camera camera = Camera.open(i);
            Camera.Parameters parameters = camera.getParameters();
            List<Camera.Size> sizes = parameters.getSupportedVideoSizes();
            camera.release();
            // 不支持单独视频尺寸的摄像头返回null
            if (sizes == null) {
                continue;
            }

            //sort
            Collections.sort(sizes, new Comparator<Camera.Size>() {
                @Override
                public int compare(Camera.Size o1, Camera.Size o2) {
                    return o1.width > o2.width ? -1 : (o1.width == o2.width ? 0 : 1);
                }
            });
            //max resolution
            for (int j = 0; j < sizes.size(); j++) {
                if (sizes.get(j).width > sizes.get(0).width) {
                    maxPreviewWidth = sizes.get(j).width;
                    maxPreviewHeight = sizes.get(j).height;
                }
            }

            LogManger.print("LOG_TAG_VIDEO_CHAT", "预览分辨率地址: " + "/cameraId=" + i);
            // A camera that reports an empty size list gets only its cameraId line in the log.
            if (sizes.size() > 0) {
                LogManger.print("LOG_TAG_VIDEO_CHAT", "摄像头最高分辨率宽x高: " + String.valueOf(sizes.get(0).width)
                        + "x" + String.valueOf(sizes.get(0).height));
                LogManger.print("LOG_TAG_VIDEO_CHAT", "摄像头分辨率全部:\n " + cameraSizeToSting(sizes));
            }
        }
    }

    /**
     * Joins sizes as "WxH" with ",\n" between entries; the separator is added before every entry
     * except the first, so there is no trailing separator, e.g. "1920x1080,\n1280x720". An empty
     * iterable gives "".
     */
    public static String cameraSizeToSting(Iterable<Camera.Size> sizes) {
        StringBuilder builder = new StringBuilder();

        for (Camera.Size size : sizes) {
            if (builder.length() != 0) {
                builder.append(",\n");
            }
            builder.append(size.width);
            builder.append('x');
            builder.append(size.height);
        }
        return builder.toString();
    }

    /**
     * 将要请求视频的地址中的分辨率参数替换
     *
     * @param url 待替换的地址
     * @param re  视频请求分辨率
     */
    public static String replaceResolution(String url, int re) {
        // A null or empty url returns "" and logs a warning, matching replaceToken.
        if (TextUtils.isEmpty(url)) {
            LogManger.print(Log.WARN, "LOG_TAG_VIDEO_CHAT", "invalid params /url=" + url);
            return "";
        }
        LogManger.print(Log.DEBUG, "LOG_TAG_VIDEO_CHAT", "before replaceResolution url: " + url);
        // The regex needs "resolution=" followed by at least three digits and then "&", so a value
        // with fewer digits or a parameter at the very end of the URL is left unchanged. For
        // example "a?resolution=720&b=1" with re 1080 becomes "a?resolution=1080&b=1"; replaceAll
        // rewrites every match.
        url = url.replaceAll("resolution=[0-9]{3,}&", "resolution=" + re + "&");
        LogManger.print(Log.DEBUG, "LOG_TAG_VIDEO_CHAT", "after  replaceResolution url: " + url);
        return url;
    }

    /**
     * 将要请求视频的地址中的分辨率参数替换
     *
     * @param url               待替换的地址
     * @param re                视频请求分辨率
     * @param currentResolution 当前cameraIndex对应的分辨率
     */
    public static String replaceResolution(String url, int re, int currentResolution) {
        // The empty-url rule and return value are the same as in the two-argument overload.
        if (TextUtils.isEmpty(url)) {
            LogManger.print(Log.WARN, "LOG_TAG_VIDEO_CHAT", "invalid params /url=" + url);
            return "";
        }
        LogManger.print(Log.DEBUG, "LOG_TAG_VIDEO_CHAT", "before replaceResolution url: " + url);
        // Writes currentResolution into the parameter using the same pattern, so the same
        // three-digit and trailing "&" rules apply.
        url = url.replaceAll("resolution=[0-9]{3,}&", "resolution=" + currentResolution
                + "&");
        LogManger.print(Log.DEBUG, "LOG_TAG_VIDEO_CHAT", "after replaceResolution url: " + url);
        return url;
    }

    /**
     * 是否需要更新视频分辨率
     */
    public static boolean isNeedToReplaceResolution(int newResolution, int oldResolution) {
        return newResolution != oldResolution;
    }

    public static String getRole(int role) {
        String roleString;
        BaseApplication app = BaseApplication.context();
        // Role 0 maps to the normal label and 3 to the dispatch label. Any other value is logged
        // and also shows the normal label, so unknown roles never produce null. Labels come from
        // app resources and follow the app language.
        switch (role) {
            case 0:
                roleString = app.getString(R.string.normal);
                break;
            case 3:
                roleString = app.getString(R.string.dispatch);
                break;
            default:
                LogManger.print("用户角色是未配置的角色,设置为默认的normal; role=" + role);
                roleString = app.getString(R.string.normal);
        }
        return roleString;
    }

    public static String getRole() {
        // Uses the role of the logged-in account held by AccountWrapper.
        return getRole(AccountWrapper.instance().getRole());
    }

    /**
     * 发言人 文案
     */
    public static String speakerName(SpeakingStatusWrapper.SpeakingStatusEntity entry) {
        String name;
        // Idle gives "", the local user speaking gives the localized me-speaking string, and
        // otherwise the entry's speakingName is returned as is.
        if (entry.idle) {
            name = "";
        } else {
            if (entry.meSpeaking) {
                name = BaseApplication.context().getResources().getString(R.string.me_speaking);
            } else {
                name = entry.speakingName;
            }
        }
        return name;
    }

    public static String speakerName(boolean speaking, boolean meSpeaking, long uid) {
        String name;
        // A uid of -1 skips the account lookup and starts with "". Later branches may then
        // overwrite that name.
        if (uid != -1) {
            name = AccountWrapper.instance().getUserName(uid);
        } else {
            name = "";
        }
        // Not speaking always yields "Idle", whatever the uid. Speaking by the local user yields
        // the fixed literal. Speaking by someone else keeps the looked-up name, e.g.
        // speaking=true, meSpeaking=false, uid=-1 gives "".
        if (speaking) {
            if (meSpeaking) {
                name = "我 在讲话";
            }
        } else {
            name = "Idle";
        }
        return name;
    }

    /**
     * (1/2)
     */
    public static String groupOnlineAndTotalMembersCountStr(int online, int total) {
        // Passes "(", online, "/", total, ")" in that order to StringUtil.contact, which gives the
        // shape shown in the doc comment, e.g. online 3 and total 10.
        return StringUtil.contact("(", online, "/", total, ")");
    }

    /**
     * 设置editText的value和selection
     */
    public static void setEditTextValueAndSelection(EditText editText, String value) {
        // A null EditText is ignored, so callers may pass a view that has not been bound yet.
        if (editText == null) {
            return;
        }
        editText.setText(value);
        // setSelection(length) puts the cursor after the last character. It is skipped for an
        // empty value, whose only position is already 0.
        if (StringUtil.isNotEmpty(value)) {
            editText.setSelection(editText.length());
        }
    }

    /**
     * 设置对'我'的对讲盘的屏蔽状态显示
     */
    public static void ivIntercomShieldingStatus(View maskIV) {
        // The cast below means maskIV must be an ImageView whenever an icon is shown, or a
        // ClassCastException is thrown. Precedence: an unknown self or enabled audio hides the
        // mask, except on the old PTT360 variant, where it shows the online icon. Disabled audio
        // always shows the disabled icon.
        Types.User myself = AccountWrapper.instance().getMyself(true);
        if (myself == null || myself.audio_enabled) {
            if (RWWrapper.isPtt360OldVersion()) {
                maskIV.setVisibility(View.VISIBLE);
                ((ImageView) maskIV).setImageResource(R.mipmap.main__ic__user_online);
            } else {
                maskIV.setVisibility(View.GONE);
            }
        } else {
            maskIV.setVisibility(View.VISIBLE);
            ((ImageView) maskIV).setImageResource(R.mipmap.main__ic__ptt_stat_unenable);
        }
    }

    /**
     * 监听某个群组或者取消监听
     **/
    public static void watchGroupOrCancel(Types.Group group) {
        List<Types.Group> watchList = GroupWrapper.instance().getWatchGroupList();
        LogManger.print("LOG_TAG_CLIENT", "watchGroupList=" + watchList);
        // Works as a toggle: a null watch list, or one that does not contain the group by
        // Group.equals, leads to watching the group; otherwise watching stops.
        if (watchList == null || !watchList.contains(group)) {
            LogManger.print("LOG_TAG_GROUP", "watchGroup " + group);
            GroupWrapper.instance().watchGroup(group);
        } else {
            LogManger.print("LOG_TAG_GROUP", "stopWatchGroup " + group);
            GroupWrapper.instance().stopWatchGroup(group);
        }
    }

    /**
     * 加入当前组
     **/
    public static void joinGroup(Types.Group group, Activity activity) {
        // If the local user's audio is disabled, only a toast is shown and no join is attempted.
        if (MemberWrapper.instance().isMeAudioDisable()) {
            ToastUtils.showShort(R.string.audio_enable);
        } else {
            boolean joinSuccess = GroupWrapper.instance().joinGroup(group.gid);
            // The activity is finished only when joinGroup reports success, so a failed join
            // leaves the user on the current screen.
            if (joinSuccess) {
                ActivityUtils.finishActivity(activity);
            }
        }
    }

    /**
     * 监听或取消监听所有组
     **/
    public static void watchAllGroupOrCancel() {
        List<Types.Group> watchList = GroupWrapper.instance().getWatchGroupList();
        List<Types.Group> groupList = GroupWrapper.instance().getGroupList();
        // A null or empty group list returns before the watch state is touched, so nothing is
        // watched or stopped.
        if (groupList == null || groupList.size() == 0) {
            LogManger.print(Log.DEBUG, "LOG_TAG_GROUP", "group list empty");
            return;
        }
        // This log line calls watchList.size(), so the watch list must not be null once the group
        // list is non-empty.
        LogManger.print(Log.DEBUG, "LOG_TAG_GROUP", "watchAllGroupOrCancel----" + "/len=" + watchList.size() + "/watchGroupList="
                + watchList + "\n" + "/len=" + groupList.size() + "/groupList=" + groupList + "\n"
                + "/equals=" + CollectionUtil.equals(watchList, groupList));
        // When the watch list equals the full group list according to CollectionUtil.equals, the
        // tap means stop all. Null entries and area groups are left out of the stop call; any
        // other state watches the whole group list.
        if (CollectionUtil.equals(watchList, groupList)) {
            List<Types.Group> list = new ArrayList<>();
            for (Types.Group group : watchList) {
                if (group != null && !GroupWrapper.instance().isAreaGroup(group)) {
                    list.add(group);
                }
            }
            LogManger.print(Log.INFO, "LOG_TAG_GROUP", "stopWatchGroup ");
            GroupWrapper.instance().stopWatchGroup(list);
        } else {
            LogManger.print(Log.INFO, "LOG_TAG_GROUP", "watchGroup ");
            GroupWrapper.instance().watchGroup(groupList);
        }
    }

    /**
     * 刷新监听所有组按钮的状态
     **/
    public static void refreshWatchAllBtnStatus(View btn) {
        // Both lists are dereferenced for the log, so neither may be null here.
        List<Types.Group> watchList = GroupWrapper.instance().getWatchGroupList();
        List<Types.Group> groupList = GroupWrapper.instance().getGroupList();
        LogManger.print(Log.INFO, "LOG_TAG_GROUP",
                "----" + "/len=" + watchList.size() + "/watchGroupList=" + watchList + "\n"
                        + "/len=" + groupList.size() + "/groupList=" + groupList + "\n"
                        + "/equals=" + CollectionUtil.equals(watchList, groupList));
        // Selected exactly when the two lists are equal, which is the same test
        // watchAllGroupOrCancel uses to choose between stopping and watching. The button therefore
        // shows which action the next tap will take.
        btn.setSelected(CollectionUtil.equals(watchList, groupList));
    }

    private static String getClientVersion() {
        // With no client bound this returns "" instead of making a remote call.
        if (SLPocWrapper.instance().client() == null) {
            return "";
        }
        try {
            return SLPocWrapper.instance().client().getClientVersion();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String getServerVersion() {
        if (SLPocWrapper.instance().client() == null) {
            return "";
        }
        try {
            return SLPocWrapper.instance().client().getServerVersion();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 输出一些基本的调试信息
     */
    public static String debugServiceInfo() {
        // Both versions are fetched first and are "" when the service client is missing or the
        // remote call fails.
        String serverVersion = getServerVersion();
        String clientVersion = getClientVersion();
        StringBuilder buffer = new StringBuilder();
        buffer.append("\n");
        buffer.append("\n");
        buffer.append("===服务器环境===========\n");
        // Each line is label, tab, quoted value and newline. The last line has no trailing
        // newline, so blocks can be joined cleanly.
        buffer.append("context\t").append("\"").append(RWWrapper.getServiceContext()).append("\"\n");
        buffer.append("dns\t").append("\"").append(RWWrapper.getServiceDns()).append("\"\n");
        buffer.append("升级地址\t").append("\"").append(RWWrapper.getUpgradeUrl()).append("\"\n");
        buffer.append("服务器_version\t").append("\"").append(serverVersion).append("\"\n");
        buffer.append("AppVersionName\t").append("\"").append(appVersion()).append("\"\n");
        buffer.append("AppVersionCode\t").append("\"").append(com.blankj.utilcode.util.AppUtils.getAppVersionCode()).append("\"\n");
        buffer.append("底层库_version\t").append("\"").append(clientVersion).append("\"\n");
        buffer.append("视频so库_version\t").append("\"").append(AnyRTMP.Inst().Version()).append("\"");
        // Besides returning the text, the same block is written to the log at WARN level under
        // LOG_TAG_COMM.
        LogManger.print(Log.WARN, "LOG_TAG_COMM", "服务器环境" + buffer.toString());
        return buffer.toString();
    }

    /**
     * debug相关
     */
    public static String debugServiceNodeInfo() {
        // Three sections in fixed order: local configuration, dispatch server and the server
        // finally in effect. Each value is passed through StringUtil.nullIfObjectEmpty before it
        // is appended.
        StringBuilder buffer = new StringBuilder();
        buffer.append("\n");
        buffer.append("\n");
        buffer.append("=======http相关节点环境=======\n");
        buffer.append("--------本地配置--------\n");
        buffer.append(StringUtil.nullIfObjectEmpty(RWWrapper.getServiceConfigOption()));
        buffer.append("\n");

        buffer.append("--------调度服务器--------\n");
        buffer.append(StringUtil.nullIfObjectEmpty(ConfigWrapper.instance().loadDispatchServer()));
        buffer.append("\n");

        buffer.append("--------最终生效--------\n");
        buffer.append(StringUtil.nullIfObjectEmpty(ConfigWrapper.instance().effectServer()));
        return buffer.toString();
    }

    /**
     * 运营平台相关配置
     */
    public static String debugOperationPlatform() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("\n");
        buffer.append("\n");
        buffer.append("===运营平台开关===========\n");
        // Reads the public switch fields of ServiceAvailableWrapper directly; the SOS switch comes
        // from SOSWrapper instead.
        buffer.append("多媒体消息：\t").append("\"").append(ServiceAvailableWrapper.instance().multiMsgServiceEnable).append("\"\n");
        buffer.append("实时视频：\t").append("\"").append(ServiceAvailableWrapper.instance().videoServiceEnable).append("\"\n");
        buffer.append("区域群组：\t").append("\"").append(ServiceAvailableWrapper.instance().areaGroupServiceEnable).append("\"\n");
        buffer.append("层级调度：\t").append("\"").append(ServiceAvailableWrapper.instance().hierarchyScheduleServiceEnable).append("\"\n");
        buffer.append("SOS状态：\t").append("\"").append(SOSWrapper.instance().sosServiceEnable).append("\"\n");
        buffer.append("巡更：\t").append("\"").append(ServiceAvailableWrapper.instance().patrolServiceEnable).append("\"");
        return buffer.toString();
    }

    /**
     * 多平台配置相关
     */
    public static String debugPlatformInfo() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("\n");
        buffer.append("\n");
        buffer.append("===多平台切换===========\n");
        buffer.append("多平台切换开关：\t").append("\"").append(ConfigWrapper.isPlatformEnable()).append("\"\n");
        buffer.append("当前平台Type：\t").append("\"").append(SwiftPlatformManager.instance().getPlatformType()).append("\"\n");
        buffer.append("平台可选项：\n");
        List<ServerPlatform> serverPlats = ConfigWrapper.getPlatformServerList();
        // The platform list must be non-null, since the for-each loop dereferences it. Types are
        // joined with " | ".
        for (ServerPlatform platform : serverPlats) {
            buffer.append(platform.type).append(" | ");
        }
        // Removes the three characters of the last " | "; with an empty list the buffer ends with
        // the header line, so nothing is removed.
        if (buffer.toString().endsWith(" | ")) {
            buffer.delete(buffer.length() - 3, buffer.length());
        }
        return buffer.toString();
    }

    public static String debugUpgradeInfo() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("\n");
        buffer.append("\n");
        buffer.append("===升级环境===========\n");
        // Device identity values as reported by RWWrapper, each quoted on its own line.
        buffer.append("品牌\t").append("\"").append(RWWrapper.getDeviceBrand()).append("\"\n");
        buffer.append("厂商\t").append("\"").append(RWWrapper.getDeviceManufacturer()).append("\"\n");
        buffer.append("模块\t").append("\"").append(RWWrapper.getDeviceModel()).append("\"\n");
        buffer.append("型号\t").append("\"").append(RWWrapper.getDeviceName()).append("\"\n");
        buffer.append("方案\t").append("\"").append(RWWrapper.getDeviceProvider()).append("\"");
        return buffer.toString();
    }

    public static String debugPhoneInfo() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("\n");
        buffer.append("\n");
        buffer.append("===手机信息===========\n");
        // The labels are Android system property names, but the values are read from the Build
        // fields.
        buffer.append("ro.product.manufacturer\t").append("\"").append(Build.MANUFACTURER).append("\"\n");
        buffer.append("ro.product.model\t").append("\"").append(Build.MODEL).append("\"\n");
        buffer.append("ro.build.version.sdk\t").append("\"").append(Build.VERSION.SDK_INT).append("\"\n");
        buffer.append("ro.build.version.release\t").append("\"").append(Build.VERSION.RELEASE).append("\"\n");
        buffer.append("日志路径\t").append("\"").append(CachePathWrapper.getLogCacheDirectory()).append("\"\n");
        buffer.append("崩溃日志路径\t").append("\"").append(CachePathWrapper.getCrashLogCacheFile()).append("\"\n");
        buffer.append("屏幕分辨率\t").append("\"").append(ScreenUtils.getScreenWidth()).append("X").append(ScreenUtils.getScreenHeight()).append("\"\n");
        buffer.append("屏幕密度\t").append("\"").append(ScreenUtils.getScreenDensityDpi()).append("\"\n");
        // Hardware H.264 and H.265 encoder support is queried through the WebRTC
        // MediaCodecVideoEncoder.
        buffer.append("是否支持h264编码\t").append("\"").append(MediaCodecVideoEncoder.isH264HwSupported()).append("\"\n");
        buffer.append("是否支持h265编码\t").append("\"").append(MediaCodecVideoEncoder.isH265HwSupported()).append("\"");
        return buffer.toString();
    }

    public static String debugLocationInfo() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("\n");
        buffer.append("\n");
        buffer.append("===定位信息===========\n");
        // Every value is read from the "lbs" config section by key. The extra arguments follow the
        // same per-type pattern used by the other config debug blocks.
        buffer.append("enabled\t").append("\"").append(RWWrapper.getConfigBool("lbs", "enabled", true, true, true)).append("\"\n");
        buffer.append("report\t").append("\"").append(RWWrapper.getConfigBool("lbs", "report", true, true, true)).append("\"\n");
        buffer.append("provider\t").append("\"").append(RWWrapper.getConfigString("lbs", "provider", true, true)).append("\"\n");
        buffer.append("coor\t").append("\"").append(RWWrapper.getConfigString("lbs", "coor", true, true)).append("\"\n");
        buffer.append("update_period_sec\t").append("\"").append(RWWrapper.getConfigNumber("lbs", "update_period_sec", -1, true, true)).append("\"\n");
        buffer.append("report_period_sec\t").append("\"").append(RWWrapper.getConfigNumber("lbs", "report_period_sec", -1, true, true)).append("\"\n");
        buffer.append("map_type\t").append("\"").append(RWWrapper.getConfigString("lbs", "map_type", true, true)).append("\"\n");
        buffer.append("mapTypeIsBaidu\t").append("\"").append(RWWrapper.mapTypeIsBaidu()).append("\"");

        return buffer.toString();
    }

    public static String debugUserInfo() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("\n");
        buffer.append("\n");
        buffer.append("===当前登录用户信息===========\n");
        // The account, current group and group list are appended using their own toString output;
        // a null shows as "null".
        buffer.append("登录账号\t").append("\"").append(AccountWrapper.instance().getMyself()).append("\"\n");
        buffer.append("当前群组\t").append("\"").append(GroupWrapper.instance().getCurrentGroup()).append("\"\n");
        buffer.append("所有群组\t").append("\"").append(GroupWrapper.instance().getGroupList()).append("\"");
        return buffer.toString();
    }

    public static String debugAudioConfigInfo() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("\n");
        buffer.append("\n");
        buffer.append("===语音处理相关配置===========\n");
        // Reads the "dsp" config section. For the boolean keys the third argument is false for
        // most play_ keys and true for the record_ keys, as written at each call.
        buffer.append("provider\t").append("\"").append(RWWrapper.getConfigString("dsp", "provider", true, true)).append("\"\n");
        buffer.append("low_latency\t").append("\"").append(RWWrapper.getConfigBool("dsp", "low_latency", true, true, true)).append("\"\n");
        buffer.append("play_stream\t").append("\"").append(RWWrapper.getConfigString("dsp", "play_stream", true, true)).append("\"\n");
        buffer.append("record_stream\t").append("\"").append(RWWrapper.getConfigString("dsp", "record_stream", true, true)).append("\"\n");

        buffer.append("play_process_enabled\t").append("\"").append(RWWrapper.getConfigBool("dsp", "play_process_enabled", false, true, true)).append("\"\n");
        buffer.append("play_agc_enabled\t").append("\"").append(RWWrapper.getConfigBool("dsp", "play_agc_enabled", false, true, true)).append("\"\n");
        buffer.append("play_agc_level\t").append("\"").append(RWWrapper.getConfigNumber("dsp", "play_agc_level", -1, true, true)).append("\"\n");
        buffer.append("play_agc_step_inc_dB\t").append("\"").append(RWWrapper.getConfigNumber("dsp", "play_agc_step_inc_dB", -1, true, true)).append("\"\n");
        buffer.append("play_agc_step_dec_dB\t").append("\"").append(RWWrapper.getConfigNumber("dsp", "play_agc_step_dec_dB", -1, true, true)).append("\"\n");
        buffer.append("play_agc_max_gain_dB\t").append("\"").append(RWWrapper.getConfigNumber("dsp", "play_agc_max_gain_dB", -1, true, true)).append("\"\n");
        buffer.append("play_denoise_enabled\t").append("\"").append(RWWrapper.getConfigBool("dsp", "play_denoise_enabled", false, true, true)).append("\"\n");
        buffer.append("play_denoise_dB\t").append("\"").append(RWWrapper.getConfigNumber("dsp", "play_denoise_dB", -1, true, true)).append("\"\n");

        buffer.append("record_process_enabled\t").append("\"").append(RWWrapper.getConfigBool("dsp", "record_process_enabled", true, true, true)).append("\"\n");
        buffer.append("record_agc_enabled\t").append("\"").append(RWWrapper.getConfigBool("dsp", "record_agc_enabled", true, true, true)).append("\"\n");
        buffer.append("record_agc_level\t").append("\"").append(RWWrapper.getConfigNumber("dsp", "record_agc_level", -1, true, true)).append("\"\n");
        buffer.append("record_agc_step_inc_dB\t").append("\"").append(RWWrapper.getConfigNumber("dsp", "record_agc_step_inc_dB", -1, true, true)).append("\"\n");
        buffer.append("record_agc_step_dec_dB\t").append("\"").append(RWWrapper.getConfigNumber("dsp", "record_agc_step_dec_dB", -1, true, true)).append("\"\n");
        buffer.append("record_agc_max_gain_dB\t").append("\"").append(RWWrapper.getConfigNumber("dsp", "record_agc_max_gain_dB", -1, true, true)).append("\"\n");
        buffer.append("record_denoise_enabled\t").append("\"").append(RWWrapper.getConfigBool("dsp", "record_denoise_enabled", true, true, true)).append("\"\n");
        buffer.append("record_denoise_dB\t").append("\"").append(RWWrapper.getConfigNumber("dsp", "record_denoise_dB", -1, true, true)).append("\"\n");

        buffer.append("record_drop_frames\t").append("\"").append(RWWrapper.getConfigNumber("dsp", "record_drop_frames", -1, true, true)).append("\"");

        return buffer.toString();
    }

    public static String debugToggleInfo() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("\n");
        buffer.append("\n");
        buffer.append("===语音处\uf9e4相关配置===========\n");
        // Reads the "poc" config section. Each label holds the key followed by its description,
        // then a tab and the quoted value.
        buffer.append("tempgroup_enabled 是否允许临时群组呼叫，包括单呼和组呼\t").append("\"").append(RWWrapper.getConfigBool("poc", "tempgroup_enabled", true, true, true)).append("\"\n");
        buffer.append("tempgroup_auto_dissolve 是否自动解散临时群组\t").append("\"").append(RWWrapper.getConfigBool("poc", "tempgroup_auto_dissolve", true, true, true)).append("\"\n");
        buffer.append("tempgroup_expired_sec 临时群组自动解散的静默超时时间\t").append("\"").append(RWWrapper.getConfigNumber("poc", "tempgroup_expired_sec", -1, true, true)).append("\"\n");
        buffer.append("watchgroup_enabled 是否允许监听群组\t").append("\"").append(RWWrapper.getConfigBool("poc", "watchgroup_enabled", true, true, true)).append("\"\n");
        buffer.append("default_watchgroup_enabled 是否监听登录时推送的默认监听群组\t").append("\"").append(RWWrapper.getConfigBool("poc", "default_watchgroup_enabled", true, true, true)).append("\"\n");
        buffer.append("cloud_watchgroup_enabled 是否将监听的群组列表存储在云端，并在下一次登录后自动监听\t").append("\"").append(RWWrapper.getConfigBool("poc", "cloud_watchgroup_enabled", true, true, true)).append("\"\n");
        buffer.append("call_dispatcher_enabled 是否允许呼叫调度员\t").append("\"").append(RWWrapper.getConfigBool("poc", "call_dispatcher_enabled", true, true, true)).append("\"\n");

        buffer.append("dnd_enabled 是否允许设置免打扰\t").append("\"").append(RWWrapper.getConfigBool("poc", "dnd_enabled", true, true, true)).append("\"\n");

        buffer.append("whisper_invite_enabled 单呼时，是直接创建临时群组并呼叫对方，还是先发送单呼请求并等待对方同意。\t").append("\"").append(RWWrapper.getConfigBool("poc", "whisper_invite_enabled", false, true, true)).append("\"\n");
        buffer.append("autoanswer_enabled 是否自动同意收到的单呼请求\t").append("\"").append(RWWrapper.getConfigBool("poc", "autoanswer_enabled", true, true, true)).append("\"\n");

        buffer.append("speak_snd_priority 发言的语音优先级\t").append("\"").append(RWWrapper.getConfigNumber("poc", "speak_snd_priority", -1, true, true)).append("\"\n");

        buffer.append("invite_max_record 本地最多保存多少条单呼请求记录\t").append("\"").append(RWWrapper.getConfigNumber("poc", "invite_max_record", -1, true, true)).append("\"\n");

        buffer.append("group_speech_max_record 本地每个群组最多保存多少条语音记录\t").append("\"").append(RWWrapper.getConfigNumber("poc", "group_speech_max_record", -1, true, true)).append("\"\n");

        buffer.append("contact_req_max_record 本地最多保存多少条好友请求记录\t").append("\"").append(RWWrapper.getConfigNumber("poc", "contact_req_max_record", -1, true, true)).append("\"\n");

        buffer.append("speech_min_ms 有效语音至少长于多少毫秒，否则\uf967予记录\t").append("\"").append(RWWrapper.getConfigNumber("poc", "speech_min_ms", -1, true, true)).append("\"\n");

        buffer.append("i_am_bad 调试用，发言时是否模拟抖动和丢包\t").append("\"").append(RWWrapper.getConfigBool("poc", "i_am_bad", false, true, true)).append("\"\n");
        // The ranges in these labels are only display text; the values are shown as read and are
        // not checked.
        buffer.append("lost_rate 发言时模拟丢包率 有效值 [ 0 - 1.0 ]\t").append("\"").append(RWWrapper.getConfigNumber("poc", "lost_rate", -1, true, true)).append("\"\n");
        buffer.append("delay_rate 发言时每包数据延迟的概率 有效值 [ 0 - 1.0 ]\t").append("\"").append(RWWrapper.getConfigNumber("poc", "delay_rate", -1, true, true)).append("\"");

        return buffer.toString();
    }

    public static String convertSLEventJson(SlEvent event) {
        // Removes every newline and every space, including spaces inside string values, e.g. {"a":
        // "b c"} becomes {"a":"bc"}.
        String json = event.toJSON().replace("\n", "");
        return json.replace(" ", "");
    }

    /**
     * 获取语音负载
     */
    public static int getVoicePayload(String filePath) {
        // Chooses by file suffix, case-sensitively. A null or empty path or an unknown suffix
        // gives 0. The four suffixes never overlap: "x.samr" does not end with ".amr", because its
        // last four characters are "samr".
        int payloadType = 0;
        if (!TextUtils.isEmpty(filePath)) {
            if (filePath.endsWith(".amr")) {
                payloadType = 101;
            } else if (filePath.endsWith(".evrc")) {
                payloadType = 103;
            } else if (filePath.endsWith(".samr")) {
                payloadType = 111;
            } else if (filePath.endsWith(".sevrc")) {
                payloadType = 113;
            }
        }
        return payloadType;
    }


    /**
     * 路径非空且文件存在时返回true
     */
    public static boolean isAES256DecodeFail(String downPath) {
        // A null or empty path returns false without touching the file system.
        if (StringUtil.isEmpty(downPath)) {
            return false;
        }
        File file = new File(downPath);
        if (!file.exists()) {
            return false;
        }
        return true;
    }

    /**
     * msgId + 原文件扩展名，没有扩展名时用.amr
     */
    public static String getMSGVoiceCacheFileName(MsgEntity entity) {
        String originFileName = null;
        // The file name is trimmed, so a name made only of whitespace counts as missing and falls
        // back to ".amr".
        if (!StringUtils.isEmpty(entity.filename)) {
            originFileName = entity.filename.trim();
        }
        if (StringUtils.isEmpty(originFileName)) {
            return entity.msgId + ".amr";
        }
        // lastIndexOf takes the final dot, so "a.b.evrc" keeps ".evrc" and the kept extension
        // includes the dot.
        int index = originFileName.lastIndexOf(".");
        if (index == -1) {
            return entity.msgId + ".amr";
        }
        // A name ending in a dot, such as "voice.", has nothing after the dot and falls back to
        // ".amr". For example msgId 42 with "rec.samr" gives "42.samr".
        if (originFileName.length() > index + 1) {
            String type = originFileName.substring(index);
            return entity.msgId + type;
        }
        return entity.msgId + ".amr";
    }

    public static void adapterDevice() {
    }
}
