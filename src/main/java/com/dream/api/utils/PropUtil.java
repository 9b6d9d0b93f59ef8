/*
 * Reads Android system properties to describe the device: call-status flags, the model name used
 * for compatibility checks, the serial number and the default call tag. getDeviceMode is the
 * shared model source that isSupport, isCompatibleDevice and getDeviceSN compare against, while
 * isSupportMode compares against ClassUtil.getNbMode. Properties are read again on each call;
 * nothing is cached.
 */
package com.dream.api.utils;

import android.dream.DreamInterfaceManager;
import android.os.Build;
import android.os.SystemProperties;
import android.text.TextUtils;

import com.dream.api.constant.Device;

import java.lang.reflect.Field;

public class PropUtil {

    /**
     * Gives 0 when the property is unset.
     */
    public static int getDreamCallStatus() {
        return SystemProperties.getInt("sys.dmr.prop.in_nb_call", 0);
    }

    public static int getThirdCallStatus() {
        return SystemProperties.getInt("sys.dmr.prop.in_poc_call", 0);
    }

    /**
     * A PNC380 model whose product name is msm8909_512 is reported as PNC380L; any other model is
     * returned as is, and an unset model gives an empty string.
     */
    public static String getDeviceMode() {
        String modelName = "";
        String currentDevice = SystemProperties.get("ro.product.model", "");
        String mName = SystemProperties.get("ro.product.name", "");
        LogUtil.d("getDeviceMode: currentDevice:" + currentDevice + ",name:" + mName);
        if (TextUtils.equals(currentDevice, "PNC380") && TextUtils.equals(mName, "msm8909_512")) {
            modelName = "PNC380L";
        } else if (!TextUtils.isEmpty(currentDevice)) {
            modelName = currentDevice;
        }
        return modelName;
    }

    /**
     * On NB devices the serial comes from persist.dream.serialno, or persist.sys.serialno when
     * that is empty. Otherwise persist.radio.sn is used unless the model is PNC550, PNC560 or
     * PNC460. Calls to DreamInterfaceManager catch NoSuchMethodError, so a framework without that
     * method falls back to reading the property directly.
     */
    public static String getDeviceSN() {
        String deviceSN = "";
        if (ClassUtil.isNB()) {
            deviceSN = SystemProperties.get("persist.dream.serialno", "");
            if (TextUtils.isEmpty(deviceSN)) {
                deviceSN = SystemProperties.get("persist.sys.serialno", "");
            }
        } else {
            deviceSN = SystemProperties.get("persist.radio.sn", "");
            if (getDeviceMode().equals("PNC550")) {
                // Before Android P a PNC550 reads its serial from sys.device.id instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    deviceSN = SystemProperties.get("sys.device.id", "");
                } else {
                    try {
                        deviceSN = DreamInterfaceManager.getInstance().getSystemProperties("persist.radio.sn");
                    } catch (NoSuchMethodError e) {
                        LogUtil.e("NoSuchMethodError: getDeviceSN() ");
                        deviceSN = SystemProperties.get("persist.radio.sn", "");
                    }
                }
            } else if (getDeviceMode().equals("PNC560") || getDeviceMode().equals("PNC460")) {
                try {
                    String deviceMode = getDeviceMode();
                    deviceSN = DreamInterfaceManager.getInstance().getSystemProperties("persist.sys.serialno");
                    LogUtil.d("DeviceMode: " + deviceMode + " getDeviceSN(): " + deviceSN);
                } catch (NoSuchMethodError e) {
                    LogUtil.e("NoSuchMethodError: getDeviceSN() ");
                    deviceSN = SystemProperties.get("persist.sys.serialno", "");
                }
            }
        }
        return deviceSN;
    }

    /**
     * True if any given name equals the current model; the model is re-read for each name, and no
     * arguments give false.
     */
    public static boolean isSupport(String... devices) {
        for (String dev : devices) {
            if (dev.equals(getDeviceMode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test against the DSP mode suffix, e.g. isSupportMode("NB_Tftsb_TMO", "NB_Tftsb_DMO") is
     * true while getNbMode reports NB_Tftsb_DMO.
     */
    public static boolean isSupportMode(String... mode) {
        for (String item : mode) {
            if (item.equals(ClassUtil.getNbMode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Treats the value of each field declared on Device as a model name and returns true at the
     * first one equal to getDeviceMode; a field that cannot be read has its stack trace printed
     * and is skipped.
     */
    public static boolean isCompatibleDevice() {
        Field[] fields = Device.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                String device = (String) field.get(Device.class);
                if (getDeviceMode().equals(device)) {
                    return true;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Values of the default_call_tag property that getDefaultCallTag turns into call mode
     * suffixes.
     */
    private static final int TYPE_PDC550 = 4;
    private static final int TYPE_PNC380 = 1;
    private static final int TYPE_PNC550 = 2;
    private static final int TYPE_PNC550_1 = 3;
    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_THIRD = 100;
    private static final int TYPE_NB = 5;

    /**
     * An unset property or any value not listed maps to Default, e.g. 3 gives PNC550_1 and 7 gives
     * Default.
     */
    public static String getDefaultCallTag() {
        String prop = "sys.dream.prop.default_call_tag";
        int anInt = SystemProperties.getInt(prop, TYPE_DEFAULT);
        switch (anInt) {
            case TYPE_PNC380:
                return "PNC380";
            case TYPE_PNC550:
                return "PNC550";
            case TYPE_PNC550_1:
                return "PNC550_1";
            case TYPE_PDC550:
                return "PDC550";
            case TYPE_THIRD:
                return "THIRD";
            case TYPE_NB:
                return "NB";
            default:
                return "Default";
        }
    }
}
