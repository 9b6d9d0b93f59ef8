/*
 * Binds the views of the small_xin_activity_group_join layout to typed fields, so callers reach
 * them without repeated id lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind looks up each of the four required children by id in a fixed order and builds the
 * instance only when all of them are found. The root must be a LinearLayout, and it is stored
 * twice, as the private rootView and as mainLay. A missing child stops binding with a
 * NullPointerException naming the absent id, so a partly filled binding is never returned.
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

public final class SmallXinActivityGroupJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupJoinLeft;

  @NonNull
  public final View groupJoinLine;

  @NonNull
  public final LinearLayout groupJoinNumLay;

  @NonNull
  public final TextView groupJoinRight;

  /**
   * Same object as rootView; bind takes both from a cast of the root.
   */
  @NonNull
  public final LinearLayout mainLay;

  private SmallXinActivityGroupJoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupJoinLeft, @NonNull View groupJoinLine,
      @NonNull LinearLayout groupJoinNumLay, @NonNull TextView groupJoinRight,
      @NonNull LinearLayout mainLay) {
    this.rootView = rootView;
    this.groupJoinLeft = groupJoinLeft;
    this.groupJoinLine = groupJoinLine;
    this.groupJoinNumLay = groupJoinNumLay;
    this.groupJoinRight = groupJoinRight;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinActivityGroupJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinActivityGroupJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. Attaching is done by
    // hand afterwards so that bind receives the inflated root and not the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.small_xin_activity_group_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinActivityGroupJoinBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup stores its id first, so a break leaves id set to the first absent child. For
    // example, if groupJoinLeft and groupJoinLine exist but groupJoinNumLay does not, id ends as
    // R.id.groupJoinNumLay and groupJoinRight is never looked up.
    missingId: {
      id = R.id.groupJoinLeft;
      TextView groupJoinLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupJoinLeft == null) {
        break missingId;
      }

      id = R.id.groupJoinLine;
      View groupJoinLine = ViewBindings.findChildViewById(rootView, id);
      if (groupJoinLine == null) {
        break missingId;
      }

      id = R.id.groupJoinNumLay;
      LinearLayout groupJoinNumLay = ViewBindings.findChildViewById(rootView, id);
      if (groupJoinNumLay == null) {
        break missingId;
      }

      id = R.id.groupJoinRight;
      TextView groupJoinRight = ViewBindings.findChildViewById(rootView, id);
      if (groupJoinRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this is reached only after
      // all four children were found.
      LinearLayout mainLay = (LinearLayout) rootView;

      return new SmallXinActivityGroupJoinBinding((LinearLayout) rootView, groupJoinLeft,
          groupJoinLine, groupJoinNumLay, groupJoinRight, mainLay);
    }
    // Reached only through a break. getResourceName turns the int id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
