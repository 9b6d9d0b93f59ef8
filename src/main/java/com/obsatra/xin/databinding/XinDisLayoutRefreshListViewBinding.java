/*
 * Binds the xin_dis_layout_refresh_list_view layout: a SwipeRefreshLayout root holding empty,
 * error and progress frames plus a RecyclerView. inflate inflates without attaching, adds the view
 * to the parent only when asked, then binds. bind finds the children by ID in order and throws
 * naming the first missing one. ptrLayout is the root view itself.
 */
package com.obsatra.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatra.xin.R;

public final class XinDisLayoutRefreshListViewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final FrameLayout error;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final SwipeRefreshLayout ptrLayout;

  private XinDisLayoutRefreshListViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout empty, @NonNull FrameLayout error, @NonNull RecyclerView list,
      @NonNull FrameLayout progress, @NonNull SwipeRefreshLayout ptrLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.error = error;
    this.list = list;
    this.progress = progress;
    this.ptrLayout = ptrLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XinDisLayoutRefreshListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XinDisLayoutRefreshListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root so bind can cast it to SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.xin_dis_layout_refresh_list_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XinDisLayoutRefreshListViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the thrown message names the view that was missing.
    missingId: {
      id = R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.error;
      FrameLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The list uses the platform's android.R.id.list rather than an app ID, so the layout must
      // declare it with that framework ID.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root carries this ID, so it is cast instead of looked up; ptrLayout and getRoot()
      // return the same object.
      SwipeRefreshLayout ptrLayout = (SwipeRefreshLayout) rootView;

      // Throws ClassCastException if the root is not a SwipeRefreshLayout.
      return new XinDisLayoutRefreshListViewBinding((SwipeRefreshLayout) rootView, empty, error,
          list, progress, ptrLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
