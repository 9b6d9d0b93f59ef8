/*
 * Shows the menu as a MenuAdapter in a vertical RecyclerView on a themed background; tapping an
 * entry starts the activity described by that entry's intent. Whether the volume list is shown
 * follows the ClientAssetsUtils setting.
 */
package com.obsatra.ptt.ui.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.obsatra.ptt.base.XinSmallBaseActivity;
import com.obsatra.ptt.databinding.SmallXinActivityMenuBinding;
import com.obsatra.ptt.ui.adapter.MenuAdapter;
import com.obsatra.ptt.ui.contract.XinMenuContract;
import com.obsatra.ptt.ui.presenter.XinMenuPresenter;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;

public class XinMenuActivity extends XinSmallBaseActivity<XinMenuPresenter, SmallXinActivityMenuBinding> implements XinMenuContract.View{

    @Override
    public SmallXinActivityMenuBinding initViewBinding(LayoutInflater layoutInflater) {
        return SmallXinActivityMenuBinding.inflate(layoutInflater);
    }

    @Override
    public XinMenuPresenter createPresenter() {
        return new XinMenuPresenter(this);
    }

    @Override
    protected boolean needVolume() {
        return ClientAssetsUtils.getInstance().needVolumeList();
    }

    @Override
    public void initView() {
        setViewBackColorByName(viewBinding.mainLay, "xin_small_theme_bg");
        MenuAdapter adapter = new MenuAdapter(this);
        // Each item supplies its own target Intent through getActIntent, so adding a menu entry
        // needs no change here.
        adapter.setOnItemClickListener((position, model) -> {
            ActivityUtils.startActivity(model.getActIntent());
        });
        viewBinding.menuList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.menuList.setAdapter(adapter);
        // Hands the list and adapter to the base class for its recycler handling and layout
        // listener, once both are attached.
        setRecyclerInfo(true, true,true, viewBinding.menuList, adapter);
        addOnGlobalLayoutListener(viewBinding.menuList, adapter);
    }
}
