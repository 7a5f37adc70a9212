/*
 * Holds typed references to the views of the fragment_home_video layout, so callers need no
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads,
 * both of which end in bind, or hands an already inflated root to bind. bind looks up every
 * required child by id in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws, naming the first missing id. All fields are final and are set once in the
 * constructor.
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

public final class FragmentHomeVideoBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts the supplied root to ConstraintLayout, so a root of
   * any other type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hlCate;

  @NonNull
  public final ImageView ivSel1;

  @NonNull
  public final ImageView ivSel2;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llSel1;

  @NonNull
  public final LinearLayout llSel2;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSel1;

  @NonNull
  public final TextView tvSel2;

  @NonNull
  public final ViewPager2 vpCate;

  @NonNull
  public final ViewPager2 vpVideo;

  /**
   * Only stores the views and does no lookup or checks of its own. Direct callers must pass views
   * from one inflated tree, in this parameter order.
   */
  public FragmentHomeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hlCate, @NonNull ImageView ivSel1, @NonNull ImageView ivSel2,
      @NonNull LinearLayout llCate, @NonNull LinearLayout llMode, @NonNull LinearLayout llSel1,
      @NonNull LinearLayout llSel2, @NonNull TextView tvMode, @NonNull TextView tvSel1,
      @NonNull TextView tvSel2, @NonNull ViewPager2 vpCate, @NonNull ViewPager2 vpVideo) {
    this.rootView = rootView;
    this.hlCate = hlCate;
    this.ivSel1 = ivSel1;
    this.ivSel2 = ivSel2;
    this.llCate = llCate;
    this.llMode = llMode;
    this.llSel1 = llSel1;
    this.llSel2 = llSel2;
    this.tvMode = tvMode;
    this.tvSel1 = tvSel1;
    this.tvSel2 = tvSel2;
    this.vpCate = vpCate;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root have no container to be
   * resolved against.
   */
  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards. The parent is still passed so the
    // inflater can build layout params for the root from it.
    View root = inflater.inflate(R.layout.fragment_home_video, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null the break leaves it holding
      // that view's id. If several views are missing, the first one in this order is reported.
      id = R.id.hlCate;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another type under this id throws ClassCastException instead of taking the
      // missing-id path.
      HorizontalScrollView hlCate = ViewBindings.findChildViewById(rootView, id);
      if (hlCate == null) {
        break missingId;
      }

      id = R.id.ivSel1;
      ImageView ivSel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSel1 == null) {
        break missingId;
      }

      id = R.id.ivSel2;
      ImageView ivSel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSel2 == null) {
        break missingId;
      }

      id = R.id.llCate;
      LinearLayout llCate = ViewBindings.findChildViewById(rootView, id);
      if (llCate == null) {
        break missingId;
      }

      id = R.id.llMode;
      LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.llSel1;
      LinearLayout llSel1 = ViewBindings.findChildViewById(rootView, id);
      if (llSel1 == null) {
        break missingId;
      }

      id = R.id.llSel2;
      LinearLayout llSel2 = ViewBindings.findChildViewById(rootView, id);
      if (llSel2 == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvSel1;
      TextView tvSel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSel1 == null) {
        break missingId;
      }

      id = R.id.tvSel2;
      TextView tvSel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSel2 == null) {
        break missingId;
      }

      id = R.id.vpCate;
      ViewPager2 vpCate = ViewBindings.findChildViewById(rootView, id);
      if (vpCate == null) {
        break missingId;
      }

      id = R.id.vpVideo;
      ViewPager2 vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is the last step that can
      // still fail.
      return new FragmentHomeVideoBinding((ConstraintLayout) rootView, hlCate, ivSel1, ivSel2,
          llCate, llMode, llSel1, llSel2, tvMode, tvSel1, tvSel2, vpCate, vpVideo);
    }
    // For example, if ivSel2 is absent, id still holds R.id.ivSel2, and the message ends with its
    // full resource name in the form package:id/ivSel2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
