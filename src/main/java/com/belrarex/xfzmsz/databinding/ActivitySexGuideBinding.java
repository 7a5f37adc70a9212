/*
 * Exposes the activity_sex_guide layout as typed fields: the ConstraintLayout root, two
 * RoundedImageViews, two plain ImageViews, a RelativeLayout and a TextView. inflate builds the
 * tree from the layout resource and defers to bind. bind resolves the six children by ID in
 * declaration order and refuses to build a partial binding.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belrarex.xfzmsz.R;

public final class ActivitySexGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivMan;

  @NonNull
  public final ImageView ivSelMan;

  @NonNull
  public final ImageView ivSelWoman;

  @NonNull
  public final RoundedImageView ivWoman;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final TextView tvCancel;

  /**
   * Does no checking of its own; bind supplies views it has already confirmed exist.
   */
  public ActivitySexGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivMan, @NonNull ImageView ivSelMan, @NonNull ImageView ivSelWoman,
      @NonNull RoundedImageView ivWoman, @NonNull RelativeLayout rlConfirm,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivMan = ivMan;
    this.ivSelMan = ivSelMan;
    this.ivSelWoman = ivSelWoman;
    this.ivWoman = ivWoman;
    this.rlConfirm = rlConfirm;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point, which is why attaching is
    // deferred to the addView call.
    View root = inflater.inflate(R.layout.activity_sex_guide, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexGuideBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs. Any null result breaks straight to the error path with
    // id set to the ID just tried, for example R.id.rlConfirm if the first four views are found
    // but that one is not.
    missingId: {
      id = R.id.ivMan;
      RoundedImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.ivSelMan;
      ImageView ivSelMan = ViewBindings.findChildViewById(rootView, id);
      if (ivSelMan == null) {
        break missingId;
      }

      id = R.id.ivSelWoman;
      ImageView ivSelWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivSelWoman == null) {
        break missingId;
      }

      id = R.id.ivWoman;
      RoundedImageView ivWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivWoman == null) {
        break missingId;
      }

      id = R.id.rlConfirm;
      RelativeLayout rlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different top-level type fails
      // here.
      return new ActivitySexGuideBinding((ConstraintLayout) rootView, ivMan, ivSelMan, ivSelWoman,
          ivWoman, rlConfirm, tvCancel);
    }
    // Builds the message from the failing ID's resource name, e.g. ending in tvCancel when that
    // lookup was the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
