/*
 * Shows the group menu as a vertical list in which clicking an entry starts the activity from that
 * entry's intent. The entries come from a MenuAdapter built with type 1. setRecyclerInfo and a
 * global layout listener from the base class are then applied to the list and adapter once the
 * adapter is attached.
 */
package com.obsatra.ptt.ui.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.obsatra.ptt.base.XinSmallBaseActivity;
import com.obsatra.ptt.databinding.SmallXinActivityGroupMenuBinding;
import com.obsatra.ptt.ui.adapter.MenuAdapter;
import com.obsatra.ptt.ui.contract.XinGroupMenuContract;
import com.obsatra.ptt.ui.presenter.XinGroupMenuPresenter;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;

public class XinGroupMenuActivity extends XinSmallBaseActivity<XinGroupMenuPresenter, SmallXinActivityGroupMenuBinding> implements XinGroupMenuContract.View {

    @Override
    public SmallXinActivityGroupMenuBinding initViewBinding(LayoutInflater inflater) {
        return SmallXinActivityGroupMenuBinding.inflate(inflater);
    }

    @Override
    public XinGroupMenuPresenter createPresenter() {
        return new XinGroupMenuPresenter(this);
    }

    /**
     * Whether the volume list is needed comes from the client assets settings rather than being
     * fixed for this screen.
     */
    @Override
    protected boolean needVolume() {
        return ClientAssetsUtils.getInstance().needVolumeList();
    }

    @Override
    public void initView() {
        setViewBackColorByName(viewBinding.mainLay, "xin_small_theme_bg");

        MenuAdapter adapter = new MenuAdapter(this, 1);
        // The click handler ignores the view type and uses only the item's intent.
        adapter.setOnItemClickListener((viewType, data) -> ActivityUtils.startActivity(data.getActIntent()));

        viewBinding.groupMenuList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.groupMenuList.setAdapter(adapter);

        // 设置列表信息
        setRecyclerInfo(true, true, true, viewBinding.groupMenuList, adapter);

        // 添加布局监听
        addOnGlobalLayoutListener(viewBinding.groupMenuList, adapter);
    }

}
