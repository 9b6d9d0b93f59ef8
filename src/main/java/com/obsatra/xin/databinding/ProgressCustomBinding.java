/*
 * Binds the progress_custom layout: a CardView root holding a spinner image and a message text.
 * Both inflate methods inflate without attaching, optionally add the result to the parent, then
 * call bind. bind looks each child up by ID and throws if any is missing.
 */
package com.obsatra.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatra.xin.R;

public final class ProgressCustomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivProgressSpinner;

  @NonNull
  public final TextView tvProgressMessage;

  private ProgressCustomBinding(@NonNull CardView rootView,
      @NonNull ImageView ivProgressSpinner, @NonNull TextView tvProgressMessage) {
    this.rootView = rootView;
    this.ivProgressSpinner = ivProgressSpinner;
    this.tvProgressMessage = tvProgressMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, which bind expects; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.progress_custom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressCustomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out reports the resource name of the first
    // missing view.
    missingId: {
      id = R.id.iv_progress_spinner;
      ImageView ivProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressSpinner == null) {
        break missingId;
      }

      id = R.id.tv_progress_message;
      TextView tvProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMessage == null) {
        break missingId;
      }

      // Assumes the layout root is a CardView; binding any other view type throws
      // ClassCastException.
      return new ProgressCustomBinding((CardView) rootView, ivProgressSpinner, tvProgressMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
