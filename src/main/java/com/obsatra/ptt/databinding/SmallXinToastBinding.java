/*
 * Binds the toast layout, whose LinearLayout root is offered both as rootView and as xinToastLay
 * alongside the single text view inside it. bind checks for the text view by ID and throws, naming
 * it, when it is absent; otherwise it builds the binding from the root and that view.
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

public final class SmallXinToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from a cast of the root in bind, because the child search never matches the root view.
   */
  @NonNull
  public final LinearLayout xinToastLay;

  @NonNull
  public final TextView xinToastText;

  private SmallXinToastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout xinToastLay,
      @NonNull TextView xinToastText) {
    this.rootView = rootView;
    this.xinToastLay = xinToastLay;
    this.xinToastText = xinToastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.small_xin_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinToastBinding bind(@NonNull View rootView) {
    LinearLayout xinToastLay = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.xinToastText;
      TextView xinToastText = ViewBindings.findChildViewById(rootView, id);
      if (xinToastText == null) {
        break missingId;
      }

      // rootView is cast both here and at the top of bind, and both casts resolve to the same
      // LinearLayout.
      return new SmallXinToastBinding((LinearLayout) rootView, xinToastLay, xinToastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
