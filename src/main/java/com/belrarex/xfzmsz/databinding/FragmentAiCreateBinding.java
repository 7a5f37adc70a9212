/*
 * Gives typed access to the fragment_ai_create view tree, a ConstraintLayout root holding eight
 * image views and three nested ConstraintLayouts. An inflate overload creates the tree and passes
 * it to bind, or bind wraps a root inflated elsewhere. bind resolves all eleven children in a
 * fixed order. The first one absent aborts binding with a NullPointerException naming it, so a
 * caller never receives a partly filled binding. All references are final and point into the
 * single tree given to bind.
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

public final class FragmentAiCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg1Image;

  @NonNull
  public final ImageView bg2Image;

  @NonNull
  public final ImageView bg3Image;

  @NonNull
  public final ImageView btn1Image;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final ImageView tsspImage;

  @NonNull
  public final ImageView ycbzImage;

  @NonNull
  public final ImageView zpcgImage;

  @NonNull
  public final ConstraintLayout tsspLayout;

  @NonNull
  public final ConstraintLayout ycbzLayout;

  @NonNull
  public final ConstraintLayout zpcgLayout;

  /**
   * Parameters follow bind's lookup order: the eight image views ivBg1 through ivZpcg, then the
   * three layouts rlTssp, rlYcbz and rlZpcg. Each image is stored as a field ending in Image, and
   * each rl-prefixed layout as a field ending in Layout, for example rlTssp becomes tsspLayout.
   */
  public FragmentAiCreateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg1,
      @NonNull ImageView ivBg2, @NonNull ImageView ivBg3, @NonNull ImageView ivBtn1,
      @NonNull ImageView ivTitle, @NonNull ImageView ivTssp, @NonNull ImageView ivYcbz,
      @NonNull ImageView ivZpcg, @NonNull ConstraintLayout rlTssp,
      @NonNull ConstraintLayout rlYcbz, @NonNull ConstraintLayout rlZpcg) {
    this.rootView = rootView;
    this.bg1Image = ivBg1;
    this.bg2Image = ivBg2;
    this.bg3Image = ivBg3;
    this.btn1Image = ivBtn1;
    this.titleImage = ivTitle;
    this.tsspImage = ivTssp;
    this.ycbzImage = ivYcbz;
    this.zpcgImage = ivZpcg;
    this.tsspLayout = rlTssp;
    this.ycbzLayout = rlYcbz;
    this.zpcgLayout = rlZpcg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the new root stays detached and its own layout_* attributes are not
    // applied through a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. With a parent present, only its layout parameters
    // are generated, and attaching happens below. attachToParent set to true requires a non-null
    // parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_ai_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiCreateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the eleven failed checks jump straight to the error path
    // without nesting.
    missingId: {
      // Every lookup assigns id first, so the value left after a break is the view being sought.
      // For example, if rlYcbz is absent, the nine views already found are dropped, rlZpcg is
      // never searched and the message names rlYcbz.
      id = R.id.ivBg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivBg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.ivBg3;
      ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.ivBtn1;
      ImageView ivBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn1 == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivTssp;
      ImageView ivTssp = ViewBindings.findChildViewById(rootView, id);
      if (ivTssp == null) {
        break missingId;
      }

      id = R.id.ivYcbz;
      ImageView ivYcbz = ViewBindings.findChildViewById(rootView, id);
      if (ivYcbz == null) {
        break missingId;
      }

      id = R.id.ivZpcg;
      ImageView ivZpcg = ViewBindings.findChildViewById(rootView, id);
      if (ivZpcg == null) {
        break missingId;
      }

      // The three container lookups come after all eight images, so a layout missing both an image
      // and a container reports the image.
      id = R.id.rlTssp;
      ConstraintLayout rlTssp = ViewBindings.findChildViewById(rootView, id);
      if (rlTssp == null) {
        break missingId;
      }

      id = R.id.rlYcbz;
      ConstraintLayout rlYcbz = ViewBindings.findChildViewById(rootView, id);
      if (rlYcbz == null) {
        break missingId;
      }

      id = R.id.rlZpcg;
      ConstraintLayout rlZpcg = ViewBindings.findChildViewById(rootView, id);
      if (rlZpcg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven children are found; a root of
      // another type then throws ClassCastException.
      return new FragmentAiCreateBinding((ConstraintLayout) rootView, ivBg1, ivBg2, ivBg3, ivBtn1,
          ivTitle, ivTssp, ivYcbz, ivZpcg, rlTssp, rlYcbz, rlZpcg);
    }
    // getResourceName yields the package:type/name form of the failing id, which is appended to
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
