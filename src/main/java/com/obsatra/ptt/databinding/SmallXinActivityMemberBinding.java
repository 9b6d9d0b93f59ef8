/*
 * Wraps one inflated member-screen layout: a LinearLayout root holding a title status view, a
 * RecyclerView and a bottom status view, each exposed as a final field. Either inflate overload
 * turns the layout resource into views and hands the root to bind. bind looks up each required
 * child by ID and either builds the binding or throws, naming the first ID it could not find.
 * Instances come only from these static methods, since the constructor is private.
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

public final class SmallXinActivityMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root itself because the child lookup never matches the
   * root view.
   */
  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final SmallXinStatusView memberBottom;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final SmallXinStatusView memberTitle;

  private SmallXinActivityMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLay, @NonNull SmallXinStatusView memberBottom,
      @NonNull RecyclerView memberList, @NonNull SmallXinStatusView memberTitle) {
    this.rootView = rootView;
    this.mainLay = mainLay;
    this.memberBottom = memberBottom;
    this.memberList = memberList;
    this.memberTitle = memberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the layout's root element are not turned into layout
   * params.
   */
  @NonNull
  public static SmallXinActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.small_xin_activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinActivityMemberBinding bind(@NonNull View rootView) {
    LinearLayout mainLay = (LinearLayout) rootView;
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed, so the
    // later lookups are skipped.
    missingId: {
      id = R.id.memberBottom;
      SmallXinStatusView memberBottom = ViewBindings.findChildViewById(rootView, id);
      if (memberBottom == null) {
        break missingId;
      }

      id = R.id.memberList;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.memberTitle;
      SmallXinStatusView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      return new SmallXinActivityMemberBinding((LinearLayout) rootView, mainLay, memberBottom,
          memberList, memberTitle);
    }
    // For example, if memberList is absent, the message carries the resource name of
    // R.id.memberList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
