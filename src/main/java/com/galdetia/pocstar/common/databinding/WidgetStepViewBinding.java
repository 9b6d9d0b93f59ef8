/*
 * Binds the step view layout: a container LinearLayout, a StepIndicator, and the root
 * LinearLayout, which is also exposed as llStepRoot. Both inflate overloads end in bind, which can
 * also wrap a view inflated elsewhere. bind searches for the container and the indicator in that
 * order, takes the root without a search, and throws on the first absent id.
 */
package com.galdetia.pocstar.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.biz.widget.step.indicator.StepIndicator;

/**
 * A view binding for the layout {@code widget_step_view.xml}.
 * This class allows access to views defined in the XML layout with specified ids.
 */
public final class WidgetStepViewBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final LinearLayout rootView;

  /** Binds the view with id {@code R.id.ll_step_container}. */
  public final LinearLayout llStepContainer;

  /** Binds the view with id {@code R.id.ll_step_root}. */
  public final LinearLayout llStepRoot;

  /** Binds the view with id {@code R.id.si_step_indicator}. */
  public final StepIndicator siStepIndicator;

  private WidgetStepViewBinding(LinearLayout rootView, LinearLayout llStepContainer,
      LinearLayout llStepRoot, StepIndicator siStepIndicator) {
    this.rootView = rootView;
    this.llStepContainer = llStepContainer;
    this.llStepRoot = llStepRoot;
    this.siStepIndicator = siStepIndicator;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.widget_step_view}.
   *
   * <p>This version will assign null to the parent property.</p>
   */
  public static WidgetStepViewBinding inflate(LayoutInflater inflater) {
    return WidgetStepViewBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.widget_step_view}.
   */
  public static WidgetStepViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only for layout params; the view is added by hand below, so a true
    // attachToParent with a null parent throws at addView.
    View view = inflater.inflate(R.layout.widget_step_view, parent, false);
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
  public static WidgetStepViewBinding bind(View rootView) {
    // id holds the id of the latest search, so a break reports ll_step_container or
    // si_step_indicator, whichever was missing first.
    int id;
    missingId: {
      id = R.id.ll_step_container;
      LinearLayout llStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStepContainer == null) {
        break missingId;
      }

      // llStepRoot is the root itself, so no search is made and id keeps the container's id.
      // Because this step cannot fail, that stale id is never reported.
      LinearLayout llStepRoot = (LinearLayout) rootView;

      id = R.id.si_step_indicator;
      // The lookup casts to StepIndicator on assignment; a view with this id of another class
      // throws ClassCastException instead.
      StepIndicator siStepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (siStepIndicator == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llStepRoot, so both fields refer to the same
      // LinearLayout.
      return new WidgetStepViewBinding((LinearLayout) rootView, llStepContainer, llStepRoot,
          siStepIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
