/*
 * Binds the info window layout shown for an SOS marker: one ImageView and seven TextViews under a
 * RelativeLayout root. Both inflate overloads end in bind, which can also be given a view inflated
 * elsewhere. bind checks the eight ids in a fixed order and stops at the first one it cannot find.
 * So a returned binding never holds a null field, and callers can write into every TextView
 * without checks.
 */
package com.galdetia.pocstar.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdetia.pocstar.common.R;

/**
 * A view binding for the layout {@code pop_info_window_when_sos_marker_clicked.xml}.
 * This class allows access to views defined in the XML layout with specified ids.
 */
public final class PopInfoWindowWhenSosMarkerClickedBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final RelativeLayout rootView;

  /** Binds the view with id {@code R.id.ivLocation}. */
  public final ImageView ivLocation;

  /** Binds the view with id {@code R.id.tvAltitude}. */
  public final TextView tvAltitude;

  /** Binds the view with id {@code R.id.tvCoordinate}. */
  public final TextView tvCoordinate;

  /** Binds the view with id {@code R.id.tvGroup}. */
  public final TextView tvGroup;

  /** Binds the view with id {@code R.id.tvLocation}. */
  public final TextView tvLocation;

  /** Binds the view with id {@code R.id.tvName}. */
  public final TextView tvName;

  /** Binds the view with id {@code R.id.tvSpeed}. */
  public final TextView tvSpeed;

  /** Binds the view with id {@code R.id.tvTime}. */
  public final TextView tvTime;

  /**
   * Private, so the only way to get an instance is through bind, after all eight lookups
   * succeeded.
   */
  private PopInfoWindowWhenSosMarkerClickedBinding(RelativeLayout rootView, ImageView ivLocation,
      TextView tvAltitude, TextView tvCoordinate, TextView tvGroup, TextView tvLocation,
      TextView tvName, TextView tvSpeed, TextView tvTime) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvAltitude = tvAltitude;
    this.tvCoordinate = tvCoordinate;
    this.tvGroup = tvGroup;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.pop_info_window_when_sos_marker_clicked}.
   *
   * <p>This version will assign null to the parent property.</p>
   */
  public static PopInfoWindowWhenSosMarkerClickedBinding inflate(LayoutInflater inflater) {
    return PopInfoWindowWhenSosMarkerClickedBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.pop_info_window_when_sos_marker_clicked}.
   */
  public static PopInfoWindowWhenSosMarkerClickedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added below only when asked. With attachToParent
    // true, parent must be non-null, otherwise addView throws NullPointerException.
    View view = inflater.inflate(R.layout.pop_info_window_when_sos_marker_clicked, parent, false);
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
  public static PopInfoWindowWhenSosMarkerClickedBinding bind(View rootView) {
    // id tracks the lookup in progress. For example, if ivLocation and tvAltitude are found but
    // tvCoordinate and tvTime are both absent, the break comes at tvCoordinate. The message then
    // names tvCoordinate, and tvTime is never searched.
    int id;
    missingId: {
      id = R.id.ivLocation;
      // The result type is inferred from the variable. If a view with this id exists but is not an
      // ImageView, the assignment throws ClassCastException instead of taking the missing-view
      // path.
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvAltitude;
      TextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tvCoordinate;
      TextView tvCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (tvCoordinate == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException here,
      // after all children were found.
      return new PopInfoWindowWhenSosMarkerClickedBinding((RelativeLayout) rootView, ivLocation,
          tvAltitude, tvCoordinate, tvGroup, tvLocation, tvName, tvSpeed, tvTime);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
