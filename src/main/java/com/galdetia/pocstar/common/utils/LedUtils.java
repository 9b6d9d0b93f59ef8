/*
 * Drives the red indicator LED and the infrared nodes by writing values to kernel device files,
 * either directly or through a shell echo. The infrared methods act only through
 * ProcessUtils.shExec and record each switch's last successfully written state in static flags.
 * switchIR reads one of those flags to decide which way to toggle.
 */
package com.galdetia.pocstar.common.utils;

import com.blankj.utilcode.util.FileIOUtils;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;

/**
 * @Description 灯光控制的工具类（包括：红外灯、反光灯、触摸灯）
 */
public class LedUtils {
    public static final String NODE_PATH_IR_LED = "sys/devices/platform/soc/soc:qcom,ir-cut/ircut";

    public static final String NODE_PATH_IR_LED1 = "sys/devices/platform/soc/soc:xyc_lightsensor/ir_threshold";//VT980Q
    public static final String NODE_PATH_IR_LED2 = "sys/devices/platform/soc/soc:xyc_lightsensor/ir_enable";//VT980Q
    public static final String IR_AUTO_VT980Q = "/sys/bus/platform/devices/soc:qcom,ir-cut/night_mode_test";//VT980Q自动适用红外
    public static final String IR_CUT_VT980Q = "/sys/bus/platform/devices/soc:qcom,ir-cut/ir_cut";//VT980Q
    public static final String IR_VT980Q = "/sys/bus/platform/devices/soc:xyc_lightsensor/ir_enable";//VT980Q
    public static final String BASE_NODE_PATH_LED = "/sys/devices/platform/soc/soc:leds/leds/";
    public static final String NODE_PATH_FLASH_LIGHT = BASE_NODE_PATH_LED + "flashlight" + "/brightness";
    public static final String NODE_PATH_I_GREEN = BASE_NODE_PATH_LED + "i-green" + "/brightness";
    public static final String NODE_PATH_I_RED = BASE_NODE_PATH_LED + "i-red" + "/brightness";

    /**
     * These flags start false whatever the hardware state is at launch, so the first switchIR
     * tries to turn infrared on.
     */
    private static boolean isEnableIR = false;
    private static boolean isEnableIRCUT = false;
    private static boolean isEnableIRAuto = false;

    /**
     * Writes state as a decimal string to the i-red brightness node; for example, 255 becomes
     * "255". The result of the write is discarded.
     */
    public static void ledControl(int state) {
        String path = NODE_PATH_I_RED;
        String val = String.valueOf(state);
        FileIOUtils.writeFileFromString(path, val);
    }

    /**
     * Toggles the infrared enable and cut nodes together, going by the cached isEnableIR instead
     * of reading the node back. It does nothing on other devices or while automatic night mode is
     * on.
     */
    public static void switchIR() {
        if (DeviceUtils.isVT980Q()) {
            if (isIRAutoOnVT980Q()) {
                LogManger.print("红外功能：尝试切换红外，但因为开启了自动红外，所以不予手动切换");
                return;
            }
            if (isEnableIR) {
                irControlVT980Q(false);
                irCUTControlVT980Q(false);
            } else {
                irControlVT980Q(true);
                irCUTControlVT980Q(true);
            }
        }
    }

    /**
     * The flag changes only when the echo succeeds, so after a failed command isIROnVT980Q still
     * reports the previous state.
     */
    public static void irControlVT980Q(boolean enable) {
        LogManger.print("红外功能：尝试执行 " + (enable ? "开启" : "关闭") + "命令");
        boolean result = ProcessUtils.shExec("echo " + (enable ? "1" : "0") + " > " + IR_VT980Q);
        if (result) {
            isEnableIR = enable;
        }
        LogManger.print("红外功能：命令执行" + (result ? "成功" : "失败"));
    }

    public static void irAutoControlVT980Q(boolean enable) {
        LogManger.print("自动红外使能功能：尝试执行 " + (enable ? "开启" : "关闭") + "命令");
        boolean result = ProcessUtils.shExec("echo " + (enable ? "1" : "0") + " > " + IR_AUTO_VT980Q);
        if (result) {
            isEnableIRAuto = enable;
        }
        LogManger.print("自动红外使能功能：命令执行" + (result ? "成功" : "失败"));
    }

    public static void irCUTControlVT980Q(boolean enable) {
        LogManger.print("红外功能：尝试执行 " + (enable ? "开启" : "关闭") + "命令");
        boolean result = ProcessUtils.shExec("echo " + (enable ? "1" : "0") + " > " + IR_CUT_VT980Q);
        if (result) {
            isEnableIRCUT = enable;
        }
        LogManger.print("红外功能：命令执行" + (result ? "成功" : "失败"));
    }

    public static boolean isIROnVT980Q() {
        return isEnableIR;
    }

    /**
     * Reads the recorder night mode through RWWrapper rather than the cached auto flag; only the
     * value 4 counts as on.
     */
    public static boolean isIRAutoOnVT980Q() {
        return RWWrapper.getRecorderNightMode() == 4;
    }
}
