/*
 * Binds the menu layout: a LinearLayout root with a RecyclerView and a status view beneath it.
 * inflate builds the views from the layout resource and passes the root to bind. bind finds both
 * children by ID in a fixed order and throws a NullPointerException naming the first one missing;
 * otherwise it returns a binding whose public fields give direct access to the views.
 */
package com.obsatra.ptt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatra.ptt.R;
import com.obsatra.xin.widget.SmallXinStatusView;

public final class SmallXinActivityMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, taken by cast in bind because the child search never returns
   * the root.
   */
  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final SmallXinStatusView menuStatus;

  private SmallXinActivityMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLay, @NonNull RecyclerView menuList,
      @NonNull SmallXinStatusView menuStatus) {
    this.rootView = rootView;
    this.mainLay = mainLay;
    this.menuList = menuList;
    this.menuStatus = menuStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root; attaching happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.small_xin_activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinActivityMenuBinding bind(@NonNull View rootView) {
    LinearLayout mainLay = (LinearLayout) rootView;
    int id;
    // menuList is checked before menuStatus, so when both are absent the error names menuList.
    missingId: {
      id = R.id.menuList;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.menuStatus;
      SmallXinStatusView menuStatus = ViewBindings.findChildViewById(rootView, id);
      if (menuStatus == null) {
        break missingId;
      }

      return new SmallXinActivityMenuBinding((LinearLayout) rootView, mainLay, menuList,
          menuStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
