package com.obsatra.ptt.base;

import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.obsatra.ptt.R;
import com.obsatra.ptt.databinding.SmallXinLayoutSosTipBinding;
import com.obsatra.ptt.utils.XinToastUtils;
import com.obsatra.xin.base.BaseXinPresenter;
import com.obsatra.xin.base.XinAdapterBaseActivity;
import com.obsatra.xin.event.ToastEvent;
import com.obsatra.xin.helper.XinStatusHelper;
import com.obsatra.xin.manager.SosWarnManager;
import com.obsatra.xin.network.bean.SosDetailBean;
import com.obsatra.xin.utils.ShapeUtils;
import com.obsatra.xin.utils.XinCommandWrapper;
import com.obsatra.xin.utils.XinCommonUtils;
import com.obsatra.xin.utils.XinVolumeUtils;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.VariableWrapper;
import com.galdetia.pocstar.common.utils.AppUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class XinSmallBaseActivity<P extends BaseXinPresenter<?>, V extends ViewBinding> extends XinAdapterBaseActivity<P, V> {
    static {
        //SVG图片兼容方式
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private RelativeLayout tipRoot;
    protected SmallXinLayoutSosTipBinding sosTipBind;

    private boolean isShow = false, isShowSosTip = false;
    private int sosTipIndex = -1;

    @Override
    public void setContentView(View view) {
        if (view instanceof RelativeLayout) {
            tipRoot = (RelativeLayout) view;
        } else {
            tipRoot = new RelativeLayout(this);
            tipRoot.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        super.setContentView(tipRoot);
    }

    protected void addTipView(View v, ViewGroup.LayoutParams params, int index) {
        tipRoot.addView(v, index, params);
        setTipIndex();
    }

    private void removeTipView(View v) {
        tipRoot.removeView(v);
        setTipIndex();
    }

    /**
     * 描述：记录SOS弹框View在根布局中的位置
     */
    private void setTipIndex() {
        if (tipRoot != null) {
            boolean isFind = false;
            for (int i = 0; i < tipRoot.getChildCount(); i++) {
                if (sosTipBind != null && ObjectUtils.equals(tipRoot.getChildAt(i), sosTipBind.getRoot())) {
                    isFind = true;
                    sosTipIndex = i;
                }
            }

            if (!isFind) {
                sosTipIndex = -1;
            }
        } else {
            sosTipIndex = -1;
        }
    }

    @Override
    public boolean checkShowSosLay(boolean isForce) {
        SosDetailBean bean = SosWarnManager.getInstance().getCurrentSos();
        if (bean != null) {
            VariableWrapper.setIsXinSos(true);
            XinStatusHelper.getInstance().wakeUpAcquire();
            //唤醒屏幕
            AppUtils.wakeUpAndUnlock();

            resetSosTipLay();

            sosTipBind.sosTipName.setText(bean.getSosSendName());
            sosTipBind.getRoot().setVisibility(View.VISIBLE);
            return true;
        } else if (isForce && isShowSosTip && SosWarnManager.getInstance().getLastSos() != null) {
            VariableWrapper.setIsXinSos(true);
            XinStatusHelper.getInstance().wakeUpAcquire();
            //唤醒屏幕
            AppUtils.wakeUpAndUnlock();

            resetSosTipLay();
            sosTipBind.getRoot().setVisibility(View.VISIBLE);
        } else if (SosWarnManager.getInstance().getSosWarnSize() == 0 && sosTipBind != null) {
            isShowSosTip = false;
            sosTipBind.getRoot().setVisibility(View.GONE);
            removeTipView(sosTipBind.getRoot());

            VariableWrapper.setIsXinSos(false);
            sosTipBind = null;
            SosWarnManager.getInstance().reset();
            XinStatusHelper.getInstance().wakeUpRelease();
        }
        return false;
    }

    @Override
    public void onSosClose(SosDetailBean bean) {
        if (bean != null && sosTipBind != null) {
            SosDetailBean sosDetailBean = SosWarnManager.getInstance().getCurrentSos();
            if ((bean.isFromMe() && sosDetailBean == null) || ObjectUtils.equals(bean, sosDetailBean)) {
                SosWarnManager.getInstance().removeAll();
                XinToastUtils.showToast(R.string.small_xin_sos_handle);
            }
        }
    }

    @Override
    public void onSosSendState(int state) {
        XinStatusHelper.getInstance().wakeUpAcquire();
        SosWarnManager.getInstance().startPlayWav();

        VariableWrapper.setIsXinSos(true);
        //唤醒屏幕
        AppUtils.wakeUpAndUnlock();

        resetSosTipLay();

        switch (state) {
            case -1:
                sosTipBind.sosTipName.setText(R.string.send_fail);
                break;

            case 2:
                sosTipBind.sosTipName.setText(R.string.send_success);
                break;

            case 0:
                sosTipBind.sosTipName.setText(R.string.small_xin_sos_dis_enable);
                break;

            case 1:
                sosTipBind.sosTipName.setText(R.string.small_xin_sos_dis_handle);
                break;
        }
        sosTipBind.getRoot().setVisibility(View.VISIBLE);
        isShowSosTip = true;
    }

    protected void resetSosTipLay() {
        if (sosTipBind == null) {
            sosTipBind = SmallXinLayoutSosTipBinding.inflate(getLayoutInflater());
            sosTipBind.getRoot().setVisibility(View.GONE);
            //图标的宽高
            int iconSize = XinCommonUtils.getSingleHeight() * 2 / 4 * 3;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sosTipBind.sosTipIcon.getLayoutParams();
            params.width = iconSize;
            params.height = iconSize;
            sosTipBind.sosTipIcon.setLayoutParams(params);

            sosTipBind.sosTipIcon.setImageResource(R.drawable.small_xin_sos_tip);
            sosTipBind.sosTipIcon.setBackground(ShapeUtils.getRoundRectDrawable(iconSize, Color.WHITE));

            resetTextSize(sosTipBind.sosTipName);
            setViewBackColorByName(sosTipBind.sosTipLine, "xin_small_theme_text");

            resetTextSize(sosTipBind.sosTipBack);
            XinCommonUtils.setTextColorByName(sosTipBind.sosTipBack, "xin_small_group_bottom", Color.rgb(38, 80, 242));

            RelativeLayout.LayoutParams paramsReal = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            paramsReal.addRule(RelativeLayout.CENTER_IN_PARENT);
            addTipView(sosTipBind.getRoot(), paramsReal, -1);

            //点击
            XinCommonUtils.addSingleScaleClick(sosTipBind.getRoot(), v -> {
            });

            //返回
            XinCommonUtils.addSingleScaleClick(sosTipBind.sosTipBack, this::onSosClick);
        }
    }

    protected void onSosClick(View v) {
        if (v.getId() == R.id.sosTipBack) {
            //点击退出SOS
            SosWarnManager.getInstance().removeAll();
        }
    }

    @Override
    protected void onStdPttDown(String reason) {
        if (sosTipBind != null) {
            SosWarnManager.getInstance().removeAll();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogManger.print(Log.INFO, "LOG_TAG_COMM", "XinSmallBaseActivity --> onKeyDown keyCode = [ " + keyCode + " ]");
        //取消SOS
        if (sosTipBind != null && keyCode == XinCommandWrapper.getGroupCancelKey()) {
            if (event.getRepeatCount() == 0) {
                //返回
                onSosClick(sosTipBind.sosTipBack);
            }
            return true;
            //是否是自定义的音量键
        } else if (XinVolumeUtils.INSTANCE.isCusVolume(keyCode)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //是否是自定义的音量键
        if (XinVolumeUtils.INSTANCE.isCusVolume(keyCode)) {
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToastEvent(ToastEvent event) {
        if (event != null && !isFinishing() && isShow) {
            XinToastUtils.showToast(event.getMsg());
        }
    }
}
