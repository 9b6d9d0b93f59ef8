/*
 * Loads the slclient.json asset once, when the single shared instance is built, and exposes typed
 * settings read from it through StringUtil. Most keys are read with "xin" as the section argument,
 * and the light and lock settings parse the "xin" value itself as a JSON object. The accessors
 * wrap their lookups in try/catch, so a missing or malformed value gives the hard-coded fallback
 * instead of throwing. The key-code lists for audio next, last and play and the count list are
 * parsed on first use and cached in fields for the life of the instance. customLightIntent builds
 * an Intent from the light_info object and starts it as an activity, a broadcast or a service.
 */
package com.galdetia.pocstar.common.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.biz.log.LogManger;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClientAssetsUtils {
    /**
     * Volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a half-built instance.
     */
    private volatile static ClientAssetsUtils instance = null;
    /**
     * Null means not parsed yet; once created, a list is kept and the config is never read for it
     * again.
     */
    private ArrayList<String> nextList = null;
    private ArrayList<String> lastList = null;
    private ArrayList<String> playList = null;
    private ArrayList<String> countList = null;
    /**
     * Read once at construction, so BaseApplication.context() must already be usable before the
     * first getInstance call.
     */
    private final String clientJson = AssetUtils.loadFromAssets(BaseApplication.context(),"slclient.json");
    public static ClientAssetsUtils getInstance() {
        if (instance == null) {
            synchronized (ClientAssetsUtils.class) {
                if (instance == null) {
                    instance = new ClientAssetsUtils();
                }
            }
        }
        return instance;
    }
    private ClientAssetsUtils() {}

    public int getSerialSlot(){
        int serialSlot = -1;
        try{
            // A value such as "1" gives 1; anything Integer.parseInt rejects, or a failing lookup,
            // leaves -1.
            serialSlot = Integer.parseInt(StringUtil.getStringValue(clientJson,"serial_slot","profile"));
        }catch (Exception e){

        }
        return serialSlot;
    }

//    "sim_slot": "1",
    public int getSimSlot(){
        int simSlot = -1;
        try{
            // Same rule as getSerialSlot: -1 unless the stored text parses as an int.
            simSlot = Integer.parseInt(StringUtil.getStringValue(clientJson,"sim_slot","profile"));
        }catch (Exception e){

        }
        return simSlot;
    }

    public boolean checkImeiTen(){
        boolean isCheckImeiTen = true;
        try {
            // Defaults to true both when the key is absent and when the lookup throws.
            isCheckImeiTen = StringUtil.getBooleanValue(clientJson, "check_ten", true, "xin");
        }catch (Exception e){}
        return isCheckImeiTen;
    }

    public boolean isDualCard(){
        boolean isDual = false;
        try {
            isDual = StringUtil.getBooleanValue(clientJson, "dual_card", false, "xin");
        }catch (Exception e){}
        return isDual;
    }


    public long getWelcomeDelay(){
        long welcomeDelay = 500;
        try {
            welcomeDelay = StringUtil.getLongValue(500,clientJson,"welcome_delay", "xin");
        }catch (Exception e){}
        return welcomeDelay;
    }

    public int getLoginQrMargin(){
        int qr_margin = 0;
       try{
           // The long result goes through a string to Integer.parseInt, so 3000000000 fails the
           // parse and the method returns 0.
           qr_margin = Integer.parseInt(""+StringUtil.getLongValue(0,clientJson,"qr_margin","xin"));
       } catch(Exception e){}
       return qr_margin;
    }

    public void customLightIntent(){
        try {
            // Everything hangs on light_info existing and holding a boolean "enable"; if either is
            // missing the exception is swallowed and no intent is sent.
            JSONObject home = new JSONObject(StringUtil.getStringValue(clientJson, "xin"));
            JSONObject light_info = home.getJSONObject("light_info");
            if (light_info.getBoolean("enable")) {
                Intent intent = new Intent();
                if(light_info.has("flags")){
                    intent.addFlags(light_info.getInt("flags"));
                }
                if(light_info.has("action")){
                    intent.setAction(light_info.getString("action"));
                }
                if (light_info.has("extra")) {
                    JSONArray array = light_info.getJSONArray("extra");
                    // Extra types: 1 puts an int, 2 a boolean, 3 a string, and 5 puts this app's
                    // package name and ignores "value"; other types are skipped. A missing "name"
                    // or "type" throws and aborts the whole method.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        if (object != null) {
                            String key = object.getString("name");
                            int type = object.getInt("type");
                            if (type == 1) {
                                int value = object.getInt("value");
                                intent.putExtra(key, value);
                            } else if (type == 2) {
                                boolean value = object.getBoolean("value");
                                intent.putExtra(key, value);
                            } else if (type == 3) {
                                String value = object.getString("value");
                                intent.putExtra(key, value);
                            }else if (type == 5) {//包名
                                intent.putExtra(key, AppUtils.getPackageName(BaseApplication.context()));
                            }
                        }
                    }
                }

                if(light_info.has("component")){
                    JSONObject componentObj = light_info.getJSONObject("component");
                    // The component is set only when its own "enable" is true, and then both "pkg"
                    // and "cls" must be present.
                    if(componentObj.has("enable") && componentObj.getBoolean("enable")){
                        String cls = componentObj.getString("cls");
                        String pkg = componentObj.getString("pkg");
                        ComponentName cn = new ComponentName(pkg, cls);
                        intent.setComponent(cn);
                    }
                }

                // 1：startActivity
                // 2：sendBroadcast
                // 3：startService
                if(light_info.has("type")){
                    // With no "type", or a value other than 1, 2 or 3, the intent is built but
                    // never dispatched.
                    int type = light_info.getInt("type");
                    if(type ==1){
                        BaseApplication.context().startActivity(intent);
                        LogManger.print(Log.DEBUG, "LOG_XIN_COM","start light up by startActivity "+ CommUtils.getIntentExtraInfo(intent));
                    }else if(type == 2){
                        BaseApplication.context().sendBroadcast(intent);
                        LogManger.print(Log.DEBUG, "LOG_XIN_COM","start light up by sendBroadcast" + CommUtils.getIntentExtraInfo(intent));
                    }else if(type == 3){
                        BaseApplication.context().startService(intent);
                        LogManger.print(Log.DEBUG, "LOG_XIN_COM","start light up by startService" + CommUtils.getIntentExtraInfo(intent));
                    }
                }
            }
        }catch(Exception e){}
    }

    public long getLockDelay(){
        long defaultValue = 15000;
        try {
            JSONObject home = new JSONObject(StringUtil.getStringValue(clientJson, "xin"));
            JSONObject light_info = home.getJSONObject("light_info");
            // Reads "delay" even when light_info.enable is false; 15000 stays only if "xin",
            // light_info or delay is missing or unreadable.
            defaultValue = light_info.getLong("delay");
        }catch (Exception e){}
        return defaultValue;
    }


