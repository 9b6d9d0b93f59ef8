package com.galdetia.pocstar;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdetia.pocstar.common.base.PocBaseApplication;
import com.galdetia.pocstar.common.biz.status.PocStatusHelper;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.KeySdkWrapper;
import com.galdetia.pocstar.common.biz.wrapper.OEMEngineWrapper;
import com.galdetia.pocstar.common.biz.wrapper.PlayToneWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SLPocWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SerialPortWrapper;
import com.galdetia.pocstar.common.biz.wrapper.TransmitWrapper;
import com.galdetia.pocstar.common.ui.receiver.PocConfigReceiver;
import com.obsatra.ptt.XinRouteGroup;

/**
 * 启动页：拷贝配置，启动并绑定引擎，开启各项注册，然后进入登录界面
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PocBaseApplication.APP_STATUS = PocBaseApplication.APP_STATUS_NORMAL;
        XinRouteGroup.register();
        SLPocWrapper.copyConfig(this, false);
        PlayToneWrapper.copyAssertWavToSdcard();
        OEMEngineWrapper.INSTANCE.init();
        PocConfigReceiver.registerConfig();
        KeySdkWrapper.instance().register();
        SerialPortWrapper.instance().register();
        PocStatusHelper.getInstance();
        if (SLPocWrapper.instance().client() == null) {
            SLPocWrapper.setClientCallback(connected -> {
                SLPocWrapper.removeClientCallback();
                TransmitWrapper.instance().registerCustomMessage();
            });
            SLPocWrapper.initClientSdk(this);
        }
        ARouter.getInstance().build(ConfigWrapper.instance().loginARouterUrl()).navigation(this);
        finish();
    }
}
