/*
 * Binds a small layout whose root is a LinearLayout holding three text views and a plain divider
 * view. inflate builds the tree and passes its root to bind, which casts the root first and then
 * looks up the four children in order. A lookup that fails stops the search and raises a
 * NullPointerException naming that ID.
 */
package com.obsatra.ptt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatra.ptt.R;

public final class SmallXinActivityCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final TextView xinSmallCusClose;

  /**
   * Only needs to be some View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View xinSmallCusLine;

  @NonNull
  public final TextView xinSmallCusRemove;

  @NonNull
  public final TextView xinSmallCusTip;

  /**
   * Private, so instances only come from bind with all children found.
   */
  private SmallXinActivityCustomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLay, @NonNull TextView xinSmallCusClose, @NonNull View xinSmallCusLine,
      @NonNull TextView xinSmallCusRemove, @NonNull TextView xinSmallCusTip) {
    this.rootView = rootView;
    this.mainLay = mainLay;
    this.xinSmallCusClose = xinSmallCusClose;
    this.xinSmallCusLine = xinSmallCusLine;
    this.xinSmallCusRemove = xinSmallCusRemove;
    this.xinSmallCusTip = xinSmallCusTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is done separately below so it
    // happens at most once.
    View root = inflater.inflate(R.layout.small_xin_activity_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinActivityCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other lookups this cast runs first, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked, even if all four children exist.
      LinearLayout mainLay = (LinearLayout) rootView;

      // id is set before each search; if xinSmallCusClose is found but xinSmallCusLine is not, the
      // break leaves id at R.id.xinSmallCusLine and the message names it.
      id = R.id.xinSmallCusClose;
      TextView xinSmallCusClose = ViewBindings.findChildViewById(rootView, id);
      if (xinSmallCusClose == null) {
        break missingId;
      }

      id = R.id.xinSmallCusLine;
      View xinSmallCusLine = ViewBindings.findChildViewById(rootView, id);
      if (xinSmallCusLine == null) {
        break missingId;
      }

      id = R.id.xinSmallCusRemove;
      TextView xinSmallCusRemove = ViewBindings.findChildViewById(rootView, id);
      if (xinSmallCusRemove == null) {
        break missingId;
      }

      id = R.id.xinSmallCusTip;
      TextView xinSmallCusTip = ViewBindings.findChildViewById(rootView, id);
      if (xinSmallCusTip == null) {
        break missingId;
      }

      return new SmallXinActivityCustomBinding((LinearLayout) rootView, mainLay, xinSmallCusClose,
          xinSmallCusLine, xinSmallCusRemove, xinSmallCusTip);
    }
    // Turns the int ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
