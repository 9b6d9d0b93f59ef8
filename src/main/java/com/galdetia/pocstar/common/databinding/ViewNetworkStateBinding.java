/*
 * Binds the network state banner layout: a close ImageView and a MarqueeTextView under a
 * LinearLayout root. Both inflate overloads end in bind, which can also wrap a view inflated
 * elsewhere. bind looks the two ids up in order and throws on the first absent one. The text field
 * is typed as MarqueeTextView, so callers reach its own methods without a cast.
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
import com.galdetia.pocstar.common.biz.widget.MarqueeTextView;

/**
 * A view binding for the layout {@code view_network_state.xml}.
 * This class allows access to views defined in the XML layout with specified ids.
 */
public final class ViewNetworkStateBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final LinearLayout rootView;

  /** Binds the view with id {@code R.id.imgClose}. */
  public final ImageView imgClose;

  /** Binds the view with id {@code R.id.tvTip}. */
  public final MarqueeTextView tvTip;

  private ViewNetworkStateBinding(LinearLayout rootView, ImageView imgClose,
      MarqueeTextView tvTip) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvTip = tvTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.view_network_state}.
   *
   * <p>This version will assign null to the parent property.</p>
   */
  public static ViewNetworkStateBinding inflate(LayoutInflater inflater) {
    return ViewNetworkStateBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.view_network_state}.
   */
  public static ViewNetworkStateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params; attaching happens by hand below when asked, and
    // needs a non-null parent then.
    View view = inflater.inflate(R.layout.view_network_state, parent, false);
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
  public static ViewNetworkStateBinding bind(View rootView) {
    // id is set before each lookup, so the exception after the block names whichever of imgClose
    // or tvTip was missing first.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvTip;
      // The generic lookup casts to MarqueeTextView on assignment. A view with this id of another
      // class throws ClassCastException instead of reaching the missing-view message.
      MarqueeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ViewNetworkStateBinding((LinearLayout) rootView, imgClose, tvTip);
    }
    // getResourceName turns the int id into its resource name; it runs only after a break, when id
    // holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
