/*
 * Binds the accessibility screen layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up the RecyclerView under it and throws,
 * naming the missing ID, if it is absent. The root itself doubles as mainLay, so it has to be a
 * LinearLayout.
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

public final class SmallXinActivityAccessibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accessList;

  @NonNull
  public final LinearLayout mainLay;

  /**
   * Private, so an instance only comes from bind, after every required view was found.
   */
  private SmallXinActivityAccessibilityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accessList, @NonNull LinearLayout mainLay) {
    this.rootView = rootView;
    this.accessList = accessList;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinActivityAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinActivityAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root gets layout parameters from it, but attaching is left to the
    // next step so the view is added at most once.
    View root = inflater.inflate(R.layout.small_xin_activity_accessibility, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinActivityAccessibilityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the view that
    // was not found.
    missingId: {
      id = R.id.accessList;
      RecyclerView accessList = ViewBindings.findChildViewById(rootView, id);
      if (accessList == null) {
        break missingId;
      }

      // mainLay and rootView are one and the same object; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout mainLay = (LinearLayout) rootView;

      return new SmallXinActivityAccessibilityBinding((LinearLayout) rootView, accessList,
          mainLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
