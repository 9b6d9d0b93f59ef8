/*
 * Checks a server for a newer app version and downloads the update package. requestVersionUpdate
 * builds a signed request from the package name, version name, account and device identity fields,
 * and reports the parsed outcome through ChangeVersionListener. Any parse, request or setup
 * failure is reported as no new version. download takes the Data object from that outcome and
 * saves the file it names to external storage. It then checks the file's MD5 against the server's
 * value on a background thread and reports progress, success or failure through
 * OnDownloadListener. When the network is down, both paths show a toast and call no listener.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.bean.response.VersionUpgradeBean;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.AppUtils;
import com.galdetia.pocstar.common.utils.Md5Utils;
import com.galdetia.pocstar.network.HttpSdk;
import com.galdetia.pocstar.network.callback.FileCallback;

import java.io.File;

/**
 * Stateless helper; every member is static, so nothing is shared between calls except what the
 * callbacks capture.
 */
public class UpgradeWrapper {

    /**
     * Receives the result of a version check; type is true only when the parsed response reports a
     * newer version, and bean is null whenever an error forced type to false.
     */
    public interface ChangeVersionListener {
        void haveNewVersion(boolean type, VersionUpgradeBean.Data bean);
    }

    /**
     * Receives download callbacks; onDownloading forwards the progress value given by
     * FileCallback, and the error text is either a fixed message or the transport message.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(String apkSavePath);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(String errorMsg);
    }

    /**
     * Reads the current account from AccountWrapper; the two-argument overload does the actual
     * request.
     */
    public static void requestVersionUpdate(final ChangeVersionListener changeVersionlistener) {
        String account = AccountWrapper.instance().getAccount(true);
        requestVersionUpdate(changeVersionlistener, account);
    }

