/*
 * Binds a native network-test library and exposes its entry points as static native methods. The
 * static initializer runs once, before any static member is used, and first tries a library file
 * on external storage; only if that attempt fails does it load the packaged net_test library.
 * notifyNettResult passes a result string on to the NettestManager singleton's onResult.
 */
package com.ixlanex;

import android.content.Context;

import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.manager.nettest.NettestManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class NetTest {

    static {
        LogManger.print("LOG_TAG_NETTEST", "尝试从本地加载网络检测库");

        // loadLib returns false when the file is absent and also when copying or loading fails, so
        // any of those cases falls through to the packaged library.
        if(loadLib(BaseApplication.context(), "/sdcard/net_test.so")){
            LogManger.print("LOG_TAG_NETTEST", "从本地加载网络检测库成功");
        } else {
            LogManger.print("LOG_TAG_NETTEST", "从本地加载网络检测库失败，从包内加载网络检测库");
            System.loadLibrary("net_test");
        }
    }

    public static native int nettNew(int salt);

    public native static int nettDestroy();

    public native static int nettStart(String addr, String psk, int expectPktCount, double expectedMaxSpeed, double timeout);

    public static void notifyNettResult(String result) {
        NettestManager.getInstance().onResult(result);
    }

    /**
     * Copies the given file into the app's private files directory under the same name and loads
     * that copy, not the original, with System.load. It returns true only after the load succeeds;
     * exceptions and UnsatisfiedLinkError are caught and printed, leaving false.
     */
    public static boolean loadLib(Context context, String path) {
        boolean result = false;
        File libFile = new File(path);
        if(libFile.exists() && libFile.isFile()) {
            File fileDir = context.getFilesDir();
            File copyFile = new File(fileDir, libFile.getName());
            // Any earlier copy with the same name is removed before the new one is written.
            if(copyFile.exists()){
                copyFile.delete();
            }
            FileChannel inChannel = null;
            FileChannel outChannel = null;
            try(
                FileInputStream inputStream = new FileInputStream(libFile);
                FileOutputStream outputStream = new FileOutputStream(copyFile)
            ){
                inChannel = inputStream.getChannel();
                outChannel = outputStream.getChannel();
                // Transfers the whole source file in one call, writing from position 0 of the
                // destination.
                outChannel.transferFrom(inChannel, 0, inChannel.size());

                LogManger.print("LOG_TAG_NETTEST", "load sdcard lib: " + copyFile.getAbsolutePath());

                System.load(copyFile.getAbsolutePath());

                LogManger.print("LOG_TAG_NETTEST", "load sdcard lib: success...");

                result = true;
            } catch (Exception | UnsatisfiedLinkError e){
                e.printStackTrace();
            } finally {
                try {
                    if(inChannel != null) inChannel.close();
                    if(outChannel != null) outChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            LogManger.print("LOG_TAG_NETTEST", "/sdcard/net_test.so not exist");
        }

        return result;
    }
}
