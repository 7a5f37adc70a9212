/*
 * Holds typed references to the views of the dialog_sex_layout resource so callers reach them
 * without their own lookups. Callers either inflate the layout, which hands the new root to bind,
 * or pass an existing root straight to bind. bind looks up all seven child views by id in a fixed
 * order and builds an instance only once each one is found. A missing child ends in a
 * NullPointerException naming its resource, and a root that is not a ConstraintLayout fails the
 * cast.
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

public final class DialogSexLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns this same object, and every other field is found
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelMan;

  @NonNull
  public final ImageView ivSelWoman;

  @NonNull
  public final RelativeLayout rlMan;

  @NonNull
  public final RelativeLayout rlWoman;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public DialogSexLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSelMan, @NonNull ImageView ivSelWoman, @NonNull RelativeLayout rlMan,
      @NonNull RelativeLayout rlWoman, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSelMan = ivSelMan;
    this.ivSelWoman = ivSelWoman;
    this.rlMan = rlMan;
    this.rlWoman = rlWoman;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_sex_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSelMan;
      ImageView ivSelMan = ViewBindings.findChildViewById(rootView, id);
      if (ivSelMan == null) {
        break missingId;
      }

      id = R.id.ivSelWoman;
      ImageView ivSelWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivSelWoman == null) {
        break missingId;
      }

      id = R.id.rlMan;
      RelativeLayout rlMan = ViewBindings.findChildViewById(rootView, id);
      if (rlMan == null) {
        break missingId;
      }

      id = R.id.rlWoman;
      RelativeLayout rlWoman = ViewBindings.findChildViewById(rootView, id);
      if (rlWoman == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogSexLayoutBinding((ConstraintLayout) rootView, ivClose, ivSelMan, ivSelWoman,
          rlMan, rlWoman, tvCancel, tvConfirm);
    }
    // Lookup order decides the reported name: with ivSelMan and tvConfirm both absent, the block
    // breaks at ivSelMan, so only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
