/*
 * Device-management helpers held in one lazily created singleton. They report the build's device
 * type and version, read an APK's version name, store and read a URL in system settings, measure
 * the SD volume found by getSDPath, and install or remove packages. Package changes take two
 * routes. rootInstall and rootUnInstall pipe a pm command into a su shell and block until it
 * exits. silentInstall and silentDelete call the package manager directly and learn the outcome
 * later through the inner observer classes, which rebroadcast it as an intent. Every storage
 * method reports 0 bytes when no SD volume is found or StatFs fails.
 */
package com.zenlezo.autosdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.StatFs;
import android.os.storage.DiskInfo;
import android.os.storage.StorageManager;
import android.os.storage.VolumeInfo;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

public class AppManager {
    public static final String TAG = "AppManager";

    private static AppManager mInstance = null;

    private AppManager() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static AppManager getInstance() {
        if (mInstance == null) {
            mInstance = new AppManager();
        }
        return mInstance;
    }

    /**
     * Starts from the default type and switches to the alternative only when the build display
     * string from getSoftwareVerion ends with the fixed suffix.
     */
    public String getDeviceType() {
        String type = "VM780";
        String softVer = getSoftwareVerion();
        if (softVer.endsWith(".0202") ) {
            type = "VM750";
        }
        return type;
    }

    public String getSoftwareVerion() {
        return Build.DISPLAY;
    }

    /**
     * Parses the archive at apkPath without installing it and returns its versionName. Returns
     * null when the file cannot be parsed as a package.
     */
    public String getApkVerion(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        String version = null;
        PackageInfo pkgInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (pkgInfo != null) {
            ApplicationInfo appInfo = pkgInfo.applicationInfo;
            version = pkgInfo.versionName;
        }
        return version;
    }

    public void setMdmUrl(Context context, String url) {
        Settings.System.putString(context.getContentResolver(),  "serviceUrl", url);
    }

    public String getMdmUrl(Context context) {
        String curMdmUrl = "";
        // The empty default is overwritten here, so the result is null rather than "" when
        // setMdmUrl has never stored the key.
        curMdmUrl = Settings.System.getString(context.getContentResolver(), "serviceUrl");
        return curMdmUrl;
    }

