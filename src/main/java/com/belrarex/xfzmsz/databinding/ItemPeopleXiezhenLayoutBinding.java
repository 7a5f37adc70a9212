/*
 * Binds an item layout whose ConstraintLayout root holds a RoundedImageView under R.id.ivBg and an
 * ImageView under R.id.ivSel. inflate creates R.layout.item_people_xiezhen_layout and hands the
 * root to bind, which finds both children, in that order, before constructing the binding.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belrarex.xfzmsz.R;

public final class ItemPeopleXiezhenLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as RoundedImageView, so the assignment in bind throws ClassCastException if the ivBg
   * view is a plain ImageView.
   */
  @NonNull
  public final RoundedImageView bgImage;

  @NonNull
  public final ImageView selImage;

  public ItemPeopleXiezhenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBg, @NonNull ImageView ivSel) {
    this.rootView = rootView;
    this.bgImage = ivBg;
    this.selImage = ivSel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleXiezhenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleXiezhenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_people_xiezhen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleXiezhenLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivBg;
      RoundedImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivSel;
      ImageView selImage = ViewBindings.findChildViewById(rootView, id);
      if (selImage == null) {
        break missingId;
      }

      // Casts the root itself, so bind fails with ClassCastException on a root that is not a
      // ConstraintLayout.
      return new ItemPeopleXiezhenLayoutBinding((ConstraintLayout) rootView, bgImage, selImage);
    }
    // id still names the failed lookup: ivSel if ivBg was found, ivBg otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
