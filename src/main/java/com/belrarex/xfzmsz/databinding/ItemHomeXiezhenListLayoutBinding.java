/*
 * Gives typed access to the item_home_xiezhen_list_layout resource: a constraint-layout root
 * holding the rounded cover image ivCover and the text view tvTag. The two inflate methods only
 * differ in whether a parent takes part. Both hand the new root to bind, which performs the ID
 * lookups and either builds the holder or throws.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belrarex.xfzmsz.R;

public final class ItemHomeXiezhenListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvTag;

  public ItemHomeXiezhenListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind unchanged, so the caller can add this very view to a list or
    // container.
    return rootView;
  }

  @NonNull
  public static ItemHomeXiezhenListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeXiezhenListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately means the method always returns the layout's
    // own root, even when the parent is a ViewGroup that already has children.
    View root = inflater.inflate(R.layout.item_home_xiezhen_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeXiezhenListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first; if the view is absent, the break carries that ID to the
      // error message below the block.
      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemHomeXiezhenListLayoutBinding((ConstraintLayout) rootView, ivCover, tvTag);
    }
    // The resource name, rather than the raw integer, appears in the message, so the missing view
    // can be identified by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
