package com.galdetia.pocstar.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galdetia.pocstar.common.R;

/**
 * A view binding for the layout {@code dialog_common_list_item.xml}.
 * This class allows access to views defined in the XML layout with specified ids.
 */
public final class DialogCommonListItemBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final TextView rootView;

  private DialogCommonListItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.dialog_common_list_item}.
   *
   * <p>This version will assign null to the parent property.</p>
   */
  public static DialogCommonListItemBinding inflate(LayoutInflater inflater) {
    return DialogCommonListItemBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.dialog_common_list_item}.
   */
  public static DialogCommonListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_common_list_item, parent, false);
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
  public static DialogCommonListItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCommonListItemBinding((TextView) rootView);
  }
}
