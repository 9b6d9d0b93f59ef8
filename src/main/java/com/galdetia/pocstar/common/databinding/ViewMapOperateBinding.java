/*
 * Binds the map controls layout: four ImageViews under a LinearLayout root. Both inflate overloads
 * end in bind, which can also wrap a view inflated elsewhere. bind finds each ImageView once and
 * stores it in a final field, so callers can attach listeners without searching again. It checks
 * the ids in a fixed order and throws on the first absent one, so a returned binding never holds a
 * null view.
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
 * A view binding for the layout {@code view_map_operate.xml}.
 * This class allows access to views defined in the XML layout with specified ids.
 */
public final class ViewMapOperateBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final LinearLayout rootView;

  /** Binds the view with id {@code R.id.imgChangeMap}. */
  public final ImageView imgChangeMap;

  /** Binds the view with id {@code R.id.imgIn}. */
  public final ImageView imgIn;

  /** Binds the view with id {@code R.id.imgLocation}. */
  public final ImageView imgLocation;

  /** Binds the view with id {@code R.id.imgOut}. */
  public final ImageView imgOut;

  /**
   * Private, so an instance exists only after bind has found all four image views.
   */
  private ViewMapOperateBinding(LinearLayout rootView, ImageView imgChangeMap, ImageView imgIn,
      ImageView imgLocation, ImageView imgOut) {
    this.rootView = rootView;
    this.imgChangeMap = imgChangeMap;
    this.imgIn = imgIn;
    this.imgLocation = imgLocation;
    this.imgOut = imgOut;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.view_map_operate}.
   *
   * <p>This version will assign null to the parent property.</p>
   */
  public static ViewMapOperateBinding inflate(LayoutInflater inflater) {
    return ViewMapOperateBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.view_map_operate}.
   */
  public static ViewMapOperateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching, then calling addView only when asked, leaves the choice here. A
    // true attachToParent with a null parent throws NullPointerException.
    View view = inflater.inflate(R.layout.view_map_operate, parent, false);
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
  public static ViewMapOperateBinding bind(View rootView) {
    int id;
    // Lookups run as imgChangeMap, imgIn, imgLocation, imgOut, and id keeps the current one. If
    // only imgOut were absent, the first three would be found, the break would come at the last
    // check, and the message would name imgOut.
    missingId: {
      id = R.id.imgChangeMap;
      ImageView imgChangeMap = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeMap == null) {
        break missingId;
      }

      id = R.id.imgIn;
      ImageView imgIn = ViewBindings.findChildViewById(rootView, id);
      if (imgIn == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgOut;
      ImageView imgOut = ViewBindings.findChildViewById(rootView, id);
      if (imgOut == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException here, after
      // all children were found.
      return new ViewMapOperateBinding((LinearLayout) rootView, imgChangeMap, imgIn, imgLocation,
          imgOut);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
