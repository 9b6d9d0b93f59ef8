/*
 * Binds the small_xin_activity_list_selector layout, a RecyclerView and a SmallXinStatusView under
 * a LinearLayout root. bind casts the root first, then fetches both children by id. It returns the
 * binding, or throws a NullPointerException naming the first absent id. inflate always delegates
 * to bind, so both ways of getting an instance run the same checks.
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

public final class SmallXinActivityListSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, also held privately as rootView; both come from the root passed to bind.
   */
  public final LinearLayout mainLay;

  @NonNull
  public final RecyclerView modelList;

  @NonNull
  public final SmallXinStatusView modelTittle;

  private SmallXinActivityListSelectorBinding(@NonNull LinearLayout rootView,
      LinearLayout mainLay, @NonNull RecyclerView modelList,
      @NonNull SmallXinStatusView modelTittle) {
    this.rootView = rootView;
    this.mainLay = mainLay;
    this.modelList = modelList;
    this.modelTittle = modelTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinActivityListSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinActivityListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent given only for layout params, then attached
    // by hand so that bind sees the root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.small_xin_activity_list_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinActivityListSelectorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when children are also missing.
      LinearLayout mainLay = (LinearLayout) rootView;
      // If modelList is missing, id keeps R.id.modelList and modelTittle is not looked up.
      id = R.id.modelList;
      RecyclerView modelList = ViewBindings.findChildViewById(rootView, id);
      if (modelList == null) {
        break missingId;
      }

      id = R.id.modelTittle;
      SmallXinStatusView modelTittle = ViewBindings.findChildViewById(rootView, id);
      if (modelTittle == null) {
        break missingId;
      }

      return new SmallXinActivityListSelectorBinding((LinearLayout) rootView, mainLay, modelList,
          modelTittle);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
