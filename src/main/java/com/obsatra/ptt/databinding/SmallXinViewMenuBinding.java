/*
 * Binds the small menu row layout to typed view references. inflate builds the view tree from the
 * layout resource and passes its root to bind, which looks up the icon, divider and marquee text
 * children by ID and stops at the first one it cannot find. The root LinearLayout is stored both
 * as rootView, returned by getRoot, and as menuLay, so both fields refer to the same view.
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

public final class SmallXinViewMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final LinearLayout menuLay;

  @NonNull
  public final View menuLine;

  @NonNull
  public final AutoFocusMarqueeTextView menuText;

  private SmallXinViewMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuIcon,
      @NonNull LinearLayout menuLay, @NonNull View menuLine,
      @NonNull AutoFocusMarqueeTextView menuText) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuLay = menuLay;
    this.menuLine = menuLine;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand. Passing attachToParent as true
    // therefore needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.small_xin_view_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinViewMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found. That is why id is reassigned before every lookup: the error below names exactly
    // the missing view.
    missingId: {
      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // The root itself serves as the menuLay container, so it needs no lookup. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout menuLay = (LinearLayout) rootView;

      id = R.id.menuLine;
      View menuLine = ViewBindings.findChildViewById(rootView, id);
      if (menuLine == null) {
        break missingId;
      }

      id = R.id.menuText;
      AutoFocusMarqueeTextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      return new SmallXinViewMenuBinding((LinearLayout) rootView, menuIcon, menuLay, menuLine,
          menuText);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
