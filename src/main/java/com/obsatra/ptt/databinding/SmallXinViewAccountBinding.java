/*
 * Binds the account row layout: a LinearLayout root holding a title, two value text views of a
 * marquee type and two plain views. inflate turns the layout resource into views, and bind finds
 * the five children by ID. bind stops at the first missing child and throws a NullPointerException
 * with its resource name. All fields are final and filled once by the private constructor, so a
 * binding always refers to the views of the single tree it was built from.
 */
package com.obsatra.ptt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatra.ptt.R;
import com.galdetia.pocstar.common.biz.widget.AutoFocusMarqueeTextView;

public final class SmallXinViewAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the root is cast rather than searched for because the child lookup
   * skips the root.
   */
  @NonNull
  public final LinearLayout accountLay;

  @NonNull
  public final View accountLine;

  @NonNull
  public final View accountLineSecond;

  @NonNull
  public final AutoFocusMarqueeTextView accountTittle;

  @NonNull
  public final AutoFocusMarqueeTextView accountValueFirst;

  @NonNull
  public final AutoFocusMarqueeTextView accountValueSecond;

  private SmallXinViewAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountLay, @NonNull View accountLine, @NonNull View accountLineSecond,
      @NonNull AutoFocusMarqueeTextView accountTittle,
      @NonNull AutoFocusMarqueeTextView accountValueFirst,
      @NonNull AutoFocusMarqueeTextView accountValueSecond) {
    this.rootView = rootView;
    this.accountLay = accountLay;
    this.accountLine = accountLine;
    this.accountLineSecond = accountLineSecond;
    this.accountTittle = accountTittle;
    this.accountValueFirst = accountValueFirst;
    this.accountValueSecond = accountValueSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinViewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinViewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so it returns the layout root, which is added to parent
    // only when attachToParent is true; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.small_xin_view_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinViewAccountBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout raises
    // ClassCastException before any missing-view check.
    LinearLayout accountLay = (LinearLayout) rootView;
    int id;
    // Each step records its ID before searching, so the message built after the block names the
    // exact view that broke out; for instance, a layout lacking both accountValueFirst and
    // accountValueSecond reports only accountValueFirst.
    missingId: {
      id = R.id.accountLine;
      View accountLine = ViewBindings.findChildViewById(rootView, id);
      if (accountLine == null) {
        break missingId;
      }

      id = R.id.accountLineSecond;
      View accountLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (accountLineSecond == null) {
        break missingId;
      }

      id = R.id.accountTittle;
      AutoFocusMarqueeTextView accountTittle = ViewBindings.findChildViewById(rootView, id);
      if (accountTittle == null) {
        break missingId;
      }

      id = R.id.accountValueFirst;
      AutoFocusMarqueeTextView accountValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (accountValueFirst == null) {
        break missingId;
      }

      id = R.id.accountValueSecond;
      AutoFocusMarqueeTextView accountValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (accountValueSecond == null) {
        break missingId;
      }

      return new SmallXinViewAccountBinding((LinearLayout) rootView, accountLay, accountLine,
          accountLineSecond, accountTittle, accountValueFirst, accountValueSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
