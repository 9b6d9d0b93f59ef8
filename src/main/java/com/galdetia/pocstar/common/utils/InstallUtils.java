/*
 * Installs an APK file in one of three ways, chosen by the install_type field of the
 * install_intent entry in the bundled slclient.json asset: the system installer screen, a silent
 * PackageInstaller session, or an intent built entirely from that config. installApk reads the
 * config and dispatches to one of these. The session path runs chmod first, then createSession,
 * copyInstallFile and execInstallCommand in that order, and each step uses the session id from the
 * step before. When the config can't be parsed, or the type 0 or type 2 path throws, installApk
 * falls back to the system installer screen. The only state kept between calls is the session
 * callback, which stays registered until its own session finishes.
 */
package com.galdetia.pocstar.common.utils;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.SpConstants;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.TtsWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * app安装工具类
 */
public class InstallUtils implements SpConstants.SLCLIENT_JSON {

    /**
     * 安装app
     */
    public static void installApk(String filePath) {
        LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "开始安装app");
        // A missing file is only logged: nothing is installed and no fallback runs.
        if (com.blankj.utilcode.util.FileUtils.isFileExists(filePath)) {
            try {
                // The config is the string StringUtil.getStringValue returns for the
                // install_intent key. A missing asset, a missing key or malformed JSON throws into
                // the catch below, which opens the system installer instead.
                String content = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
                JSONObject jsonObject = new JSONObject(StringUtil.getStringValue(content, "install_intent"));
                // Without install_type nothing happens beyond a log line, and values other than 0,
                // 1 or 2 are also only logged.
                if (jsonObject.has("install_type")) {
                    int type = jsonObject.getInt("install_type");
                    //0：表示使用系统原生安装方式，需要手动点击安装
                    if (type == 0) {
                        LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "0：表示使用系统原生安装方式，需要手动点击安装");
                        ActivityUtils.startActivity(IntentUtils.getInstallAppIntent(new File(filePath)));
                    } else if (type == 1) {
                        //1：表示使用session静默安装，拓朋系列使用
                        LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "1：表示使用session静默安装，拓朋系列使用");
                        LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "session silent install");
                        // Exceptions on the session path are caught inside silentInstallBySession,
                        // so this branch does not fall back to the system installer.
                        silentInstallBySession(filePath);
                    } else if (type == 2) {
                        // Type 2 builds installIntent from optional config keys in a fixed order:
                        // URI, action, add_flags, data_and_type, data, process, extra, component,
                        // then the dispatch type. A key left out of the config is skipped.
                        LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "2：表示使用intent方式静默安装");
                        Intent installIntent = new Intent();
                        String action;
                        int addFlags;
                        String type1;
                        boolean dataAndType;
                        boolean data;
                        boolean process;
                        Uri uri;
                        if (Build.VERSION.SDK_INT < 24) {
                            uri = Uri.fromFile(new File(filePath));
                        } else {
                            //provider authorities
                            installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            String authority = AppUtils.getPackageName(BaseApplication.context()) + ".file_provider";
                            uri = FileProvider.getUriForFile(BaseApplication.context(), authority, new File(filePath));
                        }
                        boolean hasAction = jsonObject.has("action");
                        if (hasAction) {
                            action = jsonObject.getString("action");
                            installIntent.setAction(action);
                        }
                        // addFlags ORs the configured integer into the flags already set, so the
                        // read-URI grant set above survives; this works only because setFlags runs
                        // first. The value is used as-is, so it must already be the summed flag
                        // bits, such as FLAG_ACTIVITY_NEW_TASK when type 1 starts an activity from
                        // the application context.
                        boolean hasAddFlags = jsonObject.has("add_flags");
                        if (hasAddFlags) {
                            addFlags = jsonObject.getInt("add_flags");
                            installIntent.addFlags(addFlags);
                        }
                        // When true, the URI is set together with the APK MIME type.
                        boolean hasUri = jsonObject.has("data_and_type");
                        if (hasUri) {
                            dataAndType = jsonObject.getBoolean("data_and_type");
                            if (dataAndType) {
                                type1 = "application/vnd.android.package-archive";
                                installIntent.setDataAndType(uri, type1);
                            }
                        }
                        // Intent.setData clears any type set earlier. So if data_and_type and data
                        // are both true, the intent ends up with the URI but no MIME type.
                        boolean hasData = jsonObject.has("data");
                        if (hasData) {
                            data = jsonObject.getBoolean("data");
                            if (data)
                                installIntent.setData(uri);
                        }
                        boolean hasProcess = jsonObject.has("process");
                        // Stays empty unless process is true. The $file$ placeholder in extras
                        // checks it to choose between the cached copy and the original path.
                        String upgradePath = "";
                        if (hasProcess) {
                            process = jsonObject.getBoolean("process");
                            if (process) {
                                // Copies the APK to cacheDir/sl_upgrade.apk, replacing an older
                                // copy, then starts chmod on it without waiting for the command to
                                // end. A copy failure surfaces as a RuntimeException and lands in
                                // the outer catch.
                                upgradePath = BaseApplication.context().getCacheDir() + "/sl_upgrade.apk";
                                copyFile(filePath, upgradePath);
                                LogManger.print(Log.INFO, "LOG_TAG_UPGRADE", "升级包路径: " + upgradePath);
                                try {
                                    String chmod = "chmod 777 " + upgradePath;
                                    Runtime.getRuntime().exec(chmod);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Each extra entry needs name and type. Types 1, 2 and 3 also read value
                        // with the matching getter, and entries of other types are ignored. For
                        // example, {"name":"path","type":3,"value":"$file$"} puts
                        // cacheDir/sl_upgrade.apk under path when process is true, and filePath
                        // when process is absent. This block runs after process so that
                        // upgradePath is already set.
                        boolean hasExtra = jsonObject.has("extra");
                        if (hasExtra) {
                            JSONArray exArray = jsonObject.getJSONArray("extra");
                            for (int i = 0; i < exArray.length(); i++) {
                                JSONObject data0 = exArray.getJSONObject(i);
                                if (data0 != null) {
                                    String name = data0.getString("name");
                                    int eType = data0.getInt("type");
                                    //1：表示要放入int类型，然后获取value
                                    if (eType == 1) {
                                        int value = data0.getInt("value");
                                        installIntent.putExtra(name, value);
                                    } else if (eType == 2) {
                                        //2：表示要放入boolean类型，然后获取value
                                        boolean value = data0.getBoolean("value");
                                        installIntent.putExtra(name, value);
                                    } else if (eType == 3) {
                                        //3：表示要放入string类型，然后获取value
                                        String value = data0.getString("value");
                                        boolean equals = ObjectUtils.equals(value, "$file$");
                                        if (equals) {
                                            boolean notEmpty = ObjectUtils.isNotEmpty(upgradePath);
                                            if (notEmpty) {
                                                installIntent.putExtra(name, upgradePath);
                                            } else {
                                                installIntent.putExtra(name, filePath);
                                            }
                                        } else {
                                            installIntent.putExtra(name, value);
                                        }
                                    } else if (eType == 4) {
                                        //4：表示要放入file路径，自动获取，名字为name
                                        installIntent.putExtra(name, filePath);
                                    } else if (eType == 5) {
                                        //5：表示要放入包名，自动获取，名字为name
                                        installIntent.putExtra(name, AppUtils.getPackageName(BaseApplication.context()));
                                    }
                                }
                            }
                        }
                        // A component is set only when enable is true. In that case pkg and cls
                        // are both required, and they make the intent explicit.
                        boolean hasComponent = jsonObject.has("component");
                        if (hasComponent) {
                            JSONObject componentObj = jsonObject.getJSONObject("component");
                            boolean enableComponent = componentObj.has("enable") && componentObj.getBoolean("enable");
                            if (enableComponent) {
                                ComponentName componentName = new ComponentName(componentObj.getString("pkg"), componentObj.getString("cls"));
                                installIntent.setComponent(componentName);
                            }
                        }
                        // Type 1 starts an activity, 2 sends a broadcast and 3 starts a service,
                        // all from the application context. Without type, or with any other value,
                        // the intent is built but never sent.
                        boolean hasTypeMethod = jsonObject.has("type");
                        if (hasTypeMethod) {
                            int startType = jsonObject.getInt("type");
                            //1：表示使用startActivity方式
                            if (startType == 1) {
                                BaseApplication.context().startActivity(installIntent);
                                LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "start install by startActivity");
                            } else if (startType == 2) {
                                //2：表示使用sendBroadcast方式

                                BaseApplication.context().sendBroadcast(installIntent);
                                LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "start install by sendBroadcast");
                            } else if (startType == 3) {
                                //3：表示使用startService方式
                                BaseApplication.context().startService(installIntent);
                                LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "start install by startService");
                            }
                        }
                    } else {
                        LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "install_type is illegal value: " + type);
                    }
                } else {
                    LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "json not contain install_type");
                }
            } catch (Exception e) {
                //容错处理
                ActivityUtils.startActivity(IntentUtils.getInstallAppIntent(new File(filePath)));
                // Reached for JSON errors and for exceptions from the type 0 and type 2 paths. The
                // system installer screen is opened first, then the error is logged.
                LogManger.print("LOG_TAG_SMALL_INSTALL", "JSON parsing error: " + e.toString());
            }
        } else {
            LogManger.print("LOG_TAG_SMALL_INSTALL", "filepath error " + " as file " + " not exists : " + filePath);
        }
    }

    /**
     * Copies srcPath to dstPath byte for byte, deleting an existing dstPath first. A missing
     * source leaves dstPath untouched and returns silently, and an I/O failure is rethrown
     * unchecked.
     */
    private static void copyFile(String srcPath, String dstPath) {
        try {
            if (com.blankj.utilcode.util.FileUtils.isFileExists(srcPath)) {
                if (com.blankj.utilcode.util.FileUtils.isFileExists(dstPath)) {
                    com.blankj.utilcode.util.FileUtils.delete(dstPath);
                }
                try (InputStream inputStream = new FileInputStream(srcPath);
                     FileOutputStream fs = new FileOutputStream(dstPath)) {
                    byte[] buffer = new byte[1444];
                    int byteread;
                    // read returns -1 at end of file. Each chunk is written with its actual
                    // length, so the last, partial buffer adds no stray bytes.
                    while ((byteread = inputStream.read(buffer)) != -1) {
                        fs.write(buffer, 0, byteread);
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 通过session静默安装app
     */
    private static void silentInstallBySession(String filePath) {
        // chmod must exit with 0 before the session install starts; a nonzero exit only logs.
        // Every exception is printed and swallowed here, so the caller never learns that the
        // install failed.
        try {
            String command = "chmod 777 -R " + filePath;
            Process process = Runtime.getRuntime().exec(command);
            // waitFor blocks the calling thread until chmod ends.
            int i = process.waitFor();
            if (i == 0) {
                LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "Talkpod chomd success");
                sessionInstallApk(filePath);
            } else {
                LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "Talkpod chomd failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void sessionInstallApk(String apkPath) {
        // Session installs exist from API 21, so older releases only log an error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            File file = new File(apkPath);
            PackageInstaller packageInstaller = BaseApplication.context().getPackageManager().getPackageInstaller();
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(
                    PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            // Declaring the total size up front lets the installer prepare for the bytes written
            // next.
            params.setSize(file.length());
            // -1 means createSession failed, and then nothing else happens. Otherwise the APK is
            // written into the session and committed, or the session is abandoned if writing
            // failed so that it does not linger.
            int sessionId = createSession(packageInstaller, params);
            if (sessionId != -1) {
                boolean copySuccess = copyInstallFile(packageInstaller, sessionId, apkPath);
                LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "installTalkPodApk copySuccess: " + copySuccess);
                if (copySuccess) {
                    execInstallCommand(packageInstaller, sessionId);
                } else {
                    packageInstaller.abandonSession(sessionId);
                }
            }
        } else {
            LogManger.print(Log.ERROR, "LOG_TAG_SMALL_INSTALL", "版本太低，不支持session静默安装方式");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static int createSession(PackageInstaller installer, PackageInstaller.SessionParams params) {
        // Returned unchanged as the failure marker if createSession throws IOException.
        int sessionId = -1;
        // 创建session
        try {
            sessionId = installer.createSession(params);
            LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "createSession sessionId: " + sessionId);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sessionId;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static boolean copyInstallFile(PackageInstaller installer, int sessionId, String file) {
        // 通过包安装对象和sessionId得取到session
        PackageInstaller.Session session = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            File apkFile = new File(file);
            session = installer.openSession(sessionId);
            // Writes the whole APK as a single entry named base.apk, starting at offset 0, with
            // its full length declared.
            out = session.openWrite("base.apk", 0, apkFile.length());
            in = new FileInputStream(apkFile);
            int c;
            // Copies the file in 64 KiB chunks.
            byte[] buffer = new byte[65536];
            while ((c = in.read(buffer)) != -1) {
                out.write(buffer, 0, c);
            }
            // fsync flushes the written bytes before the session is committed. true is returned
            // only after fsync succeeds, and the finally block still closes both streams and the
            // session.
            session.fsync(out);
            return true;
        } catch (IOException e) {
            // Only IOException yields false here. Other exceptions pass up to
            // silentInstallBySession, which swallows them.
            e.printStackTrace();
        } finally {
            try {
                if (out != null)
                    out.close();
                if (in != null)
                    in.close();
                if (session != null)
                    session.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void execInstallCommand(PackageInstaller installer, int sessionId) {
        PackageInstaller.Session session = null;
        // The session is reopened because copyInstallFile closed its handle. commit then hands the
        // session to the system.
        try {
            // 通过包安装对象和sessionId得取到session
            session = installer.openSession(sessionId);
            // 监听安装进度
            installer.registerSessionCallback(new PackageInstaller.SessionCallback() {
                // Makes the success prompt play at most once for this callback, since progress
                // updates can arrive many times above 0.8.
                private boolean spoken;

                @Override
                public void onCreated(int i) {
                    LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "onCreated sessionId: " + i);
                }

                @Override
                public void onBadgingChanged(int i) {
                    LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "onBadgingChanged sessionId: " + i);
                }

                @Override
                public void onActiveChanged(int i, boolean b) {
                    LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "onActiveChanged active: " + b);
                }

                @Override
                public void onProgressChanged(int i, float v) {
                    // The prompt plays as soon as progress passes 0.8, before onFinished reports
                    // the result.
                    if (v > 0.8F) {
                        LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "onProgressChanged progress: " + v);
                        // The callback hears every session of this installer, so only the
                        // committed session id can trigger the prompt.
                        if (i == sessionId && !spoken) {
                            spoken = true;
                            TtsWrapper.instance().playTts(10, StringUtils.getString(R.string.upgrade_success), true);
                        }
                    }
                }

                @Override
                public void onFinished(int i, boolean b) {
                    LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "onFinished success: " + b);
                    // The callback unregisters itself once its own session finishes, whether or
                    // not the install succeeded.
                    if (i == sessionId) {
                        installer.unregisterSessionCallback(this);
                    }
                }
            });
            // 提交session
            Intent intent = new Intent();
            // The commit status goes to a broadcast PendingIntent with request code 1 wrapping an
            // empty intent. FLAG_UPDATE_CURRENT reuses a matching pending intent left from an
            // earlier install.
            PendingIntent pendingIntent =
                    PendingIntent.getBroadcast(BaseApplication.context(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            session.commit(pendingIntent.getIntentSender());
            LogManger.print(Log.DEBUG, "LOG_TAG_SMALL_INSTALL", "execInstallCommand commit");
        } catch (IOException e) {
            LogManger.print(Log.ERROR, "LOG_TAG_SMALL_INSTALL", "execInstallCommand fail: " + e.getMessage());
        } finally {
            if (session != null) {
                // Closing this handle after commit releases only the session object; the committed
                // install carries on.
                session.close();
            }
        }
    }

}
