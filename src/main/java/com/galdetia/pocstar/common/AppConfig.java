/*
 * Sets up the app's shared libraries in stages. initConfig runs the utility library setup in every
 * process, but only the main process goes on to set the default preferences store, logging,
 * routing, the launch timestamp and the database SDK. lazyInitConfig and lazyInitServerConfig are
 * separate entry points for Baidu map setup and the HTTP client. The database and HTTP option
 * objects read the log switch from ConfigWrapper when their SDK asks for it.
 */
package com.galdetia.pocstar.common;

import android.app.Application;
import android.os.SystemClock;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.CachePathWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.db.DbSdk;
import com.galdetia.pocstar.db.DbSdkOption;
import com.galdetia.pocstar.network.HttpSdk;
import com.galdetia.pocstar.network.HttpSdkOption;
import com.galdetia.pocstar.network.ServerOption;

public class AppConfig {

    /**
     * Set only after a Baidu init succeeds, so later initMap calls skip the SDK setup; a failed
     * attempt leaves it false and can be retried.
     */
    private static boolean bdMapLoaded;

    /**
     * 配置
     */
    public static void initConfig(Application application) {
        // Runs first and in every process, because the SPStaticUtils and LogUtils calls below
        // depend on the utility library being initialized.
        initUtilCode(application);
        if (ProcessUtils.isMainProcess()) {
            // Must come before initLauncherTime so that the timestamp goes into the named store
            // rather than the library's default store.
            initDefSP();
            initLog(ConfigWrapper.instance().enableAppLog());
            initARouter(application);
            initLauncherTime();
            initDbSdk();
        }
    }

    /**
     * 延迟组件初始化
     */
    public static void lazyInitConfig(Application application) {
        initMap(application);
    }

    /**
     * 延迟服务器配置
     */
    public static void lazyInitServerConfig() {
        // The server option is taken from ConfigWrapper.effectServer(); HTTP logs go to
        // printReport, while database logs below use plain print.
        HttpSdk.build(new HttpSdkOption() {
            @Override
            public Application app() {
                return BaseApplication.context();
            }

            @Override
            public ServerOption server() {
                return ConfigWrapper.instance().effectServer();
            }

            @Override
            public boolean debug() {
                return ConfigWrapper.instance().enableAppLog();
            }

            @Override
            public void printLog(int level, String tag, String info) {
                LogManger.printReport(level, tag, info);
            }
        });
    }

    private static void initDbSdk() {
        DbSdk.build(new DbSdkOption() {
            @Override
            public Application app() {
                return BaseApplication.context();
            }

            @Override
            public boolean debug() {
                return ConfigWrapper.instance().enableAppLog();
            }

            @Override
            public void printLog(int level, String tag, String info) {
                LogManger.print(level, tag, info);
            }
        });
    }

    /**
     * 百度地图初始化
     */
    public static void initMap(Application application) {
        // Does nothing unless the configured map type is Baidu, in which case the flag stays
        // false.
        if (RWWrapper.mapTypeIsBaidu()) {
            if (bdMapLoaded) return;
            try {
                // Privacy consent for both the map and location SDKs is given before initialize,
                // as the Baidu SDK requires.
                SDKInitializer.setAgreePrivacy(application, true);
                LocationClient.setAgreePrivacy(true);
                SDKInitializer.initialize(application);
                // Only the exact, case-sensitive string "bd09ll" selects BD09LL; any other value,
                // such as "gcj02", selects GCJ02.
                SDKInitializer.setCoordType(RWWrapper.locateCoor().equals("bd09ll") ?
                        CoordType.BD09LL : CoordType.GCJ02);
                bdMapLoaded = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化启动时间
     */
    private static void initLauncherTime() {
        // elapsedRealtime counts milliseconds since boot, so the stored value only makes sense
        // when compared with a later elapsedRealtime reading in the same boot.
        SPStaticUtils.put("launcherTime", SystemClock.elapsedRealtime());
    }

    /**
     * 初始化日志
     */
    private static void initLog(boolean debug) {
        LogManger.initLogManager(debug, 2);
        // When debug is false, the master, file and console switches are all off; otherwise log
        // files go to the log cache directory and are kept for two days.
        LogUtils.getConfig()
                .setLogSwitch(debug)
                .setLog2FileSwitch(debug)
                .setBorderSwitch(false)
                .setConsoleSwitch(debug)
                .setStackOffset(4)
                .setDir(CachePathWrapper.getLogCacheDirectory())
                .setGlobalTag("pocstar")
                .setFilePrefix(AppConstants.CacheDirectory.LOG_FILE_PREFIX)
                .setSaveDays(2)
                .setStackDeep(1);
    }

    /**
     * 初始化 UtilCode
     */
    private static void initUtilCode(Application application) {
        Utils.init(application);
    }

    /**
     * 初始化 SP
     */
    private static void initDefSP() {
        SPStaticUtils.setDefaultSPUtils(SPUtils.getInstance("com.galdetia.interphone"));
    }

    /**
     * 初始化 路由
     */
    private static void initARouter(Application application) {
        // Router logging and debug mode are enabled whatever the log setting, and both are called
        // before init.
        ARouter.openLog();
        ARouter.debuggable();
        ARouter.init(application);
    }
}
