/*
 * Binds the small_xin_activity_group_menu layout, a RecyclerView and a SmallXinStatusView under a
 * LinearLayout root. inflate creates the view tree and passes its root to bind. bind fetches both
 * children by id, the list first, and returns a binding that holds them and the root twice, as
 * rootView and as mainLay. If either child is absent, bind throws a NullPointerException naming it
 * instead of returning.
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

public final class SmallXinActivityGroupMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groupMenuList;

  @NonNull
  public final SmallXinStatusView groupMenuStatus;

  @NonNull
  public final LinearLayout mainLay;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private SmallXinActivityGroupMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView groupMenuList, @NonNull SmallXinStatusView groupMenuStatus,
      @NonNull LinearLayout mainLay) {
    this.rootView = rootView;
    this.groupMenuList = groupMenuList;
    this.groupMenuStatus = groupMenuStatus;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinActivityGroupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinActivityGroupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent given only for layout params. Adding it by
    // hand keeps bind working on the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.small_xin_activity_group_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinActivityGroupMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The order sets the error message: if both children are missing, the message names
    // groupMenuList, because the block exits at the first null.
    missingId: {
      id = R.id.groupMenuList;
      RecyclerView groupMenuList = ViewBindings.findChildViewById(rootView, id);
      if (groupMenuList == null) {
        break missingId;
      }

      id = R.id.groupMenuStatus;
      SmallXinStatusView groupMenuStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupMenuStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // succeeded.
      LinearLayout mainLay = (LinearLayout) rootView;

      return new SmallXinActivityGroupMenuBinding((LinearLayout) rootView, groupMenuList,
          groupMenuStatus, mainLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
