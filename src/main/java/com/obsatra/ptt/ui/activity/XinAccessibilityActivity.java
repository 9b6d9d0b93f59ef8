/*
 * Offers two rows, close and open key accessibility. Tapping a row opens the permission screen
 * only when the current accessibility state differs from the chosen one. The rows are added once
 * the list has been laid out, through the global layout listener that initView registers. onResume
 * rebinds both rows when the user comes back, for example from that permission screen.
 */
package com.obsatra.ptt.ui.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obsatra.ptt.base.XinSmallBaseActivity;
import com.obsatra.ptt.bean.PowerInfo;
import com.obsatra.ptt.databinding.SmallXinActivityAccessibilityBinding;
import com.obsatra.ptt.ui.adapter.ListSelectorAdapter;
import com.obsatra.ptt.ui.contract.XinAccessibilityContract;
import com.obsatra.ptt.ui.presenter.XinAccessibilityPresenter;
import com.obsatra.xin.utils.AccessibilityUtils;
import com.galdetia.pocstar.common.biz.manager.KeycodeAccessibilityManager;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;

/**
 * 按键无障碍
 */
public class XinAccessibilityActivity extends XinSmallBaseActivity<XinAccessibilityPresenter, SmallXinActivityAccessibilityBinding>
    implements XinAccessibilityContract.View{

    private ListSelectorAdapter modelAdapter;

    @Override
    public SmallXinActivityAccessibilityBinding initViewBinding(LayoutInflater inflater) {
        return SmallXinActivityAccessibilityBinding.inflate(inflater);
    }

    @Override
    public XinAccessibilityPresenter createPresenter() {
        return new XinAccessibilityPresenter(this);
    }

    @Override
    protected boolean needVolume() {
        return ClientAssetsUtils.getInstance().needVolumeList();
    }

    @Override
    public void initView() {
        setViewBackColorByName(viewBinding.mainLay, "xin_small_theme_bg");

        // The rows are added in onGlobalLayout, which addOnGlobalLayoutListener at the end of
        // initView wires to this adapter, not right away. Ids 0 and 1 become adapter positions 0
        // and 1, the only rows onResume refreshes.
        modelAdapter = new ListSelectorAdapter(this){
            @Override
            public void onGlobalLayout() {
                modelAdapter.addData(new PowerInfo(0, "xin_set_access_close", 2));
                modelAdapter.addData(new PowerInfo(1, "xin_set_access_open", 2));
            }
        };
        modelAdapter.setOnItemClickListener((position, info) -> {
            // If the item's boolean is true, the permission screen opens only when
            // AccessibilityUtils reports accessibility as off. If it is false, it opens only when
            // accessibility is on. Choosing the state already in effect does nothing.
            if (info.getTypeBoolean()){
                if (!AccessibilityUtils.checkAccessibility()){
                    KeycodeAccessibilityManager.getInstance().gotoApplyPermission();
                }
            }else{
                if (AccessibilityUtils.checkAccessibility()){
                    KeycodeAccessibilityManager.getInstance().gotoApplyPermission();
                }
            }
        });
        viewBinding.accessList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.accessList.setAdapter(modelAdapter);
        setRecyclerInfo(true, true, true, viewBinding.accessList, modelAdapter);
        addOnGlobalLayoutListener(viewBinding.accessList, modelAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (modelAdapter != null){
            // These are the only two positions ever added. Rebinding them picks up any change made
            // while the activity was in the background.
            modelAdapter.notifyItemChanged(0);
            modelAdapter.notifyItemChanged(1);
        }
    }
}
