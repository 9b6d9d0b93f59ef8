/*
 * Binds a row item layout: an image and a text on each side, under a LinearLayout root. Both
 * inflate overloads end in bind, which can also wrap a view inflated elsewhere. bind finds each of
 * the four views once and stores them in final fields. It throws on the first absent id instead of
 * returning a binding with null fields.
 */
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
 * A view binding for the layout {@code view_row_item.xml}.
 * This class allows access to views defined in the XML layout with specified ids.
 */
public final class ViewRowItemBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final LinearLayout rootView;

  /** Binds the view with id {@code R.id.imgLeft}. */
  public final ImageView imgLeft;

  /** Binds the view with id {@code R.id.imgRight}. */
  public final ImageView imgRight;

  /** Binds the view with id {@code R.id.tvLeft}. */
  public final TextView tvLeft;

  /** Binds the view with id {@code R.id.tvRight}. */
  public final TextView tvRight;

  /**
   * Private, so instances come only from bind, after all four lookups returned non-null views.
   */
  private ViewRowItemBinding(LinearLayout rootView, ImageView imgLeft, ImageView imgRight,
      TextView tvLeft, TextView tvRight) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.view_row_item}.
   *
   * <p>This version will assign null to the parent property.</p>
   */
  public static ViewRowItemBinding inflate(LayoutInflater inflater) {
    return ViewRowItemBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.view_row_item}.
   */
  public static ViewRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached by the inflater; it is added below only if attachToParent is
    // true. A true attachToParent with a null parent throws NullPointerException.
    View view = inflater.inflate(R.layout.view_row_item, parent, false);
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
  public static ViewRowItemBinding bind(View rootView) {
    // Lookups run imgLeft, imgRight, tvLeft, tvRight, with id holding the current one. For
    // example, if only tvLeft and tvRight are absent, the break happens at tvLeft and the message
    // names tvLeft; tvRight is never searched.
    int id;
    missingId: {
      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout, even
      // when all children were found.
      return new ViewRowItemBinding((LinearLayout) rootView, imgLeft, imgRight, tvLeft, tvRight);
    }
    // Runs only after a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
