/*
 * Binds the group join count layout: a LinearLayout root containing two image views and a text
 * view for the value. Inflation produces the root, and bind resolves the three children by ID,
 * throwing on the first that cannot be found. The root has no field of its own beyond rootView, so
 * callers reach it only through getRoot.
 */
package com.obsatra.ptt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatra.ptt.R;

public final class SmallXinLayoutGroupJoinNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupJoinNumBottom;

  @NonNull
  public final ImageView groupJoinNumTop;

  @NonNull
  public final TextView groupJoinNumValue;

  private SmallXinLayoutGroupJoinNumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupJoinNumBottom, @NonNull ImageView groupJoinNumTop,
      @NonNull TextView groupJoinNumValue) {
    this.rootView = rootView;
    this.groupJoinNumBottom = groupJoinNumBottom;
    this.groupJoinNumTop = groupJoinNumTop;
    this.groupJoinNumValue = groupJoinNumValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinLayoutGroupJoinNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the layout's root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinLayoutGroupJoinNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the root; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.small_xin_layout_group_join_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinLayoutGroupJoinNumBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so the failure path after the block reports the one
    // that failed.
    int id;
    missingId: {
      id = R.id.groupJoinNumBottom;
      ImageView groupJoinNumBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupJoinNumBottom == null) {
        break missingId;
      }

      id = R.id.groupJoinNumTop;
      ImageView groupJoinNumTop = ViewBindings.findChildViewById(rootView, id);
      if (groupJoinNumTop == null) {
        break missingId;
      }

      id = R.id.groupJoinNumValue;
      TextView groupJoinNumValue = ViewBindings.findChildViewById(rootView, id);
      if (groupJoinNumValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here, after all three children were found.
      return new SmallXinLayoutGroupJoinNumBinding((LinearLayout) rootView, groupJoinNumBottom,
          groupJoinNumTop, groupJoinNumValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
