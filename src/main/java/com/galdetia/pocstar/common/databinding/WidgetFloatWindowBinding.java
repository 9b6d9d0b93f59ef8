/*
 * Binds the floating window layout: a LinearLayout for the voice area and a TextView for the call
 * time, under a RelativeLayout root. Both inflate overloads end in bind, which can also wrap a
 * view inflated elsewhere. bind searches for the two ids in order and throws on the first absent
 * one, so callers can update the time text without null checks.
 */
package com.galdetia.pocstar.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdetia.pocstar.common.R;

/**
 * A view binding for the layout {@code widget_float_window.xml}.
 * This class allows access to views defined in the XML layout with specified ids.
 */
public final class WidgetFloatWindowBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final RelativeLayout rootView;

  /** Binds the view with id {@code R.id.layout_call_voice}. */
  public final LinearLayout layoutCallVoice;

  /** Binds the view with id {@code R.id.text_call_time}. */
  public final TextView textCallTime;

  private WidgetFloatWindowBinding(RelativeLayout rootView, LinearLayout layoutCallVoice,
      TextView textCallTime) {
    this.rootView = rootView;
    this.layoutCallVoice = layoutCallVoice;
    this.textCallTime = textCallTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.widget_float_window}.
   *
   * <p>This version will assign null to the parent property.</p>
   */
  public static WidgetFloatWindowBinding inflate(LayoutInflater inflater) {
    return WidgetFloatWindowBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.widget_float_window}.
   */
  public static WidgetFloatWindowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the view is added by hand below when attachToParent
    // is true, which then needs a non-null parent.
    View view = inflater.inflate(R.layout.widget_float_window, parent, false);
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
  public static WidgetFloatWindowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layout_call_voice;
      // The child is bound as a LinearLayout; a view with this id of another class makes the
      // assignment throw ClassCastException, not the missing-view exception.
      LinearLayout layoutCallVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallVoice == null) {
        break missingId;
      }

      id = R.id.text_call_time;
      TextView textCallTime = ViewBindings.findChildViewById(rootView, id);
      if (textCallTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, unlike most sibling bindings; another root type throws
      // ClassCastException here.
      return new WidgetFloatWindowBinding((RelativeLayout) rootView, layoutCallVoice, textCallTime);
    }
    // id still holds layout_call_voice or text_call_time, whichever lookup failed, and
    // getResourceName turns it into the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
