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
 * A view binding for the layout {@code item_platform.xml}.
 * This class allows access to views defined in the XML layout with specified ids.
 */
public final class ItemPlatformBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final LinearLayout rootView;

  /** Binds the view with id {@code R.id.llRoot}. */
  public final LinearLayout llRoot;

  /** Binds the view with id {@code R.id.rbRight}. */
  public final ImageView rbRight;

  /** Binds the view with id {@code R.id.tvLeft}. */
  public final TextView tvLeft;

  private ItemPlatformBinding(LinearLayout rootView, LinearLayout llRoot, ImageView rbRight,
      TextView tvLeft) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rbRight = rbRight;
    this.tvLeft = tvLeft;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.item_platform}.
   *
   * <p>This version will assign null to the parent property.</p>
   */
  public static ItemPlatformBinding inflate(LayoutInflater inflater) {
    return ItemPlatformBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.item_platform}.
   */
  public static ItemPlatformBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_platform, parent, false);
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
  public static ItemPlatformBinding bind(View rootView) {
    int id;
    missingId: {
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rbRight;
      ImageView rbRight = ViewBindings.findChildViewById(rootView, id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      return new ItemPlatformBinding((LinearLayout) rootView, llRoot, rbRight, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
