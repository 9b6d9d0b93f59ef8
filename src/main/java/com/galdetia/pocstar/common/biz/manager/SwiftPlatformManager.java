/*
 * Keeps track of which server platform the app uses, stored under the PLATFORM_TYPE key in shared
 * preferences and cached in a static field. Type checks and the display name read that cached
 * type; the name is matched against the platform list from ConfigWrapper. autoChoosePlatform
 * decides at startup whether a stored type is usable and otherwise opens PlatformListActivity,
 * initialising the client SDK first if it has no client. setPlatform persists the chosen type,
 * pushes its brand, DNS and upgrade settings to the service layer, switches the map, then
 * relaunches the app in a fresh process so every component starts from the new platform.
 */
package com.galdetia.pocstar.common.biz.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.bean.entity.ServerPlatform;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SLPocWrapper;
import com.galdetia.pocstar.common.ui.activity.PlatformListActivity;
import com.galdetia.pocstar.common.utils.CommUtils;
import com.galdetia.pocstar.network.ServerOption;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择平台操作
 * // 自动选择平台规则
 * // 选择平台
 * // 切换平台
 */
public class SwiftPlatformManager {
    // ==================== 变量定义 ====================
    private volatile static SwiftPlatformManager instance;
    /**
     * Process-wide cache of the platform type; filled lazily by getPlatformType and only reset
     * when the process restarts, which setPlatform forces.
     */
    private static String currentPlatform = "";

    public static final String PLATFORM_TYPE = "PLATFORM_TYPE";

    List<ServerPlatform> platformList = new ArrayList<>();

    // ==================== 实例化 ====================
    private SwiftPlatformManager() {}

    /**
     * Double-checked locking: the volatile field lets the unlocked first check skip the lock once
     * the instance exists, and the second check inside the lock stops two threads each creating
     * one.
     */
    public static SwiftPlatformManager instance() {
        if (instance == null) {
            synchronized (ConfigWrapper.class) {
                if (instance == null) {
                    instance = new SwiftPlatformManager();
                }
            }
        }
        return instance;
    }

    // ==================== 方法定义 ====================
    /**
     * 获取当前平台类型
     */
    public String getPlatformType() {
        // Reads preferences only while the cache is empty, so an unset preference (empty value) is
        // looked up again on every call instead of being cached.
        if (StringUtils.isEmpty(currentPlatform)) {
            currentPlatform = SPStaticUtils.getString(PLATFORM_TYPE);
        }
        return currentPlatform;
    }

    public String getCurrentPlatformName() {
        // Loads the platform list on first use or when it is still empty; a list that once had
        // entries is never reloaded in this process.
        if (platformList == null || platformList.size() == 0) {
            platformList = ConfigWrapper.getPlatformServerList();
        }
        String type = getPlatformType();
        if (!TextUtils.isEmpty(type)) {
            for (ServerPlatform platform : platformList) {
                // Case-insensitive match, so a stored "POCSTARS" finds a list entry of type
                // "pocstars"; returns "" when the type is empty or no entry matches.
                if (StringUtils.equalsIgnoreCase(type, platform.type)) {
                    return platform.getName();
                }
            }
        }
        return "";
    }

    /**
     * 是否是小鑫平台
     */
    public boolean isSmallXinPlatform() {
        String type = getPlatformType();
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        // Each of these checks returns false for an empty or unset type and compares
        // case-insensitively against one fixed type string.
        return StringUtils.equalsIgnoreCase("small_xin", type);
    }

    /**
     * 是否是POCSTARS平台
     */
    public boolean isSmallPOCSTARSPlatform() {
        String type = getPlatformType();
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        return StringUtils.equalsIgnoreCase("POCSTARS", type);
    }

    /**
     * 是否是pocstars_china平台
     */
    public boolean isSmallPOCSTARSChinaPlatform() {
        String type = getPlatformType();
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        return StringUtils.equalsIgnoreCase("pocstars_china", type);
    }

    /**
     * 是否是pocstars_international平台
     */
    public boolean isSmallPOCSTARSInternationalPlatform() {
        String type = getPlatformType();
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        return StringUtils.equalsIgnoreCase("pocstars_international", type);
    }

    /**
     * 是否是pocstars_test平台
     */
    public boolean isSmallPOCSTARSTest() {
        String type = getPlatformType();
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        return StringUtils.equalsIgnoreCase("pocstars_test", type);
    }

