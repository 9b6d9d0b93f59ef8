/*
 * Base fragment for presenter-backed screens with a view binding, mirroring the activity helpers:
 * styled click registration, key and text hooks, argument getters, a progress dialog and disposal
 * of subscriptions. onCreateView lets the base class build the view and then tells the presenter
 * to init its view. Background handlers come from XinHandlerUtils by name instead of being owned
 * by the fragment, and onDestroy dismisses the progress dialog and disposes collected
 * subscriptions.
 */
package com.obsatra.xin.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.obsatra.xin.utils.DialogUtil;
import com.obsatra.xin.utils.XinCommonUtils;
import com.obsatra.xin.utils.XinHandlerUtils;
import com.galdetia.pocstar.common.base.PocBaseFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class XinAdapterBaseFragment <P extends BaseXinPresenter<?>, V extends ViewBinding> extends PocBaseFragment<P, V>{
    private Dialog customProgress;
    private CompositeDisposable compositeDisposable;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Called after super.onCreateView.
        mPresenter.onInitView();
        return rootView;
    }

    protected void addSingleDarkClick(View view){
        XinCommonUtils.addSingleDarkClick(view, this::onViewClicked);
    }

    protected void addSingleScaleClick(View view){
        XinCommonUtils.addSingleScaleClick(view, this::onViewClicked);
    }

    /**
     * Default click handling clears focus under the binding root.
     */
    protected void onViewClicked(View view){
        if(viewBinding != null) {
            viewBinding.getRoot().clearFocus();
        }
    }

    /**
     * On key-up, calls onKeyUp, then consumes DEL and BACK; for DEL the deletion of the current
     * selection is posted to the handler named "KeyListener" and then moved back to the UI thread,
     * since the EditText must be edited there. Exceptions from an invalid range are ignored.
     */
    protected void setOnKeyListener(EditText et){
        et.setOnKeyListener((v, keyCode, event) -> {
            if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                onKeyUp(keyCode);
                if(keyCode == KeyEvent.KEYCODE_DEL) {
                    getHandler("KeyListener").post(() -> ViewUtils.runOnUiThread(() -> {
                        Editable edit = et.getText();
                        if (edit != null && edit.length() > 0) {
                            try {
                                edit.delete(et.getSelectionStart(), et.getSelectionEnd());
                            }catch (Exception e){

                            }
                        }
                    }));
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
     * Sets the text and moves the cursor to its end; for "abc" the selection becomes 3. Null or
     * empty text leaves the selection alone.
     */
    protected void setText(EditText editText, String text){
        editText.setText(text);
        if(ObjectUtils.isNotEmpty(text)){
            editText.setSelection(text.length());
        }
    }

    protected void afterTextChanged(EditText editText){

    }

    /**
     * Each text change ends in a call to the afterTextChanged(EditText) hook with the watched
     * field.
     */
    protected void addTextChange(EditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                XinAdapterBaseFragment.this.afterTextChanged(editText);
            }
        });
    }

    /**
     * Handler looked up in XinHandlerUtils under the concrete class's simple name.
     */
    protected Handler getDefaultHan(){
        return getHandler(getClass().getSimpleName());
    }

    protected Handler getHandler(String name){
        return XinHandlerUtils.getInstance().getHan(name);
    }

    protected void removeHandler(String name){
        XinHandlerUtils.getInstance().removeHan(name);
    }

    protected void onGlobalLayout(){

    }

    /**
     * One-shot listener: it removes itself on the first layout pass, then calls the fragment's
     * onGlobalLayout hook.
     */
    protected void addOnGlobalLayoutListener() {
        viewBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                XinAdapterBaseFragment.this.onGlobalLayout();
            }
        });
    }

    /**
     * Argument getters fall back to the default when no arguments are set; getStringExtra gives ""
     * for a missing key or a null value, never null.
     */
    public int getIntExtra(String key, int defaultInt){
        Bundle bundle = getArguments();
        if(bundle != null){
            return bundle.getInt(key, defaultInt);
        }
        return defaultInt;
    }

    public String getStringExtra(String key){
        Bundle bundle = getArguments();
        if(bundle != null){
            return bundle.getString(key, "");
        }
        return "";
    }

    public <T extends Parcelable> T getParcelable(String key){
        Bundle bundle = getArguments();
        if(bundle != null){
            return bundle.getParcelable(key);
        }
        return null;
    }

    /**
     * Shows a new dialog only when none is showing, so repeated calls do not stack dialogs.
     */
    @Override
    protected void showProgressDialog() {
        if(customProgress == null || !customProgress.isShowing()){
            customProgress = DialogUtil.showWait(getActivity(), "");
        }
    }

    @Override
    protected void dismissProgressDialog() {
        // Any exception while hiding or dismissing is ignored, and the field is nulled in every
        // case.
        try{
            if(customProgress != null && customProgress.isShowing()){
                customProgress.hide();
                customProgress.dismiss();
            }
        }catch (Exception e){

        }
        customProgress = null;
    }

    /**
     * Subscriptions are collected in a lazily created composite that onDestroy disposes and nulls.
     */
    @Override
    public void addDisposable(Disposable disposable) {
        if (null == compositeDisposable) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        if (null != compositeDisposable) {
            compositeDisposable.dispose();
        }
        compositeDisposable = null;
    }

    protected int getXinDimen(int id){
        return XinCommonUtils.getDimen(id);
    }
}
