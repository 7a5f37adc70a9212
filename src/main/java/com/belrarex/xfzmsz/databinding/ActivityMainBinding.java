/*
 * Binds ten children of the activity_main layout to final fields next to the root
 * ConstraintLayout: one LinearLayout, four ImageViews, four LinearLayoutCompat views and a
 * ViewPager2. Both inflate overloads funnel into bind. bind constructs the object only after all
 * ten lookups succeed; otherwise it throws with the name of the first missing id. The binding
 * holds references only, and setting up the pager, click handling and images is left to the
 * caller.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belrarex.xfzmsz.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found under id cal_tablayout and typed as the platform LinearLayout, while the four containers
   * below use AndroidX LinearLayoutCompat. Changing a view's class in the layout means changing
   * its type here and in bind, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageView magicVideoImage;

  @NonNull
  public final ImageView mineImage;

  @NonNull
  public final ImageView redBagImage;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final LinearLayoutCompat magicVideoTab;

  @NonNull
  public final LinearLayoutCompat mineTab;

  @NonNull
  public final LinearLayoutCompat redBagTab;

  @NonNull
  public final LinearLayoutCompat videoTab;

  /**
   * Found under id vp2. A ViewPager2 shows no pages until the caller gives it an adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the order in which bind passes its locals. Several parameters share
   * a type, so a swap still compiles but binds the wrong view to a field.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout tabLayout, @NonNull ImageView magicVideoImage,
      @NonNull ImageView mineImage, @NonNull ImageView redBagImage, @NonNull ImageView videoImage,
      @NonNull LinearLayoutCompat magicVideoTab, @NonNull LinearLayoutCompat mineTab,
      @NonNull LinearLayoutCompat redBagTab, @NonNull LinearLayoutCompat videoTab,
      @NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.tabLayout = tabLayout;
    this.magicVideoImage = magicVideoImage;
    this.mineImage = mineImage;
    this.redBagImage = redBagImage;
    this.videoImage = videoImage;
    this.magicVideoTab = magicVideoTab;
    this.mineTab = mineTab;
    this.redBagTab = redBagTab;
    this.videoTab = videoTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container is involved, so the returned root has
    // no parent and no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cal_tablayout;
      // The generic result is cast to the local's declared type, so a view of another class under
      // this id throws ClassCastException here instead of taking the missing-view path.
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.imMagicVideo;
      ImageView magicVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (magicVideoImage == null) {
        break missingId;
      }

      id = R.id.imMine;
      ImageView mineImage = ViewBindings.findChildViewById(rootView, id);
      if (mineImage == null) {
        break missingId;
      }

      id = R.id.imRedBag;
      ImageView redBagImage = ViewBindings.findChildViewById(rootView, id);
      if (redBagImage == null) {
        break missingId;
      }

      id = R.id.imVideo;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.llMagicVideo;
      LinearLayoutCompat magicVideoTab = ViewBindings.findChildViewById(rootView, id);
      if (magicVideoTab == null) {
        break missingId;
      }

      id = R.id.llMine;
      LinearLayoutCompat mineTab = ViewBindings.findChildViewById(rootView, id);
      if (mineTab == null) {
        break missingId;
      }

      id = R.id.llRedBag;
      LinearLayoutCompat redBagTab = ViewBindings.findChildViewById(rootView, id);
      if (redBagTab == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayoutCompat videoTab = ViewBindings.findChildViewById(rootView, id);
      if (videoTab == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, tabLayout, magicVideoImage,
          mineImage, redBagImage, videoImage, magicVideoTab, mineTab, redBagTab, videoTab,
          viewPager);
    }
    // Reached only through a break, because a full pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
