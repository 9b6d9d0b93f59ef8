/*
 * Binds the group row layout: a LinearLayout root with an icon, a plain view and a marquee text
 * view for the name. bind resolves the three children by ID and throws a NullPointerException
 * naming the first one missing. When all are found, it wraps them with the root in a new binding.
 */
package com.obsatra.ptt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatra.ptt.R;
import com.galdetia.pocstar.common.biz.widget.AutoFocusMarqueeTextView;

public final class SmallXinViewGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupIcon;

  /**
   * Same object as rootView, set from a cast of the root in bind.
   */
  @NonNull
  public final LinearLayout groupLay;

  @NonNull
  public final View groupLine;

  @NonNull
  public final AutoFocusMarqueeTextView groupName;

  private SmallXinViewGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView groupIcon,
      @NonNull LinearLayout groupLay, @NonNull View groupLine,
      @NonNull AutoFocusMarqueeTextView groupName) {
    this.rootView = rootView;
    this.groupIcon = groupIcon;
    this.groupLay = groupLay;
    this.groupLine = groupLine;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinViewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root is returned; addView on parent follows only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.small_xin_view_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinViewGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupIcon;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing groupIcon is reported before the root
      // type is checked. With groupIcon present, a non-LinearLayout root fails here with
      // ClassCastException before groupLine is looked up.
      LinearLayout groupLay = (LinearLayout) rootView;
      id = R.id.groupLine;
      View groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
        break missingId;
      }

      id = R.id.groupName;
      AutoFocusMarqueeTextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      return new SmallXinViewGroupBinding((LinearLayout) rootView, groupIcon, groupLay, groupLine,
          groupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
