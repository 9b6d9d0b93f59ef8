/*
 * Looks up the device's last known location without requesting a fresh fix. init must be called
 * with the Application first, because the permission check and every lookup use the static context
 * and LocationManager it stores. getLastKnownLocation tries the provider that last gave a
 * location, then a provider picked by criteria, then each enabled provider; the last two steps
 * remember the provider that succeeded in a static field shared by all callers.
 */
package com.galdetia.pocstar.common.biz.manager;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

import java.util.List;

public class CommLocationManager {
    private static Application context;
    private static LocationManager sysLocationManager;
    /**
     * Stays null until the best-provider or all-provider lookup returns a location; the cached
     * lookup never changes it.
     */
    private static String lastKnownLocationProvider;

    private CommLocationManager() {
    }

    public static CommLocationManager getInstance() {
        return CommLocationManager.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static CommLocationManager instance = new CommLocationManager();
    }

    public static void init(Application context) {
        CommLocationManager.context = context;
        sysLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * @param useLastProvider: 是否使用lastKnownLocationProvider, 首启app时还没拿到过坐标,lastKnownLocationProvider为null
     */
    public Location getLastKnownLocation(boolean useLastProvider) {
        // Returns null unless both fine and coarse location permission are granted, and also when
        // no provider has a stored fix.
        if (!hasPermission()) {
            return null;
        }
        Location location = null;
        // Passing false skips the cached provider even when one is set.
        if (useLastProvider && lastKnownLocationProvider != null) {
            location = getLastKnownLocationByLastProvider();
        }
        if (location == null) {
            location = getLastKnownLocationByBeastProvider();
        }
        if (location == null) {
            location = getLastKnownLocationByAllProvider();
        }
        return location;
    }

    private Location getLastKnownLocationByLastProvider() {
        if (lastKnownLocationProvider == null) return null;
        Location location = sysLocationManager.getLastKnownLocation(lastKnownLocationProvider);
        return location;
    }

    private Location getLastKnownLocationByBeastProvider() {
        String bestProvider = getBestProvider();
        if (bestProvider != null) {
            Location location = sysLocationManager.getLastKnownLocation(bestProvider);
            if (location != null) {
                lastKnownLocationProvider = bestProvider;
                return location;
            }
        }
        return null;
    }

    private Location getLastKnownLocationByAllProvider() {
        List<String> providers = getProviders();
        if (providers != null && providers.size() > 0) {
            // Providers are tried in list order, and the first with a stored fix wins.
            for (int i = 0; i < providers.size(); i++) {
                Location location = sysLocationManager.getLastKnownLocation(providers.get(i));
                if (location != null) {
                    lastKnownLocationProvider = providers.get(i);
                    return location;
                }
            }
        }
        return null;
    }

    /**
     * 获取最优的定位提供者
     */
    private String getBestProvider() {
        //声明一个Criteria定位标准对象
        Criteria criteria = new Criteria();
        //设置需要定位的准确度----ACCURACY_COARSE 低（包含WIFI和基站） ACCURACY_FINE 高（包含WIFI和基站和GPS）
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        //是否允许付费
        criteria.setCostAllowed(false);
        //设置电量需求
        criteria.setPowerRequirement(Criteria.POWER_HIGH);
        // 优先返回最优的可用定位提供者，如果没有，则从所有提供者中选择
        String provider = sysLocationManager.getBestProvider(criteria, true);

        // The criteria ask for fine accuracy with no cost and allow high power; the match is used
        // only if that provider is also enabled.
        if (provider != null && sysLocationManager.isProviderEnabled(provider)) {
            return provider;
        }

        // This fallback lists disabled providers too and prefers network, then GPS, then the first
        // entry; for example [passive, gps] gives gps, so the name returned may belong to a
        // provider that is turned off.
        List<String> providers = sysLocationManager.getProviders(false);
        if (providers == null || providers.size() == 0) {
            return null;
        }

        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        return providers.get(0);
    }

    /**
     * 获取所有可用的定位提供者
     */
    private List<String> getProviders() {
        List<String> providerList = sysLocationManager.getProviders(true);
        return providerList;
    }

    private boolean hasPermission() {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