//    "light_notify": true,
    public boolean isLightNotify(){
        boolean isNotify = false;
        try {
            isNotify = StringUtil.getBooleanValue(clientJson, "light_notify", false, "xin");
        }catch (Exception e){}
        return isNotify;
    }

    public boolean isXinMiNi(){
        boolean isMiNi = false;
        try {
            String project = StringUtil.getStringValue(clientJson, "project","xin");
            // Any project starting with "MINI", including "MINI_2", is true here, so isXinMiNi2 is
            // the narrower case.
            isMiNi = project.startsWith("MINI");
        }catch (Exception e){}
        return isMiNi;
    }

    public boolean isXinMiNi2(){
        boolean isMiNi2 = false;
        try {
            String project = StringUtil.getStringValue(clientJson, "project","xin");
            isMiNi2 = project.equals("MINI_2");
        }catch (Exception e){}
        return isMiNi2;
    }

    public boolean isXinDisCustom(){
        boolean custom_icon = false;
        try {
            // Uses the StringUtil overload with no explicit default, so the result on a missing
            // key depends on that overload.
            custom_icon = StringUtil.getBooleanValue(clientJson, "custom_icon", "xin");
        }catch (Exception e){}
        return custom_icon;
    }


    public JSONObject getJsonObject(String key){
        JSONObject jsonObject = new JSONObject();
        try {
          // Unlike the other getters, the key is looked up directly rather than under "xin"; a
          // missing or non-JSON value returns an empty object.
          return new JSONObject(StringUtil.getStringValue(clientJson, key));
        }catch (Exception e){}
        return jsonObject;
    }

    public boolean isMiddleScreen(){
        boolean needLock = false;
        try {
            needLock = StringUtil.getBooleanValue(clientJson, "middle", false, "xin");
        }catch (Exception e){}
        return needLock;
    }


    public boolean useBleSet(){
        boolean useBleSet = false;
        try {
            useBleSet = StringUtil.getBooleanValue(clientJson, "ble_set", false, "xin");
        }catch (Exception e){}
        return useBleSet;
    }

    public boolean needShowMember(){
        boolean needShowMember = true;
        try {
            needShowMember = StringUtil.getBooleanValue(clientJson, "need_show_member", true, "xin");
        }catch (Exception e){}
        return needShowMember;
    }

    public boolean needVolume(){
        boolean isC8Maxup = false;
        try {
            isC8Maxup = StringUtil.getBooleanValue(clientJson, "need_volume", false, "xin");
        }catch (Exception e){
            // The fallback on an exception is true, the opposite of the false used when the key is
            // simply absent.
            isC8Maxup = true;
        }
        return isC8Maxup;
    }

    public boolean isVideoRTC(){
        try {
            // Read from the "video_rtc" section; only an exception reaches the return of true
            // below.
            return   StringUtil.getBooleanValue(clientJson, "video_enable", false, "video_rtc");
        }catch (Exception e){

        }
        return true;
    }

    public boolean needVolumeList(){
        boolean isC8Maxup = false;
        try {
            isC8Maxup = StringUtil.getBooleanValue(clientJson, "volume_list", false, "xin");
        }catch (Exception e){
            // As in needVolume, an exception gives true while an absent key gives false.
            isC8Maxup = true;
        }
        return isC8Maxup;
    }


    public boolean followAudioMode(){
        boolean result = false;
        try {
            result = StringUtil.getBooleanValue(clientJson, "follow_audio_mode",false, "xin");

        }catch (Exception e){}
        return result;
    }
    public boolean isAudioNext(int keyCode){
        boolean isAudioNext = false;
        try {
            if (nextList == null) {
                // The list is assigned before the lookup, so if the lookup throws, an empty list
                // stays cached and every later call uses the fallback codes.
                nextList = new ArrayList<>();
                String value = StringUtil.getStringValue(clientJson, "audio_next", "xin");
                if (!value.isEmpty()) {
                    // Entries are compared as exact strings, so "20,22" matches 20 and 22, but
                    // "20, 22" stores " 22", which does not match 22.
                    String[] value_arr_p = value.split(",");
                    nextList.addAll(Arrays.asList(value_arr_p));
                }
            }
            if (nextList.isEmpty()){
                // With no configured codes, only 20 and 22 count as next.
                return keyCode == 20 || keyCode== 22;
            }
            isAudioNext = nextList.contains("" + keyCode);
        }catch (Exception e){}
        return isAudioNext;
    }

    public boolean isAudioLast(int keyCode){
        boolean isAudioLast = false;
        try {
            if (lastList == null) {
                lastList = new ArrayList<>();
                String value = StringUtil.getStringValue(clientJson, "audio_last", "xin");
                if (!value.isEmpty()) {
                    String[] value_arr_p = value.split(",");
                    lastList.addAll(Arrays.asList(value_arr_p));
                }
            }
            if (lastList.isEmpty()){
                // With no configured codes, only 19 and 21 count as last.
                return keyCode == 19 || keyCode== 21;
            }
            isAudioLast = lastList.contains("" + keyCode);
        }catch (Exception e){}
        return isAudioLast;
    }

    public boolean isAudioPlay(int keyCode){
        boolean isAudioPlay = false;
        try {
            if (playList == null) {
                playList = new ArrayList<>();
                String value = StringUtil.getStringValue(clientJson, "audio_play", "xin");
                if (!value.isEmpty()) {
                    String[] value_arr_p = value.split(",");
                    playList.addAll(Arrays.asList(value_arr_p));
                }
            }
            if (playList.isEmpty()){
                // With no configured codes, only 23 and 66 count as play.
                return keyCode == 23 || keyCode== 66;
            }
            isAudioPlay = playList.contains("" + keyCode);
        }catch (Exception e){}
        return isAudioPlay;
    }


