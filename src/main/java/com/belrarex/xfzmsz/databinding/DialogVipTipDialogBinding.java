/*
 * Gives typed access to the views of the dialog_vip_tip_dialog layout, whose root is a
 * LinearLayout holding two image views and three text views. Both inflate overloads end in bind,
 * which can also be called on a root inflated elsewhere. bind looks up every required child once,
 * and the final fields never change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class DialogVipTipDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in the same order bind finds the views. Each is stored under a field name that
   * differs from its layout id, so ivClose becomes closeIcon and ivConfirm becomes confirmView.
   */
  public DialogVipTipDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView ivConfirm, @NonNull ImageView ivTop, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeIcon = ivClose;
    this.confirmView = ivConfirm;
    this.topImage = ivTop;
    this.contentText = tvContent;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so a parent only supplies layout parameters and
    // attaching happens by hand below. attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_vip_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first absent view. If
    // ivConfirm is absent, the message names ivConfirm and tvContent is never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogVipTipDialogBinding((LinearLayout) rootView, ivClose, ivConfirm, ivTop,
          tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
