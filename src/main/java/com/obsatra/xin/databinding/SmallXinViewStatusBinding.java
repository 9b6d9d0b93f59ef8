/*
 * Binds the small_xin_view_status layout: a LinearLayout root with a status icon, an inner layout,
 * a divider line and a marquee text view. inflate inflates without attaching, adds the view to the
 * parent only when asked, then binds. bind finds the children by ID in a fixed order and throws,
 * naming the first missing ID, if any lookup fails. statusMain is the root view itself rather than
 * a looked-up child.
 */
package com.obsatra.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatra.xin.R;
import com.galdetia.pocstar.common.biz.widget.AutoFocusMarqueeTextView;

public final class SmallXinViewStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout statusLay;

  @NonNull
  public final View statusLine;

  @NonNull
  public final LinearLayout statusMain;

  @NonNull
  public final AutoFocusMarqueeTextView statusText;

  private SmallXinViewStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statusIcon, @NonNull LinearLayout statusLay, @NonNull View statusLine,
      @NonNull LinearLayout statusMain, @NonNull AutoFocusMarqueeTextView statusText) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.statusLay = statusLay;
    this.statusLine = statusLine;
    this.statusMain = statusMain;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root instead of the parent, so bind receives the status layout itself.
    View root = inflater.inflate(R.layout.small_xin_view_status, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinViewStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the exception below names the view that was actually missing.
    missingId: {
      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusLay;
      LinearLayout statusLay = ViewBindings.findChildViewById(rootView, id);
      if (statusLay == null) {
        break missingId;
      }

      id = R.id.statusLine;
      View statusLine = ViewBindings.findChildViewById(rootView, id);
      if (statusLine == null) {
        break missingId;
      }

      // The root carries this ID, so it is cast rather than searched for; statusMain and getRoot()
      // are the same object.
      LinearLayout statusMain = (LinearLayout) rootView;

      id = R.id.statusText;
      AutoFocusMarqueeTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new SmallXinViewStatusBinding((LinearLayout) rootView, statusIcon, statusLay,
          statusLine, statusMain, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
