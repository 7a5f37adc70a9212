/*
 * Holds typed references to the views of the dialog_update resource, whose root is a
 * RelativeLayout rather than a ConstraintLayout. inflate builds the layout and passes the root to
 * bind, which finds ten children by id in declaration order and constructs the binding only when
 * all are present. Fields jinduText and versionName are filled from ids spelled jindu_text and
 * version_name, so lookups and error messages use those resource names. A missing child raises a
 * NullPointerException naming the first absent resource.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * The object getRoot returns; it is typed RelativeLayout to match the layout's top element, and
   * the cast in bind depends on that.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView channel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ProgressBar jindu;

  @NonNull
  public final TextView jinduText;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout ok;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvCurVersion;

  @NonNull
  public final TextView versionName;

  public DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView channel,
      @NonNull TextView desc, @NonNull ImageView ivTop, @NonNull ProgressBar jindu,
      @NonNull TextView jinduText, @NonNull LinearLayout llTitle, @NonNull RelativeLayout ok,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvCurVersion,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.channel = channel;
    this.desc = desc;
    this.ivTop = ivTop;
    this.jindu = jindu;
    this.jinduText = jinduText;
    this.llTitle = llTitle;
    this.ok = ok;
    this.rlMain = rlMain;
    this.tvCurVersion = tvCurVersion;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.channel;
      ImageView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.jindu;
      ProgressBar jindu = ViewBindings.findChildViewById(rootView, id);
      if (jindu == null) {
        break missingId;
      }

      id = R.id.jindu_text;
      // The id is spelled differently from the field name, so renaming the field does not change
      // which view is found.
      TextView jinduText = ViewBindings.findChildViewById(rootView, id);
      if (jinduText == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ok;
      RelativeLayout ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tvCurVersion;
      TextView tvCurVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurVersion == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      return new DialogUpdateBinding((RelativeLayout) rootView, channel, desc, ivTop, jindu,
          jinduText, llTitle, ok, rlMain, tvCurVersion, versionName);
    }
    // If both desc and version_name are absent, id still holds R.id.desc from the first break, so
    // the message names desc only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
