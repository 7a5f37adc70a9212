/*
 * Binds the item_cate_bz_layout resource to a holder with its constraint-layout root and two
 * images, ivBg and ivVip. Inflating with or without a parent both go through bind, which fails
 * fast if either child is absent. As a result, a constructed holder always has all three
 * references set.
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

import com.belrarex.xfzmsz.R;

public final class ItemCateBzLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVip;

  public ItemCateBzLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivVip) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateBzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the returned root carries no container-derived
    // layout parameters and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateBzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but never attached by the inflater; the optional
    // addView below is the only place it joins the parent.
    View root = inflater.inflate(R.layout.item_cate_bz_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateBzLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // ivVip is checked only after ivBg is found, so when both are absent the error reports ivBg.
      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      return new ItemCateBzLayoutBinding((ConstraintLayout) rootView, ivBg, ivVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its resource name so the message shows which
    // required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
