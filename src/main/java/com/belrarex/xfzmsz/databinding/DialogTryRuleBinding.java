/*
 * Holds typed references to the views of the dialog_try_rule resource, with the root typed as
 * ConstraintLayout. The inflate overloads build the layout and pass its root to bind, and bind can
 * also take a root inflated elsewhere. bind resolves ten child views by id, one after another, and
 * returns a binding only when none is null, so every field of a returned instance is set. When a
 * child is absent it throws a NullPointerException carrying the resource name of the first one
 * missing.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class DialogTryRuleBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; each view field below was found among its descendants when the
   * binding was built through bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  public DialogTryRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLine,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull RelativeLayout rlOpen,
      @NonNull TextView tvContent, @NonNull TextView tvDate1, @NonNull TextView tvDate2,
      @NonNull TextView tvDate3, @NonNull TextView tvOpen, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rlOpen = rlOpen;
    this.tvContent = tvContent;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTryRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that works
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTryRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is told not to attach; the addView below
    // does the attaching, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_try_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTryRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivLine;
      // findChildViewById searches below rootView and yields null rather than throwing when the id
      // is absent, which is what lets each check below break out.
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rlOpen;
      RelativeLayout rlOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvDate3;
      TextView tvDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate3 == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast needs the layout's top element to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogTryRuleBinding((ConstraintLayout) rootView, ivLine, llLeft, llRight, rlOpen,
          tvContent, tvDate1, tvDate2, tvDate3, tvOpen, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name; if tvDate2 was the first
    // absent view, the message ends with id/tvDate2, even when tvOpen is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
