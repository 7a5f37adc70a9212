/*
 * Binds the activity_splash layout, whose root is a RelativeLayout rather than a ConstraintLayout,
 * to eleven typed child views: one ImageView, one LinearLayout, four RelativeLayouts and five
 * TextViews. inflate creates the tree and always ends in bind. bind looks each child up by ID in a
 * fixed sequence and either returns the complete binding or throws NullPointerException with the
 * name of the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFirstLogo;

  @NonNull
  public final TextView qxText;

  @NonNull
  public final LinearLayout qxTip;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final RelativeLayout splashFrame;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Trusts its arguments; only bind checks that each one was found.
   */
  public ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFirstLogo,
      @NonNull TextView qxText, @NonNull LinearLayout qxTip, @NonNull RelativeLayout rlConfirm,
      @NonNull RelativeLayout rlFirst, @NonNull RelativeLayout rlNormal,
      @NonNull RelativeLayout splashFrame, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFirstLogo = ivFirstLogo;
    this.qxText = qxText;
    this.qxTip = qxTip;
    this.rlConfirm = rlConfirm;
    this.rlFirst = rlFirst;
    this.rlNormal = rlNormal;
    this.splashFrame = splashFrame;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the root field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false, which is what the
    // RelativeLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the failing ID in it. If rlFirst is
    // missing, for example, the three earlier views are found and the break at rlFirst skips every
    // later lookup.
    missingId: {
      id = R.id.ivFirstLogo;
      ImageView ivFirstLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstLogo == null) {
        break missingId;
      }

      // Layout IDs with underscores, such as qx_text, qx_tip and splash_frame, are stored in the
      // camel-case fields qxText, qxTip and splashFrame.
      id = R.id.qx_text;
      TextView qxText = ViewBindings.findChildViewById(rootView, id);
      if (qxText == null) {
        break missingId;
      }

      id = R.id.qx_tip;
      LinearLayout qxTip = ViewBindings.findChildViewById(rootView, id);
      if (qxTip == null) {
        break missingId;
      }

      id = R.id.rlConfirm;
      RelativeLayout rlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.rlFirst;
      RelativeLayout rlFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlFirst == null) {
        break missingId;
      }

      id = R.id.rlNormal;
      RelativeLayout rlNormal = ViewBindings.findChildViewById(rootView, id);
      if (rlNormal == null) {
        break missingId;
      }

      id = R.id.splash_frame;
      RelativeLayout splashFrame = ViewBindings.findChildViewById(rootView, id);
      if (splashFrame == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eleven views were found; a root that is not a RelativeLayout fails the
      // cast with ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, ivFirstLogo, qxText, qxTip,
          rlConfirm, rlFirst, rlNormal, splashFrame, tvCancel, tvConfirm, tvPrivacy, tvTitle);
    }
    // The error path names the missing view through its resource name rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
