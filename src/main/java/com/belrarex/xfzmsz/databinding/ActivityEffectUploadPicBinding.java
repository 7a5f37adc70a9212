/*
 * Maps the activity_effect_upload_pic layout onto sixteen typed child references plus the root.
 * inflate produces the view tree from the layout resource and hands it to bind. bind checks the
 * ids one by one and stops at the first absent one; when all are present it passes them to the
 * constructor, which only copies the references. The class keeps no other state, so binding the
 * same tree again yields a new binding holding the same views.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class ActivityEffectUploadPicBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts it before storing it, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangePic1;

  @NonNull
  public final ImageView ivChangePic2;

  @NonNull
  public final ImageView ivChangePicSingle;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPicSingle;

  @NonNull
  public final LinearLayout llMake;

  /**
   * llPic1 is declared as a RelativeLayout, while llPic2 below is a LinearLayout; each declared
   * type has to match the element in the layout file.
   */
  @NonNull
  public final RelativeLayout llPic1;

  @NonNull
  public final LinearLayout llPic2;

  @NonNull
  public final RelativeLayout llUploadPic1;

  @NonNull
  public final RelativeLayout llUploadPic2;

  @NonNull
  public final TextView tvBabyNum;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Copies each argument into its final field and does no lookup or validation, so a binding built
   * directly here can hold views from any tree.
   */
  public ActivityEffectUploadPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivChangePic1, @NonNull ImageView ivChangePic2,
      @NonNull ImageView ivChangePicSingle, @NonNull ImageView ivPic1, @NonNull ImageView ivPic2,
      @NonNull ImageView ivPicSingle, @NonNull LinearLayout llMake,
      @NonNull RelativeLayout llPic1, @NonNull LinearLayout llPic2,
      @NonNull RelativeLayout llUploadPic1, @NonNull RelativeLayout llUploadPic2,
      @NonNull TextView tvBabyNum, @NonNull TextView tvMake, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChangePic1 = ivChangePic1;
    this.ivChangePic2 = ivChangePic2;
    this.ivChangePicSingle = ivChangePicSingle;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPicSingle = ivPicSingle;
    this.llMake = llMake;
    this.llPic1 = llPic1;
    this.llPic2 = llPic2;
    this.llUploadPic1 = llUploadPic1;
    this.llUploadPic2 = llUploadPic2;
    this.tvBabyNum = tvBabyNum;
    this.tvMake = tvMake;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets parent supply layout params without
    // attaching, so the explicit addView below attaches the root exactly once.
    View root = inflater.inflate(R.layout.activity_effect_upload_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectUploadPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each findChildViewById result is cast to the local's declared type, so a view with a
    // matching id but a different class throws ClassCastException at that assignment instead of
    // breaking out.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChangePic1;
      ImageView ivChangePic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePic1 == null) {
        break missingId;
      }

      id = R.id.ivChangePic2;
      ImageView ivChangePic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePic2 == null) {
        break missingId;
      }

      id = R.id.ivChangePicSingle;
      ImageView ivChangePicSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePicSingle == null) {
        break missingId;
      }

      id = R.id.ivPic1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.ivPic2;
      ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.ivPicSingle;
      ImageView ivPicSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivPicSingle == null) {
        break missingId;
      }

      id = R.id.llMake;
      LinearLayout llMake = ViewBindings.findChildViewById(rootView, id);
      if (llMake == null) {
        break missingId;
      }

      // Example: when the seven ImageViews and llMake resolve but llPic1 does not, id is left as
      // R.id.llPic1 and the seven lookups after it are skipped.
      id = R.id.llPic1;
      RelativeLayout llPic1 = ViewBindings.findChildViewById(rootView, id);
      if (llPic1 == null) {
        break missingId;
      }

      id = R.id.llPic2;
      LinearLayout llPic2 = ViewBindings.findChildViewById(rootView, id);
      if (llPic2 == null) {
        break missingId;
      }

      id = R.id.llUploadPic1;
      RelativeLayout llUploadPic1 = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPic1 == null) {
        break missingId;
      }

      id = R.id.llUploadPic2;
      RelativeLayout llUploadPic2 = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPic2 == null) {
        break missingId;
      }

      id = R.id.tvBabyNum;
      TextView tvBabyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyNum == null) {
        break missingId;
      }

      id = R.id.tvMake;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since many of them share a type,
      // swapping two would still compile but put views in the wrong fields.
      return new ActivityEffectUploadPicBinding((ConstraintLayout) rootView, ivBack, ivChangePic1,
          ivChangePic2, ivChangePicSingle, ivPic1, ivPic2, ivPicSingle, llMake, llPic1, llPic2,
          llUploadPic1, llUploadPic2, tvBabyNum, tvMake, tvTips, tvTitle);
    }
    // The message names only the id where the search stopped, for example one ending in :id/llPic1
    // in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