    /**
     * 自动选择平台
     * @param activity 如果传入activity，条件满足跳转至选择平台页面
     * @return 自动选择平台结果，true：选择成功；false：选择失败；
     */
    public boolean autoChoosePlatform(Activity activity){
        boolean result = false;
        // Platform selection only applies to the small hybrid screen configuration; every other
        // configuration reports success immediately.
        if (ConfigWrapper.instance().isScreenSmallHybrid()) {
            // With selection disabled, the configured default type is written to preferences and
            // the call succeeds without showing any page.
            if (!ConfigWrapper.isPlatformEnable()) {
                result = true;
                // 未启用自动选择平台功能，设置默认的基地
                SPStaticUtils.put(SwiftPlatformManager.PLATFORM_TYPE, ConfigWrapper.getDefaultPlatformType());
            } else {
                // 启用了自动选择平台那么使用平台的配置，如果平台无法配置使用，则选择自动要选择一个平台
                String type = SwiftPlatformManager.instance().getPlatformType();
                // An empty stored type skips the lookup, leaves result false and so leads to the
                // selection page when an activity is given.
                if (!TextUtils.isEmpty(type)) {
                    List<ServerPlatform> list = ConfigWrapper.getPlatformServerList();
                    if (list != null) {
                        for (ServerPlatform platform : list) {
                            // Case-sensitive comparison here: a stored "POCSTARS" does not match a
                            // list entry "pocstars", and the user would be asked to choose again.
                            if (StringUtils.equals(platform.type, type)) {
                                LogManger.print("LOG_TAG_PLATFORM", "已经选择"+type+"平台了");
                                result = true;
                                break;
                            }
                        }
                    }
                    if (!result) {
                        LogManger.print("LOG_TAG_PLATFORM", type+"平台无法和slclient.json匹配，可能是以前选中平台和当前配置文件中的所有平台不一致，需要重新选择平台");
                    }
                }
            }
            // Without an activity the method just returns false, letting the caller decide what to
            // do; backEnable false keeps the user on the list page until a platform is chosen.
            if (!result && null != activity){
                Bundle bundle = new Bundle();
                bundle.putBoolean("backEnable", false);
                // With no SDK client yet, the config is copied and the SDK initialised first; the
                // callback removes itself before opening the list so a later SDK callback does not
                // open it again. The method still returns false.
                if (SLPocWrapper.instance().client() == null) {
                    SLPocWrapper.copyConfig(BaseApplication.context(), false);
                    SLPocWrapper.setClientCallback(result1 -> {
                        SLPocWrapper.removeClientCallback();
                        ActivityUtils.startActivity(bundle, PlatformListActivity.class);
                    });
                    SLPocWrapper.initClientSdk(activity);
                } else {
                    ActivityUtils.startActivity(bundle, PlatformListActivity.class);
                }
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 选择平台：
     * 1.重启
     * 2.修改服务器地址(品牌、DNS、升级地址）
     * 3.切换地图
     */
    public void setPlatform(ServerPlatform platform) {
        ServerPlatform currentPlatform = platform;
        // The type is persisted first so that the relaunched process reads it on its first
        // getPlatformType call.
        SPStaticUtils.put(PLATFORM_TYPE, currentPlatform.type);
        ServerOption option = new ServerOption();
        option.brand = currentPlatform.context;
        // DNS entries are sent as one comma-separated string, e.g. ["a","b"] becomes "a,b"; the
        // upgrade address is only overridden when the platform defines one.
        option.dns = StringUtil.join(currentPlatform.dns, ",");
        if (!TextUtils.isEmpty(currentPlatform.upgrade_url)) {
            option.upgrade = currentPlatform.upgrade_url;
        }
        // A logged-in session is closed before the service config changes, so it is not carried
        // over to the new servers.
        if (AccountWrapper.instance().isLogined(false)) {
            CommUtils.loginOut();
        }
        RWWrapper.updateServiceConfigOption(option);
        MapManager.instance().switchMapByPlatform(platform);
        // After a one-second delay the splash screen is started in a cleared task and this process
        // is killed, so all static state, including the cached type, is rebuilt. The no-argument
        // Handler needs the calling thread to have a Looper.
        new Handler().postDelayed(() -> {
            Context context = BaseApplication.context();
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), "com.galdetia.pocstar.SplashActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            // 父进程退出 -杀死现有进程，冷启动
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }, 1000);
    }

}
