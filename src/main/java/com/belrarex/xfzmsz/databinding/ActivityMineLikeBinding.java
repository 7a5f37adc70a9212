/*
 * Binds the views of the activity_mine_like layout to typed final fields, so a caller reaches each
 * one without looking it up again. Both inflate methods end in bind, and bind can also be called
 * on a view tree that already exists. bind looks up seven child views by ID in a fixed order. If
 * every one is found, it builds the binding with the root cast to ConstraintLayout; otherwise it
 * throws, naming the first ID that was not found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.belrarex.xfzmsz.R;

/**
 * ActivityMineLikeBinding类，通过该类可以使用viewbinding的方式快速找到布局文件对象。
 */
public final class ActivityMineLikeBinding implements ViewBinding {
  /**
   * The view the layout was inflated or bound from; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSing;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final ViewPager2 vpCate;

  /**
   * The constructor only stores the given views and checks nothing, so the views have to come from
   * one matching view tree.
   */
  public ActivityMineLikeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llCate, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llSing, @NonNull TextView tvManager, @NonNull ViewPager2 vpCate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAll = llAll;
    this.llCate = llCate;
    this.llEmpty = llEmpty;
    this.llSing = llSing;
    this.tvManager = tvManager;
    this.vpCate = vpCate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params,
    // since there is no parent to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of parent, and bind
    // needs that root; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_mine_like, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLikeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor with id still set
    // to that view's ID; a full run returns from inside the block, so the lines after it run only
    // on failure.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llCate;
      LinearLayout llCate = ViewBindings.findChildViewById(rootView, id);
      if (llCate == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llSing;
      LinearLayout llSing = ViewBindings.findChildViewById(rootView, id);
      if (llSing == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.vpCate;
      ViewPager2 vpCate = ViewBindings.findChildViewById(rootView, id);
      if (vpCate == null) {
        break missingId;
      }

      // Even when every child ID is found, a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ActivityMineLikeBinding((ConstraintLayout) rootView, ivBack, llAll, llCate,
          llEmpty, llSing, tvManager, vpCate);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing ivBack
    // is reported by its id/ivBack entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
