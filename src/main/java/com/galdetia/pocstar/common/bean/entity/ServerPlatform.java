/*
 * Describes a server platform: a context, a type key, a DNS list, an upgrade URL and a map config.
 * @Keep stops the shrinker from removing or renaming its members. getName turns the type key into
 * a display name.
 */
package com.galdetia.pocstar.common.bean.entity;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.common.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@Keep
public class ServerPlatform {

   public String context;
   public String type;

    public MapConfigEntity map;


    @Retention(RetentionPolicy.SOURCE)
    public @interface Type{
    }

    public List<String> dns;
    public String upgrade_url;


    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public List<String> getDns() {
        return dns;
    }

    public void setDns(List<String> dns) {
        this.dns = dns;
    }


    public String getUpgrade_url() {
        return upgrade_url;
    }

    public void setUpgrade_url(String upgrade_url) {
        this.upgrade_url = upgrade_url;
    }

    /**
     * A null type gives "". Three known keys map to localized string resources, and pocstars_test
     * is shown as it is. Any other type comes back unchanged, so a key such as "custom" displays
     * as "custom".
     */
    public String getName(){
        if(type == null){
            return "";
        }
        switch (type) {
            case "pocstars_test":
                return "pocstars_test";
            case "pocstars_china":
                return StringUtils.getString(R.string.login_config_platform_china);
            case "small_xin":
                return StringUtils.getString(R.string.platform_small_xin);
            case "pocstars_international":
                return StringUtils.getString(R.string.login_config_platform_international);
            default:
                return type;
        }
    }

    @Override
    public String toString() {
        return "ServerPlatform{" +
                "context='" + context + '\'' +
                ", type='" + type + '\'' +
                ", dns=" + dns +
                ", upgrade_url='" + upgrade_url + '\'' +
                ", map=" + map +
                '}';
    }
}
