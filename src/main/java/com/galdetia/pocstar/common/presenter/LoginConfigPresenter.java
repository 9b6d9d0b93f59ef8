/*
 * Keeps a snapshot of the server configuration in shared preferences under "serverOption" and lets
 * the view either commit a new option or restore that snapshot. init must run first so that a
 * snapshot exists before restore reads it. commit and restore both apply the option through
 * RWWrapper and then close the screen.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.contract.LoginConfigContract;
import com.galdetia.pocstar.network.ServerOption;

public class LoginConfigPresenter extends LoginConfigContract.Presenter {

    public LoginConfigPresenter(LoginConfigContract.View rootView) {
        super(rootView);
    }

    @Override
    public void init() {
        // Saves only when the key is absent, so the snapshot stays the first configuration seen
        // and later commits never overwrite it.
        if (!SPStaticUtils.contains("serverOption")) {
            saveDefConfig();
        }
    }

    private void saveDefConfig() {
        ServerOption server = RWWrapper.getServiceConfigOption();
        // Stored as Gson JSON so restore can parse it back into a ServerOption.
        SPStaticUtils.put("serverOption", GsonUtils.toJson(server));
        LogManger.print(Log.DEBUG, "LOG_TAG_CONFIG","首次运行将默认服务器地址配置保存到sp文件 server = " + server);
    }

    @Override
    public void commit(ServerOption option) {
        // Only the live configuration changes; the saved snapshot is left as it was.
        RWWrapper.updateServiceConfigOption(option);
        LogManger.print(Log.DEBUG, "LOG_TAG_CONFIG","修改服务器地址配置并保存 server=" + option);
        mRootView.finishActivity();
    }

    @Override
    public void restore() {
        String json = SPStaticUtils.getString("serverOption");
        try {
            // If the JSON cannot be parsed, the error is logged and the configuration is left
            // unchanged, but the screen still closes below.
            ServerOption option = GsonUtils.fromJson(json, ServerOption.class);
            RWWrapper.updateServiceConfigOption(option);
            LogManger.print(Log.DEBUG, "LOG_TAG_CONFIG","还原服务器地址配置 server = " + option);
        } catch (Exception e) {
            LogManger.print(Log.ERROR, "LOG_TAG_CONFIG", "option json format error=" + json + " error msg: " + e.getMessage());
            e.printStackTrace();
        }
        mRootView.finishActivity();
    }
}
