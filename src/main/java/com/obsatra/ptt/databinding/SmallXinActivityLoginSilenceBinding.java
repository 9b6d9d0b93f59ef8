/*
 * Binds the small_xin_activity_login_silence layout, a RelativeLayout root with an
 * AutoFocusMarqueeTextView, an ImageView and a SmallXinStatusView. bind fetches the three by id,
 * the marquee text first, and returns the binding only when all of them exist. No field holds the
 * root apart from the private rootView, so callers reach it only through getRoot. Both inflate
 * overloads end in bind.
 */
package com.obsatra.ptt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatra.ptt.R;
import com.obsatra.xin.widget.SmallXinStatusView;
import com.galdetia.pocstar.common.biz.widget.AutoFocusMarqueeTextView;

public final class SmallXinActivityLoginSilenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoFocusMarqueeTextView welcomeImei;

  @NonNull
  public final ImageView welcomeQR;

  @NonNull
  public final SmallXinStatusView welcomeTip;

  /**
   * Private, so instances come only from bind after all three lookups succeeded.
   */
  private SmallXinActivityLoginSilenceBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoFocusMarqueeTextView welcomeImei, @NonNull ImageView welcomeQR,
      @NonNull SmallXinStatusView welcomeTip) {
    this.rootView = rootView;
    this.welcomeImei = welcomeImei;
    this.welcomeQR = welcomeQR;
    this.welcomeTip = welcomeTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinActivityLoginSilenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinActivityLoginSilenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand so that bind sees
    // the inflated root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.small_xin_activity_login_silence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinActivityLoginSilenceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If welcomeImei is found but welcomeQR is not, id stays R.id.welcomeQR and welcomeTip is
    // never looked up.
    missingId: {
      id = R.id.welcomeImei;
      AutoFocusMarqueeTextView welcomeImei = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImei == null) {
        break missingId;
      }

      id = R.id.welcomeQR;
      ImageView welcomeQR = ViewBindings.findChildViewById(rootView, id);
      if (welcomeQR == null) {
        break missingId;
      }

      id = R.id.welcomeTip;
      SmallXinStatusView welcomeTip = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTip == null) {
        break missingId;
      }

      // The root cast runs last, after all three lookups; a root of another type throws
      // ClassCastException here.
      return new SmallXinActivityLoginSilenceBinding((RelativeLayout) rootView, welcomeImei,
          welcomeQR, welcomeTip);
    }
    // Builds the message from the resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
