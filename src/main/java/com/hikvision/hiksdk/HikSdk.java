/*
 * Gives apps one entry object for three kinds of device control: radio and debug status, stored
 * key-value settings, and media operations run by a separate multimedia service. getInstance
 * builds one shared object whose resolver goes to a lazily created Parameter, which sends every
 * key through the HikParameterInterface singleton. getMediaInterface lazily creates one
 * MediaClient that forwards record, picture, preview, install and network calls through a remote
 * service manager and turns a RemoteException into a -1 result. Turning NFC, Wi-Fi, Bluetooth or
 * USB on or off is only requested, by broadcasting a fixed action, while the matching getters read
 * platform state directly. Service messages come back through one internal listener, which
 * MediaClient translates into RESULT_ codes for a single registered MediaResultCallback.
 */
package com.hikvision.hiksdk;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.hikvision.hikmultimedia.HikMultimediaCallBack;
import com.hikvision.hikmultimedia.HikMultimediaServiceManager;
import com.hikvision.media.HikMediaClient;
import com.hikvision.parameter.HikParameterInterface;

/**
 * Holds one instance for the whole process; its two sub-interfaces are inner classes, so each is
 * tied to this instance and cached after the first request.
 */
public class HikSdk {

    private static final String TAG = "HikSdk";
    /**
     * VERSION is this SDK's own label and is independent of the string that getFirmwareVersion
     * returns.
     */
    public static final String VERSION = "1.0";
    /**
     * Set on the first getInstance call and never cleared, so it lives for the rest of the
     * process.
     */
    private static HikSdk sInstance = null;
    /**
     * Created on the first getParameterInterface call; it is package-private, so code in the same
     * package can read or replace it.
     */
    Parameter param = null;
    MediaClient media = null;
    /**
     * Resolver from the first getInstance call; used to read the secure debug setting and passed
     * into Parameter.
     */
    private ContentResolver mResolver;

    private HikSdk(ContentResolver resolver) {
        mResolver = resolver;
    }

    /**
     * The resolver argument matters only on the first call; later calls return the existing
     * instance and ignore it, even when a different resolver is passed. No lock guards the null
     * check.
     */
    public static HikSdk getInstance(ContentResolver resolver) {
        if (sInstance==null) {
            sInstance = new HikSdk(resolver);
        }
        return sInstance;
    }

    /**
     * Returns the same MediaClient on every call after the first; its constructor creates the
     * service manager, so all callers share that connection object.
     */
    public MediaClient getMediaInterface() {
        Log.d(TAG, "getMediaInterface");
        if (media == null) {
            media = new MediaClient();
        }
        return media;
    }

    /**
     * Builds Parameter with the stored resolver on first use; the Parameter constructor pushes
     * that resolver into the shared parameter singleton.
     */
    public Parameter getParameterInterface() {
        Log.d(TAG, "getParameterInterface");
        if (param == null) {
            param = new Parameter(mResolver);
        }
        return param;
    }

    /**
     * Returns the platform's incremental build string, not the VERSION constant above.
     */
    public String getFirmwareVersion()
    {
        return Build.VERSION.INCREMENTAL;
    }

    /**
     * Devices without NFC hardware have no default adapter, and the null check turns that into
     * false instead of an exception.
     */
    public boolean getNFCStatus(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        if (adapter != null)
            return adapter.isEnabled();
        return false;
    }

    /**
     * Only broadcasts a request and changes no state here, so a getNFCStatus call made right after
     * may still report the old value.
     */
    public void setNFCStatus(Context context, boolean enable) {
        if (enable) {
            sendControlBroadcast(context, "com.hikvision.control.nfc.open");
        } else {
            sendControlBroadcast(context, "com.hikvision.control.nfc.close");
        }
    }

    /**
     * Reads the platform Wi-Fi state through WifiManager; the context has to be able to return the
     * Wi-Fi system service.
     */
    public boolean getWiFiStatus(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifi.isWifiEnabled();
    }

    /**
     * Same broadcast pattern as setNFCStatus, using the Wi-Fi open and close actions.
     */
    public void setWiFiStatus(Context context, boolean enable) {
        if (enable) {
            sendControlBroadcast(context, "com.hikvision.control.wifi.open");
        } else {
            sendControlBroadcast(context, "com.hikvision.control.wifi.close");
        }
    }


