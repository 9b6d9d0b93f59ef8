/*
 * Binds a selectable list row: a LinearLayout root with a plain view, a state image and a marquee
 * text view. inflate builds the tree from the layout resource, and bind looks up the three
 * children by ID. bind returns a binding with every field filled, or throws a NullPointerException
 * naming the first missing ID.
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

public final class SmallXinViewListSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, cast from the root because the child search does not match the root
   * view itself.
   */
  @NonNull
  public final LinearLayout modelLay;

  @NonNull
  public final View modelLine;

  @NonNull
  public final ImageView modelState;

  @NonNull
  public final AutoFocusMarqueeTextView modelText;

  private SmallXinViewListSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout modelLay, @NonNull View modelLine, @NonNull ImageView modelState,
      @NonNull AutoFocusMarqueeTextView modelText) {
    this.rootView = rootView;
    this.modelLay = modelLay;
    this.modelLine = modelLine;
    this.modelState = modelState;
    this.modelText = modelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinViewListSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinViewListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the root; it is added to parent afterwards only if
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.small_xin_view_list_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinViewListSelectorBinding bind(@NonNull View rootView) {
    LinearLayout modelLay = (LinearLayout) rootView;
    int id;
    // The block is left by break on the first null lookup, skipping the constructor; for example,
    // with modelState missing, id holds R.id.modelState and modelText is never searched.
    missingId: {
      id = R.id.modelLine;
      View modelLine = ViewBindings.findChildViewById(rootView, id);
      if (modelLine == null) {
        break missingId;
      }

      id = R.id.modelState;
      ImageView modelState = ViewBindings.findChildViewById(rootView, id);
      if (modelState == null) {
        break missingId;
      }

      id = R.id.modelText;
      AutoFocusMarqueeTextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      return new SmallXinViewListSelectorBinding((LinearLayout) rootView, modelLay, modelLine,
          modelState, modelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
