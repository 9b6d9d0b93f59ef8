/*
 * Base dialog fragment that registers clicks with dark, alpha, scale or debounced effects, all
 * ending in onViewClicked, which by default clears focus under the binding root.
 */
package com.obsatra.xin.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.obsatra.xin.utils.XinCommonUtils;
import com.galdetia.pocstar.base.base.BaseDialogFragment;

public abstract class XinBaseDialogFragment <V extends ViewBinding> extends BaseDialogFragment<V> {

    protected void addSingleDarkClick(View view){
        XinCommonUtils.addSingleDarkClick(view, this::onViewClicked);
    }

    protected void addSingleAlphaClick(View view){
        XinCommonUtils.addSingleAlphaClick(view, this::onViewClicked);
    }

    protected void addSingleScaleClick(View view){
        XinCommonUtils.addSingleScaleClick(view, this::onViewClicked);
    }

    protected void addSingleClick(View view){
        // Debounces clicks with a 300 ms window.
        ClickUtils.applySingleDebouncing(view, 300, this::onViewClicked);
    }

    protected void addSingleDarkScaleClick(View view){
        // Dark effect gets no callback; onViewClicked is reached only through the scale
        // registration.
        XinCommonUtils.addSingleDarkClick(view, null);
        XinCommonUtils.addSingleScaleClick(view, this::onViewClicked);
    }

    protected void onViewClicked(View view){
        if(viewBind != null) {
            viewBind.getRoot().clearFocus();
        }
    }
}
