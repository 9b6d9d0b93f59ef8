/*
 * Shows one single-choice list, picked by the "type" extra: power modes or TTS on/off. The extra
 * sets the title and which rows the adapter adds, and the click handler decides what a choice
 * writes. The rows are added in the adapter's onGlobalLayout override, which runs once the list is
 * registered through addOnGlobalLayoutListener. A power-mode choice is saved in XinSpUtils and
 * also pushed to the "power"/"period_sec" config. A TTS choice only updates the saved TTS flag.
 */
package com.obsatra.ptt.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.obsatra.ptt.R;
import com.obsatra.ptt.base.XinSmallBaseActivity;
import com.obsatra.ptt.bean.PowerInfo;
import com.obsatra.ptt.databinding.SmallXinActivityListSelectorBinding;
import com.obsatra.ptt.ui.adapter.ListSelectorAdapter;
import com.obsatra.ptt.ui.contract.XinListSelectorContract;
import com.obsatra.ptt.ui.presenter.XinListSelectorPresenter;
import com.obsatra.xin.utils.XinSpUtils;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class XinListSelectorActivity extends XinSmallBaseActivity<XinListSelectorPresenter,SmallXinActivityListSelectorBinding>
        implements XinListSelectorContract.View{
    public static final int TYPE_MODE = 4097;
    public static final int TYPE_TTS = 4098;
    /**
     * Source-only annotation restricting showListActivity callers to the two type constants.
     */
    @IntDef(value = {TYPE_MODE, TYPE_TTS})
    @Retention(RetentionPolicy.SOURCE)
    protected @interface ModelType {

    }
    /**
     * Defaults to TYPE_MODE. initView overwrites it from the extra, also falling back to
     * TYPE_MODE.
     */
    protected int type = TYPE_MODE;
    public static void showListActivity(@ModelType int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ActivityUtils.startActivity(bundle, XinListSelectorActivity.class);
    }

    @Override
    public SmallXinActivityListSelectorBinding initViewBinding(LayoutInflater layoutInflater) {
        return SmallXinActivityListSelectorBinding.inflate(layoutInflater);
    }

    @Override
    public XinListSelectorPresenter createPresenter() {
        return new XinListSelectorPresenter(this);
    }

    @Override
    protected boolean needVolume() {
        return ClientAssetsUtils.getInstance().needVolumeList();
    }

    protected ListSelectorAdapter modelAdapter;

    @Override
    public void initView() {
        setViewBackColorByName(viewBinding.mainLay, "xin_small_theme_bg");
        // Any value other than the two constants leaves the title unset, and the adapter adds no
        // rows.
        type = getIntExtra("type", TYPE_MODE);
        if (type == TYPE_MODE) {
            viewBinding.modelTittle.setStatesText(R.string.set_mode);
        } else if (type == TYPE_TTS) {
            viewBinding.modelTittle.setStatesText(R.string.tts_enable_settings);
        }
        (modelAdapter = new ListSelectorAdapter(this) {
            @Override
            public void onGlobalLayout() {
                if (XinListSelectorActivity.this.type == TYPE_MODE) {
                    modelAdapter.addData(new PowerInfo(0, "xin_account_model_save", 55, 1));
                    modelAdapter.addData(new PowerInfo(1, "xin_account_model_normal", 30, 1));
                    modelAdapter.addData(new PowerInfo(2, "xin_account_model_special", 15, 1));
                    modelAdapter.addData(new PowerInfo(3, "xin_account_model_stand", 5, 1));
                } else if (XinListSelectorActivity.this.type == TYPE_TTS) {
                    modelAdapter.addData(new PowerInfo(0, "xin_set_access_close", 3));
                    modelAdapter.addData(new PowerInfo(1, "xin_set_access_open", 3));
                }
            }
        }).setOnItemClickListener((pos, info) -> {
            if (type == TYPE_MODE) {
                // A click on the mode already stored does nothing, so the config is not rewritten.
                if (info.getType() != XinSpUtils.getPowerModel()) {
                    XinSpUtils.setPowerModel(info.getType());
                    // Redraws the previously selected row first and then the clicked one, so the
                    // old selection mark clears and the new one appears.
                    modelAdapter.refreshByModel(modelAdapter.getSelectPower());
                    modelAdapter.refreshByModel(info);
                    // Applies the chosen mode's beat time as the power period, with both trailing
                    // flags set to true.
                    RWWrapper.setConfigNumber("power", "period_sec",
                            info.getBeatTime(), true, true);
                }
            } else if (type == TYPE_TTS) {
                // TTS clicks have no same-value check: every click saves the flag and redraws both
                // rows.
                XinSpUtils.setTtsEnable(info.getTypeBoolean());
                modelAdapter.refreshByModel(modelAdapter.getSelectPower());
                modelAdapter.refreshByModel(info);
            }
        });
        viewBinding.modelList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.modelList.setAdapter(modelAdapter);
        setRecyclerInfo(true, true, true, viewBinding.modelList, modelAdapter);
        // Registers the adapter as the list's layout listener. This triggers the onGlobalLayout
        // override that adds the rows.
        addOnGlobalLayoutListener(viewBinding.modelList, modelAdapter);
    }
}
