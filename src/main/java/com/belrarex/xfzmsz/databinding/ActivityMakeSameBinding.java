/*
 * Binds eleven children of the activity_make_same layout next to the root ConstraintLayout: two
 * ConstraintLayout containers, one LinearLayout, a VideoView, a RoundedImageView, five ImageViews
 * and a TextView. The two inflate overloads and bind share one path: the layout is inflated first,
 * then bind checks each id in turn and constructs the binding only when every one is found. A
 * missing id aborts with an exception naming it. A view of the wrong class aborts with
 * ClassCastException at its lookup.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belrarex.xfzmsz.R;

public final class ActivityMakeSameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout makeLayout;

  /**
   * Found under id clShare but held as a LinearLayout, so code using this field gets LinearLayout
   * methods whatever the id's prefix suggests.
   */
  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView backImage;

  /**
   * Found under id ivBg and held as a VideoView. The same id constant is an ImageView in
   * ActivityMakeFinishBinding, which works because each binding searches only its own tree.
   */
  @NonNull
  public final VideoView bgVideo;

  /**
   * RoundedImageView comes from the imported roundedimageview library, so that dependency must
   * stay on the classpath for this class to load.
   */
  @NonNull
  public final RoundedImageView changeImage;

  @NonNull
  public final ImageView makeNowImage;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView myWorkText;

  public ActivityMakeSameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout makeLayout,
      @NonNull LinearLayout shareLayout, @NonNull ImageView backImage, @NonNull VideoView bgVideo,
      @NonNull RoundedImageView changeImage, @NonNull ImageView makeNowImage,
      @NonNull ImageView saveImage, @NonNull ImageView shareImage, @NonNull ImageView titleImage,
      @NonNull TextView myWorkText) {
    this.root = rootView;
    this.bottomLayout = bottomLayout;
    this.makeLayout = makeLayout;
    this.shareLayout = shareLayout;
    this.backImage = backImage;
    this.bgVideo = bgVideo;
    this.changeImage = changeImage;
    this.makeNowImage = makeNowImage;
    this.saveImage = saveImage;
    this.shareImage = shareImage;
    this.titleImage = titleImage;
    this.myWorkText = myWorkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMakeSameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so bind always receives the layout's ConstraintLayout even
    // when a parent is supplied; addView attaches it afterward.
    View root = inflater.inflate(R.layout.activity_make_same, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeSameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order of the constructor's parameters. The first null stops the rest, so
    // later views are not searched once one is missing.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clMake;
      ConstraintLayout makeLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeLayout == null) {
        break missingId;
      }

      id = R.id.clShare;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivBg;
      // The local's type decides the cast: a view under ivBg that is not a VideoView throws
      // ClassCastException here rather than reaching the missing-view message.
      VideoView bgVideo = ViewBindings.findChildViewById(rootView, id);
      if (bgVideo == null) {
        break missingId;
      }

      id = R.id.ivChange;
      RoundedImageView changeImage = ViewBindings.findChildViewById(rootView, id);
      if (changeImage == null) {
        break missingId;
      }

      id = R.id.ivMakeNow;
      ImageView makeNowImage = ViewBindings.findChildViewById(rootView, id);
      if (makeNowImage == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.tvMyWork;
      TextView myWorkText = ViewBindings.findChildViewById(rootView, id);
      if (myWorkText == null) {
        break missingId;
      }

      return new ActivityMakeSameBinding((ConstraintLayout) rootView, bottomLayout, makeLayout,
          shareLayout, backImage, bgVideo, changeImage, makeNowImage, saveImage, shareImage,
          titleImage, myWorkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
