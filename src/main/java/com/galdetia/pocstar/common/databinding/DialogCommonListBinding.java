package com.galdetia.pocstar.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdetia.pocstar.common.R;

/**
 * A view binding for the layout {@code dialog_common_list.xml}.
 * This class allows access to views defined in the XML layout with specified ids.
 */
public final class DialogCommonListBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final LinearLayout rootView;

  /** Binds the view with id {@code R.id.recycler}. */
  public final RecyclerView recycler;

  /** Binds the view with id {@code R.id.rlTitle}. */
  public final RelativeLayout rlTitle;

  /** Binds the view with id {@code R.id.tvCancel}. */
  public final TextView tvCancel;

  /** Binds the view with id {@code R.id.tvtitle}. */
  public final TextView tvtitle;

  private DialogCommonListBinding(LinearLayout rootView, RecyclerView recycler,
      RelativeLayout rlTitle, TextView tvCancel, TextView tvtitle) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvtitle = tvtitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.dialog_common_list}.
   *
   * <p>This version will assign null to the parent property.</p>
   */
  public static DialogCommonListBinding inflate(LayoutInflater inflater) {
    return DialogCommonListBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.dialog_common_list}.
   */
  public static DialogCommonListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_common_list, parent, false);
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
  public static DialogCommonListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      return new DialogCommonListBinding((LinearLayout) rootView, recycler, rlTitle, tvCancel,
          tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
