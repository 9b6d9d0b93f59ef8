/*
 * Binds the group exit layout, whose LinearLayout root holds two text views, a nested
 * LinearLayout, a plain divider view and two AutoFocusMarqueeTextView children. inflate builds the
 * tree from the layout resource and passes the root to bind, which finds the six children in a
 * fixed order and stops at the first one missing with a NullPointerException naming its ID. On
 * success the views fill public final fields, and the root is kept both as rootView and as
 * mainLay.
 */
package com.obsatra.ptt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatra.ptt.R;
import com.galdetia.pocstar.common.biz.widget.AutoFocusMarqueeTextView;

public final class SmallXinActivityGroupExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupExitClose;

  @NonNull
  public final LinearLayout groupExitLay;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View groupExitLine;

  @NonNull
  public final AutoFocusMarqueeTextView groupExitName;

  @NonNull
  public final TextView groupExitSure;

  @NonNull
  public final AutoFocusMarqueeTextView groupExitValue;

  @NonNull
  public final LinearLayout mainLay;

  /**
   * Private, so every instance comes from bind with all six children found.
   */
  private SmallXinActivityGroupExitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupExitClose, @NonNull LinearLayout groupExitLay,
      @NonNull View groupExitLine, @NonNull AutoFocusMarqueeTextView groupExitName,
      @NonNull TextView groupExitSure, @NonNull AutoFocusMarqueeTextView groupExitValue,
      @NonNull LinearLayout mainLay) {
    this.rootView = rootView;
    this.groupExitClose = groupExitClose;
    this.groupExitLay = groupExitLay;
    this.groupExitLine = groupExitLine;
    this.groupExitName = groupExitName;
    this.groupExitSure = groupExitSure;
    this.groupExitValue = groupExitValue;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinActivityGroupExitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinActivityGroupExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.small_xin_activity_group_exit, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinActivityGroupExitBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves it naming the view not found. For example,
    // with groupExitClose, groupExitLay and groupExitLine present but groupExitName absent, id is
    // R.id.groupExitName at the break and groupExitSure and groupExitValue are never searched.
    missingId: {
      id = R.id.groupExitClose;
      TextView groupExitClose = ViewBindings.findChildViewById(rootView, id);
      if (groupExitClose == null) {
        break missingId;
      }

      id = R.id.groupExitLay;
      LinearLayout groupExitLay = ViewBindings.findChildViewById(rootView, id);
      if (groupExitLay == null) {
        break missingId;
      }

      id = R.id.groupExitLine;
      View groupExitLine = ViewBindings.findChildViewById(rootView, id);
      if (groupExitLine == null) {
        break missingId;
      }

      id = R.id.groupExitName;
      // findChildViewById returns the type being assigned to; a view with this ID that is not an
      // AutoFocusMarqueeTextView throws ClassCastException here rather than reaching the null
      // check.
      AutoFocusMarqueeTextView groupExitName = ViewBindings.findChildViewById(rootView, id);
      if (groupExitName == null) {
        break missingId;
      }

      id = R.id.groupExitSure;
      TextView groupExitSure = ViewBindings.findChildViewById(rootView, id);
      if (groupExitSure == null) {
        break missingId;
      }

      id = R.id.groupExitValue;
      AutoFocusMarqueeTextView groupExitValue = ViewBindings.findChildViewById(rootView, id);
      if (groupExitValue == null) {
        break missingId;
      }

      // mainLay is the root itself, so a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout mainLay = (LinearLayout) rootView;

      return new SmallXinActivityGroupExitBinding((LinearLayout) rootView, groupExitClose,
          groupExitLay, groupExitLine, groupExitName, groupExitSure, groupExitValue, mainLay);
    }
    // getResourceName converts the numeric ID into its resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
