/*
 * Holds direct references to the views of the fragment_time_travel layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up thirteen required child views by id in a fixed order and passes them, with
 * the root, to the constructor. The first id that cannot be found ends the lookup and is reported
 * by name in a NullPointerException, so a returned binding has every field set. The view passed to
 * bind must be a ConstraintLayout.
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

import com.belrarex.xfzmsz.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentTimeTravelBinding implements ViewBinding {
  /**
   * The root of the inflated layout, and the same object getRoot returns; adding or returning it
   * places the whole layout, including every view referenced by the fields below.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout clMake;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llMake;

  @NonNull
  public final TextView tvAiLogo;

  @NonNull
  public final TextView tvBabyNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the given views and does no lookup or check of its own; bind is the path that
   * ensures each view was actually found under the root.
   */
  public FragmentTimeTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ConstraintLayout clMake,
      @NonNull ConstraintLayout clShare, @NonNull ImageView ivBack,
      @NonNull ImageView ivBack1, @NonNull ImageView ivBg1, @NonNull ImageView ivShare,
      @NonNull LinearLayout llMake, @NonNull TextView tvAiLogo,
      @NonNull TextView tvBabyNum, @NonNull TextView tvCancel, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clMake = clMake;
    this.clShare = clShare;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivBg1 = ivBg1;
    this.ivShare = ivShare;
    this.llMake = llMake;
    this.tvAiLogo = tvAiLogo;
    this.tvBabyNum = tvBabyNum;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentTimeTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root rather than
    // the parent. When a parent is given, it only supplies layout params for the root, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_time_travel, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent, which requires a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeTravelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // The labeled block ends either at the return at its end, when all thirteen views are found,
    // or by break, when id still holds the id of the missing view. Example: if bannerView is found
    // but clMake is not, the break happens with id equal to R.id.clMake, and the later ids are
    // never looked up.
    missingId: {
      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.clMake;
      ConstraintLayout makeLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeLayout == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivBack1;
      ImageView backImage1 = ViewBindings.findChildViewById(rootView, id);
      if (backImage1 == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.llMake;
      LinearLayout makeContainer = ViewBindings.findChildViewById(rootView, id);
      if (makeContainer == null) {
        break missingId;
      }

      id = R.id.tvAiLogo;
      TextView aiLogoText = ViewBindings.findChildViewById(rootView, id);
      if (aiLogoText == null) {
        break missingId;
      }

      id = R.id.tvBabyNum;
      TextView babyNumText = ViewBindings.findChildViewById(rootView, id);
      if (babyNumText == null) {
        break missingId;
      }

      // The layout id is tv_cancel, while the field it fills is named tvCancel.
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A root of another type throws ClassCastException here,
      // but only after every child lookup has succeeded.
      return new FragmentTimeTravelBinding((ConstraintLayout) rootView, bannerView, makeLayout,
          shareLayout, backImage, backImage1, bgImage, shareImage, makeContainer, aiLogoText,
          babyNumText, cancelText, saveText, titleText);
    }
    // Turns the numeric id back into its full resource name, of the form package:id/entry, so the
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
