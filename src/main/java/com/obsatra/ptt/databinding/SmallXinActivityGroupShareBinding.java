/*
 * Binds the small_xin_activity_group_share layout, a LinearLayout root holding a TextView, an
 * inner LinearLayout, a plain View and two AutoFocusMarqueeTextView children. bind looks each of
 * the five up by id in the declared order and returns the binding only when all are found. A
 * missing child becomes a NullPointerException that names it. Both inflate overloads end in bind,
 * and the root is exposed through getRoot and again through mainLay.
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
import com.galdetia.pocstar.common.biz.widget.AutoFocusMarqueeTextView;

public final class SmallXinActivityGroupShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupShareClose;

  @NonNull
  public final LinearLayout groupShareLay;

  @NonNull
  public final View groupShareLine;

  /**
   * Typed as AutoFocusMarqueeTextView, so the layout must use that class for this id. Another view
   * class under the same id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AutoFocusMarqueeTextView groupShareName;

  @NonNull
  public final AutoFocusMarqueeTextView groupShareValue;

  @NonNull
  public final LinearLayout mainLay;

  private SmallXinActivityGroupShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupShareClose, @NonNull LinearLayout groupShareLay,
      @NonNull View groupShareLine, @NonNull AutoFocusMarqueeTextView groupShareName,
      @NonNull AutoFocusMarqueeTextView groupShareValue, @NonNull LinearLayout mainLay) {
    this.rootView = rootView;
    this.groupShareClose = groupShareClose;
    this.groupShareLay = groupShareLay;
    this.groupShareLine = groupShareLine;
    this.groupShareName = groupShareName;
    this.groupShareValue = groupShareValue;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinActivityGroupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinActivityGroupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens by hand so that bind works
    // on the inflated root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.small_xin_activity_group_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinActivityGroupShareBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If groupShareClose, groupShareLay and groupShareLine are found but groupShareName is not, id
    // stays R.id.groupShareName and groupShareValue is never checked.
    missingId: {
      id = R.id.groupShareClose;
      TextView groupShareClose = ViewBindings.findChildViewById(rootView, id);
      if (groupShareClose == null) {
        break missingId;
      }

      id = R.id.groupShareLay;
      LinearLayout groupShareLay = ViewBindings.findChildViewById(rootView, id);
      if (groupShareLay == null) {
        break missingId;
      }

      id = R.id.groupShareLine;
      View groupShareLine = ViewBindings.findChildViewById(rootView, id);
      if (groupShareLine == null) {
        break missingId;
      }

      id = R.id.groupShareName;
      AutoFocusMarqueeTextView groupShareName = ViewBindings.findChildViewById(rootView, id);
      if (groupShareName == null) {
        break missingId;
      }

      id = R.id.groupShareValue;
      AutoFocusMarqueeTextView groupShareValue = ViewBindings.findChildViewById(rootView, id);
      if (groupShareValue == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, only once all five children exist.
      LinearLayout mainLay = (LinearLayout) rootView;

      return new SmallXinActivityGroupShareBinding((LinearLayout) rootView, groupShareClose,
          groupShareLay, groupShareLine, groupShareName, groupShareValue, mainLay);
    }
    // Reached only by a break. The int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