    /**
     * Total capacity is block size times block count: 4096-byte blocks × 1,000,000 blocks =
     * 4,096,000,000 bytes. If getSDPath returns null or StatFs throws, both factors stay 0 and the
     * result is 0.
     */
    public long getSDTotalBytes(Context context) {
        long totalSize = 0;
        long blockSize = 0;
        File file = getSDPath(context);
        if (file != null) {
            try {
                StatFs sf = new StatFs(file.getPath());
                blockSize = sf.getBlockSizeLong();
                totalSize = sf.getBlockCountLong();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return blockSize * totalSize;
    }

    /**
     * Counts only blocks available to applications (getAvailableBlocksLong). Returns 0 on the same
     * failures as getSDTotalBytes.
     */
    public long getSDAvailableBytes(Context context) {
        long availableSize = 0;
        long blockSize = 0;
        File file = getSDPath(context);
        if (file != null) {
            try {
                StatFs sf = new StatFs(file.getPath());
                blockSize = sf.getBlockSizeLong();
                availableSize = sf.getAvailableBlocksLong();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return blockSize * availableSize;

    }

    /**
     * Used space is total blocks minus app-available blocks, times block size. With 1,000,000
     * total and 250,000 available 4096-byte blocks this gives 3,072,000,000 bytes. All three
     * values come from one StatFs snapshot.
     */
    public long getSDUsedBytes(Context context) {
        long totalSize = 0;
        long availableSize = 0;
        long blockSize = 0;
        File file = getSDPath(context);
        if (file != null) {
            try {
                StatFs sf = new StatFs(file.getPath());
                blockSize = sf.getBlockSizeLong();
                totalSize = sf.getBlockCountLong();
                availableSize = sf.getAvailableBlocksLong();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return blockSize * (totalSize - availableSize);
    }

    /**
     * Same figure as getSDTotalBytes, turned into a human-readable string by
     * Formatter.formatFileSize. A failure yields the formatted form of 0 bytes.
     */
    public String getSDTotalSize(Context context) {
        long totalSize = 0;
        long blockSize = 0;
        File file = getSDPath(context);
        if (file != null) {
            try {
                StatFs sf = new StatFs(file.getPath());
                blockSize = sf.getBlockSizeLong();
                totalSize = sf.getBlockCountLong();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Formatter.formatFileSize(context, blockSize * totalSize);
    }

    /**
     * Formatted counterpart of getSDAvailableBytes.
     */
    public String getSDAvailableSize(Context context) {
        long availableSize = 0;
        long blockSize = 0;
        File file = getSDPath(context);
        if (file != null) {
            try {
                StatFs sf = new StatFs(file.getPath());
                blockSize = sf.getBlockSizeLong();
                availableSize = sf.getAvailableBlocksLong();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Formatter.formatFileSize(context, blockSize * availableSize);
    }

    /**
     * Formatted counterpart of getSDUsedBytes.
     */
    public String getSDUsedSize(Context context) {
        long totalSize = 0;
        long availableSize = 0;
        long blockSize = 0;
        File file = getSDPath(context);
        if (file != null) {
            try {
                StatFs sf = new StatFs(file.getPath());
                blockSize = sf.getBlockSizeLong();
                totalSize = sf.getBlockCountLong();
                availableSize = sf.getAvailableBlocksLong();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Formatter.formatFileSize(context, blockSize * (totalSize - availableSize));
    }

    /**
     * Walks every reported volume and keeps the path of the last one whose disk says it is an SD
     * card, so with several SD volumes the later one in the list wins. Volumes without a disk are
     * skipped. Returns null when none match, which the storage methods treat as zero.
     */
    public File getSDPath(Context context) {
        StorageManager mStorageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        List<VolumeInfo> vls = mStorageManager.getVolumes();

        File pathr = null;
        for (int i = 0; i < vls.size(); i++) {
            File f = vls.get(i).getPath();
            DiskInfo di = vls.get(i).getDisk();
            if (di != null) {
                if (di.isSd()) {
                    pathr = f;
                }
            }
        }
        return pathr;
    }

    //用单引号包裹参数，防止 shell 注入
    private static String shellQuote(String value) {
        // A null value becomes the text null. Each embedded quote closes the quoted run, adds an
        // escaped quote and reopens it: a'b becomes 'a'\''b', which the shell reads back as a'b.
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    /**
     * Runs pm install -r in a root shell. The command and then exit go to the shell's stdin,
     * waitFor blocks until the shell ends, and only then is stderr read. Returns false if stderr
     * contains Failure or anything throws (for example when su cannot be started). Otherwise it
     * returns true, even when stderr is empty.
     */
    public boolean rootInstall(String apkPath) {
        boolean result = false;
        Process process = null;
        DataOutputStream os = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            // The trailing newline makes the shell run the line, and quoting keeps a path with
            // spaces as one argument.
            String cmd = "pm install -r " + shellQuote(apkPath) + "\n";
            os.write(cmd.getBytes(Charset.forName("utf-8")));
            os.flush();

            // Without exit the shell keeps waiting for input and waitFor would not return.
            os.writeBytes("exit\n");
            os.flush();

            process.waitFor();
            reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String resultMsg = "";
            String line;
            // Lines are joined with no separator; only whether the word Failure appears matters.
            while ((line = reader.readLine()) != null) {
                resultMsg = resultMsg + line;
            }
            Log.d(TAG, "install msg is " + resultMsg);
            if(resultMsg.contains("Failure")) {
                result = false;
            } else {
                result = true;
            }
        } catch (Exception exception) {
            Log.e(TAG, exception.getMessage(), exception);
            result = false;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                Log.e(TAG, e.getMessage(), e);
            }
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }

    /**
     * Same flow as rootInstall, but running pm uninstall with the quoted package name; success
     * again means no Failure on stderr.
     */
    public boolean rootUnInstall(String pkgName) {
        boolean result = false;
        Process process = null;
        DataOutputStream os = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            String cmd = "pm uninstall " + shellQuote(pkgName) + "\n";
            os.write(cmd.getBytes(Charset.forName("utf-8")));
            os.flush();
            os.writeBytes("exit\n");
            os.flush();

            process.waitFor();
            reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String resultMsg = "";
            String line;
            while ((line = reader.readLine()) != null) {
                resultMsg = resultMsg + line;
            }
            Log.d(TAG, "uninstall msg is " + resultMsg);
            if(resultMsg.contains("Failure")) {
                result = false;
            } else {
                result = true;
            }
        } catch (Exception exception) {
            Log.e(TAG, exception.getMessage(), exception);
            result = false;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                Log.e(TAG, e.getMessage(), e);
            }
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }

    /**
     * Action of the intent sent by PackageInstallObserver. Receivers read the PackageName string
     * extra and the ReturnCode int extra.
     */
    static public final String BROADCAST_ACTION_INSTALL_PACKAGE = "com.hytera.broadcast.installpackage";

    /**
     * Callback that the package manager invokes when an install started by silentInstall finishes.
     */
    class PackageInstallObserver extends IPackageInstallObserver.Stub {
        Context installContext;

        PackageInstallObserver(Context context) {
            installContext = context;
        }

        /**
         * Broadcasts the outcome before logging it, so listeners hear about failures too. A null
         * context skips only the broadcast. Any code other than INSTALL_SUCCEEDED is logged as a
         * failure.
         */
        public void packageInstalled(String packageName, int returnCode) {
            if (installContext != null) {
                Intent localIntent = new Intent();
                localIntent.setAction(BROADCAST_ACTION_INSTALL_PACKAGE);
                localIntent.putExtra("PackageName", packageName);
                localIntent.putExtra("ReturnCode", returnCode);
                installContext.sendBroadcast(localIntent);
            }
            if (returnCode == PackageManager.INSTALL_SUCCEEDED) {
                Log.i(TAG, String.format("<%s>  install success", packageName));
            } else {
                Log.i(TAG, String.format("<%s>  install fail", packageName));
            }
        }
    }

    /**
     * Action for PackageDeleteObserver's broadcast, which carries the same two extras as the
     * install broadcast.
     */
    public static final String BROADCAST_ACTION_UNINSTALL_PACKAGE = "com.hytera.broadcast.deletepackage";

    class PackageDeleteObserver extends IPackageDeleteObserver.Stub {
        Context deleteContext;

        PackageDeleteObserver(Context context) {
            deleteContext = context;
        }

        /**
         * Mirrors packageInstalled for removals: broadcasts the name and code, then logs success
         * only for DELETE_SUCCEEDED.
         */
        @Override
        public void packageDeleted(String packageName, int returnCode) {
            if (deleteContext != null) {
                Intent localIntent = new Intent();
                localIntent.setAction(BROADCAST_ACTION_UNINSTALL_PACKAGE);
                localIntent.putExtra("PackageName", packageName);
                localIntent.putExtra("ReturnCode", returnCode);
                deleteContext.sendBroadcast(localIntent);
            }
            if (returnCode == PackageManager.DELETE_SUCCEEDED) {
                Log.i(TAG, String.format("<%s>  delete success", packageName));
            } else {
                Log.i(TAG, String.format("<%s>  delete fail", packageName));
            }
        }
    }

    /**
     * Starts an install and returns at once; the result arrives later through
     * PackageInstallObserver. A missing file only produces a log line, and an unparsable archive
     * produces nothing at all.
     */
    public void silentInstall(Context context, String apkPath) {
        File file = new File(apkPath);
        if (!file.exists()) {
            Log.e(TAG, "silentInstall " + apkPath +" is not exists!");
            return;
        }
        Uri uri = Uri.fromFile(new File(apkPath));
        PackageManager pm = context.getPackageManager();
        // The archive is parsed to learn the package name, which both the installed check and
        // installPackage need.
        PackageInfo info = pm.getPackageArchiveInfo(apkPath,PackageManager.GET_ACTIVITIES);
        if (info != null) {
            String pkgName = info.applicationInfo.packageName;
            PackageInfo oldInfo = null;
            int installFlags = 0;

            try{
                // A NameNotFoundException means the package is not installed; it leaves the flags
                // at 0, so no replace is requested.
                oldInfo = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_UNINSTALLED_PACKAGES);
            }catch(PackageManager.NameNotFoundException e){
                Log.e(TAG, "silentInstall NameNotFoundException = " + e.getMessage());
            }

            if(oldInfo != null) {//已安装时覆盖安装
                installFlags = PackageManager.INSTALL_REPLACE_EXISTING;
            }

            final PackageInstallObserver observer = new PackageInstallObserver(context);
            pm.installPackage(uri, observer, installFlags, pkgName);
        }
    }

    /**
     * Removes a package asynchronously and reports through PackageDeleteObserver. If the lookup
     * fails, the failure is logged and no delete is attempted. The flags passed are 0.
     */
    public void silentDelete(Context context, String pkgName) {
        PackageManager pm = context.getPackageManager();
        PackageInfo oldInfo = null;
        int installFlags = 0;

        try{
            oldInfo = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_UNINSTALLED_PACKAGES);
        }catch(PackageManager.NameNotFoundException e){
            Log.e(TAG, "silentRemove NameNotFoundException = " + e.getMessage());
        }

        if(oldInfo != null) {
            final PackageDeleteObserver observer = new PackageDeleteObserver(context);
            pm.deletePackage(pkgName, observer, installFlags);
        }
    }
}
