/*
 * Binds the seventeen child views of the activity_old_pic_fix layout to typed final fields. These
 * are two rounded images, image and text views, and three inner ConstraintLayouts. inflate builds
 * the view tree without attaching it, adds it to the parent only on request, and hands it to bind.
 * bind resolves every ID in a fixed order and builds the binding only if none is missing;
 * otherwise it throws, naming the first missing ID. The root must be a ConstraintLayout, and it
 * serves as the binding's root through getRoot.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belrarex.xfzmsz.R;

/**
 * ActivityOldPicFixBinding类，通过该类可以使用viewbinding的方式快速找到布局文件对象。
 */
public final class ActivityOldPicFixBinding implements ViewBinding {
  /**
   * The bound root; it is distinct from clMake, clShare and ctrlContainer, which are
   * ConstraintLayouts found inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMake;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout ctrlContainer;

  /**
   * Typed as RoundedImageView from the makeramen library, so the view with this ID must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final RoundedImageView imgBottom;

  @NonNull
  public final RoundedImageView imgTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivBack1 and ivBg1 are separate IDs from ivBack and ivBg; all four must exist in the layout at
   * once for bind to succeed.
   */
  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llMake;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvAiLogo;

  @NonNull
  public final TextView tvBabyNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus seventeen views in the same order that bind looks them up, and stores each
   * one unchanged without checking it.
   */
  public ActivityOldPicFixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMake, @NonNull ConstraintLayout clShare,
      @NonNull ConstraintLayout ctrlContainer, @NonNull RoundedImageView imgBottom,
      @NonNull RoundedImageView imgTop, @NonNull ImageView ivBack, @NonNull ImageView ivBack1,
      @NonNull ImageView ivBg, @NonNull ImageView ivBg1, @NonNull ImageView ivShare,
      @NonNull LinearLayout llMake, @NonNull TextView tvAfter, @NonNull TextView tvAiLogo,
      @NonNull TextView tvBabyNum, @NonNull TextView tvSave, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMake = clMake;
    this.clShare = clShare;
    this.ctrlContainer = ctrlContainer;
    this.imgBottom = imgBottom;
    this.imgTop = imgTop;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivShare = ivShare;
    this.llMake = llMake;
    this.tvAfter = tvAfter;
    this.tvAiLogo = tvAiLogo;
    this.tvBabyNum = tvBabyNum;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldPicFixBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and attachToParent false, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldPicFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so this returns the inflated root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_old_pic_fix, parent, false);
    // A true attachToParent with a null parent fails at addView, so this flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldPicFixBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With seventeen lookups in sequence, only the first missing ID is reported. If clShare and
    // tvTitle are both absent, the message names clShare, and tvTitle surfaces only after clShare
    // is restored.
    missingId: {
      id = R.id.clMake;
      ConstraintLayout clMake = ViewBindings.findChildViewById(rootView, id);
      if (clMake == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      // The IDs ctrl_container, img_bottom and img_top use underscores, while the matching fields
      // use camelCase; the lookup goes by the ID as written in the layout.
      id = R.id.ctrl_container;
      ConstraintLayout ctrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctrlContainer == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      // findChildViewById is generic, so the cast to RoundedImageView happens at this assignment.
      // A view with this ID of another class throws ClassCastException here rather than returning
      // null.
      RoundedImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_top;
      RoundedImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBack1;
      ImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llMake;
      LinearLayout llMake = ViewBindings.findChildViewById(rootView, id);
      if (llMake == null) {
        break missingId;
      }

      id = R.id.tvAfter;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tvAiLogo;
      TextView tvAiLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvAiLogo == null) {
        break missingId;
      }

      id = R.id.tvBabyNum;
      TextView tvBabyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyNum == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView is checked only after all seventeen children are found, so a wrong
      // root type surfaces as ClassCastException at this point.
      return new ActivityOldPicFixBinding((ConstraintLayout) rootView, clMake, clShare,
          ctrlContainer, imgBottom, imgTop, ivBack, ivBack1, ivBg, ivBg1, ivShare, llMake, tvAfter,
          tvAiLogo, tvBabyNum, tvSave, tvTip, tvTitle);
    }
    // Reached only through a break. The resource name makes the message readable, e.g. a missing
    // tvTip is named by its id/tvTip entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
