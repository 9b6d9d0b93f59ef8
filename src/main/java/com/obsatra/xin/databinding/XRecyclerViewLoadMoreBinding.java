/*
 * Binds the x_recycler_view_load_more layout, whose views are inflated straight into a
 * caller-supplied parent. There is no standalone inflate, so the parent is required and becomes
 * the binding's root. bind finds the progress bar and message text by ID and throws naming the
 * first one missing.
 */
package com.obsatra.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatra.xin.R;

public final class XRecyclerViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadMoreMessage;

  private XRecyclerViewLoadMoreBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLoadMoreMessage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvLoadMoreMessage = tvLoadMoreMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XRecyclerViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be optional, because the layout's views have no root of their own to hold
    // them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views into the parent, so the parent is searched and bound instead of a
    // separate root.
    inflater.inflate(R.layout.x_recycler_view_load_more, parent);
    return bind(parent);
  }

  @NonNull
  public static XRecyclerViewLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      // Lookup searches below rootView, so a parent holding several inflated copies binds the
      // first match found.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_load_more_message;
      TextView tvLoadMoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoreMessage == null) {
        break missingId;
      }

      // No cast is made here, so any View type can serve as the root.
      return new XRecyclerViewLoadMoreBinding(rootView, progressBar, tvLoadMoreMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
