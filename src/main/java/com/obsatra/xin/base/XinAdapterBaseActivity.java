/*
 * Base activity for screens that use a presenter and a view binding, adding status-bar styling,
 * cleanup of disposables, a wait dialog, a private background handler, result launching, click and
 * key helpers, and mapping of external input events. onCreate styles the status bar, lets
 * super.onCreate build the screen, pushes the first content child below the status bar, tells the
 * presenter to init its view, and registers the result launcher. onResume registers the activity
 * with the SOS and fence alarm managers, and onDestroy unregisters it, stops the handler thread,
 * hides the wait dialog and disposes subscriptions. Subclasses override the empty hooks for
 * clicks, keys, menu events, results and alarms.
 */
package com.obsatra.xin.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcelable;
import android.text.Editable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obsatra.xin.bean.FenceAlarmInfo;
import com.obsatra.xin.manager.FenceAlarmManager;
import com.obsatra.xin.manager.SosWarnManager;
import com.obsatra.xin.network.bean.SosDetailBean;
import com.obsatra.xin.utils.DialogUtil;
import com.obsatra.xin.utils.XinCommandWrapper;
import com.obsatra.xin.utils.XinCommonUtils;
import com.galdetia.pocstar.base.biz.adapter.CommAdapter;
import com.galdetia.pocstar.common.base.StdAdapterBaseActivity;
import com.galdetia.pocstar.common.bean.event.forward.InputJsonEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;
import com.galdetia.pocstar.common.utils.ScreenUtil;
import com.ixlanex.slclient.SlEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class XinAdapterBaseActivity <P extends BaseXinPresenter<?>, V extends ViewBinding> extends StdAdapterBaseActivity<P, V> {
    /**
     * Holds the savedInstanceState passed to onCreate so subclasses can read restored state later;
     * null on a fresh start.
     */
    protected Bundle saveBundle;
    private CompositeDisposable compositeDisposable;
    private Dialog waitDialog;
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * First child of the content view, picked by setBarMargin; null when the content view has no
     * children.
     */
    protected View barView = null;

    /**
     * Created lazily by getDefaultHan and shut down in onDestroy.
     */
    private Handler defaultHan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status-bar settings are applied before super.onCreate.
        saveBundle = savedInstanceState;
        BarUtils.setStatusBarColor(this, getStatusBarColor(), true);
        BarUtils.setStatusBarLightMode(this, isLightMode());
        BarUtils.setStatusBarVisibility(this, showStatus());
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; if the content view has no child by then, no margin is added.
        View contentView = findViewById(android.R.id.content);
        setBarMargin(contentView);
        mPresenter.onInitView();
        // Registered in onCreate because AndroidX only allows registerForActivityResult before the
        // activity reaches STARTED; results go to the onActivityResult(ActivityResult) hook.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResult);
    }

    protected boolean showStatus(){
        return true;
    }

    /**
     * Returns a fixed colour only when the ClientAssetsUtils check passes, otherwise 0; subclasses
     * may override.
     */
    protected int getStatusBarColor() {
        if(ClientAssetsUtils.getInstance().isXinMiNi2()){
            return Color.parseColor("#C9320B");
        }
        return 0;
    }

    protected boolean isLightMode() {
        return ClientAssetsUtils.getInstance().isLightNotify();
    }

    /**
     * Adds a top margin equal to the status-bar height to the first child of the given view, so
     * layout content does not sit under the bar.
     */
    protected void setBarMargin(View contentView) {
        barView = null;
        if (contentView instanceof ViewGroup && ((ViewGroup) contentView).getChildCount() > 0) {
            barView = ((ViewGroup) contentView).getChildAt(0);
        }
        if (barView != null) {
            BarUtils.addMarginTopEqualStatusBarHeight(barView);
        }
    }

    /**
     * Collects subscriptions so onDestroy can dispose them together; the composite is created on
     * first use and again after onDestroy clears it.
     */
    public void addDisposable(Disposable disposable) {
        if (null == compositeDisposable) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    protected void setViewBackColorByName(View view, String colorName){
        XinCommonUtils.setViewBackColorByName(view, colorName, -1);
    }

    protected void setTextColorByName(TextView view, String colorName){
        XinCommonUtils.setTextColorByName(view, colorName, -1);
    }


    /**
     * Lazily starts one HandlerThread named after the concrete class and returns a Handler on its
     * looper, so posted work runs off the main thread; repeated calls reuse the same handler until
     * onDestroy quits it.
     */
    public Handler getDefaultHan(){
        if(defaultHan == null){
            HandlerThread han = new HandlerThread(getClass().getSimpleName());
            han.start();
            defaultHan = new Handler(han.getLooper());
        }
        return defaultHan;
    }

    @Override
    public void initData() {

    }

    @Override
    protected <AT, AV extends ViewBinding> void setRecyclerInfo(boolean addClick, boolean addLongClick, boolean addRefresh, RecyclerView recyclerView, CommAdapter<AT, AV> commAdapter) {
        // Loop control is switched on before the base class wires the recycler, for every list set
        // up through this activity.
        setLoopControl(true);
        super.setRecyclerInfo(addClick, addLongClick, addRefresh, recyclerView, commAdapter);
    }

    /**
     * Overload that only runs the given listener once after the next layout, with no adapter work.
     */
    protected <T extends BaseXinAdapter<?, ?>> void addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        addOnGlobalLayoutListener(null, null, globalLayoutListener);
    }

    protected <T extends BaseXinAdapter<?, ?>> void addOnGlobalLayoutListener(View recyclerView, T adapter) {
        addOnGlobalLayoutListener(recyclerView, adapter, null);
    }

    /**
     * Registers a one-shot layout listener on the binding root: it removes itself on the first
     * layout pass, then, when an adapter is given, converts a weighted RecyclerView inside a
     * LinearLayout into a fixed height and calls the adapter's onGlobalLayout, and finally runs
     * the extra listener if any.
     */
    protected <T extends BaseXinAdapter<?, ?>> void addOnGlobalLayoutListener(View recyclerView, T adapter, ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        viewBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if(adapter != null){
                    if (recyclerView instanceof RecyclerView) {
                        ViewGroup.LayoutParams layoutParamsTmp = recyclerView.getLayoutParams();
                        if (layoutParamsTmp instanceof LinearLayout.LayoutParams) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                            if (layoutParams.weight > 0) {
                                // Fixed height is the adapter's view height times the weight,
                                // truncated; for example a height of 120 with weight 1.5 gives
                                // 180, and weight is reset to 0 so the fixed height takes effect.
                                int tmp = (int) (adapter.getViewHeight() * layoutParams.weight);
                                layoutParams.height = tmp;
                                layoutParams.weight = 0;
                                recyclerView.setLayoutParams(layoutParams);
                            }
                        }
                    }
                    adapter.onGlobalLayout();
                }

                if (globalLayoutListener != null) {
                    globalLayoutListener.onGlobalLayout();
                }
            }
        });
    }

    protected void addSingleDarkClick(View view){
        XinCommonUtils.addSingleDarkClick(view, this::onViewClicked);
    }

    protected void addSingleAlphaClick(View view){
        XinCommonUtils.addSingleAlphaClick(view, this::onViewClicked);
    }

    protected void addSingleScaleClick(View view){
        XinCommonUtils.addSingleScaleClick(view, this::onViewClicked);
    }

    /**
     * Debounces clicks with a 300 ms window before calling onViewClicked.
     */
    protected void addSingleClick(View view){
        ClickUtils.applySingleDebouncing(view, 300, this::onViewClicked);
    }

    protected void addSingleDarkScaleClick(View view){
        // The dark effect is registered with no callback, so onViewClicked is reached only through
        // the scale registration.
        XinCommonUtils.addSingleDarkClick(view, null);
        XinCommonUtils.addSingleScaleClick(view, this::onViewClicked);
    }

    /**
     * Default click handling clears focus under the binding root; subclasses calling super keep
     * that behaviour.
     */
    protected void onViewClicked(View view){
        if(viewBinding != null) {
            viewBinding.getRoot().clearFocus();
        }
    }

    /**
     * On key-up, calls the onKeyUp hook, then consumes DEL and BACK; for DEL it posts deletion of
     * the current selection range to the view's queue, and any exception from an invalid range is
     * ignored.
     */
    protected void setOnKeyListener(EditText et) {
        et.setOnKeyListener((v, keyCode, event) -> {
            if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                onKeyUp(keyCode);
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    v.post(() -> {
                        Editable edit = et.getText();
                        if (edit != null && edit.length() > 0) {
                            try {
                                edit.delete(et.getSelectionStart(), et.getSelectionEnd());
                            }catch (Exception e){

                            }
                        }
                    });
                    return true;
                }else if(keyCode == KeyEvent.KEYCODE_BACK){
                    return true;
                }
            }
            return false;
        });
    }

    protected void onKeyUp(int keyCode){

    }

    /**
     * The intent-extra getters fall back to the given default (false, "" or null) when there is no
     * intent; with an intent, a missing key follows Intent's own defaults, so getStringExtra can
     * still return null.
     */
    protected boolean getBooleanExtra(String key){
        Intent intent = getIntent();
        if(intent != null){
            return intent.getBooleanExtra(key, false);
        }
        return false;
    }

    protected int getIntExtra(String key, int value){
        Intent intent = getIntent();
        if(intent != null){
            return intent.getIntExtra(key, value);
        }
        return value;
    }

    protected String getStringExtra(String key){
        Intent intent = getIntent();
        if(intent != null){
            return intent.getStringExtra(key);
        }
        return "";
    }

    protected long getLongExtra(String key, long value){
        Intent intent = getIntent();
        if(intent != null){
            return intent.getLongExtra(key, value);
        }
        return value;
    }

    protected <T extends Parcelable> T getParcelableExtra(String key){
        Intent intent = getIntent();
        if(intent != null){
            return intent.getParcelableExtra(key);
        }
        return null;
    }

    protected <T extends Parcelable> ArrayList<T> getParcelableListExtra(String key){
        Intent intent = getIntent();
        if(intent != null){
            return intent.getParcelableArrayListExtra(key);
        }
        return null;
    }


    /**
     * Returns "" for a null view or null text, never null.
     */
    public static String getText(TextView textView) {
        if(textView != null && textView.getText() != null){
            return textView.getText().toString();
        }
        return "";
    }

    /**
     * Sets each non-null view to the shared small text size times scale in pixels; for example a
     * small size of 24 px with scale 1.25 gives 30 px. An empty or null array does nothing.
     */
    protected void resetTextSize(float scale, TextView... textViews){
        if(ObjectUtils.isNotEmpty(textViews)){
            for (TextView text: textViews) {
                if(text != null) {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, XinCommandWrapper.getSmallTextSize() * scale);
                }
            }
        }
    }

    protected void resetTextSize(TextView... textViews){
        resetTextSize(1f, textViews);
    }

    /**
     * showMessage, showToastById and showToastStr forward to the presenter and do nothing when no
     * presenter exists.
     */
    public void showMessage(String message) {
        if(mPresenter != null){
            mPresenter.show(message);
        }
    }

    public void showToastById(int resId) {
        if(mPresenter != null){
            mPresenter.show(resId);
        }
    }

    public void showToastStr(String message) {
        if(mPresenter != null){
            mPresenter.show(message);
        }
    }

    /**
     * Empty SOS and fence hooks for subclasses; by default no fence info is returned and the SOS
     * check answers false.
     */
    public void onSosSendState(int state){

    }

    public void onSosClose(SosDetailBean bean){

    }

    public FenceAlarmInfo checkShowFenceLay(){
        return null;
    }

    public boolean checkShowSosLay(boolean checkAllowSpeek){
        return false;
    }

    protected int getXinDimen(int id){
        return XinCommonUtils.getDimen(id);
    }

    /**
     * Shows a new wait dialog only when none is currently showing, so repeated calls do not stack
     * dialogs.
     */
    protected void showWait(){
        if(waitDialog == null || !waitDialog.isShowing()) {
            waitDialog = DialogUtil.showWait(this, "");
        }
    }

    /**
     * Clears the field even when the dialog is null, so the next showWait always creates a fresh
     * dialog.
     */
    protected void hideWait(){
        if(waitDialog != null){
            waitDialog.dismiss();
        }
        waitDialog = null;
    }

    /**
     * Starts the target activity through the launcher registered in onCreate, copying the bundle
     * into the extras when given; does nothing if the launcher is not yet registered.
     */
    public void startActivityResult(Bundle bundle, Class<? extends Activity> cls){
        if(resultLauncher != null){
            Intent intent = new Intent(this, cls);
            if(bundle != null){
                intent.putExtras(bundle);
            }
            resultLauncher.launch(intent);
        }
    }

    public void onActivityResult(ActivityResult result){

    }

    protected void onMenuClick(String state){

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onInputJsonEvent(InputJsonEvent inputJsonEvent) {
        super.onInputJsonEvent(inputJsonEvent);
        try {
            if (isCanDealStd()) {
                SlEvent slEvent = inputJsonEvent == null ? null : inputJsonEvent.event;
                if (slEvent != null) {
                    String action = slEvent.name();
                    if (ObjectUtils.equals(action, "menu_click")) {
                        LogManger.print("LOG_TAG_STDKEY", "menuClick");
                        onMenuClick(slEvent.status());
                    } else if (ObjectUtils.equals(action, "act_back")) {
                        LogManger.print("LOG_TAG_STDKEY", "Simulation Back");
                        XinCommonUtils.sendSimulationKey(KeyEvent.KEYCODE_BACK);
                    } else if (ObjectUtils.equals(action, "act_down")) {
                        LogManger.print("LOG_TAG_STDKEY", "Simulation DOWN");
                        XinCommonUtils.sendSimulationKey(KeyEvent.KEYCODE_DPAD_DOWN);
                    } else if (ObjectUtils.equals(action, "act_up")) {
                        LogManger.print("LOG_TAG_STDKEY", "Simulation UP");
                        XinCommonUtils.sendSimulationKey(KeyEvent.KEYCODE_DPAD_UP);
                    }
                }
            }
        }catch (Exception e){

        }
    }

    @Override
    public Resources getResources() {
        // When the screen config flag is set and AutoSize adaptation is not cancelled for this
        // class, a global density conversion is requested via runOnUiThread; on the UI thread it
        // runs before the return, from other threads it runs later.
        if(ConfigWrapper.instance().isScreenXinDis() && !AutoSizeConfig.getInstance().getExternalAdaptManager().isCancelAdapt(getClass())){
            Resources res = super.getResources();
            runOnUiThread(() -> AutoSizeCompat.autoConvertDensityOfGlobal(res));
        }
        return super.getResources();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume means whichever activity resumed most recently is the one passed
        // to both managers.
        SosWarnManager.getInstance().setShowActivity(this);
        FenceAlarmManager.getInstance().setShowActivity(this);
    }

    @Override
    protected void onStop() {
        //Stop handling standard key events while this screen is not visible
        if (ConfigWrapper.instance().isScreenSmallXin()) {
            setCanDealStd(false);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from both managers, then clears pending messages and quits the looper so the
        // handler thread ends.
        SosWarnManager.getInstance().onActivityDestroy(this);
        FenceAlarmManager.getInstance().onActivityDestroy(this);
        if(defaultHan != null) {
            defaultHan.removeCallbacksAndMessages(null);
            defaultHan.getLooper().quit();
        }
        super.onDestroy();
        // The wait dialog is hidden and subscriptions disposed after super.onDestroy; the field is
        // nulled so a later addDisposable builds a new composite.
        hideWait();
        if(null != compositeDisposable){
            compositeDisposable.dispose();
        }
        compositeDisposable = null;
    }

    @Override
    public void preInit() {
        // Custom density is set only for the small-screen config, in preInit.
        if (ConfigWrapper.instance().isScreenSmallXin()) {
            ScreenUtil.setCustomDensity(this, getApplication());
        }
    }
}