    /**
     * Uses the default adapter without a context; with no adapter, as on a device without
     * Bluetooth, it reports false.
     */
    public boolean getBluetoothStatus() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            return adapter.isEnabled();
        }
        return false;
    }

    /**
     * Broadcast request only, like the NFC and Wi-Fi setters; the adapter state is not touched
     * here.
     */
    public void setBluetoothStatus(Context context, boolean enable) {
        if (enable) {
            sendControlBroadcast(context, "com.hikvision.control.bluetooth.open");
        } else {
            sendControlBroadcast(context, "com.hikvision.control.bluetooth.close");
        }
    }

    /**
     * Reads the adb_enabled secure setting with the stored resolver and returns that integer. If
     * the setting is absent or the read throws, the exception is printed and 0 is returned, which
     * looks the same as a disabled setting.
     */
    public int getUsbStatus() {
        int ret = 0;
        try{
            ret = Settings.Secure.getInt(this.mResolver, "adb_enabled");
        }catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Broadcasts the USB open or close action; getUsbStatus reads the adb_enabled setting, not
     * anything this broadcast sets directly.
     */
    public void setUsbStatus(Context context, boolean enable) {
        if (enable) {
            sendControlBroadcast(context, "com.hikvision.control.usb.open");
        } else {
            sendControlBroadcast(context, "com.hikvision.control.usb.close");
        }
    }

    /**
     * Skips a null or empty action; every caller here passes a fixed non-empty action, so the
     * broadcast is always sent. The Intent carries only the action, with no extras and no target
     * package, so any receiver registered for that action gets it.
     */
    private void sendControlBroadcast(Context context, String action) {
        if (!TextUtils.isEmpty(action)) {
            Log.i("lylylylyly","sendControlBroadcast: 安卓sdk中发送广播!!!");
            context.sendBroadcast(new Intent(action));
        }
    }


    /**
     * Keys are plain strings handed straight to the parameter store; the nested classes only group
     * per-channel key names and hold no state.
     */
    public class Parameter {
        /**
         * OSD keys for channel 0; the channel is the trailing digit, so OSDChan1 and OSDChan2
         * repeat the same names with _1 and _2.
         */
        public class OSDChan0 {
            public static final String OSD_SWITCH = "osd_switch_0";
            public static final String TIME_LOC = "time_location_0";
            public static final String GPS_LOC = "gps_location_0";
            public static final String CHANNEL_CONTENT = "channel_content_0";
            public static final String CHANNEL_LOC = "channel_location_0";
            public static final String OSD_CONTENT = "osd_content_0";
        }
        public class OSDChan1 {
            public static final String OSD_SWITCH = "osd_switch_1";
            public static final String TIME_LOC = "time_location_1";
            public static final String GPS_LOC = "gps_location_1";
            public static final String CHANNEL_CONTENT = "channel_content_1";
            public static final String CHANNEL_LOC = "channel_location_1";
            public static final String OSD_CONTENT = "osd_content_1";
        }
        public class OSDChan2 {
            public static final String OSD_SWITCH = "osd_switch_2";
            public static final String TIME_LOC = "time_location_2";
            public static final String GPS_LOC = "gps_location_2";
            public static final String CHANNEL_CONTENT = "channel_content_2";
            public static final String CHANNEL_LOC = "channel_location_2";
            public static final String OSD_CONTENT = "osd_content_2";
        }
        /**
         * Network stream keys follow Name_<channel>_1, for example Resolution_2_1 for channel 2;
         * the record stream keys below use the same names ending in _0.
         */
        public class NetStreamChan0{
            public static final String STREAM_TYPE= "StreamType_0_1";
            public static final String RESOLUTION= "Resolution_0_1";
            public static final String BITRATETYPE= "BitrateType_0_1";
            public static final String STREAMLIMIT= "StreamLimit_0_1";
            public static final String FRAMERATE= "Frame_0_1";
            public static final String IMAGEQUALITY= "ImageQuality_0_1";
        }
        public class NetStreamChan1{
            public static final String STREAM_TYPE= "StreamType_1_1";
            public static final String RESOLUTION= "Resolution_1_1";
            public static final String BITRATETYPE= "BitrateType_1_1";
            public static final String STREAMLIMIT= "StreamLimit_1_1";
            public static final String FRAMERATE= "Frame_1_1";
            public static final String IMAGEQUALITY= "ImageQuality_1_1";
        }
        public class NetStreamChan2{
            public static final String STREAM_TYPE= "StreamType_2_1";
            public static final String RESOLUTION= "Resolution_2_1";
            public static final String BITRATETYPE= "BitrateType_2_1";
            public static final String STREAMLIMIT= "StreamLimit_2_1";
            public static final String FRAMERATE= "Frame_2_1";
        }
        /**
         * Record stream keys end in _0, for example Frame_0_0 for the frame rate of channel 0.
         */
        public class RecStreamChan0{
            public static final String STREAM_TYPE= "StreamType_0_0";
            public static final String RESOLUTION= "Resolution_0_0";
            public static final String RECORDTIME= "recordFixedTime_0_0";
            public static final String STREAMLIMIT= "StreamLimit_0_0";
            public static final String OSDSHOWSWITCH= "OsdShowSwitch_0_0";
            public static final String BITRATETYPE= "BitrateType_0_0";
            public static final String IMAGEQUALITY= "ImageQuality_0_0";
            public static final String FRAMERATE= "Frame_0_0";
            /**
             * Unlike the other keys in this group, this key has no channel suffix.
             */
            public static final String TORCH_DURATION_TIME= "torch_duration_time";
        }
        public class RecStreamChan1{
            public static final String STREAM_TYPE= "StreamType_1_0";
            public static final String RESOLUTION= "Resolution_1_0";
            public static final String RECORDTIME= "recordFixedTime_1_0";
            public static final String STREAMLIMIT= "StreamLimit_1_0";
            public static final String OSDSHOWSWITCH= "OsdShowSwitch_1_0";
            public static final String BITRATETYPE= "BitrateType_1_0";
            public static final String IMAGEQUALITY= "ImageQuality_1_0";
            public static final String FRAMERATE= "Frame_1_0";
        }
        public class RecStreamChan2{
            public static final String STREAM_TYPE= "StreamType_2_0";
            public static final String RESOLUTION= "Resolution_2_0";
            public static final String RECORDTIME= "recordFixedTime_2_0";
            public static final String STREAMLIMIT= "StreamLimit_2_0";
            public static final String OSDSHOWSWITCH= "OsdShowSwitch_2_0";
            public static final String FRAMERATE= "Frame_2_0";
        }
        /**
         * Keys for the overlay identity text; none of them has a channel suffix.
         */
        public class OSD{
            public static final String OSD_UNIT_NAME = "osd_unit_name";
            public static final String OSD_UNIT_CODE = "osd_unit_code";
            public static final String OSD_USER_NAME = "osd_user_name";
            public static final String DEVICE_ID = "device_id";
            public static final String OSD_GB_ID = "osd_gb_code";
            public static final String OSD_URBAN_DISTRICT = "osd_urban_distrcit";
            public static final String OSD_COUNTY_DISTRICT = "osd_county_distrcit";
            public static final String OSD_DEVICE_ID = "osd_device_id";
        }

        /**
         * ENABLE_PLAT_REGISTER holds the same string as GB28181.REG_ENABLE, so both names read and
         * write one stored value.
         */
        public static final String ENABLE_PLAT_REGISTER = "enablePlatRegister";
        public static final String PICTURE_AUTO_UPLOAD = "pictureAutoUpload";
        public static final String PICTURE_CONTINUOUTS_CAPTURE_NUM = "pictureContinuousCaptureNum";
        /**
         * LOOP_RECORD_ENABLE and VIDEO_OVER_WRITE are aliases for the same stored key,
         * videoOverwrite.
         */
        public static final String LOOP_RECORD_ENABLE = "videoOverwrite";
        public static final String VIDEO_OVER_WRITE = "videoOverwrite";
        public static final String HIK_ALARM_SWITCH = "hik_alarm_swtich";
        public static final String HIK_USB_STATUS = "hik_usb_status";

        public static final String CURRENT_USR_NAME = "currentUserName";
        public static final String CURRENT_PASSWARD = "currentPassward";

        public static final String RECORD_STATE_IN = "recordStateIN";
        public static final String RECORD_STATE_OUT = "recordStateOUT";
        public static final String AUDIO_STATE_IN = "audioState";

        public static final String NIGHT_MODE = "nightMode";
        public static final String ORIENTATION = "video_orientation";
        public static final String WHITE_BALANCE_SWITCH = "whiteBalance";
        public static final String FLASH_MODE = "flashlight";
        public static final String PICTURE_RESOLUTION_IN_FRONT = "pictureResolutionINFront";
        public static final String PICTURE_QUALITY_IN_FRONT = "pictureQualityINFront";
        public static final String PICTURE_RESOLUTION_IN = "pictureResolutionIN";
        public static final String PICTURE_QUALITY_IN = "pictureQualityIN";
        public static final String PICTURE_RESOLUTION_OUT = "pictureResolutionOUT";
        public static final String PICTURE_QUALITY_OUT = "pictureQualityOUT";
        public static final String PICTURE_RESOLUTION_THIRD = "pictureResolutionTHIRD";
        public static final String PICTURE_QUALITY_THIRD = "pictureQualityTHIRD";

        public static final String HIK_GPS_INTERVAL = "gps_interval_time";
        public static final String GPS_OR_BEIDOU = "gps_or_beidou" ;

        public static final String PILOT_LIGHT_ENABLE = "pilot_light_enable";
        public static final String GPS_OSD = "gps_osd";
        public static final String DEVICE_NAME = "device_name";
        public static final String BUILD_IN_CAMERA_ID = "build_in_camera_id";
        public static final String RECORD_WORK_ID = "record_work_id";
        /**
         * POLICE_ID is the only key that setStrPara shortens before storing it.
         */
        public static final String POLICE_ID = "pollice_id";
        public static final String STORAGE_LOCATION = "storage_location";
        public static final String PRE_POST_RECORD_SWITCH = "pre_post_record_switch";
        public static final String PRE_RECORD_TIME = "pre_record_time";
        public static final String POWER_RECORD_ENABLE = "power_record_enable";
        public static final String INFRARED_SWITCH = "infrared_switch";
        public static final String DELAY_RECORD_TIME = "delay_record_time";
        public static final String DELAY_RECORD_STATUS = "delay_record_status";
        public static final String VOICE_TIPS_ENABLE = "voice_tips_enable";
        public static final String CUSTOMED_FILE_NAME = "customed_file_name";
        public static final String FILE_IMPORT_TAG = "file_imp_tag";
        public static final String PIC_SOUNDER_SWITCH = "pic_sounder_switch";

        public static final String APN_BLACKLIST ="apnBlacklist" ;

        /**
         * The three mode values are String constants, so they fit setStrPara and getStrPara rather
         * than the int accessors.
         */
        public static final String NJMD_AUTO_UPLOAD_MODE = "njmd_auto_upload_mode";
        public static final String NJMD_AUTO_UPLOAD_MODE_OFF = "0";
        public static final String NJMD_AUTO_UPLOAD_MODE_ON = "1";
        public static final String NJMD_AUTO_UPLOAD_MODE_ONLY_WIFI = "2";
        public static final String NJMD_AUTO_UPLOAD_IP = "njmd_auto_upload_ip";
        public static final String NJMD_AUTO_UPLOAD_PORT = "njmd_auto_upload_port";
        public static final String NJMD_AUTO_UPLOAD_DELETE = "njmd_auto_upload_delete";

        /**
         * Keys ending in _TTX are separate stored entries from their plain counterparts, for
         * example platformIp versus ttxsdk_serverip.
         */
        public static final String NETSDK_DEVICE_NAME = "deviceName";
        public static final String NETSDK_DEVICE_NAME_TTX = "ttxsdk_deviceid";
        public static final String NETSDK_USER_ID = "userId";
        public static final String NETSDK_PLAT_IP = "platformIp";
        public static final String NETSDK_PLAT_IP_TTX = "ttxsdk_serverip";
        public static final String NETSDK_PLAT_PORT = "platformPort";
        public static final String NETSDK_PLAT_PORT_TTX = "ttxsdk_serverport";
        public static final String NETSDK_PLAT_NAME = "platformName";
        public static final String NETSDK_FORCE_SUBSTREAM = "forceSub";
        public static final String MAX_REC_BPS = "maxRecBps";
        public static final String MAX_NET_BPS = "maxNetBps";
        public static final String NETSDK_GPS_INTERVAL_TTX = "ttxsdk_gps_interval";

        /**
         * REG_ENABLE shares its string with ENABLE_PLAT_REGISTER, and the two camera ID keys
         * differ only in their _0 and _1 suffix.
         */
        public class GB28181 {
            public static final String REG_ENABLE = "enablePlatRegister";
            public static final String SERVER_ID = "ServerID_28181";
            public static final String SERVER_IP = "ServerIP_28181";
            public static final String SERVER_PORT = "ServerPort_28181";
            public static final String DVR_ID = "DeviceID_28181";
            public static final String REG_EXPIRES = "regExpires_28181";
            public static final String HB_TIME = "HBTime_28181";
            public static final String LOCAL_PORT = "LocalPort_28181";
            public static final String PASSWD = "PassWord_28181";
            public static final String CAMERA_BUILDIN_ID = "CameraID_28181_0";
            public static final String CAMERA_OUTLAY_ID = "CameraID_28181_1";
            public static final String ALARM_ID = "AlarmID_28181";
            public static final String StreamType = "StreamType_28181";
            public static final String SERVER_DOMAIN = "ServerDomain_28181";
            public static final String USR_NAME = "UserName_28181";
        }

        /**
         * Singleton store obtained in the constructor; every getter and setter below delegates to
         * it.
         */
        HikParameterInterface hikpara;
        /**
         * Sets the resolver on the singleton again each time a Parameter is built; HikSdk caches
         * its Parameter, so for one HikSdk this runs once.
         */
        Parameter(ContentResolver resolver)
        {
            hikpara = HikParameterInterface.getInstance();
            hikpara.setContentResolver(resolver);
        }

        /**
         * Returns the store's result. For POLICE_ID the value is cut to its first 12 characters,
         * so a 15-character ID is stored as only its first 12; for that key val must not be null
         * because length() is called on it. Other keys are stored unchanged.
         */
        public boolean setStrPara(String key, String val) {
            // police id is stored with at most 12 characters
            if(POLICE_ID.equals(key)){
                if(val.length() > 12){
                    val = val.substring(0, 12);
                }
            }
            return hikpara.putStrPara(key, val);
        }

        /**
         * Passes straight through; what comes back for a key never stored depends on the store,
         * and the overload below lets the caller supply a default.
         */
        public String getStrPara(String key) {
            return hikpara.getStrPara(key);
        }

        public String getStrPara(String key, String defaultVal) {
            return hikpara.getStrPara(key, defaultVal);
        }

        /**
         * No range check happens on this side; the value goes to the store as given.
         */
        public boolean setIntPara(String key, int val) {
            return hikpara.putIntPara(key, val);
        }

        public int getIntPara(String key) {
            return hikpara.getIntPara(key);
        }

        public int getIntPara(String key, int defaultVal) {
            return hikpara.getIntPara(key, defaultVal);
        }

        public boolean putLongPara(String key, long val) {
            return hikpara.putLongPara(key, val);
        }

        public long getLongPara(String key) {
            return hikpara.getLongPara(key);
        }

        public long getLongPara(String key, long defaultVal) {
            return hikpara.getLongPara(key, defaultVal);
        }
    }

    /**
     * Target for raw preview frames; MediaClient's internal preview relay forwards each frame to
     * one of these when it is set.
     */
    public interface MediaPreviewCallback {
        public void onPreviewFrame(byte[] data);
    }

    /**
     * The stream type selectors are public static but not final, so any code can reassign them at
     * run time.
     */
    public static int STREAM_TYPE_MAIN = 0;
    public static int STREAM_TYPE_SUB = 1;
    /**
     * Camera selectors 0 and 1; getDeviceStatus also polls camera 2.
     */
    public static final int CAMERA_IN = 0;
    public static final int CAMERA_OUT = 1;
    /**
     * Picture upload flags start at 1, so 0 is neither of these values.
     */
    public static final int PICTURE_UPLOAD_OFF = 1;
    public static final int PICTURE_UPLOAD_ON = 2;

    /**
     * Receives translated service messages: result is a RESULT_ code or a raw message code, and
     * string carries a path, other message data, or null.
     */
    public interface MediaResultCallback {
        public void onResultCallback(int result,String string);
    }

    /**
     * Receives raw audio frames relayed by MediaClient's internal audio listener.
     */
    public interface MediaAudioCallback{
        public void onAudioFrame(byte[] data);
    }

    /**
     * Each call goes to the remote multimedia service through one manager. Most wrappers start
     * with -1 and overwrite it with the service's result, so a RemoteException leaves -1, which
     * looks the same as a -1 returned by the service.
     */
    public class MediaClient {

        /**
         * Only one result callback is held at a time; registering another replaces it.
         */
        MediaResultCallback mediaResultCallback = null;
        /**
         * Target for relayed preview frames; the relay logs and drops frames while this is null.
         */
        MediaPreviewCallback previewCallback = null;
        boolean bRecordStart = false;
        String recPath = null;

        /**
         * Created once in the constructor and shared by every call, including listener
         * registration.
         */
        HikMultimediaServiceManager hikMultimediaServiceManager ;
        HikMediaClient hikMediaClient;
        /**
         * Audio capture client for the current session; null means no capture is running, and
         * startGetAudioData replaces it each time.
         */
        HikMediaClient hikmedia = null;
        /**
         * Target for relayed audio frames; it is set and cleared together with hikmedia.
         */
        MediaAudioCallback audioCallback = null;

        /**
         * Creates the manager eagerly, so the wrappers below can call it without a null check.
         */
        MediaClient() {
            hikMultimediaServiceManager = new HikMultimediaServiceManager();
            hikMediaClient = new HikMediaClient();
        }

        /**
         * Registers an outside listener directly on the manager, so it bypasses the translation
         * into RESULT_ codes done by the internal listener.
         */
        public void registerHikMultimediaCallBack(HikMultimediaCallBack hikMultimediaCallBack){
            hikMultimediaServiceManager.registerHikMultimediaCallBack(hikMultimediaCallBack);
        }

        public void unregisterHikMultimediaCallBack(HikMultimediaCallBack hikMultimediaCallBack){
            hikMultimediaServiceManager.unregisterHikMultimediaCallBack(hikMultimediaCallBack);
        }

        /**
         * Returns the service's result, or -1 if the remote call throws RemoteException; the
         * exception is only printed.
         */
        public int startRecord(int camId, int streamType, String path){
            int ret = -1;

            try {
                ret = hikMultimediaServiceManager.startRecord(camId, streamType, path);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        /**
         * Returns -1 on RemoteException, like startRecord; which notifications are added is
         * decided on the service side.
         */
        public int startRecordAddNotify(int camId, int streamType, String path){
            int ret = -1;
            try {
                ret = hikMultimediaServiceManager.startRecordAddNotify(camId, streamType, path);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        /**
         * Stops one camera by id only; the stream type and path given to startRecord are not
         * needed here.
         */
        public int stopRecord(int camId){
            int ret = -1;

            try {
                ret = hikMultimediaServiceManager.stopRecord(camId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        public int stopRecordDelNotify(int camId){
            int ret = -1;

            try {
                ret = hikMultimediaServiceManager.stopRecordDelNotify(camId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        /**
         * flash and quality are passed through without checks; a picture path the service reports
         * is delivered later through the result listener as RESULT_PIC_PATH.
         */
        public int takePicture(int camId, int flash, int quality, String path){
            int ret = -1;

            try {
                ret = hikMultimediaServiceManager.takePicture(camId, flash, quality, path);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }


        /**
         * The value always travels as a string, whatever the parameter; the flash mode values
         * below, for instance, are declared as String constants.
         */
        public int setParameter(int camId, int paramId, String string){
            int ret = -1;

            try {
                ret = hikMultimediaServiceManager.setParameter(camId, paramId, string);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }


        /**
         * The result is an int, so only numeric parameter values can come back, and -1 also marks
         * a RemoteException.
         */
        public int getParameter(int camId, int paramId){
            int ret = -1;

            try {
                ret = hikMultimediaServiceManager.getParameter(camId, paramId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        /**
         * isTts is an int flag passed to the service as it is.
         */
        public int startAudioRecord(int isTts, String path){
            int ret = -1;

            try {
                ret = hikMultimediaServiceManager.startAudioRecord(isTts, path);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }


        /**
         * Takes no id, unlike stopRecord; -1 again covers a RemoteException.
         */
        public int stopAudioRecord(){
            int ret = -1;

            try {
                ret = hikMultimediaServiceManager.stopAudioRecord();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        public int startAudioRecordAddNotify(int isTts, String path){
            int ret = -1;

            try {
                ret = hikMultimediaServiceManager.startAudioRecordAddNotify(isTts, path);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        public int stopAudioRecordDelNotity(){
            int ret = -1;

            try {
                ret = hikMultimediaServiceManager.stopAudioRecordDelNotity();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        /**
         * Message type values compared in the result listener: 0x64 is 100, and 0xc8 is 200, the
         * same literal the listener tests first.
         */
        static final int HIK_SESSION_BASE_INFO = 0x64;
        static final int HIK_SESSION_EXCEPTION_INFO = 0xc8;



        /**
         * Status strings the service sends as msgData; the listener compares only the
         * service-died, storage, write-failed and record-begun strings.
         */
        public static final String HIK_STATUS_EXTERNAL_RECORD_BUSY = "hik-status-external-record-busy";
        public static final String HIK_STATUS_EXTERNAL_RECORD_IDLE = "hik-status-external-record-idle";
        public static final String HIK_STATUS_EXTERNAL_RECORD_BEGUN = "hik-status-external-record-begun";

        public static final String HIK_STATUS_EXTERNAL_PIC_BUSY = "hik-status-external-pic-busy";
        public static final String HIK_STATUS_EXTERNAL_PIC_IDLE = "hik-status-external-pic-idle";

        public static final String HIK_STATUS_EXTERNAL_STREAM_BUSY = "hik-status-external-stream-busy";
        public static final String HIK_STATUS_EXTERNAL_STREAM_IDLE = "hik-status-external-stream-idle";
        public static final String HIK_STATUS_EXTERNAL_STREAM_BEGUN = "hik-status-external-stream-begun";

        public static final String HIK_STATUS_INTERNAL_RECORD_BUSY = "hik-status-internal-record-busy";
        public static final String HIK_STATUS_INTERNAL_RECORD_IDLE = "hik-status-internal-record-idle";
        public static final String HIK_STATUS_INTERNAL_RECORD_BEGUN = "hik-status-internal-record-begun";

        public static final String HIK_STATUS_INTERNAL_PIC_BUSY = "hik-status-internal-pic-busy";
        public static final String HIK_STATUS_INTERNAL_PIC_IDLE = "hik-status-internal-pic-idle";

        public static final String HIK_STATUS_INTERNAL_STREAM_BUSY = "hik-status-internal-stream-busy";
        public static final String HIK_STATUS_INTERNAL_STREAM_IDLE = "hik-status-internal-stream-idle";
        public static final String HIK_STATUS_INTERNAL_STREAM_BEGUN = "hik-status-internal-stream-begun";

        public static final String HIK_STATUS_AUDIO_BUSY = "hik-status-audio-busy";
        public static final String HIK_STATUS_AUDIO_IDLE = "hik-status-audio-idle";

        public static final String HIK_STATUS_RECORD_VIDEO_TIMEOUT = "hik-status-record-video-timeout";
        public static final String HIK_STATUS_RECORD_WRITE_FAILED = "hik-status-record-write-failed";
        public static final String HIK_EXCEPTION_HIKMEDIASERVICE_DIED = "hik-exception-hikmediaservice-died";
        public static final String HIK_ERROR_UNKNOW_ERROR = "hik-error-unknow-error";
        public static final String HIK_ERROR_STATUS_BUSY = "hik-error-status-busy";
        public static final String HIK_ERROR_EXTERNAL_NO_ENOUGH = "hik-error-external-no-enough";
        public static final String HIK_ERROR_EXTERNAL_NO_EXIST = "hik-error-external-no-exist";
        public static final String HIK_ERROR_INTERNAL_NO_ENOUGH = "hik-error-internal-no-enough";
        public static final String HIK_ERROR_INTERNAL_NO_EXIST = "hik-error-internal-no-exist";
        public static final String HIK_ERROR_NO_ENOUGH_STORAGE = "hik-error-no-enough-storage";

        /**
         * Message codes within type 100: 0xc8 is 200, 0xc9 is 201, 0x191 is 401, 0x1f5 is 501,
         * 0x258 is 600 and 0x2bc is 700. MESSAGE_RECORD_STATUS has the same value as
         * HIK_SESSION_EXCEPTION_INFO, but one is compared with msgCode and the other with msgType.
         */
        static final int MESSAGE_RECORD_STATUS = 0xc8;
        static final int MESSAGE_STORAGE_ERROR = 0x258;
        static final int MESSAGE_RECORD_PATH = 0xc9;
        static final int MESSAGE_PIC_PATH = 0x1f5;
        static final int MESSAGE_AUDIO_PATH = 0x191;
        static final int MESSAGE_EXCEPTION = 0x2bc;

        /**
         * Result codes count up from 0x3e9, which is 1001: storage shortage 1002, internal 1003,
         * external 1004, external missing 1005, picture path 1006, record path 1007 and write
         * error 1008. Inserting a constant in this chain shifts every later value.
         */
        public static final int RESULT_MEDIA_DIED = 0x3e9;
        public static final int RESULT_NO_ENOUGH_STORAGE = RESULT_MEDIA_DIED + 1;
        public static final int RESULT_NO_ENOUGH_STORAGE_IN = RESULT_NO_ENOUGH_STORAGE + 1;
        public static final int RESULT_NO_ENOUGH_STORAGE_OUT = RESULT_NO_ENOUGH_STORAGE_IN + 1;
        public static final int RESULT_EXTERNAL_STORAGE_NOT_EXSIT = RESULT_NO_ENOUGH_STORAGE_OUT + 1;
        public static final int RESULT_PIC_PATH = RESULT_EXTERNAL_STORAGE_NOT_EXSIT + 1;
        public static final int RESULT_REC_PATH = RESULT_PIC_PATH + 1;
        public static final int RESULT_WRITE_ERROR = RESULT_REC_PATH + 1;
        /**
         * The listener that MediaClient registers with the manager; it runs when the service posts
         * a message and turns that message into at most one onResultCallback call.
         */
        private HikMultimediaCallBack hikMultimediaCallBack = new HikMultimediaCallBack() {
            @Override
            public void Message(int msgType, int msgCode, String msgData, int extraCode, String extraData) {
                Log.d(TAG, "MediaClient callback msgData:" + msgData);
                // Messages that arrive while no result callback is registered are logged and
                // dropped, not queued.
                if (mediaResultCallback == null) {
                    Log.d(TAG, "mediaResultCallback null");
                    return;
                }
                // Type 200 is checked first; of its messages only the service-died string is
                // reported, as RESULT_MEDIA_DIED with null data, and the rest are ignored.
                if (200 == msgType) {
                    if (HIK_EXCEPTION_HIKMEDIASERVICE_DIED.equals(msgData)) {
                        Log.d(TAG, "HIK_EXCEPTION_HIKMEDIASERVICE_DIED");
                        mediaResultCallback.onResultCallback(RESULT_MEDIA_DIED, null);
                    }
                    return;
                }

                // Type 100 carries the routine messages; any type other than 100 or 200 falls past
                // this block and is dropped.
                if (HIK_SESSION_BASE_INFO == msgType) {
                    // Storage errors are mapped by string: for example, msgData
                    // hik-error-internal-no-enough becomes RESULT_NO_ENOUGH_STORAGE_IN (1003). An
                    // unknown string still returns with no callback, so it never reaches the
                    // generic forward at the end.
                    if (MESSAGE_STORAGE_ERROR == msgCode) {
                        if (HIK_ERROR_NO_ENOUGH_STORAGE.equals(msgData)) {
                            Log.d(TAG, "HIK_ERROR_NO_ENOUGH_STORAGE");
                            mediaResultCallback.onResultCallback(RESULT_NO_ENOUGH_STORAGE, null);
                        } else if (HIK_ERROR_INTERNAL_NO_ENOUGH.equals(msgData)) {
                            Log.d(TAG, "HIK_ERROR_INTERNAL_NO_ENOUGH");
                            mediaResultCallback.onResultCallback(RESULT_NO_ENOUGH_STORAGE_IN, null);
                        } else if (HIK_ERROR_EXTERNAL_NO_ENOUGH.equals(msgData)) {
                            Log.d(TAG, "HIK_ERROR_EXTERNAL_NO_ENOUGH");
                            mediaResultCallback.onResultCallback(RESULT_NO_ENOUGH_STORAGE_OUT, null);
                        } else if (HIK_ERROR_EXTERNAL_NO_EXIST.equals(msgData)) {
                            Log.d(TAG, "HIK_ERROR_EXTERNAL_NO_EXIST");
                            mediaResultCallback.onResultCallback(RESULT_EXTERNAL_STORAGE_NOT_EXSIT, null);
                        }
                        return;
                    }
                    // Picture paths go out as RESULT_PIC_PATH with the path text as the second
                    // argument.
                    if (MESSAGE_PIC_PATH == msgCode) {
                        Log.d(TAG, "MESSAGE_PIC_PATH");
                        mediaResultCallback.onResultCallback(RESULT_PIC_PATH, msgData);
                        return;
                    }

                    // The audio path is forwarded under the message code 0x191 (401) itself, not a
                    // RESULT_ value, so a caller tests for that number.
                    if (MESSAGE_AUDIO_PATH== msgCode) {
                        Log.d(TAG, "MESSAGE_AUDIO_PATH");
                        mediaResultCallback.onResultCallback(MESSAGE_AUDIO_PATH, msgData);
                        return;
                    }

                    // Record paths are reported as RESULT_REC_PATH (1007) together with the path.
                    if (MESSAGE_RECORD_PATH == msgCode) {
                        Log.d(TAG, "-----MESSAGE_RECORD_PATH--------msgData:" + msgData);
                        mediaResultCallback.onResultCallback(RESULT_REC_PATH, msgData);
                        return;
                    }

                    // Only a write failure is reported from record status messages; begun messages
                    // and any other status end here with no callback.
                    if (MESSAGE_RECORD_STATUS == msgCode) {
                        if (HIK_STATUS_RECORD_WRITE_FAILED.equals(msgData)) {
                            Log.d(TAG, "HIK_STATUS_RECORD_WRITE_FAILED");
                            mediaResultCallback.onResultCallback(RESULT_WRITE_ERROR, null);
                        } else if (HIK_STATUS_INTERNAL_RECORD_BEGUN.equals(msgData)) {

                        } else if (HIK_STATUS_EXTERNAL_RECORD_BEGUN.equals(msgData)) {
                        }
                        return;
                    } else {
                        // Any other code of type 100 is passed on raw: for example, msgCode 700
                        // arrives as result 700 with its msgData.
                        mediaResultCallback.onResultCallback(msgCode, msgData);
                    }
                }

            }
        };

        /**
         * A null callback is rejected with a log, and any earlier callback stays. Otherwise the
         * internal listener is registered with the manager again on every call.
         */
        public void registerMediaResultCallback(MediaResultCallback callback) {
            if (callback == null) {
                Log.e(TAG, "callback null");
            } else {
                mediaResultCallback = callback;
                hikMultimediaServiceManager.registerHikMultimediaCallBack(hikMultimediaCallBack);
            }
        }

        /**
         * Clears the callback before unregistering, so a message delivered in between hits the
         * null check and is dropped.
         */
        public void unregisterMediaResultCallback() {
            mediaResultCallback = null;
            hikMultimediaServiceManager.unregisterHikMultimediaCallBack(hikMultimediaCallBack);
        }

        /**
         * Wraps the single camera id in a one-element array for the service call.
         */
        public int queryRecordStatus(int camId) {
            int ret = -1;

            try {
                ret = hikMultimediaServiceManager.queryRecordStatus(new int[]{camId});
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        public int queryAudioStatus() {
            int ret = -1;

            try {
                ret = hikMultimediaServiceManager.queryAudioStatus();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        // 1: a camera is recording, 2: audio is recording, 0: idle
        public int getDeviceStatus() {
            // Cameras 0, 1 and 2 are polled in order, and the check stops at the first that
            // reports 1; a -1 from a failed call counts as not recording. For example, if camera 1
            // returns 1, camera 2 and the audio status are never queried.
            if (queryRecordStatus(0) == 1 || queryRecordStatus(1) == 1
                    || queryRecordStatus(2) == 1) {
                return 1;
            }
            // Audio is queried only after no camera reported 1, so a device recording video and
            // audio together reports 1.
            if (queryAudioStatus() == 1) {
                return 2;
            }
            return 0;
        }

        /**
         * Parameter ids fall into groups: record settings 0x0 to 0xc, picture settings 0x28 and
         * 0x29 (40 and 41), focus 0x78 (120) and flash 0x8c and 0x8d (140 and 141).
         */
        public static final int PARAM_RECORD_VIDEO_SIZE = 0x0;
        public static final int PARAM_RECORD_FRAME_RATE = 0x1;
        public static final int PARAM_RECORD_BITRATE = 0x2;
        public static final int PARAM_RECORD_BITTYPE = 0x3;
        public static final int PARAM_RECORD_IFRAME_INTERVAL = 0x4;
        public static final int PARAM_RECORD_STREAM_FORMAT = 0x5;
        public static final int PARAM_RECORD_PACKAGE_FORMAT = 0x6;
        public static final int PARAM_RECORD_VIDEO_ENCODE_TYPE = 0x7;
        public static final int PARAM_RECORD_AUDIO_ENCODE_TYPE = 0x8;
        public static final int PARAM_RECORD_INSERT_I_FRAME = 0x9;
        public static final int PARAM_RECORD_PRE_AHEADSEC = 0xa;
        public static final int PARAM_RECORD_OVER_WRITE = 0xb;
        public static final int PARAM_RECORD_ROTATION = 0xc;

        public static final int PARAM_PIC_SIZE = 0x28;
        public static final int PARAM_PIC_QUALITY = 0x29;

        public static final int PARAM_SET_IMG_FOCUS_MODE = 0x78;
        public static final int CAMERA_FOCUS_OFF = 0x15;
        public static final int CAMERA_FOCUS_AUTO = 0x16;
        public static final int CAMERA_FOCUS_ONETIME = 0x17;

        public static final int PARAM_SET_IMG_FLASH_MODE = 0x8c;
        /**
         * Flash values are already strings, which matches the string argument of setParameter.
         */
        public static final String FLASH_MODE_OFF_VALUE = "41";
        public static final String FLASH_MODE_TORCH_VALUE = "43";

        public static final int PARAM_GET_IMG_FLASH_MODE = 0x8d;

        /**
         * Returns the service's long value, or -1 on RemoteException.
         */
        public long getCpuRate(){
            long cpuvalue = -1;
            try {
                cpuvalue = hikMultimediaServiceManager.getCpuRate();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return cpuvalue;
        }

        /**
         * Catches every Exception, not only RemoteException, and a null manager also leaves -1.
         */
        public int setCameraNotResponseFace(boolean reboot){
            int ret = -1;
            try {
                if(null != hikMultimediaServiceManager){
                    ret = hikMultimediaServiceManager.setCameraNotResponseFace(reboot);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

        /**
         * A null or empty path returns -1 without calling the service.
         */
        public int setSilentInstall(String path){
            int ret = -1;

            try {
                if(TextUtils.isEmpty(path))
                    ret = -1;
                else
                    ret = hikMultimediaServiceManager.setSilentInstall(path);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        /**
         * Same guard as setSilentInstall: a null or empty path gives -1 and no remote call is
         * made.
         */
        public int setInstallPackage(String path){
            int ret = -1;

            try {
                if(TextUtils.isEmpty(path))
                    ret = -1;
                else
                    ret = hikMultimediaServiceManager.setInstallPackage(path);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        /**
         * All seven APN fields are passed through without checks on this side.
         */
        public int setAddApn(String apn, String apnName, String apnPass, String url, String netName, String netPass, String authType){
            int ret = -1;
            try {
                ret = hikMultimediaServiceManager.setAddApn(apn, apnName, apnPass, url, netName, netPass, authType);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        /**
         * The APN is chosen by its numeric id alone; -1 also marks a RemoteException.
         */
        public int deleteApn(int apnID){
            int ret = -1;
            try {
                ret = hikMultimediaServiceManager.deleteApn(apnID);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        public int setPlatformStatus(boolean value){
            int ret = -1;
            try {
                ret = hikMultimediaServiceManager.setPlatformStatus(value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        public int setOverwrittenRecordPassword(String value){
            int ret = -1;
            try {
                ret = hikMultimediaServiceManager.setOverwrittenRecordPassword(value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        public int setPreviewSurface(int deviceId, Surface surface){
            int ret = -1;
            try {
                ret = hikMultimediaServiceManager.setPreviewSurface(deviceId, surface);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        public int startPreview(int deviceId){
            int ret = -1;
            try {
                ret = hikMultimediaServiceManager.startPreview(deviceId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        public int stopPreview(int deviceId){
            int ret = -1;
            try {
                ret = hikMultimediaServiceManager.stopPreview(deviceId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        /**
         * Only asks the service to start; the int result is a status, and this call returns no
         * frame data.
         */
        public int startGetPreviewData(int device_id, int fmt){
            int ret = -1;
            try {
                ret = hikMultimediaServiceManager.startGetPreviewData(device_id, fmt);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        public int stopGetPreviewData(int device_id){
            int ret = -1;
            try {
                ret = hikMultimediaServiceManager.stopGetPreviewData(device_id);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }

        /**
         * Relays each frame to previewCallback when one is set; otherwise it logs and drops the
         * frame.
         */
        HikMediaClient.PreviewCallback callback = new HikMediaClient.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] bytes) {
                if (previewCallback != null) {
                    previewCallback.onPreviewFrame(bytes);
                } else {
                    Log.d(TAG, "mediaPreviewCallback is null");
                }
            }
        };

        /**
         * Broadcasts the alarm key action with the caller's flag under the extra name flag; the
         * flag value goes out without any check.
         */
        public void startOrStopSOS(Context context, int flag) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("flag", flag);
            intent.putExtras(bundle);
            intent.setAction("com.hikvision.keyevent.ALARM");
            context.sendBroadcast(intent);
        }

        /**
         * Sent as an ordered broadcast with no required permission, so receivers run one at a time
         * and any of them can abort it; there is no argument, so the receiver decides between
         * start and stop.
         */
        public void startOrStopRecord(Context context){
            Intent intent = new Intent();
            intent.setAction("com.hikvision.keyevent.RECORD");
            context.sendOrderedBroadcast(intent, null);
        }

        /**
         * Same ordered broadcast pattern as startOrStopRecord, using the audio key action.
         */
        public void startOrStopAudioRecord(Context context) {
            Intent intent = new Intent();
            intent.setAction("com.hikvision.keyevent.AUDIO");
            context.sendOrderedBroadcast(intent, null);
        }

        /**
         * Relays audio frames to audioCallback and drops them with a log when it is null, as it is
         * after stopGetAudioData.
         */
        HikMediaClient.AudioCallback aCallback = new HikMediaClient.AudioCallback() {

            @Override
            public void onAudioFrame(byte[] data) {
                if (audioCallback != null) {
                    audioCallback.onAudioFrame(data);
                }else{
                    Log.d(TAG, "mediaAudioCallback is null");
                }
            }
        };

        /**
         * Keeps only one capture session: a running one is stopped and discarded first. The
         * callback is stored before starting so the relay has a target for the first frame; the
         * return value is the new client's start result.
         */
        public int startGetAudioData(MediaAudioCallback callback) {
            int nRet;
            if (hikmedia != null) {
                Log.d(TAG, "startGetAudioData is started");
                hikmedia.stopGetAudioData();
                audioCallback = null;
                hikmedia = null;
            }

            // A fresh client is built for each session instead of reusing the one created in the
            // constructor.
            hikmedia = new HikMediaClient();
            audioCallback = callback;
            nRet = hikmedia.startGetAudioData(aCallback);
            return nRet;
        }

        /**
         * Returns -1 when no session is active; otherwise it returns the client's stop result and
         * clears both the client and the callback.
         */
        public int stopGetAudioData() {
            int nRet = -1;
            if (hikmedia != null) {
                nRet = hikmedia.stopGetAudioData();
                audioCallback = null;
                hikmedia = null;
            }
            return nRet;
        }

    }

}
