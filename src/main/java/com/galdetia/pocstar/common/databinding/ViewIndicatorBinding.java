/*
 * Binds the indicator layout: a LinearLayout root holding one ImageView found by id. Both inflate
 * overloads end in bind, which can also wrap a view inflated elsewhere. bind either returns a
 * binding with img set or throws naming the missing id.
 */
package com.galdetia.pocstar.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdetia.pocstar.common.R;

/**
 * A view binding for the layout {@code view_indicator.xml}.
 * This class allows access to views defined in the XML layout with specified ids.
 */
public final class ViewIndicatorBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final LinearLayout rootView;

  /** Binds the view with id {@code R.id.img}. */
  public final ImageView img;

  private ViewIndicatorBinding(LinearLayout rootView, ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.view_indicator}.
   *
   * <p>This version will assign null to the parent property.</p>
   */
  public static ViewIndicatorBinding inflate(LayoutInflater inflater) {
    return ViewIndicatorBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.view_indicator}.
   */
  public static ViewIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; the view is added by hand below when
    // attachToParent is true, which then needs a non-null parent.
    View view = inflater.inflate(R.layout.view_indicator, parent, false);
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
  public static ViewIndicatorBinding bind(View rootView) {
    int id;
    // There is a single lookup, so a break here always means img was not found under the root.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ViewIndicatorBinding((LinearLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
