/*
 * Wraps a layout whose ConstraintLayout root has no child views bound by ID, so the binding holds
 * only the root. inflate builds the view from the layout resource, and bind checks the view for
 * null and casts it.
 */
package com.obsatra.ptt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsatra.ptt.R;

public final class SmallXinViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SmallXinViewItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.small_xin_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinViewItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, since casting null does
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SmallXinViewItemBinding((ConstraintLayout) rootView);
  }
}
