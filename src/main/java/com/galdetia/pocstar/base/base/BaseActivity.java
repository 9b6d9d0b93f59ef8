/*
 * Base screen for the app's activities. It builds the content view from a subclass-supplied view
 * binding, creates the presenter, runs the subclass's initView and initData hooks and registers
 * with the event bus; onDestroy undoes the bus registration and the presenter. On API 26 it also
 * clears the requested orientation of translucent or floating activities. onCreate runs the
 * orientation fix and preInit before super.onCreate, and sets the content view before the
 * presenter and init hooks.
 */
package com.galdetia.pocstar.base.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.galdetia.pocstar.base.base.inf.IActivity;
import com.galdetia.pocstar.base.mvp.IPresenter;
import com.galdetia.pocstar.base.utils.EventBusUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity<P extends IPresenter, V extends ViewBinding> extends AppCompatActivity implements IActivity<P, V> {
    protected final String TAG = this.getClass().getSimpleName();
    protected P mPresenter;
    protected V viewBinding;
    protected BaseActivity<P, V> mActivity;

    /**
     * 解决横竖屏切换崩溃的问题
     */
    private boolean fixOrientation(Activity activity) {
        // Uses reflection to set the private mActivityInfo's orientation to unspecified. Any
        // reflection failure is only printed and reported as false.
        if (isTranslucentOrFloating(activity)) {
            try {
                @SuppressLint("DiscouragedPrivateApi") Field field = Activity.class.getDeclaredField("mActivityInfo");
                field.setAccessible(true);
                ActivityInfo activityInfo = (ActivityInfo) field.get(activity);
                if (activityInfo != null) {
                    activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                    field.setAccessible(false);
                    return true;
                }
            } catch (Exception pE) {
                pE.printStackTrace();
            }
        }
        return false;
    }

    private boolean isTranslucentOrFloating(Activity activity) {
        boolean isTranslucentOrFloating = false;
        // Only API 26 is checked; on every other level the method returns false without using
        // reflection.
        if (Build.VERSION.SDK_INT == 26) {
            try {
                // Reads the internal Window styleable array by reflection, then calls
                // ActivityInfo's hidden static isTranslucentOrFloating on the resolved attributes.
                // The TypedArray is recycled in finally even if the call fails.
                int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
                final TypedArray ta = activity.obtainStyledAttributes(styleableRes);
                try {
                    Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                    m.setAccessible(true);
                    isTranslucentOrFloating = (boolean) m.invoke(null, ta);
                    m.setAccessible(false);
                } finally {
                    ta.recycle();
                }
            } catch (Exception pE) {
                pE.printStackTrace();
            }
        } else {
            return false;
        }
        return isTranslucentOrFloating;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26, orientation requests from translucent or floating activities are dropped
        // instead of being passed to the platform.
        if (isTranslucentOrFloating(this)) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public boolean useEvenBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The orientation fix and preInit run before super.onCreate so they take effect before the
        // framework sets the activity up.
        if (isTranslucentOrFloating(this)) {
            fixOrientation(this);
        }

        //preInit
        preInit();

        super.onCreate(savedInstanceState);

        //去掉顶部栏
        try {
            // If requestWindowFeature throws, the AppCompat variant is tried. A second failure is
            // swallowed and the title bar stays.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            try {
                supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            } catch (Exception e1) {
            }
        }

        View view = initContentView();
        // A null binding leaves setContentView to the subclass, which can also override
        // initContentView.
        if (view != null) {
            setContentView(view);
        }

        // mPresenter and mActivity are assigned before initView and initData so those hooks can
        // use them.
        mPresenter = createPresenter();
        mActivity = this;

        initView();
        initData();

        EventBusUtil.register(this);
    }

    protected View initContentView() {
        viewBinding = initViewBinding(getLayoutInflater());
        if (viewBinding != null) {
            return viewBinding.getRoot();
        } else {
            return null;
        }
    }

    public int getDimen(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    @Override
    protected void onDestroy() {
        // Bus unregistration and presenter teardown run before super.onDestroy. The presenter is
        // then nulled so later code sees no presenter.
        EventBusUtil.unregister(this);

        if (mPresenter != null) {
            mPresenter.onActivityDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void preInit() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to onReturnFinishActivity and super.onKeyDown is skipped, so subclasses
        // change back behaviour by overriding that hook.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onReturnFinishActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onReturnFinishActivity() {
        finish();
    }
}
