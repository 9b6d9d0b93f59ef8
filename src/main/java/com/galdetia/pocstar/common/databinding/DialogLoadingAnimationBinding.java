package com.galdetia.pocstar.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdetia.pocstar.common.R;

/**
 * A view binding for the layout {@code dialog_loading_animation.xml}.
 * This class allows access to views defined in the XML layout with specified ids.
 */
public final class DialogLoadingAnimationBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final LinearLayout rootView;

  /** Binds the view with id {@code R.id.ivProgressSpinner}. */
  public final ImageView ivProgressSpinner;

  /** Binds the view with id {@code R.id.tvProgressMessage}. */
  public final TextView tvProgressMessage;

  private DialogLoadingAnimationBinding(LinearLayout rootView, ImageView ivProgressSpinner,
      TextView tvProgressMessage) {
    this.rootView = rootView;
    this.ivProgressSpinner = ivProgressSpinner;
    this.tvProgressMessage = tvProgressMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.dialog_loading_animation}.
   *
   * <p>This version will assign null to the parent property.</p>
   */
  public static DialogLoadingAnimationBinding inflate(LayoutInflater inflater) {
    return DialogLoadingAnimationBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.dialog_loading_animation}.
   */
  public static DialogLoadingAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_loading_animation, parent, false);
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
  public static DialogLoadingAnimationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivProgressSpinner;
      ImageView ivProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressSpinner == null) {
        break missingId;
      }

      id = R.id.tvProgressMessage;
      TextView tvProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMessage == null) {
        break missingId;
      }

      return new DialogLoadingAnimationBinding((LinearLayout) rootView, ivProgressSpinner,
          tvProgressMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
