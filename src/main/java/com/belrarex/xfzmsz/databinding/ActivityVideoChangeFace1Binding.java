/*
 * Holds typed, final references to the views of the activity_video_change_face1 layout: a
 * BannerViewPager, a rounded avatar, back and star images, a make row and two labels. inflate
 * builds the tree and passes its root to bind, which resolves seven child ids in order and throws
 * on the first one missing. getRoot then returns that root.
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
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityVideoChangeFace1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llMake;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvTitle;

  public ActivityVideoChangeFace1Binding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivStar, @NonNull LinearLayout llMake,
      @NonNull TextView tvMake, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivStar = ivStar;
    this.llMake = llMake;
    this.tvMake = tvMake;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChangeFace1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChangeFace1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below rather than the inflater; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_change_face1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChangeFace1Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bannerView;
      // A null here means no descendant carries the id; a view with the id but a class other than
      // BannerViewPager fails the assignment with ClassCastException.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.llMake;
      LinearLayout llMake = ViewBindings.findChildViewById(rootView, id);
      if (llMake == null) {
        break missingId;
      }

      id = R.id.tvMake;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; all seven children are
      // non-null at this point.
      return new ActivityVideoChangeFace1Binding((ConstraintLayout) rootView, bannerView, ivAvatar,
          ivBack, ivStar, llMake, tvMake, tvTitle);
    }
    // Converts the failed id to its resource name and puts it in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
