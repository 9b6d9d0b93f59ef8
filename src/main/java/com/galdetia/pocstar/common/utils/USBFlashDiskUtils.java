/*
 * Switches the USB configuration to mass storage plus adb by piping a setprop command into an sh
 * process, then logs success or failure. The stream and the process are released in finally
 * whatever the outcome.
 */
package com.galdetia.pocstar.common.utils;

import com.galdetia.pocstar.common.biz.log.LogManger;

import java.io.DataOutputStream;
import java.io.IOException;

public class USBFlashDiskUtils {
    public static void openUSBFlashDiskLink() {
        LogManger.error( "U盘模式: 挂载U盘");
        DataOutputStream dataOutputStream = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("sh");
            dataOutputStream = new DataOutputStream(process.getOutputStream());
            dataOutputStream.writeBytes("setprop   sys.usb.config  'mass_storage,adb'\n");//打开

            dataOutputStream.writeBytes("exit\n");
            dataOutputStream.flush();
            // Blocks until the shell exits after the exit command. Success is logged once it
            // returns, whether or not setprop took effect.
            process.waitFor();
            LogManger.print( "U盘模式: 打开成功");
        } catch (IOException e) {
            LogManger.error( "U盘模式: 打开失败");
            e.printStackTrace();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see the interruption.
            Thread.currentThread().interrupt();
            LogManger.error( "U盘模式: 打开失败");
        } finally {
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }
}
