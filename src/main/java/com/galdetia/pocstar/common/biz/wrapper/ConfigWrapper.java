/*
 * Serves device and UI settings through one lazily created shared instance, reading most of them
 * from the bundled slclient.json asset. Log enablement, launcher module, font scales and the
 * folding-screen flag are cached in fields after the first read, using -1 or an empty string to
 * mean "not loaded yet"; every other getter reloads the asset on each call. The launcher module
 * string feeds a family of screen-type checks, and the route methods test those checks in a fixed
 * order to build router paths of the form screen prefix plus "/module/" plus page name, falling
 * back to "/large" with a warning. Server addresses come from the SLPoc client's remote service
 * list when it includes a media entry, and from RWWrapper's local configuration otherwise.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.bean.entity.MapConfigEntity;
import com.galdetia.pocstar.common.bean.entity.ServerPlatform;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.manager.SwiftPlatformManager;
import com.galdetia.pocstar.common.utils.AssetUtils;
import com.galdetia.pocstar.network.ServerOption;
import com.ixlanex.slclient.SLPoc;
import com.ixlanex.slclient.Types;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConfigWrapper  {
    /**
     * volatile makes the double-checked locking in instance() work: a thread that sees a non-null
     * reference also sees a fully constructed object.
     */
    private static volatile ConfigWrapper instance = null;
    /**
     * Cache for launcherModule(); an empty string means "read from the asset on the next call",
     * which is why loginARouterUrl() clears it to force a reload.
     */
    private String launcherModule= "";
    /**
     * -1 marks "not loaded yet". If the parsed scale were itself -1, the cache would never hold it
     * and every call would reload the asset.
     */
    private float  middleScreenFontScale = -1f;
    private float  smallScreenFontScale = -1f;
    /**
     * Three-state flag: -1 means not yet resolved, 1 means enabled, and any other value means
     * disabled.
     */
    private byte  enableAppLogTag = -1;
    /**
     * Same three-state scheme as enableAppLogTag: -1 means unresolved, 1 means folding screen, 0
     * means not.
     */
    private  int isFoldingScreen = -1;
    private ConfigWrapper() {
    }

    public static ConfigWrapper instance()
    {
        // The outer null check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ConfigWrapper.class) {
                if (instance == null) {
                    instance = new ConfigWrapper();
                }
            }
        }
        return instance;
    }

    /**
     * Resolves the flag once and then answers from the cache. Stored preferences win over the
     * asset; the asset is read only when the preference key is absent or holds -1.
     */
    public boolean enableAppLog() {
        if (enableAppLogTag==-1){
             // The stored int is narrowed to a byte, so only its low 8 bits remain. A stored 1
             // enables logging, a stored 0 disables it, and a stored 2 is cached as 2 and
             // therefore reads as disabled.
             enableAppLogTag = (byte)SPStaticUtils.getInt("logEnable",-1);
            if (enableAppLogTag==-1){
                // Reached only when preferences give no decision; the "app_log_enable" key in the
                // asset's "log" section then decides, and the result is cached as 1 or 0.
                String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
                boolean enable = StringUtil.getBooleanValue(jsonStr, "app_log_enable", "log");
                enableAppLogTag = (byte)(enable?1:0);
            }
        }
        // Only an exact 1 counts as enabled, so any other cached value returns false.
        return enableAppLogTag==1;
    }
    //地图配置
    public MapConfigEntity mapConfig(){
        // Not cached: each call reloads the asset and reads three keys from the "lbs" section into
        // a new MapConfigEntity.
        String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
        String mapType = StringUtil.getStringValue(jsonStr, "map_type", "lbs");
        String provider = StringUtil.getStringValue(jsonStr, "provider", "lbs");
        String coor = StringUtil.getStringValue(jsonStr, "coor", "lbs");
        return new MapConfigEntity(mapType,provider,coor);
    }

    public static List<ServerPlatform> getPlatformServerList() {
        String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
        String value = StringUtil.getStringValue(jsonStr, "list", "platform");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ServerPlatform objects instead of untyped maps.
        Type listBeanType= new TypeToken<List<ServerPlatform>>() {}.getType();
        List<ServerPlatform> platformList = null;
        try {
            platformList= GsonUtils.fromJson(value, listBeanType);
        }catch (Exception e){
            // Logs the cause's message when there is one, otherwise the exception's own message,
            // followed by the raw JSON text so the bad input is visible in the log.
            LogManger.print(Log.ERROR, "LOG_TAG_CONFIG", "getPlatformListError: "+(e.getCause()==null?e.getMessage():e.getCause().getMessage())+" \r\n"+value);
        }
        // A failed parse or a null result becomes an empty list, so callers of this method never
        // receive null.
        if (platformList == null) {
            platformList = new ArrayList<>();
        }
        return platformList;
    }

    /**
     * Reads the "enable" key of the "platform" section. This is the only platform lookup here that
     * passes no explicit default.
     */
    public static boolean isPlatformEnable() {
        String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
        return StringUtil.getBooleanValue(jsonStr, "enable", "platform");
    }
    public static String getDefaultPlatformType() {
        String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
        return StringUtil.getStringValue(jsonStr, "defaultType", "platform");
    }


    /**
     * Passes false explicitly to the lookup for the "nettest" section's "enable" key.
     */
    public static boolean isNettestEnable() {
        String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
        return StringUtil.getBooleanValue(jsonStr, "enable", false,"nettest");
    }

    public static long getNettestTimeout() {
        String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
        Long value = StringUtil.getLongValue(1000L,jsonStr, "timeout", "nettest");
        // A null or zero timeout is replaced by 1000. For example, "timeout": 0 returns 1000, and
        // 2500 returns 2500.
        if (value==null||value==0)
        {
            return 1000;
        }
        return value ;
    }
    /**
     * Returns null when the SLPoc client is not available. The list also stays null if the remote
     * call throws RemoteException, which is logged. loadDispatchServer() treats both cases as "no
     * dispatch config".
     */
    private List<Types.RemoteService>  getRemoteServiceList() {
        if (SLPocWrapper.instance().client() == null) {
            return null;
        }
        List<Types.RemoteService> list = null;
        try {
            list = SLPocWrapper.instance().client().getRemoteServiceList(true);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
        return list;
    }
    /**
     * State that limits how often getReportEnable() asks the remote client; a timestamp of 0
     * forces a fetch on the first call.
     */
    private long lastGetReportEnableTime = 0;
    private boolean reportEnable = false;
    //云端数据上报是否启用
    public boolean getReportEnable()
    {
        SLPoc slPoc = SLPocWrapper.instance().client();
        if (slPoc != null) {
            try {
                long now = System.currentTimeMillis();
                // Queries the client at most once every 5000 ms and returns the cached value in
                // between. For example, calls at t=0, 3000 and 6000 ms fetch, reuse the cached
                // value, then fetch again.
                if ((now - lastGetReportEnableTime > 5000)) {
                    // The timestamp is recorded before the remote call. If that call throws, this
                    // call falls through to the asset, and calls in the next 5 s return the
                    // previously cached value.
                    lastGetReportEnableTime = now;
                    reportEnable = slPoc.getConfigBool("report", "enabled", false, true);
                }
                return reportEnable;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // Used when there is no client or the remote query threw: the "enabled" key of the asset's
        // "report" section decides.
        String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
        boolean buglyEnable = StringUtil.getBooleanValue(jsonStr, "enabled","report");
        return buglyEnable;
    }

    public long appLogUploadDurationMinute(){
        String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
        // Passes 60L along with the "log" section key. The value is logged and returned as minutes
        // without any range check.
        Long logUploadDurationMinute = StringUtil.getLongValue(60L,jsonStr, "app_log_upload_duration_minute", "log");
        Log.d("LOG_TAG_CONFIG", "appLogUploadDurationMinute=[" + logUploadDurationMinute + "]");
        return logUploadDurationMinute;
    }

    public String appLogUploadUrl(){
        String url = AssetUtils.getClientJson("app_log_upload_url", "log");
        // An empty or null configured URL is replaced by a built-in default upload address; any
        // non-empty value is returned unchanged.
        return TextUtils.isEmpty(url) ? "http://overseas-terminal-log.example/index.php/Home/Upload/upload" : url;
    }

    public String getLocalLoginMode() {
        String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
        String loginMode = StringUtil.getStringValue(jsonStr, "login_mode", "profile");
        String simslot = StringUtil.getStringValue(jsonStr, "sim_slot", "profile");
        String serialSlot = StringUtil.getStringValue(jsonStr, "serial_slot", "profile");
        Log.d("LOG_TAG_CONFIG", "loginMode=[" + loginMode + "] simslot=[" + simslot + "] serialSlot=["+serialSlot+"]");
        // Joins the three profile values with no separator. For example, login mode "x", SIM slot
        // "1" and serial slot "2" give "x12", so callers can only compare the result as a whole.
        return loginMode + simslot+serialSlot;
    }

    public int getLocalSlotId() {
        String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
        String simslot = StringUtil.getStringValue(jsonStr, "sim_slot", "profile");
        Log.d("LOG_TAG_CONFIG", "simSlot=[" + simslot + "]");
        // An empty slot gives 0. Any other text goes to Integer.parseInt, which throws
        // NumberFormatException if it is not a plain integer.
        return  StringUtils.isEmpty(simslot)?0:Integer.parseInt(simslot);
    }



    public String launcherModule(){
        // Only an empty cache triggers a read, so a non-empty module stays fixed until something
        // clears the field.
        if (StringUtil.isEmpty(launcherModule)){
            String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
            launcherModule = StringUtil.getStringValue(jsonStr, "launcherModule","ui");
            // "xin_dis_mini" is folded into "xin_dis", so every xin_dis check and route treats
            // both modules alike.
            if (launcherModule.equals("xin_dis_mini")){
                launcherModule = "xin_dis";
            }
            Log.d("LOG_TAG_CONFIG", "launcherModule=[" + launcherModule + "]");
        }
        return  launcherModule;
    }

    public  String getLoginMode() {
        String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
        String loginMode = StringUtil.getStringValue(jsonStr, "login_mode", "profile");
        Log.d("LOG_TAG_CONFIG", "slc loginMode=" + loginMode);
        return loginMode;
    }
    /**
     * 小屏字体缩放
     */
    public float smallScreenFontScale(){
        // Loaded once from the "ui" section's "smallScreenFontScale" key and then cached, with
        // 1.8f passed to parse2Float.
        if (smallScreenFontScale==-1){
            String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
            String smallScreenFontScaleStr = StringUtil.getStringValue(jsonStr, "smallScreenFontScale", "ui");
            smallScreenFontScale =StringUtil.parse2Float(smallScreenFontScaleStr,1.8f);
            Log.d("LOG_TAG_CONFIG", "smallScreenFontScale=" + smallScreenFontScale);
        }
        return smallScreenFontScale;
    }



    /**
     * 中屏字体缩放
     */
    public float middleScreenFontScale(){
        // Same one-time load as smallScreenFontScale(), reading the "middleScreenFontScale" key
        // and passing 1.8f.
        if (middleScreenFontScale==-1){
        String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
        String middleScreenFontScaleStr = StringUtil.getStringValue(jsonStr, "middleScreenFontScale", "ui");
          middleScreenFontScale = StringUtil.parse2Float(middleScreenFontScaleStr,1.8f);
            Log.d("LOG_TAG_CONFIG", "middleScreenFontScale=" + middleScreenFontScale);
        }
        return middleScreenFontScale;
    }


    /**
     * 是否是折叠屏幕
     */
    public boolean isFoldingScreen(){
        // Resolved once from the "ui" section with false passed, stored as 1 or 0, and never
        // reloaded afterwards.
        if (isFoldingScreen==-1){
            String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
            boolean bl = StringUtil.getBooleanValue(jsonStr, "is_folding_screen", false,"ui");
            isFoldingScreen = bl?1:0;
            Log.d("LOG_TAG_CONFIG", "isFoldingScreen=" + isFoldingScreen);
        }
        return isFoldingScreen ==1;
    }

    /**
     * 主音量控制条是否显示
     */
    public boolean isMainVolumeControlVisible(){
        String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
        // Not cached and passes true, so this reads from the asset on every call.
        boolean value = StringUtil.getBooleanValue(jsonStr, "main_volume_control_visible",true,"ui");
        Log.d("LOG_TAG_CONFIG", "section=ui\nkey=main_volume_control_visible\nret="+value);
        return value;
    }
 public boolean   isScreenLarge(){
     // This is a substring test, not equality. The lowercased module matches whenever it occurs
     // inside "/large", so both "large" and "/large" qualify.
     return "/large".contains(launcherModule().toLowerCase());
 }

    public boolean isScreenMiddle() {
        // Substring test like isScreenLarge(): "middle" and "/middle" both match.
        return "/middle".contains(launcherModule().toLowerCase());
    }
    public boolean isScreenSmall() {
        // For the hybrid and black-and-white modules, "small" is decided by the active platform in
        // SwiftPlatformManager rather than by the module name. Otherwise only a module equal to
        // "small", ignoring case, qualifies.
        if (isScreenSmallHybrid()) {
            return SwiftPlatformManager.instance().isSmallPOCSTARSChinaPlatform()
                    || SwiftPlatformManager.instance().isSmallPOCSTARSInternationalPlatform()
                    || SwiftPlatformManager.instance().isSmallPOCSTARSTest();
        } else {
            return "small".equals(launcherModule().toLowerCase());
        }
    }

    //是否为POCSTARS版本
    public  boolean isPocstars() {
        // True for any of the three screen families that the route methods send to the "/small" or
        // "/large" prefixes.
        return isScreenSmall() || isScreenMiddle() || isScreenLarge();
    }

    public boolean  isScreenNone()
    {
        // Substring test against "/none", so "none" matches as well.
        return "/none".contains(launcherModule().toLowerCase());
    }


    /**
     *宝石星 4G/5G
     */
    public boolean isScreenSmallXin(){
        // Hybrid modules defer to the platform check, just as isScreenSmall() does. For other
        // modules only an exact "small_xin", ignoring case, qualifies.
        if (isScreenSmallHybrid()) {
            return SwiftPlatformManager.instance().isSmallXinPlatform();
        } else {
            return "small_xin".equals(launcherModule().toLowerCase());
        }
    }

    /**
     * POCSTARS/宝石星
     */
    public boolean isScreenSmallHybrid(){
        // The black-and-white module counts as hybrid too, so its small and small-xin answers also
        // come from the platform checks.
        return "small_hybrid".equalsIgnoreCase(launcherModule()) || isScreenSmallBlackAndWhite();
    }

    /**
     * 宝石星 黑白屏
     */
    public boolean isScreenSmallBlackAndWhite(){
        return "small_black_white".equalsIgnoreCase(launcherModule());
    }
    public boolean   isScreenXinDis(){
        // Exact match after lowercasing, so "xin_dis_mini", already folded by launcherModule(),
        // also lands here.
        return "xin_dis".equals(launcherModule().toLowerCase());
    }

    public boolean   isScreenXinNone(){
        return "xin_none".equals(launcherModule().toLowerCase());
    }
    /**
     * 宝石星平板类 2G设备
     */
    public  boolean isScreenXin(){
        // Groups every xin-family module under one check: the display, small and no-screen
        // variants.
        return isScreenXinDis()||isScreenSmallXin()||isScreenXinNone();
    }



    /**
     * Builds the main-entry route. Recorder builds take precedence over every screen type, and
     * each branch below is tried in order, so the first match wins.
     */
    public  String loginARouterUrl() {
        String ret;
        String screenType;
        // Clears the cached module so that every screen check below rereads the asset.
        launcherModule = "";
        if (RWWrapper.getIsRecorderVersion()) {
            screenType = "/recorder";
        } else if (isScreenLarge()) {
            screenType = "/large";
        } else if (isScreenMiddle()) {
            screenType = "/large";
        } else if (isScreenSmall()) {
            screenType = "/small";
        } else if (isScreenNone()) {
            screenType = "/none";
        } else if (isScreenSmallXin()) {
            if (isScreenSmallBlackAndWhite()) {
                screenType = "/small_black_xin";
            } else {
                screenType = "/small_xin";
            }
        } else if(isScreenXinDis()) {
            screenType ="/xin_dis";
            // The two project checks run one after the other. "RAPID_NEW" and "Chiloki" are
            // distinct values, so at most one of them overrides the default "/xin_dis".
            if (ObjectUtils.equals(AssetUtils.getClientJson("project", "xin"), "RAPID_NEW")){
                screenType="/xin_dis_rapid";
            }
            if (ObjectUtils.equals(AssetUtils.getClientJson("project", "xin"), "Chiloki")){
                screenType="/xin_dis_chiloki";
            }
        }else if (isScreenXinNone()) {
            screenType ="/xin_none";
        }else {
            // An unrecognised module falls back to "/large" and logs a warning; a route is still
            // returned. For example, a module of "other" yields "/large/module/Main".
            screenType = "/large";
            LogManger.print(Log.WARN,"LOG_TAG_CONFIG","屏幕类型配置错误 "+launcherModule());
        }
        String url =  "/module/Main";
        ret = screenType.concat(url);
        LogManger.print(Log.INFO,"/screenType= "+screenType+"  /routerPath = "+ret);
        return ret;
    }

    /**
     * Unlike the login route, there is no recorder or xin handling here: xin modules fall into the
     * "/large" fallback with a warning.
     */
    public  String upgradeARouterUrl() {
        String ret;
        String screenType;
         if (isScreenLarge()) {
            screenType = "/large";
        } else if (isScreenMiddle()) {
            screenType = "/large";
        } else if (isScreenSmall()) {
            screenType = "/small";
        } else if (isScreenNone()) {
            screenType = "/none";
        }  else {
             screenType = "/large";
            LogManger.print(Log.WARN,"LOG_TAG_CONFIG","屏幕类型配置错误 "+launcherModule());
        }
        String url =  "/module/ACTIVITY_UPGRADE";
        ret = screenType.concat(url);
        LogManger.print(Log.INFO,"/screenType= "+screenType+"  /routerPath = "+ret);
        return ret;
    }



    /**
     * 收到巡检提醒
     */
    public  String receivePatrolNotifyARouterUrl() {
        String ret;
        String screenType;
        if (isScreenLarge()) {
            screenType = "/large";
        } else if (isScreenMiddle()) {
            screenType = "/large";
        } else if (isScreenSmall()) {
            screenType = "/small";
        } else if (isScreenNone()) {
            screenType = "/none";
        }  else {
            screenType = "/large";
            LogManger.print(Log.WARN,"LOG_TAG_CONFIG","屏幕类型配置错误 "+launcherModule());
        }
        String url =  "/module/PatrolNotify";
        ret = screenType.concat(url);
        LogManger.print(Log.INFO,"收到巡检提醒 = "+ret);
        return ret;
    }

    /**
     * 收到火情通知提醒
     */
    public  String receiveFireTipNotifyARouterUrl() {
        String ret;
        String screenType;
        if (isScreenLarge()) {
            screenType = "/large";
        } else if (isScreenMiddle()) {
            screenType = "/middle";
        } else if (isScreenSmall()) {
            screenType = "/small";
        } else if (isScreenNone()) {
            screenType = "/none";
        }  else {
            screenType = "/large";
            LogManger.print(Log.WARN,"LOG_TAG_CONFIG","屏幕类型配置错误 "+launcherModule());
        }
        String url =  "/module/FIRE_NOTIFY_TIP";
        ret = screenType.concat(url);
        LogManger.print(Log.INFO,"收到火情通知提醒 = "+ret);
        return ret;
    }


    /**
     * 收到视频单呼邀请
     */
    public  String receiveVideoInviteARouterUrl() {
        String ret;
        String screenType;
        if (isScreenLarge()) {
            screenType = "/large";
        } else if (isScreenMiddle()) {
            screenType = "/large";
        } else if (isScreenSmall()) {
            screenType = "/small";
        } else if (isScreenNone()) {
            screenType = "/none";
        } else if (isScreenXinDis()) {
            if (ObjectUtils.equals(AssetUtils.getClientJson("project", "xin"), "RAPID_NEW")){
                screenType="/xin_dis_rapid";
            }  else if (ObjectUtils.equals(AssetUtils.getClientJson("project", "xin"), "Chiloki")) {
                screenType = "/xin_dis_chiloki";
            }  else {
                LogManger.print(Log.INFO,"ACTIVITY_INTENT_GROUP = "+"/xin_dis/module/ACTIVITY_INTENT_XIN_MAIN");
                screenType = "/xin_dis";
            }
        }else {
            screenType = "/large";
            LogManger.print(Log.WARN,"LOG_TAG_CONFIG","屏幕类型配置错误 "+launcherModule());
        }
        String url =  "/module/VideoReceivedInvite";
        ret = screenType.concat(url);
        LogManger.print(Log.INFO,"收到视频单呼邀请 = "+ret);
        return ret;
    }


    /**
     *  语音呼叫相关
     */

    //收到语音单呼邀请
    public  String voiceARouterUrl() {
        String ret;
        String screenType;
        if (isScreenLarge()) {
            screenType = "/large";
        } else if (isScreenMiddle()) {
            screenType = "/large";
        } else if (isScreenSmall()) {
            screenType = "/small";
        } else if (isScreenNone()) {
            screenType = "/none";
        }  else {
            screenType = "/large";
            LogManger.print(Log.WARN,"LOG_TAG_CONFIG","屏幕类型配置错误 "+launcherModule());
        }
        String url =  "/module/VOICEReceivedInvite";
        ret = screenType.concat(url);
        LogManger.print(Log.INFO,"收到语音单呼邀请 = "+ret);
        return ret;
    }
    //收到语音回呼提醒
    public  String voiceInviteRemindARouterUrl() {
        String ret;
        String screenType;
        if (isScreenLarge()) {
            screenType = "/large";
        } else if (isScreenMiddle()) {
            screenType = "/large";
        } else if (isScreenSmall()) {
            screenType = "/small";
        } else if (isScreenNone()) {
            screenType = "/none";
        }  else {
            screenType = "/large";
            LogManger.print(Log.WARN,"LOG_TAG_CONFIG","屏幕类型配置错误 "+launcherModule());
        }
        String url =  "/module/VOICEInviteRemind";
        ret = screenType.concat(url);
        LogManger.print(Log.INFO,"收到语音 回呼提醒 = "+ret);
        return ret;
    }

    //单呼（语音呼叫）相关界面
    public  String voiceCallARouterUrl() {
        String ret;
        String screenType;
        if (isScreenLarge()) {
            screenType = "/large";
        } else if (isScreenMiddle()) {
            screenType = "/large";
        } else if (isScreenSmall()) {
            screenType = "/small";
        } else if (isScreenNone()) {
            screenType = "/none";
        }  else {
            screenType = "/large";
            LogManger.print(Log.WARN,"LOG_TAG_CONFIG","屏幕类型配置错误 "+launcherModule());
        }
        String url =  "/module/VOICECall";
        ret = screenType.concat(url);
        LogManger.print(Log.INFO,"收到语音 回呼提醒 = "+ret);
        return ret;
    }

    /**
     * 收到监控视频推送
     */
    public  String videoSteamingReceivedARouterUrl() {
        String ret;
        String screenType;
        if (isScreenLarge()) {
            screenType = "/large";
        } else if (isScreenMiddle()) {
            screenType = "/large";
        } else if (isScreenSmall()) {
            screenType = "/small";
        } else if (isScreenNone()) {
            screenType = "/none";
        }  else {
            screenType = "/large";
            LogManger.print(Log.WARN,"LOG_TAG_CONFIG","屏幕类型配置错误 "+launcherModule());
        }
        String url =  "/module/VideoStreamingReceived";
        ret = screenType.concat(url);
        LogManger.print(Log.INFO,"收到监控视频推送 = "+ret);
        return ret;
    }


    /**
     * Small-xin is tested before isScreenSmall(), the reverse of loginARouterUrl(), so a hybrid
     * module satisfying both gets a xin prefix here.
     */
    public  String groupARouterUrl() {
        String ret;
        String screenType;
        if (isScreenLarge()) {
            screenType = "/large";
        } else if (isScreenMiddle()) {
            screenType = "/large";
        } else if (isScreenSmallXin()) {
            if (isScreenSmallBlackAndWhite()) {
                screenType = "/small_black_xin";
            } else {
                screenType = "/small_xin";
            }
        } else if (isScreenSmall()) {
            screenType = "/small";
        } else if (isScreenNone()) {
            screenType = "/none";
        }  else if (isScreenXinDis()) {
            // xin_dis modules return early with the xin main page instead of the group page, still
            // picking the rapid, Chiloki or plain prefix by project.
            if (ObjectUtils.equals(AssetUtils.getClientJson("project", "xin"), "RAPID_NEW")){
                screenType ="/xin_dis_rapid";
                LogManger.print(Log.INFO,"ACTIVITY_INTENT_GROUP = "+screenType+"/module/ACTIVITY_INTENT_XIN_MAIN");
                return screenType+"/module/ACTIVITY_INTENT_XIN_MAIN";
            }  else if (ObjectUtils.equals(AssetUtils.getClientJson("project", "xin"), "Chiloki")){
                screenType ="/xin_dis_chiloki";
                LogManger.print(Log.INFO,"ACTIVITY_INTENT_GROUP = "+screenType+"/module/ACTIVITY_INTENT_XIN_MAIN");
                return screenType+"/module/ACTIVITY_INTENT_XIN_MAIN";
            } else {
                screenType ="/xin_dis";
                LogManger.print(Log.INFO,"ACTIVITY_INTENT_GROUP = "+screenType+"/module/ACTIVITY_INTENT_XIN_MAIN");
                return screenType+"/module/ACTIVITY_INTENT_XIN_MAIN";
            }
        } else {
            screenType = "/large";
            LogManger.print(Log.WARN,"LOG_TAG_CONFIG","屏幕类型配置错误 "+launcherModule());
        }
        String url = "/module/ACTIVITY_INTENT_GROUP";
        ret = screenType.concat(url);
        LogManger.print(Log.INFO,"ACTIVITY_INTENT_GROUP = "+ret);
        return ret;
    }

    /**
     * Follows groupARouterUrl(), except that small-xin always uses "/small_xin", with no
     * black-and-white split.
     */
    public  String memberARouterUrl() {
        String ret;
        String screenType;
        if (isScreenLarge()) {
            screenType = "/large";
        } else if (isScreenMiddle()) {
            screenType = "/large";
        } else if (isScreenSmallXin()) {
            screenType = "/small_xin";
        } else if (isScreenSmall()) {
            screenType = "/small";
        } else if (isScreenNone()) {
            screenType = "/none";
        } else if (isScreenXinDis()) {
            // As in groupARouterUrl(), xin_dis modules return the xin main page instead of the
            // member page.
            if (ObjectUtils.equals(AssetUtils.getClientJson("project", "xin"), "RAPID_NEW")){
                screenType ="/xin_dis_rapid";
                LogManger.print(Log.INFO,"ACTIVITY_INTENT_GROUP = "+screenType+"/module/ACTIVITY_INTENT_XIN_MAIN");
                return screenType+"/module/ACTIVITY_INTENT_XIN_MAIN";
            } else if (ObjectUtils.equals(AssetUtils.getClientJson("project", "xin"), "Chiloki")){
                screenType ="/xin_dis_chiloki";
                LogManger.print(Log.INFO,"ACTIVITY_INTENT_GROUP = "+screenType+"/module/ACTIVITY_INTENT_XIN_MAIN");
                return screenType+"/module/ACTIVITY_INTENT_XIN_MAIN";
            } else {
                screenType = "/xin_dis";
                LogManger.print(Log.INFO,"ACTIVITY_INTENT_MEMBER = "+screenType+"/module/ACTIVITY_INTENT_XIN_MAIN");
                return screenType+"/module/ACTIVITY_INTENT_XIN_MAIN";
            }
        } else {
            screenType = "/large";
            LogManger.print(Log.WARN, "LOG_TAG_CONFIG", "屏幕类型配置错误 " + launcherModule());
        }
        String url = "/module/ACTIVITY_INTENT_MEMBER";
        ret = screenType.concat(url);
        LogManger.print(Log.INFO, "ACTIVITY_INTENT_MEMBER = " + ret);
        return ret;
    }

    /**
     * Basic four-way prefix choice. Xin modules fall into the "/large" fallback with a warning.
     */
    public  String videoARouterUrl() {
        String ret;
        String screenType;
        if (isScreenLarge()) {
            screenType = "/large";
        } else if (isScreenMiddle()) {
            screenType = "/large";
        } else if (isScreenSmall()) {
            screenType = "/small";
        } else if (isScreenNone()) {
            screenType = "/none";
        } else {
            screenType = "/large";
            LogManger.print(Log.WARN,"LOG_TAG_CONFIG","屏幕类型配置错误 "+launcherModule());
        }
        String url =  "/module/ACTIVITY_INTENT_VIDEO";
        ret = screenType.concat(url);
        LogManger.print(Log.INFO,"ACTIVITY_INTENT_VIDEO = "+ret);
        return ret;
    }

    /**
     * Small-xin is tested before small and gets "/small_xin"; xin_dis and xin_none are not handled
     * and fall back to "/large".
     */
    public  String accountInfoUrl() {
        String ret;
        String screenType;
        if (isScreenLarge()) {
            screenType = "/large";
        } else if (isScreenMiddle()) {
            screenType = "/large";
        } else if (isScreenSmallXin()) {
            screenType = "/small_xin";
        } else if (isScreenSmall()) {
            screenType = "/small";
        } else if (isScreenNone()) {
            screenType = "/none";
        } else {
            screenType = "/large";
            LogManger.print(Log.WARN,"LOG_TAG_CONFIG","屏幕类型配置错误 "+launcherModule());
        }
        String url =  "/module/ACTIVITY_INTENT_ACCOUNT";
        ret = screenType.concat(url);
        LogManger.print(Log.INFO,"ACTIVITY_INTENT_ACCOUNT = "+ret);
        return ret;
    }

    /**
     * Covers every xin variant, including xin_none, and tests them before isScreenSmall(), so
     * hybrid xin platforms take a xin prefix.
     */
    public  String mainActivityUrl() {
        String ret;
        String screenType;
        if (isScreenLarge()) {
            screenType = "/large";
        } else if (isScreenMiddle()) {
            screenType = "/large";
        } else if (isScreenSmallXin()) {
            if (isScreenSmallBlackAndWhite()) {
                screenType = "/small_black_xin";
            } else {
                screenType = "/small_xin";
            }
        } else if(isScreenXinDis()) {
            screenType ="/xin_dis";
            if (ObjectUtils.equals(AssetUtils.getClientJson("project", "xin"), "RAPID_NEW")){
                screenType="/xin_dis_rapid";
            }
            if (ObjectUtils.equals(AssetUtils.getClientJson("project", "xin"), "Chiloki")){
                screenType="/xin_dis_chiloki";
            }
        }else if (isScreenXinNone()) {
            screenType ="/xin_none";
        } else if (isScreenSmall()) {
            screenType = "/small";
        } else if (isScreenNone()) {
            screenType = "/none";
        } else {
            screenType = "/large";
            LogManger.print(Log.WARN,"LOG_TAG_CONFIG","屏幕类型配置错误 "+launcherModule());
        }
        String url =  "/module/ACTIVITY_INTENT_MAIN";
        // The page suffix is chosen independently of the screen prefix. For example, a
        // small-screen old build gives "/small/module/ACTIVITY_INTENT_OLD_MAIN".
        if(RWWrapper.isPtt360OldVersion()){
            url =  "/module/ACTIVITY_INTENT_OLD_MAIN";
        }
        ret = screenType.concat(url);
        LogManger.print(Log.INFO,"ACTIVITY_INTENT_ACCOUNT = "+ret);
        return ret;
    }

    /**
     * Basic four-way prefix choice followed by the session list page.
     */
    public  String sessionListActivityUrl() {
        String ret;
        String screenType;
        if (isScreenLarge()) {
            screenType = "/large";
        } else if (isScreenMiddle()) {
            screenType = "/large";
        } else if (isScreenSmall()) {
            screenType = "/small";
        } else if (isScreenNone()) {
            screenType = "/none";
        } else {
            screenType = "/large";
            LogManger.print(Log.WARN,"LOG_TAG_CONFIG","屏幕类型配置错误 "+launcherModule());
        }
        String url =  "/module/ACTIVITY_INTENT_SESSION_LIST";
        ret = screenType.concat(url);
        LogManger.print(Log.INFO,"ACTIVITY_INTENT_ACCOUNT = "+ret);
        return ret;
    }

    /**
     * Small-xin is checked first and gets "/small_xin". xin_dis ignores the project value here and
     * always uses the plain "/xin_dis" prefix.
     */
    public String recordVideoActivityARouterUrl() {
        String ret;
        String screenType;
        if (isScreenLarge()) {
            screenType = "/large";
        } else if (isScreenMiddle()) {
            screenType = "/large";
        } else if (isScreenSmallXin()) {
            screenType = "/small_xin";
        } else if (isScreenSmall()) {
            screenType = "/small";
        } else if (isScreenNone()) {
            screenType = "/none";
        } else if (isScreenXinDis()) {
            screenType = "/xin_dis";
            LogManger.print(Log.INFO, "ACTIVITY_RECORD_VIDEO_LIST = " + screenType + "/module/videoActivityControl");
            // This early return gives the same path the common tail would build; only the log
            // label differs.
            return screenType + "/module/videoActivityControl";
        } else {
            screenType = "/large";
            LogManger.print(Log.WARN, "LOG_TAG_CONFIG", "屏幕类型配置错误 " + launcherModule());
        }
        String url = "/module/videoActivityControl";
        ret = screenType.concat(url);
        LogManger.print(Log.INFO, "ACTIVITY_INTENT_MEMBER = " + ret);
        return ret;
    }

    /**
     * Turns the client's remote service list into a ServerOption. It returns null when the list is
     * null or empty, or when no media service is found, so callers can fall back to local
     * settings.
     */
    public ServerOption loadDispatchServer() {
        List<Types.RemoteService> remoteServiceList = getRemoteServiceList();
        if (remoteServiceList == null || remoteServiceList.size() == 0) {
            LogManger.print(Log.WARN, "LOG_TAG_COMM", "getRemoteServiceList() empty");
            return null;
        } else {

            ServerOption serverOption = new ServerOption();
            for (Types.RemoteService remoteService : remoteServiceList) {
                LogManger.print("LOG_TAG_CLIENT", "ConfigWrapper.loadDispatchServer\nremoteService=\n" + remoteService);
                String address = remoteService.address.ip + ":" + remoteService.address.port;
                // Names are matched ignoring case, and a later entry with the same name overwrites
                // an earlier one. "fence" and unknown names are skipped.
                if (StringUtils.equalsIgnoreCase("mms", remoteService.name)) {
                    serverOption.media = address;
                } else if (StringUtils.equalsIgnoreCase("sos", remoteService.name)) {
                    serverOption.sos = address;
                } else if (StringUtils.equalsIgnoreCase("video", remoteService.name)) {
                    serverOption.video = address;
                } else if (StringUtils.equalsIgnoreCase("gps", remoteService.name)) {
                    serverOption.gps = address;
                } else if (StringUtils.equalsIgnoreCase("sgw", remoteService.name)) {
                    serverOption.sgw = address;
                } else if (StringUtils.equalsIgnoreCase("fence", remoteService.name)) {
                    // fence 服务地址不使用
                } else if (StringUtils.equalsIgnoreCase("session", remoteService.name)) {
                    serverOption.session = address;
                } else if (StringUtils.equalsIgnoreCase("newpatrol", remoteService.name)) {
                    serverOption.newpatrol = address;
                } else if (StringUtils.equalsIgnoreCase("nettest", remoteService.name)) {
                    serverOption.nettest = address;
                }
            }
            LogManger.print(Log.INFO, "LOG_TAG_COMM", serverOption.toString());
            // A list without a media entry counts as unusable, even if other services were filled
            // in.
            if (TextUtils.isEmpty(serverOption.media)) {
                return null;
            }
            //获取升级地址,升级地址采用本地配置
            serverOption.upgrade = RWWrapper.getUpgradeUrl();
            // The upgrade address always comes from RWWrapper, whatever the dispatch list
            // contained.
            return serverOption;
        }
    }

    /**
     * 获取生效的服务器地址
     */
    public ServerOption effectServer() {

        // Prefers the dispatch list and otherwise uses RWWrapper's local ServerOption, which is
        // used directly with no null check.
        ServerOption httpServerOption = instance().loadDispatchServer();
        if (httpServerOption == null) {
            httpServerOption = RWWrapper.getServiceConfigOption();
            LogManger.print(Log.DEBUG, "LOG_TAG_COMM", "从本地配置中加载http相关的服务器地址配置并设置到httpSdk server=" + httpServerOption);
        } else {
            LogManger.print(Log.DEBUG, "LOG_TAG_COMM", "从调度服务器配置中获取http服务器地址配置并设置到httpSdk server=" + httpServerOption);
        }
        // Whichever source was used, an empty newpatrol address is filled in from RWWrapper.
        if (TextUtils.isEmpty(httpServerOption.newpatrol)){
            httpServerOption.newpatrol = RWWrapper.getNewPatrol();
        }
        return httpServerOption;
    }

    public static int getServiceDesk() {
        // The cast to int drops the high 32 bits of the long, so only values within int range come
        // through unchanged.
        return (int) RWWrapper.getServiceDesk();
    }

    //是否配置了切组键
    public static boolean hasConfigSwitchGroup(){
        // Reads the "custom" value from a separate asset, slclient/input.json, rather than from
        // slclient.json.
        boolean result = false;
        try {
            String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient/input.json");
            String custom = StringUtil.getStringArrayValue(jsonStr, "custom");
            // contains() is a substring test on the returned string. Any exception, including one
            // from a null value, is caught, and the result stays false.
            result = (custom.contains("join_next_group")||custom.contains("join_prev_group"));
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }


    public  boolean enableBugly(){
        String jsonStr  = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
        // Reads the "bugly_enable" key of the "cloud" section with false passed, logs it, and does
        // not cache the result.
        boolean buglyEnable = StringUtil.getBooleanValue(jsonStr, "bugly_enable", false,"cloud");
        LogManger.print(Log.DEBUG,"LOG_TAG_COMM","enableBugly buglyEnable="+buglyEnable);
        return buglyEnable;
    }
}
