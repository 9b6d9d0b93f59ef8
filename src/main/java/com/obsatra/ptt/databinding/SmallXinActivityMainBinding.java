/*
 * Binds the small_xin_activity_main layout, a LinearLayout root holding four SmallXinStatusView
 * children, two TextClock views and a plain View. bind resolves all seven by id in alphabetical
 * order and returns the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing one. No field repeats the root, so it is reachable
 * only through getRoot. inflate always ends in bind.
 */
package com.obsatra.ptt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatra.ptt.R;
import com.obsatra.xin.widget.SmallXinStatusView;

public final class SmallXinActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmallXinStatusView mainAccount;

  @NonNull
  public final TextClock mainEE;

  @NonNull
  public final SmallXinStatusView mainGroup;

  @NonNull
  public final View mainLine;

  @NonNull
  public final SmallXinStatusView mainOperator;

  @NonNull
  public final SmallXinStatusView mainStatus;

  @NonNull
  public final TextClock mainYMD;

  /**
   * Private, so every instance comes from bind with all seven views already found.
   */
  private SmallXinActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull SmallXinStatusView mainAccount, @NonNull TextClock mainEE,
      @NonNull SmallXinStatusView mainGroup, @NonNull View mainLine,
      @NonNull SmallXinStatusView mainOperator, @NonNull SmallXinStatusView mainStatus,
      @NonNull TextClock mainYMD) {
    this.rootView = rootView;
    this.mainAccount = mainAccount;
    this.mainEE = mainEE;
    this.mainGroup = mainGroup;
    this.mainLine = mainLine;
    this.mainOperator = mainOperator;
    this.mainStatus = mainStatus;
    this.mainYMD = mainYMD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done by hand so that bind gets
    // the inflated root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.small_xin_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If mainAccount through mainLine exist but mainOperator is missing, id ends as
    // R.id.mainOperator and mainStatus and mainYMD are not looked up.
    missingId: {
      id = R.id.mainAccount;
      SmallXinStatusView mainAccount = ViewBindings.findChildViewById(rootView, id);
      if (mainAccount == null) {
        break missingId;
      }

      id = R.id.mainEE;
      TextClock mainEE = ViewBindings.findChildViewById(rootView, id);
      if (mainEE == null) {
        break missingId;
      }

      id = R.id.mainGroup;
      SmallXinStatusView mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.mainLine;
      View mainLine = ViewBindings.findChildViewById(rootView, id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.mainOperator;
      SmallXinStatusView mainOperator = ViewBindings.findChildViewById(rootView, id);
      if (mainOperator == null) {
        break missingId;
      }

      id = R.id.mainStatus;
      SmallXinStatusView mainStatus = ViewBindings.findChildViewById(rootView, id);
      if (mainStatus == null) {
        break missingId;
      }

      id = R.id.mainYMD;
      TextClock mainYMD = ViewBindings.findChildViewById(rootView, id);
      if (mainYMD == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups; a non-LinearLayout root throws
      // ClassCastException here.
      return new SmallXinActivityMainBinding((LinearLayout) rootView, mainAccount, mainEE,
          mainGroup, mainLine, mainOperator, mainStatus, mainYMD);
    }
    // Reached only by a break; getResourceName makes the missing id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
