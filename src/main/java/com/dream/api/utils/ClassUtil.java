/*
 * Builds manager implementations by reflection, picking the concrete class from the device model,
 * the Android version, which DSP proxy classes are present and the current DSP network mode. The
 * *ImplName methods compose a full class name ending in a mode suffix. getObject then creates that
 * class through its no-argument constructor, falling back to an NB or Business variant of the same
 * prefix and then a Default variant. isNB and isPDC550 probe for platform classes on every call,
 * and most mode choices and the key listener gate depend on them.
 */
package com.dream.api.utils;

import android.dsp.proxy.DspManager;
import android.os.Build;
import android.os.SystemProperties;
import android.text.TextUtils;

import com.dream.api.manager.SDKManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * function: 类的反射工具
 */
public class ClassUtil {
    /**
     * Suffixes that getObject appends to a class-name prefix when the exact class cannot be built.
     */
    private static final String BUSINESS = "Business";
    private static final String NB = "NB";
    private static final String DEFAULT = "Default";
    /**
     * One listener for the whole process; it is only stored and returned while isNB holds.
     */
    private static NbKeyListener listener;

    private ClassUtil() {
    }

    /**
     * Never returns null: it tries the exact name, then the fallbacks, and throws SDKException if
     * none can be instantiated.
     */
    public static Object getObject(String className) {
        Object subObject = getReflectObject(className);
        if (subObject != null) {
            LogUtil.d("getObject subObject:" + subObject);
            return subObject;
        }
        // fall back to "<prefix>_NB" / "<prefix>_Business", then "<prefix>_Default"
        String packageName = className.split("_")[0] + "_";
        Object secondObject = getReflectObject(packageName + (isNB() ? NB : BUSINESS));
        if (secondObject != null) {
            LogUtil.d("getObject secondObject:" + secondObject);
            return secondObject;
        } else {
            Object defaultObject = getReflectObject(packageName + DEFAULT);
            if (defaultObject == null) {
                throw new SDKException("Not support this Manager !");
            } else {
                LogUtil.d("getObject defaultObject:" + defaultObject);
                return defaultObject;
            }
        }
    }

