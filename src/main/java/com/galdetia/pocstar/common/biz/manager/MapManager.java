/*
 * Chooses the map configuration for a server platform and stores it through
 * RWWrapper.updateMapConfig. A map entry with a non-empty provider in the platform config wins;
 * otherwise the platform type picks a fixed preset, and any other type stores the config
 * ConfigWrapper returns.
 */
package com.galdetia.pocstar.common.biz.manager;

import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.common.ExtraConstants;
import com.galdetia.pocstar.common.bean.entity.MapConfigEntity;
import com.galdetia.pocstar.common.bean.entity.ServerPlatform;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;

/**
 * description : 切换地图:切换环境时需要根据当前环境切换地图，使用此类的方法切换
 */
public class MapManager {
    /**
     * volatile with the double-checked lock in instance() publishes a fully built object.
     */
    private volatile static MapManager instance;

    public static MapManager instance() {
        if (instance == null) {
            synchronized (MapManager.class) {
                if (instance == null) {
                    instance = new MapManager();
                }
            }
        }
        return instance;
    }


    /**
     * 根据当前环境信息切换地图
     *
     * @param platform 当前环境信息实体
     */
    public void switchMapByPlatform(ServerPlatform platform) {
        LogManger.print("LOG_TAG_MAP", "切换地图：开始切换地图(切换环境时需要根据环境切换地图类型)");
        MapConfigEntity map = platform.map;
        // A map entry whose provider is null or empty counts as no entry, so the type decides.
        if (map != null && !StringUtils.isEmpty(map.provider)) {
            LogManger.print("LOG_TAG_MAP", "切换地图：使用slclient.json中配置的平台地图类型来切换地图");
            RWWrapper.updateMapConfig(map);
        } else {
            // Only these two exact type strings get a preset; for example "pocstars_china" stores
            // the Baidu preset.
            switch (platform.type) {
                case "pocstars_china":
                    LogManger.print("LOG_TAG_MAP", "切换地图：slclient.json中没有配置的平台地图类型，因为这是中国环境，自动使用百度地图");
                    // 中国环境自动设置百度地图
                    RWWrapper.updateMapConfig(ExtraConstants.Map.MapConfig.baidu);
                    break;
                case "pocstars_international":
                    LogManger.print("LOG_TAG_MAP", "切换地图：slclient.json中没有配置的平台地图类型，因为这是海外环境，自动使用Google地图");
                    // 海外环境自动设置Google地图
                    RWWrapper.updateMapConfig(ExtraConstants.Map.MapConfig.google);
                    break;
                default:
                    LogManger.print("LOG_TAG_MAP", "切换地图：slclient.json中没有配置的平台地图类型，使用默认的地图配置");
                    // 未知环境，使用默认的地图配置
                    RWWrapper.updateMapConfig(ConfigWrapper.instance().mapConfig());
                    break;
            }
        }
    }

}
