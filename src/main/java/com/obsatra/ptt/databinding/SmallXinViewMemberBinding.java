/*
 * Binds a member row layout: a LinearLayout root holding an icon image, a plain view, a marquee
 * name text view and a state image. inflate creates the views from the layout resource, and bind
 * resolves the four children by ID. If a child is not found, bind throws a NullPointerException
 * with the resource name of the first missing one. Callers read the views through the public final
 * fields after inflate or bind returns.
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

public final class SmallXinViewMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView memberIcon;

  /**
   * Same object as rootView; bind takes it by casting the root, since the child lookup never
   * matches the root.
   */
  @NonNull
  public final LinearLayout memberLay;

  @NonNull
  public final View memberLine;

  @NonNull
  public final AutoFocusMarqueeTextView memberName;

  @NonNull
  public final ImageView memberState;

  private SmallXinViewMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView memberIcon,
      @NonNull LinearLayout memberLay, @NonNull View memberLine,
      @NonNull AutoFocusMarqueeTextView memberName, @NonNull ImageView memberState) {
    this.rootView = rootView;
    this.memberIcon = memberIcon;
    this.memberLay = memberLay;
    this.memberLine = memberLine;
    this.memberName = memberName;
    this.memberState = memberState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinViewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinViewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root comes back; it is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.small_xin_view_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinViewMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.memberIcon;
      ImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      // Placed after the memberIcon check, so a missing memberIcon is reported even when the root
      // is not a LinearLayout. With memberIcon present, a wrong root type fails here with
      // ClassCastException.
      LinearLayout memberLay = (LinearLayout) rootView;
      id = R.id.memberLine;
      View memberLine = ViewBindings.findChildViewById(rootView, id);
      if (memberLine == null) {
        break missingId;
      }

      id = R.id.memberName;
      AutoFocusMarqueeTextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.memberState;
      ImageView memberState = ViewBindings.findChildViewById(rootView, id);
      if (memberState == null) {
        break missingId;
      }

      return new SmallXinViewMemberBinding((LinearLayout) rootView, memberIcon, memberLay,
          memberLine, memberName, memberState);
    }
    // For example, a layout lacking only memberState passes three lookups and reports the resource
    // name of R.id.memberState here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
