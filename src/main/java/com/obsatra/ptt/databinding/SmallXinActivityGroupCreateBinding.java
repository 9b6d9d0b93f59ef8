/*
 * Binds the group creation layout: a LinearLayout root holding three text views and a plain View
 * divider. inflate builds the tree and hands the root to bind, which looks up the four children in
 * order and only then treats the root as mainLay. Any child not found stops the search and raises
 * a NullPointerException naming its ID.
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

public final class SmallXinActivityGroupCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupCreateClose;

  /**
   * Declared as plain View, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View groupCreateLine;

  @NonNull
  public final TextView groupCreateName;

  @NonNull
  public final TextView groupCreateSure;

  @NonNull
  public final LinearLayout mainLay;

  /**
   * Private, so instances only come out of bind once all four children are located.
   */
  private SmallXinActivityGroupCreateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupCreateClose, @NonNull View groupCreateLine,
      @NonNull TextView groupCreateName, @NonNull TextView groupCreateSure,
      @NonNull LinearLayout mainLay) {
    this.rootView = rootView;
    this.groupCreateClose = groupCreateClose;
    this.groupCreateLine = groupCreateLine;
    this.groupCreateName = groupCreateName;
    this.groupCreateSure = groupCreateSure;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is left unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters; the view is added to it separately so it is
    // never attached twice.
    View root = inflater.inflate(R.layout.small_xin_activity_group_create, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinActivityGroupCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first. If groupCreateClose and groupCreateLine are found but
    // groupCreateName is not, id is R.id.groupCreateName at the break and the exception names it,
    // without groupCreateSure being checked.
    missingId: {
      id = R.id.groupCreateClose;
      TextView groupCreateClose = ViewBindings.findChildViewById(rootView, id);
      if (groupCreateClose == null) {
        break missingId;
      }

      id = R.id.groupCreateLine;
      View groupCreateLine = ViewBindings.findChildViewById(rootView, id);
      if (groupCreateLine == null) {
        break missingId;
      }

      id = R.id.groupCreateName;
      TextView groupCreateName = ViewBindings.findChildViewById(rootView, id);
      if (groupCreateName == null) {
        break missingId;
      }

      id = R.id.groupCreateSure;
      TextView groupCreateSure = ViewBindings.findChildViewById(rootView, id);
      if (groupCreateSure == null) {
        break missingId;
      }

      // The root doubles as mainLay; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout mainLay = (LinearLayout) rootView;

      return new SmallXinActivityGroupCreateBinding((LinearLayout) rootView, groupCreateClose,
          groupCreateLine, groupCreateName, groupCreateSure, mainLay);
    }
    // Converts the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
