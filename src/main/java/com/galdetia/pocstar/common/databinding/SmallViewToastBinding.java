/*
 * Binds the small toast layout: its root LinearLayout, which is also exposed as toastLay, and one
 * TextView. Both inflate overloads end in bind, and bind can also wrap a view inflated elsewhere.
 * bind searches only for the text view and throws if it is absent, so a returned binding has both
 * fields non-null.
 */
package com.galdetia.pocstar.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdetia.pocstar.common.R;

/**
 * A view binding for the layout {@code small_view_toast.xml}.
 * This class allows access to views defined in the XML layout with specified ids.
 */
public final class SmallViewToastBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final LinearLayout rootView;

  /** Binds the view with id {@code R.id.toast_lay}. */
  public final LinearLayout toastLay;

  /** Binds the view with id {@code R.id.toast_text}. */
  public final TextView toastText;

  private SmallViewToastBinding(LinearLayout rootView, LinearLayout toastLay,
      TextView toastText) {
    this.rootView = rootView;
    this.toastLay = toastLay;
    this.toastText = toastText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.small_view_toast}.
   *
   * <p>This version will assign null to the parent property.</p>
   */
  public static SmallViewToastBinding inflate(LayoutInflater inflater) {
    return SmallViewToastBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.small_view_toast}.
   */
  public static SmallViewToastBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; the view is attached by hand below, and only
    // if attachToParent is true, which then needs a non-null parent.
    View view = inflater.inflate(R.layout.small_view_toast, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind the layout given the layout view.
   *
   * <p>This will throw a NullPointerException if any views are missing.
   */
  public static SmallViewToastBinding bind(View rootView) {
    int id;
    missingId: {
      // toastLay is the root itself, so no search is made and id is not set. Nothing can break out
      // before id is assigned below, which is why the use of id after the block compiles.
      LinearLayout toastLay = (LinearLayout) rootView;

      // This is the only lookup, so a missing-view exception from this method always names
      // toast_text.
      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as toastLay; both fields refer to one object.
      return new SmallViewToastBinding((LinearLayout) rootView, toastLay, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
