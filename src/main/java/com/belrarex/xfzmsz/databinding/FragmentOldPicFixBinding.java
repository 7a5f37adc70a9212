/*
 * Wraps the fragment_old_pic_fix layout in eighteen typed child references plus the root, so
 * callers reach each named view of that screen through a field. Both inflate overloads end in
 * bind, which looks the children up in a fixed order: three ConstraintLayout sections, two
 * RoundedImageViews, five ImageViews, one LinearLayout and seven TextViews. An instance is built
 * only when all eighteen lookups succeed; otherwise bind stops at the first missing id and throws
 * with its resource name. The root must itself be a ConstraintLayout, and getRoot returns it.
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
 * A view binding for {@code R.layout.fragment_old_pic_fix}.
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class FragmentOldPicFixBinding implements ViewBinding {
  /**
   * The object bind received, distinct from the three nested ConstraintLayout fields below it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout makeLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final ConstraintLayout controlContainer;

  /**
   * bottomImage and topImage use the roundedimageview class. The layout must declare that class
   * under img_bottom and img_top, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView bottomImage;

  @NonNull
  public final RoundedImageView topImage;

  @NonNull
  public final ImageView backIcon;

  /**
   * Bound to R.id.ivBack1. backgroundIcon2 likewise maps to R.id.ivBg1, so the field suffix and
   * the id suffix differ.
   */
  @NonNull
  public final ImageView backIcon2;

  @NonNull
  public final ImageView backgroundIcon;

  @NonNull
  public final ImageView backgroundIcon2;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout makeBar;

  @NonNull
  public final TextView afterText;

  @NonNull
  public final TextView aiLogoText;

  @NonNull
  public final TextView babyNumText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the references without checks. Only bind guarantees that none is null, so a direct
   * caller must supply non-null views itself.
   */
  public FragmentOldPicFixBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout makeLayout, @NonNull ConstraintLayout shareLayout,
      @NonNull ConstraintLayout controlContainer, @NonNull RoundedImageView bottomImage,
      @NonNull RoundedImageView topImage, @NonNull ImageView backIcon,
      @NonNull ImageView backIcon2, @NonNull ImageView backgroundIcon,
      @NonNull ImageView backgroundIcon2, @NonNull ImageView shareIcon,
      @NonNull LinearLayout makeBar, @NonNull TextView afterText, @NonNull TextView aiLogoText,
      @NonNull TextView babyNumText, @NonNull TextView cancelText, @NonNull TextView saveText,
      @NonNull TextView tipText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.makeLayout = makeLayout;
    this.shareLayout = shareLayout;
    this.controlContainer = controlContainer;
    this.bottomImage = bottomImage;
    this.topImage = topImage;
    this.backIcon = backIcon;
    this.backIcon2 = backIcon2;
    this.backgroundIcon = backgroundIcon;
    this.backgroundIcon2 = backgroundIcon2;
    this.shareIcon = shareIcon;
    this.makeBar = makeBar;
    this.afterText = afterText;
    this.aiLogoText = aiLogoText;
    this.babyNumText = babyNumText;
    this.cancelText = cancelText;
    this.saveText = saveText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentOldPicFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOldPicFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since the inflater is told not to attach.
    // Attaching happens on the next line, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_old_pic_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOldPicFixBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null at any of the eighteen checks jumps past the return with id set to that lookup, so
    // the code after the block is reached only on failure.
    missingId: {
      // Lookup order decides which id is reported: if both clShare and tvTitle are absent, clShare
      // fails first and is the name in the message.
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

      id = R.id.ctrl_container;
      ConstraintLayout controlContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlContainer == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      RoundedImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.img_top;
      RoundedImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ivBack1;
      ImageView backIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (backIcon2 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView backgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIcon == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      ImageView backgroundIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIcon2 == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.llMake;
      LinearLayout makeBar = ViewBindings.findChildViewById(rootView, id);
      if (makeBar == null) {
        break missingId;
      }

      id = R.id.tvAfter;
      TextView afterText = ViewBindings.findChildViewById(rootView, id);
      if (afterText == null) {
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

      id = R.id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The unchecked cast means a root of another type throws ClassCastException, but only after
      // all eighteen children were found.
      return new FragmentOldPicFixBinding((ConstraintLayout) rootView, makeLayout, shareLayout,
          controlContainer, bottomImage, topImage, backIcon, backIcon2, backgroundIcon,
          backgroundIcon2, shareIcon, makeBar, afterText, aiLogoText, babyNumText, cancelText,
          saveText, tipText, titleText);
    }
    // getResourceName returns a qualified name ending in id/ and the entry. For example, the name
    // ends in id/tvAiLogo when that TextView is missing and every view looked up before it exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
