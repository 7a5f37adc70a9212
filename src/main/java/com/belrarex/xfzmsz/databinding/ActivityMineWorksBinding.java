/*
 * Binds the views of the activity_mine_works layout to typed final fields. The inflate overloads
 * build the view tree and pass it to bind, and callers that already hold the tree call bind
 * directly. bind resolves six child IDs one after another and returns a binding only when all of
 * them are present. The first absent ID is reported by name through a NullPointerException.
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
 * ActivityMineWorksBinding类，通过该类可以使用viewbinding的方式快速找到布局文件对象。
 */
public final class ActivityMineWorksBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the top of the layout, not one of the looked-up children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBz;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final ViewPager2 vpCate;

  /**
   * Assigns the views without lookups or checks; bind is the path that guarantees each field holds
   * a view found under the same root.
   */
  public ActivityMineWorksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llBz, @NonNull LinearLayout llCate,
      @NonNull TextView tvManager, @NonNull ViewPager2 vpCate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAll = llAll;
    this.llBz = llBz;
    this.llCate = llCate;
    this.tvManager = tvManager;
    this.vpCate = vpCate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false, which gives
    // a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false here so the call hands back the inflated root itself; attaching, when
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_mine_works, parent, false);
    // With attachToParent true, parent cannot be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWorksBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order: ivBack, llAll, llBz, llCate, tvManager, vpCate. If both llBz
    // and tvManager are absent, only llBz is named, because the block is left at the first miss.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById returns null when no descendant has the ID. If a descendant has the ID
      // but is not an ImageView, the assignment throws ClassCastException instead.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llBz;
      LinearLayout llBz = ViewBindings.findChildViewById(rootView, id);
      if (llBz == null) {
        break missingId;
      }

      id = R.id.llCate;
      LinearLayout llCate = ViewBindings.findChildViewById(rootView, id);
      if (llCate == null) {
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

      // The root cast is checked only at this point, after all six children are found.
      return new ActivityMineWorksBinding((ConstraintLayout) rootView, ivBack, llAll, llBz, llCate,
          tvManager, vpCate);
    }
    // The numeric ID is turned into its resource name for the message; this line is reached only
    // by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
