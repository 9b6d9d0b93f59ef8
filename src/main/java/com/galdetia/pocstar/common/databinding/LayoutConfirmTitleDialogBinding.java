/*
 * Gives typed access to the root LinearLayout and the two TextViews of the confirm-title dialog
 * layout. Both inflate overloads end in bind, and callers holding an already inflated view can
 * call bind directly. bind looks each child up once and keeps it in a final field, so later reads
 * need no search. It never returns a partial binding: the first absent child stops it with an
 * exception.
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
 * A view binding for the layout {@code layout_confirm_title_dialog.xml}.
 * This class allows access to views defined in the XML layout with specified ids.
 */
public final class LayoutConfirmTitleDialogBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final LinearLayout rootView;

  /** Binds the view with id {@code R.id.tvContent}. */
  public final TextView tvContent;

  /** Binds the view with id {@code R.id.tvTitle}. */
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every child non-null.
   */
  private LayoutConfirmTitleDialogBinding(LinearLayout rootView, TextView tvContent,
      TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.layout_confirm_title_dialog}.
   *
   * <p>This version will assign null to the parent property.</p>
   */
  public static LayoutConfirmTitleDialogBinding inflate(LayoutInflater inflater) {
    return LayoutConfirmTitleDialogBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.layout_confirm_title_dialog}.
   */
  public static LayoutConfirmTitleDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params, but attaching is done by hand below. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View view = inflater.inflate(R.layout.layout_confirm_title_dialog, parent, false);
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
  public static LayoutConfirmTitleDialogBinding bind(View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the missing view.
    // Lookups run in field order, so if both views are absent, tvContent is reported and tvTitle
    // is never searched.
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

      return new LayoutConfirmTitleDialogBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
