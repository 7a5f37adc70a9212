/*
 * Binds a five-child item layout: a LinearLayout, a RoundedImageView and three ImageViews under a
 * ConstraintLayout root. inflate creates R.layout.item_my_work_cate_layout and passes the root to
 * bind. bind looks up the children in the fixed order clLoading, ivBg, ivLoading, ivPlay, ivSel
 * and builds the binding only once all of them are found. The fields are final, so each binding
 * stays tied to the one view tree it was built from.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belrarex.xfzmsz.R;

public final class ItemMyWorkCateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * LinearLayout found under R.id.clLoading; the other fields map to ivBg, ivLoading, ivPlay and
   * ivSel in the same way.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * Typed as RoundedImageView, so the view under R.id.ivBg must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView bgImage;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView selImage;

  public ItemMyWorkCateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clLoading, @NonNull RoundedImageView ivBg,
      @NonNull ImageView ivLoading, @NonNull ImageView ivPlay, @NonNull ImageView ivSel) {
    this.rootView = rootView;
    this.loadingLayout = clLoading;
    this.bgImage = ivBg;
    this.loadingImage = ivLoading;
    this.playImage = ivPlay;
    this.selImage = ivSel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWorkCateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWorkCateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the explicit addView below does it
    // instead, and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_my_work_cate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWorkCateLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clLoading;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.ivBg;
      RoundedImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.ivSel;
      ImageView selImage = ViewBindings.findChildViewById(rootView, id);
      if (selImage == null) {
        break missingId;
      }

      return new ItemMyWorkCateLayoutBinding((ConstraintLayout) rootView, loadingLayout, bgImage,
          loadingImage, playImage, selImage);
    }
    // id holds the first id whose lookup returned null; if clLoading and ivBg exist but ivLoading
    // does not, the message names ivLoading and ivPlay and ivSel are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
