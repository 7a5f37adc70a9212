/*
 * Gives typed access to the activity_pic_sing layout: its root ConstraintLayout plus a
 * HorizontalScrollView, an ImageView, a LinearLayout, a TextView and a ViewPager2. inflate creates
 * the tree from the layout resource and hands it to bind. bind looks up all five children in a
 * fixed order and throws NullPointerException on the first one that is absent, so it never returns
 * a partly filled object.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class ActivityPicSingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hlCate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final TextView tvMyWork;

  @NonNull
  public final ViewPager2 vpCate;

  public ActivityPicSingBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hlCate, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCate, @NonNull TextView tvMyWork, @NonNull ViewPager2 vpCate) {
    this.rootView = rootView;
    this.hlCate = hlCate;
    this.ivBack = ivBack;
    this.llCate = llCate;
    this.tvMyWork = tvMyWork;
    this.vpCate = vpCate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicSingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; when attachToParent is true it is
    // added to parent below, which then must not be null.
    View root = inflater.inflate(R.layout.activity_pic_sing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicSingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in field order, hlCate to vpCate, so when several views are missing only
      // the first one checked is reported.
      id = R.id.hlCate;
      HorizontalScrollView hlCate = ViewBindings.findChildViewById(rootView, id);
      if (hlCate == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCate;
      LinearLayout llCate = ViewBindings.findChildViewById(rootView, id);
      if (llCate == null) {
        break missingId;
      }

      id = R.id.tvMyWork;
      TextView tvMyWork = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWork == null) {
        break missingId;
      }

      id = R.id.vpCate;
      ViewPager2 vpCate = ViewBindings.findChildViewById(rootView, id);
      if (vpCate == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the view passed in has
      // another type.
      return new ActivityPicSingBinding((ConstraintLayout) rootView, hlCate, ivBack, llCate,
          tvMyWork, vpCate);
    }
    // id still holds the ID whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