    public static void requestVersionUpdate(final ChangeVersionListener changeVersionlistener, String account) {
        String packName = packageName();
        final String curVersion = currentVersion();
        // The sign is the uppercase MD5 of the labelled fields joined with no separators, so
        // package a.b, version 1.0 and account 100 hash the text
        // packNamea.bcurVersion1.0account100; it must be built from the same values passed to the
        // request below.
        String sign = Md5Utils.hash("packName" + packName + "curVersion" + curVersion + "account" + account).toUpperCase();
        String tuNo = RWWrapper.getDeviceName();
        String mtMod = RWWrapper.getDeviceModel();
        String mtFactory = RWWrapper.getDeviceProvider();
        String mtBacode = RWWrapper.getDeviceManufacturer();
        String mtType = RWWrapper.getDeviceBrand();
        // On the two screen modes checked here the device name gets a brand prefix: brand ABC and
        // name T1 give ABC_T1, while brand POC_GLOBAL, in any letter case, gives GLOBAL_T1. An
        // empty brand leaves the name unchanged.
        if ((ConfigWrapper.instance().isScreenSmallXin() || ConfigWrapper.instance().isScreenXinDis())
                && ObjectUtils.isNotEmpty(mtType)) {
            if (mtType.equalsIgnoreCase("POC_GLOBAL")) {
                tuNo = "GLOBAL" + "_" + tuNo;
            } else {
                tuNo = mtType + "_" + tuNo;
            }
        }
        // Offline, only a toast is shown and the listener is not called, so a caller waiting on it
        // gets no answer.
        if (NetworkUtils.isConnected()) {
            try {
                HttpSdk.instance().upgradeApi().requestVersionUpdate(packName, curVersion, account, sign, tuNo, mtMod, mtFactory, mtBacode, mtType, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A malformed body or a null parse result throws inside this block and is
                        // reported as no new version.
                        try {
                            VersionUpgradeBean bean = GsonUtils.fromJson(response.body(), VersionUpgradeBean.class);
                            LogManger.print(Log.WARN, "LOG_TAG_UPGRADE", "app升级请求 " + bean);
                            if (changeVersionlistener != null) {
                                changeVersionlistener.haveNewVersion(bean.checkHasNew(), bean.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogManger.print(Log.WARN, "LOG_TAG_UPGRADE", "app升级请求出错 " + e.getMessage());
                            if (changeVersionlistener != null) {
                                changeVersionlistener.haveNewVersion(false, null);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogManger.print(Log.WARN, "LOG_TAG_UPGRADE", "app升级请求 升级请求失败" + response.body());
                        if (changeVersionlistener != null) {
                            changeVersionlistener.haveNewVersion(false, null);
                        }
                    }
                });
            } catch (Exception e) {
                // Failures thrown while building or sending the request are reported the same way
                // as a failed response.
                e.printStackTrace();
                if (changeVersionlistener != null) {
                    changeVersionlistener.haveNewVersion(false, null);
                }
                LogManger.print(Log.WARN, "LOG_TAG_UPGRADE", e.toString());
            }
        } else {
            ToastUtils.showShort(R.string.network_err);
        }

    }

    private static String packageName() {
        return AppUtils.getPackageName(BaseApplication.context());
    }


    private static String currentVersion() {
        return AppUtils.getVersionName();
    }

    /**
     * A null data means there is nothing to fetch, so it fails at once without touching the
     * network.
     */
    public static void download(VersionUpgradeBean.Data data, OnDownloadListener downloadListener) {
        if (data == null) {
            if (downloadListener != null) {
                downloadListener.onDownloadFailed("VersionBean is null");
            }
            LogManger.print(Log.ERROR,"LOG_TAG_UPGRADE","NoNewVersion");
            return;
        }
        // Server-relative download path; sign is the uppercase MD5 of the text fileId followed by
        // the id, and the millisecond timestamp makes each URL distinct.
        String url = "/appCenter/api/update/downLoadFile?fileId=" + data.getFileId()
                + "&sign=" + Md5Utils.hash("fileId" + data.getFileId()).toUpperCase() + "&timestamp="
                + System.currentTimeMillis();
        final String serveMd5 = data.getMd5Hex();
        String saveFilePath;
        // Before Android 10 the APK goes to the shared external storage root; from Android 10 on
        // it goes to the first entry of the app's own external files directories.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveFilePath = Environment.getExternalStorageDirectory().getPath();
        } else {
            saveFilePath = ContextCompat.getExternalFilesDirs(BaseApplication.context(), null)[0].getAbsolutePath();
        }
        String saveFileName;
        // An empty version number would give the bare name .apk, so a fixed name is used instead;
        // otherwise version 3.1 is saved as 3.1.apk.
        if (TextUtils.isEmpty(data.getVersionNum())) {
            // 处理某些情况下版本名称为null
            saveFileName = "pocstar.apk";
        } else {
            saveFileName = data.getVersionNum() + ".apk";
        }

        LogManger.print(Log.DEBUG, "LOG_TAG_UPGRADE",
                "saveFilePath: " + saveFilePath);
        LogManger.print(Log.DEBUG, "LOG_TAG_UPGRADE",
                "saveFileName: " + saveFileName);
        if (NetworkUtils.isConnected()) {
            HttpSdk.instance().upgradeApi().download(url, new FileCallback(saveFilePath, saveFileName) {
                @Override
                public void onSuccess(final File file) {
                    // Hashing the whole file runs on ThreadUtils' single worker thread, and its
                    // Boolean result is handed to the SimpleTask onSuccess below.
                    ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Boolean>() {
                        @Override
                        public Boolean doInBackground() {
                            String localMd5 = Md5Utils.getFileMd5(file);
                            // A null local hash counts as a mismatch, and the comparison ignores
                            // the case of the hex letters.
                            boolean isLarge = localMd5 != null && localMd5.equalsIgnoreCase(serveMd5);
                            if (isLarge) {
                                // The broadcast goes out only when the hash matches, before the
                                // listener hears of success.
                                BaseApplication.context().sendBroadcast(getLargeBroad());
                            }
                            return isLarge;
                        }

                        @Override
                        public void onSuccess(Boolean success) {
                            if (downloadListener != null) {
                                if (success) {
                                    downloadListener.onDownloadSuccess(file.getAbsolutePath());
                                } else {
                                    LogManger.print(Log.WARN, "LOG_TAG_UPGRADE",
                                            "安装包下载有损!");
                                    downloadListener.onDownloadFailed("安装包下载有损!");
                                }
                            }
                        }
                    });
                }

                @Override
                public void onProgress(int progress) {
                    super.onProgress(progress);
                    if (downloadListener != null) {
                        downloadListener.onDownloading(progress);
                    }
                }

                // A transport failure passes the FileCallback message through as the error text;
                // failureType is only logged.
                @Override
                public void onFailure(int failureType, String msg) {
                    super.onFailure(failureType, msg);
                    LogManger.print(Log.WARN, "LOG_TAG_UPGRADE",
                            "onFailure：code: " + failureType + "message: " + msg);
                    if (downloadListener != null) {
                        downloadListener.onDownloadFailed(msg);
                    }
                }
            });
        } else {
            ToastUtils.showShort(R.string.network_err);
        }


    }

    /**
     * Builds the intent broadcast after a verified download; its action and extra are fixed
     * strings that do not depend on the downloaded version.
     */
    private static Intent getLargeBroad() {
        Intent intent = new Intent();
        intent.setAction("com.ixlanex.upgrade.apk.download");
        intent.putExtra("result_apk_download", "2.0.0.1");
        return intent;
    }
}
