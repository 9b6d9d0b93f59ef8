/*
 * Binds the notification layout: two TextViews found by id, plus the root LinearLayout. The root
 * is exposed both by getRoot() and by the vgRoot field. Both inflate overloads funnel into bind,
 * and bind can also take a view inflated elsewhere. bind searches in field order and fails on the
 * first id it cannot find, so a binding always has every field set.
 */
package com.galdetia.pocstar.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdetia.pocstar.common.R;

/**
 * A view binding for the layout {@code layout_notification.xml}.
 * This class allows access to views defined in the XML layout with specified ids.
 */
public final class LayoutNotificationBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final LinearLayout rootView;

  /** Binds the view with id {@code R.id.tvContent}. */
  public final TextView tvContent;

  /** Binds the view with id {@code R.id.tvTitle}. */
  public final TextView tvTitle;

  /** Binds the view with id {@code R.id.vgRoot}. */
  public final LinearLayout vgRoot;

  private LayoutNotificationBinding(LinearLayout rootView, TextView tvContent, TextView tvTitle,
      LinearLayout vgRoot) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vgRoot = vgRoot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.layout_notification}.
   *
   * <p>This version will assign null to the parent property.</p>
   */
  public static LayoutNotificationBinding inflate(LayoutInflater inflater) {
    return LayoutNotificationBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.layout_notification}.
   */
  public static LayoutNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by hand, so a true
    // attachToParent with a null parent throws at addView.
    View view = inflater.inflate(R.layout.layout_notification, parent, false);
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
  public static LayoutNotificationBinding bind(View rootView) {
    // Each lookup first stores its id here, so the exception message can name whichever view broke
    // out of the block.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vgRoot needs no search: it is the root itself, so vgRoot and rootView are the same object.
      // The cast throws ClassCastException if the root is not a LinearLayout. id is left unchanged
      // because nothing here can fail by a missing id.
      LinearLayout vgRoot = (LinearLayout) rootView;

      return new LayoutNotificationBinding((LinearLayout) rootView, tvContent, tvTitle, vgRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
