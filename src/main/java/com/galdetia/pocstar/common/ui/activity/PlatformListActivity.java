/*
 * Shows the server platforms as a list and lets the user switch the active one. initView reads
 * backEnable from the intent and builds an adapter over ConfigWrapper's platform list. While
 * binding, the adapter focuses the row whose type matches SwiftPlatformManager's current type and
 * gives it the checked icon. Clicking the current platform just closes the screen. Clicking
 * another shows a progress dialog, locks the return action through backEnable, and asks
 * SwiftPlatformManager to set the platform. backEnable is shared by initView, showProgressDialog
 * and onReturnFinishActivity.
 */
package com.galdetia.pocstar.common.ui.activity;

import android.content.res.ColorStateList;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.base.base.BaseAdapter;
import com.galdetia.pocstar.base.biz.adapter.CommAdapter;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.base.StdAdapterBaseActivity;
import com.galdetia.pocstar.common.bean.entity.ServerPlatform;
import com.galdetia.pocstar.common.biz.dialog.LoginAnimationDialog;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.manager.SwiftPlatformManager;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.contract.PlatformChooseContract;
import com.galdetia.pocstar.common.databinding.ActivityPlatformListBinding;
import com.galdetia.pocstar.common.databinding.ItemPlatformBinding;
import com.galdetia.pocstar.common.presenter.PlatformChoosePresenter;
import com.galdetia.pocstar.common.utils.RecyclerUtil;

public class PlatformListActivity extends StdAdapterBaseActivity<PlatformChoosePresenter, ActivityPlatformListBinding> implements PlatformChooseContract.View {
    /**
     * Gates onReturnFinishActivity. It is set from the intent in initView and forced to false as
     * soon as a platform switch starts.
     */
    private boolean backEnable = false;
    private LoginAnimationDialog loginAnimationDialog;

    @Override
    public ActivityPlatformListBinding initViewBinding(LayoutInflater inflater) {
        return ActivityPlatformListBinding.inflate(inflater);
    }

    @Override
    public PlatformChoosePresenter createPresenter() {
        return new PlatformChoosePresenter(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Defaults to true when the caller passes no extra, so only an explicit false locks the
        // return action from the start.
        backEnable = getIntent().getBooleanExtra("backEnable", true);
        LogManger.print("LOG_TAG_PLATFORM", "backEnable:"+backEnable);
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recycler.addItemDecoration(RecyclerUtil.getDefaultLine());
        // The adapter's rows come from the list ConfigWrapper returns at this moment; later
        // changes to the configuration are not picked up by this screen.
        CommAdapter<ServerPlatform, ItemPlatformBinding> itemAdapter = new CommAdapter<ServerPlatform, ItemPlatformBinding>(this, ConfigWrapper.getPlatformServerList()) {
            @Override
            public void convert(ItemPlatformBinding baseViewBinding, ServerPlatform serverPlatform, int pos) {
                baseViewBinding.tvLeft.setText(serverPlatform.getName());
                // setImageTintList needs API 21. On older versions neither the tint nor the state
                // text colour is applied, and rows differ only by the icon resource set below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // 设置选择器
                    baseViewBinding.rbRight.setImageTintList(getStateColor());
                    baseViewBinding.tvLeft.setTextColor(getStateColor());
                }
                // The normal icon is set on every bind before the match check. A recycled row that
                // once held the active platform therefore does not keep a stale check mark.
                baseViewBinding.rbRight.setImageResource(R.drawable.common_vector_check_normal);
                //跟随textView of rbRight
                baseViewBinding.llRoot.setOnFocusChangeListener((v, hasFocus) -> {
                    baseViewBinding.tvLeft.setSelected(hasFocus);
                    baseViewBinding.rbRight.setSelected(hasFocus);
                });
                // StringUtils compares ignoring case and tolerates a null current type, which
                // matches no row.
                String currType = SwiftPlatformManager.instance().getPlatformType();
                if(StringUtils.equalsIgnoreCase(currType, serverPlatform.type)) {
                    baseViewBinding.llRoot.requestFocus();
                    baseViewBinding.rbRight.setImageResource(R.drawable.common_vector_check_select);
                }
            }

            @Override
            public ItemPlatformBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToRoot) {
                return ItemPlatformBinding.inflate(layoutInflater, parent, attachToRoot);
            }

        };
        setRecyclerInfo(true, false,true, viewBinding.recycler, itemAdapter);
        viewBinding.recycler.setAdapter(itemAdapter);
        //子项的点击事件
        itemAdapter.setOnItemClickListener((BaseAdapter.OnItemClickListener<ServerPlatform>) (pos, bean) -> {
            // The type is read again at click time rather than reusing the value seen when the row
            // was bound.
            String currType = SwiftPlatformManager.instance().getPlatformType();
            LogManger.print("LOG_TAG_PLATFORM", "选择平台:"+bean);
            String itemType = bean.type;
            // Choosing the already active platform closes the screen without switching. An empty
            // or null current type always takes the switch path.
            if(!TextUtils.isEmpty(currType) && currType.equalsIgnoreCase(itemType)) {
                finish();
                return;
            }
            // The dialog is shown, and back locked, before setPlatform is called. This handler
            // does not dismiss it; it stays until dismissProgressDialog or onDestroy runs.
            showProgressDialog();
            SwiftPlatformManager.instance().setPlatform(bean);
        });

    }

    /**
     * ColorStateList picks the colour of the first state set that matches. A view that is
     * selected, focused or pressed gets the select colour; any other view reaches
     * un_state_selected and gets the normal colour. Example: a focused but unselected row fails
     * state_selected, then matches state_focused, so it is drawn in the select colour. A new list
     * is built on every call.
     */
    private ColorStateList getStateColor() {
        int[] state_selected = new int[]{android.R.attr.state_selected};
        int[] state_focused = new int[]{android.R.attr.state_focused};
        int[] state_pressed = new int[]{android.R.attr.state_pressed};
        int[] un_state_selected = new int[]{-android.R.attr.state_selected};
        int[] un_state_focused = new int[]{-android.R.attr.state_focused};
        int[] un_state_pressed = new int[]{-android.R.attr.state_pressed};
        int[][] states = new int[][]{state_selected, state_focused, state_pressed, un_state_selected, un_state_focused, un_state_pressed};
        int textColorSelected = ColorUtils.getColor(R.color.pocstar_small_platform_list_select_tx);
        int textColorUnSelected = ColorUtils.getColor(R.color.pocstar_small_platform_list_normal_tx);
        int[] colors = new int[]{textColorSelected, textColorSelected, textColorSelected, textColorUnSelected, textColorUnSelected, textColorUnSelected};
        return new ColorStateList(states, colors);
    }

    @Override
    public void onReturnFinishActivity() {
        // When backEnable is false the return is simply ignored and the activity stays open.
        if(backEnable) {
            super.onReturnFinishActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from staying attached to a destroyed activity.
        dismissProgressDialog();
    }

    @Override
    public void showProgressDialog() {
        // Nothing in this class sets backEnable back to true. Once a switch starts, the return
        // action stays disabled for the rest of this activity's life.
        backEnable = false;
        loginAnimationDialog = LoginAnimationDialog.show(this, "",false,null);
        loginAnimationDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        // The null check covers a dismissal before any dialog exists, such as onDestroy when no
        // switch was started.
        if(null != loginAnimationDialog && loginAnimationDialog.isShowing()) {
            loginAnimationDialog.dismiss();
        }
    }

}
