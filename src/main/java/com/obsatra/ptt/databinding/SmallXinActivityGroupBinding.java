/*
 * Binds the group screen layout: inflate builds the tree from its layout resource and passes the
 * root to bind, which finds a RecyclerView and two SmallXinStatusView children in order. The first
 * one absent ends the search with a NullPointerException naming its ID. On success the root
 * LinearLayout is stored both as the binding's root and as mainLay.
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

public final class SmallXinActivityGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final SmallXinStatusView groupStatus;

  @NonNull
  public final SmallXinStatusView groupTitle;

  @NonNull
  public final LinearLayout mainLay;

  /**
   * Private, so every instance has all three child views and the root set.
   */
  private SmallXinActivityGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView groupList, @NonNull SmallXinStatusView groupStatus,
      @NonNull SmallXinStatusView groupTitle, @NonNull LinearLayout mainLay) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.groupStatus = groupStatus;
    this.groupTitle = groupTitle;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout parameters and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters; attaching is done below.
    View root = inflater.inflate(R.layout.small_xin_activity_group, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinActivityGroupBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress; if groupList is found but groupStatus is not, the
    // break leaves id at R.id.groupStatus and groupTitle is never searched.
    missingId: {
      id = R.id.groupList;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.groupStatus;
      SmallXinStatusView groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      SmallXinStatusView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      // mainLay is the root itself, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout mainLay = (LinearLayout) rootView;

      return new SmallXinActivityGroupBinding((LinearLayout) rootView, groupList, groupStatus,
          groupTitle, mainLay);
    }
    // Converts the numeric ID to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
