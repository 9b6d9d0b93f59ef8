/*
 * Hooks used by BaseDialogFragment: getGravity picks margins and window placement, defaulting to
 * centered; initDialog adjusts the raw dialog; initViewBind and initData build the content.
 */
package com.galdetia.pocstar.base.base.inf;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public interface IDialog<V extends ViewBinding> {
    default DialogGravity getGravity() {
        return DialogGravity.CENTER;
    }

    default void initDialog(Dialog dialog) {
    }

    V initViewBind(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);

    void initData();

    enum DialogGravity {
        TOP, // 上方
        CENTER, // 中间
        BOTTOM, // 底部
    }
}