/**
 * 某些无线蓝牙耳机实现接听功能时，不止发送KEYCODE_HEADSETHOOK,还会通过down或up的方式重发
 * 故通过配置决定拦截哪些"次数|按键"组合
 * "xin": "{\"other_code_count\":\"1|79,2|79,1|126,2|126\"}"
 */
    public boolean checkCodeCount(int keyCode,int codeCount){
        try {
            // A count of 0 always returns true. For any other count, the "count|key" pair must be
            // listed; with count 2 and keyCode 79 it looks for "2|79".
            if (codeCount != 0) {
                if (countList == null) {
                    countList = new ArrayList<>();
                    String value = StringUtil.getStringValue(clientJson, "other_code_count", "xin");
                    if (!value.isEmpty()) {
                        String[] value_arr_p = value.split(",");
                        countList.addAll(Arrays.asList(value_arr_p));
                    }
                }
                return countList.contains(String.valueOf(codeCount) + "|" + keyCode);
            }
        }catch (Exception e){}
        // Reached for count 0, which gives true, or after an exception, which gives false.
        return codeCount == 0;
    }

    public boolean needAccessibility(){
        boolean needAccessibility = true;
        try {
            needAccessibility = StringUtil.getBooleanValue(clientJson, "need_accessibility", true, "xin");
        }catch (Exception e){}
        return needAccessibility;
    }

    public boolean needAudioRecord(){
        boolean result = true;
        try {
            result = StringUtil.getBooleanValue(clientJson, "audio_enable", true, "xin");
        }catch (Exception e){}
        return result;
    }

    public boolean needAudioControl(){
        boolean result = false;
        try {
            result = StringUtil.getBooleanValue(clientJson, "audio_icon_enable", false, "xin");
        }catch (Exception e){}
        return result;
    }

    //"audio_icon_size": "1.2",
    public float getAudioControlSize(){
        float result = 0.6f;
        try {
            // An unparseable or missing size leaves 0.6; "1.2" gives 1.2f.
            result = Float.parseFloat(StringUtil.getStringValue(clientJson, "audio_icon_size", "xin"));
        }catch (Exception e){}
        return result;
    }

    public String getAudioControlPad(){
        String audio_icon_pad ="d15";
        try {
          // "d15" is returned only when the lookup throws; otherwise the stored text is returned
          // unchanged.
          audio_icon_pad = StringUtil.getStringValue(clientJson, "audio_icon_pad","xin");
        }catch (Exception e){}
        return audio_icon_pad;
    }

    // "ble_auto_sco": "false"
    public boolean getBleAutoSco(){
        boolean result = true;
        try {
            result = StringUtil.getBooleanValue(clientJson, "ble_auto_sco",true,"xin");
        }catch (Exception e){}
        return result;
    }

    //"ble_spp": "true"
    public boolean isBleSpp(){
        boolean result = false;
        try {
            result = StringUtil.getBooleanValue(clientJson, "ble_spp",false,"xin");
        }catch (Exception e){}
        return result;
    }

    //"ble_spp_uuid": "sssss"
    public String getBleSppUUID(){
        String uuid = "";
        try {
            uuid = StringUtil.getStringValue(clientJson, "ble_spp_uuid","xin");
        }catch (Exception e){}
        return uuid;
    }

    //"dis_auto_login": "true",
    public boolean needAutoLogin(){
        boolean needAutoLogin = false;
        try {
            // Returns the dis_auto_login value itself, so "true" in the config makes this method
            // return true.
            needAutoLogin = StringUtil.getBooleanValue(clientJson, "dis_auto_login", false,"xin");
        }catch (Exception e){}
        return needAutoLogin;
    }

    //"show_sos_toast": "true/false" 默认关闭
    public boolean showSosToast(){
        boolean isShowSosToast = false;
        try {
            isShowSosToast = StringUtil.getBooleanValue(clientJson, "show_sos_toast", false,"xin");
        }catch (Exception e){}
            return isShowSosToast;
    }

    //"title_direction": "6"
    public long getDisTitleDirection(){
        long titleDirection = 6;
        try {
            // Falls back to 6 both through the default argument and when the call throws.
            titleDirection = StringUtil.getLongValue(6,clientJson,"title_direction","xin");
        }catch (Exception e){}
            return titleDirection;
    }

    public boolean useDuplex(){
        boolean duplex = false;
        try {
            duplex = StringUtil.getBooleanValue(clientJson,"use_duplex",false,"xin");
        }catch (Exception e){}
            return duplex;
    }



}