    /**
     * Returns a new instance from the declared no-argument constructor, made accessible so private
     * constructors work too, or null on any failure. A missing class is silent because getObject
     * expects misses while walking its fallbacks; other failures, such as no such constructor or a
     * constructor that throws, are logged.
     */
    private static Object getReflectObject(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ClassNotFoundException ignored) {
        } catch (IllegalAccessException e) {
            LogUtil.printException(e);
        } catch (InstantiationException e) {
            LogUtil.printException(e);
        } catch (NoSuchMethodException e) {
            LogUtil.printException(e);
        } catch (InvocationTargetException e) {
            LogUtil.printException(e);
        }
        return null;
    }

    /**
     * When getNbMode returns an empty string the name ends in a bare underscore, and getObject
     * then resolves it through its fallbacks unless such a class exists.
     */
    public static String getSmsManagerImplName() {
        return "com.dream.api.manager.data.SmsManagerImpl_" + getNbMode();
    }

    public static String getShortDataManagerImplName() {
        return "com.dream.api.manager.data.ShortDataManagerImpl_" + getNbMode();
    }

    /**
     * The suffix is the model string from getDeviceMode, so each model needs a matching
     * CommonManagerImpl_ class or one of getObject's fallbacks.
     */
    public static String getCommonManagerImplName() {
        return "com.dream.api.manager.common.CommonManagerImpl_" + getDeviceMode();
    }

    public static String getCallManagerImplName() {
        return "com.dream.api.manager.call.CallManagerImpl_" + getCallMode();
    }

    /**
     * 返回对应 Android 设备下的 CallManager
     *
     * @return 返回当前设备类型
     */
    private static String getCallMode() {
        // The checks are separate ifs, so a later match would overwrite an earlier one; e.g. a
        // PNC460 model yields PNC560, yet on a device where isNB is true the result is NB
        // regardless of the model.
        String callMode = "";
        String ncurrentMode = SystemProperties.get("ro.product.model", "");
        if ("PNC550".equals(ncurrentMode)) {
            // Before Android P a PNC550 uses the PNC550_1 implementation.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                callMode = "PNC550_1";
            } else {
                callMode = "PNC550";
            }
        }
        if ("PNC560".equals(ncurrentMode)) {
            callMode = "PNC560";
        }
        // PNC460 shares the PNC560 call implementation
        if ("PNC460".equals(ncurrentMode)) {
            callMode = "PNC560";
        }
        if ("MNC360".equals(ncurrentMode)) {
            callMode = "MNC360";
        }
        if ("PNC370SE".equals(ncurrentMode) || "PNC360S".equals(ncurrentMode) || "POC868".equals(ncurrentMode)) {
            callMode = "PNC360S";
        }
        // Any model beginning with PNC380, such as PNC380L, maps to PNC380.
        if (ncurrentMode.startsWith("PNC380")) {
            callMode = "PNC380";
        }

        // Platform probes override the model, and NB is tested first, so a device carrying both
        // sets of classes is treated as NB.
        if (isNB()) {
            callMode = "NB";
        } else if (isPDC550()) {
            callMode = "PDC550";
        }

        // Models not matched above take the tag from the default_call_tag property, which is
        // Default when that property is unset.
        if (TextUtils.isEmpty(callMode)) {
            callMode = PropUtil.getDefaultCallTag();
            LogUtil.e("this device is not compatible, use default callMode");
        }

        LogUtil.d("getCallMode: callMode:" + callMode + ",mode:" + ncurrentMode);
        return callMode;
    }

    /**
     * Unlike getCallMode, unmatched models keep their raw model name and no default tag applies;
     * an unset property gives an empty string.
     */
    private static String getDeviceMode() {
        String ncurrentMode = SystemProperties.get("ro.product.model", "");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if ("PNC550".equals(ncurrentMode)) {
                ncurrentMode = "PNC550_1";
            }
        }

        if (ncurrentMode.startsWith("PNC380")) {
            ncurrentMode = "PNC380";
        }

        if (isNB()) {
            ncurrentMode = "NB";
        } else if (isPDC550()) {
            ncurrentMode = "PDC550";
        }

        LogUtil.d("getDeviceMode: " + ncurrentMode);
        return ncurrentMode;
    }

    /**
     * Returns a DSP network mode suffix, or an empty string when the dsp_service system service is
     * absent, the DSP type is neither 0 nor 1, or the mode value is not one of those mapped. Type
     * 0 reads the Ens manager mode, type 1 the Tftsb net mode; e.g. type 1 with net mode 1 gives
     * NB_Tftsb_DMO.
     */
    public static String getNbMode() {
        String nbMode = "";
        DspManager dspManager = (DspManager) SDKManager.getApplicationContext().getSystemService("dsp_service");
        if (dspManager == null) {
            return nbMode;
        }
        if (0 == dspManager.getDspType()) {
            int ensMode = dspManager.getEnsManager().getCurrentMode();
            LogUtil.d("getNbMode ensMode: " + ensMode);
            if (ensMode == 0) {
                nbMode = "NB_Ens_C";
            } else if (ensMode == 1) {
                nbMode = "NB_Ens_T";
            } else if (ensMode == 2) {
                nbMode = "NB_Ens_MPT";
            }
        } else if (1 == dspManager.getDspType()) {
            int tftsbMode = dspManager.getTftsbManager().getTftsbConfigurationManager().getTftsbNetMode();
            LogUtil.d("getNbMode tftsbMode: " + tftsbMode);
            if (tftsbMode == 0) {
                nbMode = "NB_Tftsb_TMO";
            } else if (tftsbMode == 1) {
                nbMode = "NB_Tftsb_DMO";
            } else if (tftsbMode == 2) {
                nbMode = "NB_Tftsb_Repeater";
            } else if (tftsbMode == 3) {
                nbMode = "NB_Tftsb_Gateway";
            }
        } else {
            LogUtil.d("getNbMode: ");
        }
        return nbMode;
    }

    /**
     * Looks up only methods declared on the object's runtime class, not inherited ones, and does
     * not make them accessible. NoSuchMethodException reaches the caller; access or invocation
     * failures are logged and give null, the same value a method returning null or void produces.
     */
    public static Object reflectMethod(Object object, final String methodName, Class<?>[] parameterType, Object[] parameterValue) throws NoSuchMethodException {
        try {
            Class<?> mClass = object.getClass();
            Method method = mClass.getDeclaredMethod(methodName, parameterType);
            return method.invoke(object, parameterValue);
        } catch (IllegalAccessException e) {
            LogUtil.printException(e);
        } catch (InvocationTargetException e) {
            LogUtil.printException(e);
        }
        return null;
    }

    /**
     * On non-NB devices the call is ignored and the stored listener keeps its previous value.
     */
    public static void setNbKeyListener(NbKeyListener listener) {
        if (!isNB()) {
            return;
        }
        ClassUtil.listener = listener;
    }

    public static NbKeyListener getNbKeyListener() {
        if (!isNB()) {
            return null;
        }
        return listener;
    }

    /**
     * Class.forName also initializes a class it finds; only ClassNotFoundException counts as
     * absence.
     */
    public static boolean hasReflectClass(String className) {
        boolean result = false;
        try {
            Class.forName(className);
            result = true;
        } catch (ClassNotFoundException ignored) {
        }
        return result;
    }

    /**
     * Like reflectMethod, matches only methods declared on the runtime class itself, with exactly
     * these parameter types.
     */
    public static boolean hasReflectMethod(Object object, final String methodName, Class<?>[] parameterTypes) {
        boolean result = false;
        try {
            Class<?> mClass = object.getClass();
            mClass.getDeclaredMethod(methodName, parameterTypes);
            result = true;
        } catch (NoSuchMethodException e) {
        }
        return result;
    }

    /**
     * NB 设备判断条件
     */
    public static boolean isNB() {
        // Both classes must be loadable; the lookup is repeated on every call.
        return hasReflectClass("android.dsp.proxy.DspManager") && hasReflectClass("android.dsp.proxy.CommonManager");
    }

    /**
     * PDC550 设备判断条件
     */
    public static boolean isPDC550() {
        return hasReflectClass("android.dsp.DspManager") && hasReflectClass("android.dsp.common.CommonManager");
    }

    public interface NbKeyListener {
        void onNbKeyEvent(int keyCode, int event);
    }
}
