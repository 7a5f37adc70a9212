/*
 * Binds the activity_user_info layout to typed, final fields: an avatar shown as a
 * RoundedImageView, two RelativeLayout rows, back and arrow images, and three labels. inflate
 * builds the tree and delegates to bind, which finds each of eight child ids in field order and
 * throws on the first one absent; the result exposes the tree's top view through getRoot.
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

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvZhuxiao;

  public ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow1,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlBind, @NonNull RelativeLayout rlVersion, @NonNull TextView tvBind,
      @NonNull TextView tvLogout, @NonNull TextView tvZhuxiao) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rlBind = rlBind;
    this.rlVersion = rlVersion;
    this.tvBind = tvBind;
    this.tvLogout = tvLogout;
    this.tvZhuxiao = tvZhuxiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attachment happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, which is also the id reported if that lookup comes back null.
    int id;
    // A null result at any step breaks out of this block, skipping the constructor call and
    // falling through to the throw; later ids are then never looked up.
    missingId: {
      id = R.id.ivArrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The declared type decides the cast; a view under ivAvatar that is not a RoundedImageView
      // fails here with ClassCastException rather than reaching the null check.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlBind;
      RelativeLayout rlBind = ViewBindings.findChildViewById(rootView, id);
      if (rlBind == null) {
        break missingId;
      }

      id = R.id.rlVersion;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvZhuxiao;
      TextView tvZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuxiao == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((ConstraintLayout) rootView, ivArrow1, ivAvatar, ivBack,
          rlBind, rlVersion, tvBind, tvLogout, tvZhuxiao);
    }
    // Reports the missing id by resource name instead of by number, inside the message of a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
