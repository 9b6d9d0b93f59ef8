package com.galdetia.pocstar.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdetia.pocstar.common.R;

/**
 * A view binding for the layout {@code dialog_login_mode.xml}.
 * This class allows access to views defined in the XML layout with specified ids.
 */
public final class DialogLoginModeBinding implements ViewBinding {
  /** The root of the inflated layout. */
  private final LinearLayout rootView;

  /** Binds the view with id {@code R.id.ibCloseLoginSet}. */
  public final ImageButton ibCloseLoginSet;

  /** Binds the view with id {@code R.id.tvAccount}. */
  public final TextView tvAccount;

  /** Binds the view with id {@code R.id.tvIccid}. */
  public final TextView tvIccid;

  /** Binds the view with id {@code R.id.tvImei}. */
  public final TextView tvImei;

  private DialogLoginModeBinding(LinearLayout rootView, ImageButton ibCloseLoginSet,
      TextView tvAccount, TextView tvIccid, TextView tvImei) {
    this.rootView = rootView;
    this.ibCloseLoginSet = ibCloseLoginSet;
    this.tvAccount = tvAccount;
    this.tvIccid = tvIccid;
    this.tvImei = tvImei;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.dialog_login_mode}.
   *
   * <p>This version will assign null to the parent property.</p>
   */
  public static DialogLoginModeBinding inflate(LayoutInflater inflater) {
    return DialogLoginModeBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the layout view with id {@code R.layout.dialog_login_mode}.
   */
  public static DialogLoginModeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_login_mode, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind the layout given the layout view.
   *
   * <p>This will throw a NullPointerException if any views are missing.
   */
  public static DialogLoginModeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ibCloseLoginSet;
      ImageButton ibCloseLoginSet = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseLoginSet == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvIccid;
      TextView tvIccid = ViewBindings.findChildViewById(rootView, id);
      if (tvIccid == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      return new DialogLoginModeBinding((LinearLayout) rootView, ibCloseLoginSet, tvAccount,
          tvIccid, tvImei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
