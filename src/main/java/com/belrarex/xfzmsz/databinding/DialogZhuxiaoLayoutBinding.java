/*
 * Gives typed access to the dialog_zhuxiao_layout view tree, a ConstraintLayout root holding four
 * text views. Both inflate overloads create the tree and delegate to bind, which can also wrap a
 * root built elsewhere. bind resolves the four children in a fixed order and either returns a
 * fully populated binding or throws a NullPointerException naming the first child it could not
 * find.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class DialogZhuxiaoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView zhuxiaoText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments arrive in bind's lookup order. ivZhuxiao is kept as zhuxiaoText even though it is a
   * TextView; tvCancel, tvContent and tvTitle become cancelText, contentText and titleText.
   */
  public DialogZhuxiaoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivZhuxiao, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.zhuxiaoText = ivZhuxiao;
    this.cancelText = tvCancel;
    this.contentText = tvContent;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhuxiaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so layout attributes on the root have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhuxiaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching is requested from the inflater. The parent only shapes the layout parameters,
    // and addView below attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_zhuxiao_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhuxiaoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break carries the failing id to the message. The
    // order is ivZhuxiao, tvCancel, tvContent, tvTitle; a layout lacking tvContent reports
    // tvContent, and tvTitle is never searched.
    missingId: {
      id = R.id.ivZhuxiao;
      TextView ivZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (ivZhuxiao == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // Casting requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new DialogZhuxiaoLayoutBinding((ConstraintLayout) rootView, ivZhuxiao, tvCancel,
          tvContent, tvTitle);
    }
    // Converts the id into its full resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
