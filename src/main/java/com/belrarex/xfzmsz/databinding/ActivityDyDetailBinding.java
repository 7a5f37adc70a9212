/*
 * Holds typed references to the ten views of the activity_dy_detail layout: the root, three
 * ImageViews, two RelativeLayouts and four TextViews. inflate creates the tree and passes it to
 * bind, which searches for the nine children in a fixed order. bind builds the binding only when
 * all nine are found, and otherwise reports the first one it could not find. The fields are final,
 * so a binding stays tied to the one tree it was built from.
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

import com.belrarex.xfzmsz.R;

public final class ActivityDyDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlDyxq;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Stores the given views without checking them; the NonNull annotations serve tools and are not
   * enforced at run time, so direct callers must pass real views.
   */
  public ActivityDyDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivBack, @NonNull RelativeLayout rlDyxq,
      @NonNull RelativeLayout rlVersion, @NonNull TextView tvCancel, @NonNull TextView tvEmpty,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivBack = ivBack;
    this.rlDyxq = rlDyxq;
    this.rlVersion = rlVersion;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without a new lookup, so repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static ActivityDyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are ignored and the container it is later added to supplies its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Worked case: if the first seven views resolve but tvEndDate does not, id is left as
    // R.id.tvEndDate, tvStartDate is never searched, and control falls to the throw after this
    // block.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlDyxq;
      RelativeLayout rlDyxq = ViewBindings.findChildViewById(rootView, id);
      if (rlDyxq == null) {
        break missingId;
      }

      id = R.id.rlVersion;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      return new ActivityDyDetailBinding((ConstraintLayout) rootView, ivArrow, ivArrow1, ivBack,
          rlDyxq, rlVersion, tvCancel, tvEmpty, tvEndDate, tvStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
