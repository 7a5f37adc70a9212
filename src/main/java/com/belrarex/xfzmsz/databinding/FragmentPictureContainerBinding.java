/*
 * Wraps the fragment_picture_container layout in typed fields for one LinearLayout, four TextViews
 * and a ViewPager2. Both inflate overloads end in bind, which resolves those six children by id in
 * a fixed order. It builds the binding only when every one is found, and otherwise throws with the
 * first missing id's name. The fields are final and set once by the constructor, and getRoot
 * returns the same ConstraintLayout that bind received.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding for {@code R.layout.fragment_picture_container}.
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class FragmentPictureContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView ageChangeText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView comicFaceText;

  @NonNull
  public final TextView fixText;

  /**
   * The layout must use the androidx ViewPager2 class under R.id.vpPicture, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 picturePager;

  public FragmentPictureContainerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout tabLayout, @NonNull TextView ageChangeText,
      @NonNull TextView changeText, @NonNull TextView comicFaceText, @NonNull TextView fixText,
      @NonNull ViewPager2 picturePager) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.ageChangeText = ageChangeText;
    this.changeText = changeText;
    this.comicFaceText = comicFaceText;
    this.fixText = fixText;
    this.picturePager = picturePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPictureContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent, when given, only shapes layout params.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_picture_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed check leaves this block with id set to that lookup; the return inside is reached
    // only when all six views exist.
    missingId: {
      id = R.id.ll_tablayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_age_change;
      TextView ageChangeText = ViewBindings.findChildViewById(rootView, id);
      if (ageChangeText == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.tv_comic_face;
      TextView comicFaceText = ViewBindings.findChildViewById(rootView, id);
      if (comicFaceText == null) {
        break missingId;
      }

      id = R.id.tv_fix;
      TextView fixText = ViewBindings.findChildViewById(rootView, id);
      if (fixText == null) {
        break missingId;
      }

      id = R.id.vpPicture;
      ViewPager2 picturePager = ViewBindings.findChildViewById(rootView, id);
      if (picturePager == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws here,
      // after every child was found.
      return new FragmentPictureContainerBinding((ConstraintLayout) rootView, tabLayout,
          ageChangeText, changeText, comicFaceText, fixText, picturePager);
    }
    // Only the first missing id is reported: with tv_change and vpPicture both absent, the message
    // ends in id/tv_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
