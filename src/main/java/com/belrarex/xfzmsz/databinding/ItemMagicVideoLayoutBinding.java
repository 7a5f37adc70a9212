/*
 * Binds one inflated item layout and exposes its ConstraintLayout root, two ImageViews and a
 * TextView as final fields. Both inflate overloads inflate R.layout.item_magic_video_layout and
 * pass the root to bind, which finds each child by id before calling the constructor. Callers can
 * also call bind directly on a root inflated elsewhere, provided it is a ConstraintLayout.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class ItemMagicVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with id R.id.ivBg; tagImage and nameText hold R.id.iv_tag and R.id.tvName.
   */
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView nameText;

  public ItemMagicVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivTag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgImage = ivBg;
    this.tagImage = ivTag;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMagicVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagicVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the root; it is added by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_magic_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagicVideoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemMagicVideoLayoutBinding((ConstraintLayout) rootView, bgImage, tagImage,
          nameText);
    }
    // Reached only through a break, with id still set to the failed lookup; if ivBg is found but
    // iv_tag is not, the message names iv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
