/*
 * Binds the audio record screen layout, which has twelve required child views plus the root.
 * inflate builds the tree from the layout resource and passes the root to bind, which searches for
 * each child in a fixed order and stops at the first one missing. If every lookup succeeds the
 * views go into public final fields, and the LinearLayout root is stored both as rootView and as
 * mainLay; otherwise a NullPointerException carries the resource name of the absent ID.
 */
package com.obsatra.ptt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatra.ptt.R;
import com.obsatra.xin.widget.SmallXinStatusView;

public final class SmallXinActivityAudioRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioBottomLay;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View audioBottomLine;

  @NonNull
  public final LinearLayout audioBottomParentLay;

  @NonNull
  public final TextView audioCancel;

  @NonNull
  public final SmallXinStatusView audioDuration;

  @NonNull
  public final ImageView audioLast;

  @NonNull
  public final ImageView audioNext;

  @NonNull
  public final TextView audioPlay;

  @NonNull
  public final SmallXinStatusView audioSender;

  @NonNull
  public final SmallXinStatusView audioTime;

  @NonNull
  public final SmallXinStatusView audioTitle;

  @NonNull
  public final LinearLayout audioTitleLay;

  @NonNull
  public final LinearLayout mainLay;

  /**
   * Private, so an instance only exists once bind has found all twelve child views; the root is
   * passed twice, as rootView and mainLay.
   */
  private SmallXinActivityAudioRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioBottomLay, @NonNull View audioBottomLine,
      @NonNull LinearLayout audioBottomParentLay, @NonNull TextView audioCancel,
      @NonNull SmallXinStatusView audioDuration, @NonNull ImageView audioLast,
      @NonNull ImageView audioNext, @NonNull TextView audioPlay,
      @NonNull SmallXinStatusView audioSender, @NonNull SmallXinStatusView audioTime,
      @NonNull SmallXinStatusView audioTitle, @NonNull LinearLayout audioTitleLay,
      @NonNull LinearLayout mainLay) {
    this.rootView = rootView;
    this.audioBottomLay = audioBottomLay;
    this.audioBottomLine = audioBottomLine;
    this.audioBottomParentLay = audioBottomParentLay;
    this.audioCancel = audioCancel;
    this.audioDuration = audioDuration;
    this.audioLast = audioLast;
    this.audioNext = audioNext;
    this.audioPlay = audioPlay;
    this.audioSender = audioSender;
    this.audioTime = audioTime;
    this.audioTitle = audioTitle;
    this.audioTitleLay = audioTitleLay;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallXinActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallXinActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; the parent only provides layout parameters,
    // and attaching happens on the next line.
    View root = inflater.inflate(R.layout.small_xin_activity_audio_record, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallXinActivityAudioRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view. For
    // example, if audioBottomLay, audioBottomLine, audioBottomParentLay and audioCancel are found
    // but audioDuration is not, the block exits with id equal to R.id.audioDuration and the later
    // seven lookups are skipped.
    missingId: {
      id = R.id.audioBottomLay;
      // findChildViewById returns whatever type is assigned to; a view with this ID but of another
      // class fails with ClassCastException instead of reaching the null check.
      LinearLayout audioBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (audioBottomLay == null) {
        break missingId;
      }

      id = R.id.audioBottomLine;
      View audioBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (audioBottomLine == null) {
        break missingId;
      }

      id = R.id.audioBottomParentLay;
      LinearLayout audioBottomParentLay = ViewBindings.findChildViewById(rootView, id);
      if (audioBottomParentLay == null) {
        break missingId;
      }

      id = R.id.audioCancel;
      TextView audioCancel = ViewBindings.findChildViewById(rootView, id);
      if (audioCancel == null) {
        break missingId;
      }

      id = R.id.audioDuration;
      SmallXinStatusView audioDuration = ViewBindings.findChildViewById(rootView, id);
      if (audioDuration == null) {
        break missingId;
      }

      id = R.id.audioLast;
      ImageView audioLast = ViewBindings.findChildViewById(rootView, id);
      if (audioLast == null) {
        break missingId;
      }

      id = R.id.audioNext;
      ImageView audioNext = ViewBindings.findChildViewById(rootView, id);
      if (audioNext == null) {
        break missingId;
      }

      id = R.id.audioPlay;
      TextView audioPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay == null) {
        break missingId;
      }

      id = R.id.audioSender;
      SmallXinStatusView audioSender = ViewBindings.findChildViewById(rootView, id);
      if (audioSender == null) {
        break missingId;
      }

      id = R.id.audioTime;
      SmallXinStatusView audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.audioTitle;
      SmallXinStatusView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.audioTitleLay;
      LinearLayout audioTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (audioTitleLay == null) {
        break missingId;
      }

      // No lookup is needed for mainLay: it is the root itself, and a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout mainLay = (LinearLayout) rootView;

      return new SmallXinActivityAudioRecordBinding((LinearLayout) rootView, audioBottomLay,
          audioBottomLine, audioBottomParentLay, audioCancel, audioDuration, audioLast, audioNext,
          audioPlay, audioSender, audioTime, audioTitle, audioTitleLay, mainLay);
    }
    // getResourceName turns the int ID into its resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
