/*
 * Keeps typed references to the root ConstraintLayout of the activity_guide_layout layout and to
 * eight of its child views, so callers skip repeated id lookups. Both inflate overloads build the
 * view tree and hand it to bind, and a caller may also call bind directly on a tree it already
 * has. bind finds each id in a fixed order and calls the constructor only when all eight are
 * present; otherwise it throws, naming the first missing id. The fields are final, so one binding
 * stays tied to one view tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.belrarex.xfzmsz.R;

public final class ActivityGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final RelativeLayout nextLayout;

  @NonNull
  public final TextView guideTipText;

  @NonNull
  public final TextView guideTitleText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views exactly as given and checks none of them, because the NonNull annotations are
   * hints and not runtime checks; bind is the path that ensures each one is non-null, so a direct
   * caller takes on that duty.
   */
  public ActivityGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ImageView nextImage, @NonNull ImageView starImage,
      @NonNull RelativeLayout nextLayout, @NonNull TextView guideTipText,
      @NonNull TextView guideTitleText, @NonNull TextView nextText, @NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.arrowImage = arrowImage;
    this.nextImage = nextImage;
    this.starImage = starImage;
    this.nextLayout = nextLayout;
    this.guideTipText = guideTipText;
    this.guideTitleText = guideTitleText;
    this.nextText = nextText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root takes no layout parameters from a container and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when one is given, only supplies
    // layout parameters, and attaching is done below by hand so that bind gets the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_guide_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives all lookups one exit: a break skips the constructor call and falls
    // through to the error path, with id still holding the id that failed.
    missingId: {
      id = R.id.ivArrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.rlNext;
      RelativeLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.tvGuideTip;
      TextView guideTipText = ViewBindings.findChildViewById(rootView, id);
      if (guideTipText == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      TextView guideTitleText = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleText == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGuideLayoutBinding((ConstraintLayout) rootView, arrowImage, nextImage,
          starImage, nextLayout, guideTipText, guideTitleText, nextText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
