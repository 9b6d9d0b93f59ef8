/*
 * Binds the small_xin_activity_group_remove layout, whose LinearLayout root holds three TextViews,
 * a plain View, a RecyclerView and a SmallXinStatusView. Both inflate overloads end in bind. bind
 * resolves the six children by id in a fixed order and builds the binding only when every one is
 * present. Fields are final and set once in the private constructor, so a binding's references
 * cannot be swapped later. The root appears twice, as the private rootView returned by getRoot and
 * as the public mainLay.
 */
package com.obsatra.ptt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatra.ptt.R;
import com.obsatra.xin.widget.SmallXinStatusView;

public final class SmallXinActivityGroupRemoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupRemoveConfirm;

  @NonNull
  public final TextView groupRemoveLeft;

  @NonNull
  public final View groupRemoveLine;

  @NonNull
  public final RecyclerView groupRemoveList;

  @NonNull
  public final TextView groupRemoveRight;

  @NonNull
  public final SmallXinStatusView groupRemoveTittle;

  @NonNull
  public final LinearLayout mainLay;

  /**
   * Private, so the only way to get an instance is bind, which passes only views it has already
   * found.
   */
  private SmallXinActivityGroupRemoveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupRemoveConfirm, @NonNull TextView groupRemoveLeft,
      @NonNull View groupRemoveLine, @NonNull RecyclerView groupRemoveList,
      @NonNull TextView groupRemoveRight, @NonNull SmallXinStatusView groupRemoveTittle,
      @NonNull LinearLayout mainLay) {
    this.rootView = rootView;
    this.groupRemoveConfirm = groupRemoveConfirm;
    this.groupRemoveLeft = groupRemoveLeft;
    this.groupRemoveLine = groupRemoveLine;
    this.groupRemoveList = groupRemoveList;
    this.groupRemoveRight = groupRemoveRight;
    this.groupRemoveTittle = groupRemoveTittle;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinActivityGroupRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinActivityGroupRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and it is attached by hand so that bind
    // sees the inflated root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.small_xin_activity_group_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinActivityGroupRemoveBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookups stop at the first null. With groupRemoveConfirm, groupRemoveLeft and
    // groupRemoveLine present but groupRemoveList absent, id is left at R.id.groupRemoveList, and
    // groupRemoveRight and groupRemoveTittle are never looked up.
    missingId: {
      id = R.id.groupRemoveConfirm;
      TextView groupRemoveConfirm = ViewBindings.findChildViewById(rootView, id);
      if (groupRemoveConfirm == null) {
        break missingId;
      }

      id = R.id.groupRemoveLeft;
      TextView groupRemoveLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupRemoveLeft == null) {
        break missingId;
      }

      id = R.id.groupRemoveLine;
      View groupRemoveLine = ViewBindings.findChildViewById(rootView, id);
      if (groupRemoveLine == null) {
        break missingId;
      }

      id = R.id.groupRemoveList;
      RecyclerView groupRemoveList = ViewBindings.findChildViewById(rootView, id);
      if (groupRemoveList == null) {
        break missingId;
      }

      id = R.id.groupRemoveRight;
      TextView groupRemoveRight = ViewBindings.findChildViewById(rootView, id);
      if (groupRemoveRight == null) {
        break missingId;
      }

      id = R.id.groupRemoveTittle;
      SmallXinStatusView groupRemoveTittle = ViewBindings.findChildViewById(rootView, id);
      if (groupRemoveTittle == null) {
        break missingId;
      }

      // Cast after all six lookups; a root of another type throws ClassCastException here and not
      // the missing-view error.
      LinearLayout mainLay = (LinearLayout) rootView;

      return new SmallXinActivityGroupRemoveBinding((LinearLayout) rootView, groupRemoveConfirm,
          groupRemoveLeft, groupRemoveLine, groupRemoveList, groupRemoveRight, groupRemoveTittle,
          mainLay);
    }
    // The message uses the resource name rather than the raw int, so it shows the id entry as it
    // is named in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
