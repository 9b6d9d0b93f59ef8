/*
 * Binds the account screen layout: inflate builds the view tree and passes its root to bind, which
 * fetches the account RecyclerView and two SmallXinStatusView children in a fixed order and stops
 * at the first one absent. Found views end up in public final fields. The LinearLayout root serves
 * both as the getRoot() result and as mainLay.
 */
package com.obsatra.ptt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatra.ptt.R;
import com.obsatra.xin.widget.SmallXinStatusView;

public final class SmallXinActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final SmallXinStatusView accountListBottomLay;

  @NonNull
  public final SmallXinStatusView accountListTitle;

  @NonNull
  public final LinearLayout mainLay;

  /**
   * Private, so every instance comes from bind with all four views already located.
   */
  private SmallXinActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountList, @NonNull SmallXinStatusView accountListBottomLay,
      @NonNull SmallXinStatusView accountListTitle, @NonNull LinearLayout mainLay) {
    this.rootView = rootView;
    this.accountList = accountList;
    this.accountListBottomLay = accountListBottomLay;
    this.accountListTitle = accountListTitle;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout parameters and no attaching; the caller must add
    // the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below, and only when
    // asked.
    View root = inflater.inflate(R.layout.small_xin_activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run accountList, accountListBottomLay, accountListTitle. If accountList exists but
    // accountListBottomLay does not, id still holds R.id.accountListBottomLay when the block
    // breaks, so the exception names that view and accountListTitle is never searched.
    missingId: {
      id = R.id.accountList;
      RecyclerView accountList = ViewBindings.findChildViewById(rootView, id);
      if (accountList == null) {
        break missingId;
      }

      id = R.id.accountListBottomLay;
      SmallXinStatusView accountListBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (accountListBottomLay == null) {
        break missingId;
      }

      id = R.id.accountListTitle;
      SmallXinStatusView accountListTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountListTitle == null) {
        break missingId;
      }

      LinearLayout mainLay = (LinearLayout) rootView;

      return new SmallXinActivityAccountBinding((LinearLayout) rootView, accountList,
          accountListBottomLay, accountListTitle, mainLay);
    }
    // getResourceName turns the int ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
