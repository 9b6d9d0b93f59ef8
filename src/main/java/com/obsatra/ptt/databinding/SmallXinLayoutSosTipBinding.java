/*
 * Binds the SOS tip layout: a LinearLayout root with two text views, an icon inside a
 * RelativeLayout, and a plain View. inflate builds the view tree from the layout resource, and
 * bind resolves all five children by ID in declaration order. If an ID cannot be found, bind
 * throws a NullPointerException carrying the resource name of the first missing one. The resulting
 * object only holds references and adds no behaviour to the views.
 */
package com.obsatra.ptt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatra.ptt.R;

public final class SmallXinLayoutSosTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sosTipBack;

  @NonNull
  public final AppCompatImageView sosTipIcon;

  @NonNull
  public final RelativeLayout sosTipIconLay;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View sosTipLine;

  @NonNull
  public final TextView sosTipName;

  private SmallXinLayoutSosTipBinding(@NonNull LinearLayout rootView, @NonNull TextView sosTipBack,
      @NonNull AppCompatImageView sosTipIcon, @NonNull RelativeLayout sosTipIconLay,
      @NonNull View sosTipLine, @NonNull TextView sosTipName) {
    this.rootView = rootView;
    this.sosTipBack = sosTipBack;
    this.sosTipIcon = sosTipIcon;
    this.sosTipIconLay = sosTipIconLay;
    this.sosTipLine = sosTipLine;
    this.sosTipName = sosTipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinLayoutSosTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinLayoutSosTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root since attach is false; the root is added to parent afterwards
    // only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.small_xin_layout_sos_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinLayoutSosTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order sosTipBack, sosTipIcon, sosTipIconLay, sosTipLine, sosTipName; for
    // example, if only sosTipIconLay and sosTipName are missing, the break happens at
    // sosTipIconLay and that is the ID reported.
    missingId: {
      id = R.id.sosTipBack;
      TextView sosTipBack = ViewBindings.findChildViewById(rootView, id);
      if (sosTipBack == null) {
        break missingId;
      }

      id = R.id.sosTipIcon;
      AppCompatImageView sosTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (sosTipIcon == null) {
        break missingId;
      }

      id = R.id.sosTipIconLay;
      RelativeLayout sosTipIconLay = ViewBindings.findChildViewById(rootView, id);
      if (sosTipIconLay == null) {
        break missingId;
      }

      id = R.id.sosTipLine;
      View sosTipLine = ViewBindings.findChildViewById(rootView, id);
      if (sosTipLine == null) {
        break missingId;
      }

      id = R.id.sosTipName;
      TextView sosTipName = ViewBindings.findChildViewById(rootView, id);
      if (sosTipName == null) {
        break missingId;
      }

      return new SmallXinLayoutSosTipBinding((LinearLayout) rootView, sosTipBack, sosTipIcon,
          sosTipIconLay, sosTipLine, sosTipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
