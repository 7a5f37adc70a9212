/*
 * Maps the item_work_record layout onto seven typed child fields plus its ConstraintLayout root.
 * inflate produces the view tree, and bind resolves the children in a fixed order: clImg, ivBg,
 * ivLoading, ivSave, llLoading, tvSave, tvTime. An instance is built only when all seven are
 * found, so every field is non-null for its whole life. The first absent id stops the lookups and
 * is reported in a NullPointerException.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.belrarex.xfzmsz.R;

public final class ItemWorkRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found beneath the root, separate from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  public ItemWorkRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clImg,
      @NonNull RoundedImageView ivBg, @NonNull ImageView ivLoading, @NonNull ImageView ivSave,
      @NonNull LinearLayout llLoading, @NonNull TextView tvSave, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.ivBg = ivBg;
    this.ivLoading = ivLoading;
    this.ivSave = ivSave;
    this.llLoading = llLoading;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent: layout params come from defaults and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the inflater returns the item root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_work_record, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.clImg;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.ivBg;
      // The generic lookup casts to the makeramen RoundedImageView. A view of another class under
      // ivBg throws ClassCastException instead of breaking out.
      RoundedImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All seven references are non-null at this point. The root cast assumes the top element is
      // a ConstraintLayout.
      return new ItemWorkRecordBinding((ConstraintLayout) rootView, clImg, ivBg, ivLoading, ivSave,
          llLoading, tvSave, tvTime);
    }
    // Example: if tvSave is absent, id still holds R.id.tvSave, and the message ends with
    // com.belrarex.xfzmsz:id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
