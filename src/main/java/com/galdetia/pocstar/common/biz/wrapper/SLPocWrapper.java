package com.galdetia.pocstar.common.biz.wrapper;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.galdetia.pocstar.common.biz.SlEventDispatcher;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.ixlanex.slclient.Client;
import com.ixlanex.slclient.SLPoc;

import java.io.File;

/**
 * 引擎客户端：创建、启动、绑定 Client，提供引擎接口和配置文件的拷贝
 */
public class SLPocWrapper {

    private static volatile SLPocWrapper instance;
    private static volatile Client.IConnectedCallback clientCallback;

    private SLPocWrapper() {
    }

    public static SLPocWrapper instance() {
        if (null == instance) {
            synchronized (SLPocWrapper.class) {
                if (null == instance) {
                    instance = new SLPocWrapper();
                }
            }
        }
        return instance;
    }

    /**
     * 引擎接口，绑定完成之前为 null
     */
    public SLPoc client() {
        Client client = Client.instance();
        return client == null ? null : client.getInterface();
    }

    /**
     * 启动引擎服务并绑定；事件分发与绑定一同开始
     */
    public static void initClientSdk(Activity activity) {
        SlEventDispatcher.instance().start();
        Client client = Client.create(activity);
        client.start();
        client.bind(connected -> {
            LogManger.print("LOG_TAG_CLIENT", "client connected=" + connected);
            Client.IConnectedCallback callback = clientCallback;
            if (callback != null) {
                callback.onConnected(connected);
            }
        });
    }

    public static void setClientCallback(Client.IConnectedCallback callback) {
        clientCallback = callback;
    }

    public static void removeClientCallback() {
        clientCallback = null;
    }

    /**
     * assets 中的配置拷贝到 files 目录
     */
    public static String copyConfig(Context context, boolean forceReplace) {
        return Client.copyConfig(context, forceReplace);
    }

    /**
     * 用给定的 slclient.json 覆盖 files 下的配置，路径占位符同 copyConfig 一样替换
     */
    public static boolean copySLClient(Context context, File file) {
        String json = FileIOUtils.readFile2String(file);
        if (json == null) {
            return false;
        }
        String roPath = context.getFilesDir().getAbsolutePath();
        json = json.replace("<RO_PATH>", roPath).replace("<RW_PATH>", roPath + "/rw");
        return FileIOUtils.writeFileFromString(new File(roPath, "slclient.json"), json);
    }

    /**
     * 按文件名覆盖 files 下的其他配置文件
     */
    public static boolean copyToSLFile(Context context, File file) {
        return FileUtils.copy(file, new File(context.getFilesDir(), file.getName()));
    }
}
