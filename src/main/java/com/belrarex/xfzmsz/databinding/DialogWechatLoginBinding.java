/*
 * Gives typed access to the views of the dialog_wechat_login layout, a ConstraintLayout holding
 * two image views, three LinearLayouts and two text views. An inflate overload or a direct bind
 * call produces an instance. bind resolves seven children in a fixed order and fails as soon as
 * one is absent. The stored references are final, so the instance describes one inflated view tree
 * for its whole life.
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

import com.belrarex.xfzmsz.R;

public final class DialogWechatLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout phoneLoginLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final LinearLayout wxLoginLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView policyText;

  /**
   * Arguments follow bind's lookup order. gouxuan is stored as checkIcon, xieyi as agreementText
   * and zhengce as policyText; the others keep a name close to their id.
   */
  public DialogWechatLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gouxuan,
      @NonNull ImageView ivClose, @NonNull LinearLayout llPhoneLogin,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llWxLogin, @NonNull TextView xieyi,
      @NonNull TextView zhengce) {
    this.rootView = rootView;
    this.checkIcon = gouxuan;
    this.closeIcon = ivClose;
    this.phoneLoginLayout = llPhoneLogin;
    this.privacyLayout = llPrivacy;
    this.wxLoginLayout = llWxLogin;
    this.agreementText = xieyi;
    this.policyText = zhengce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root ends up detached and without
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the generated layout parameters. Attaching is a separate
    // explicit step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wechat_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces seven nested ifs. Every failed lookup jumps past the constructor
    // call with id already set to the view being sought.
    missingId: {
      // Lookups run gouxuan, ivClose, llPhoneLogin, llPrivacy, llWxLogin, xieyi, zhengce. For
      // example, if both llPrivacy and zhengce are absent, only llPrivacy is reported because the
      // search stops there.
      id = R.id.gouxuan;
      ImageView gouxuan = ViewBindings.findChildViewById(rootView, id);
      if (gouxuan == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llPhoneLogin;
      LinearLayout llPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneLogin == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llWxLogin;
      LinearLayout llWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWxLogin == null) {
        break missingId;
      }

      id = R.id.xieyi;
      TextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      id = R.id.zhengce;
      TextView zhengce = ViewBindings.findChildViewById(rootView, id);
      if (zhengce == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException after all seven lookups have succeeded.
      return new DialogWechatLoginBinding((ConstraintLayout) rootView, gouxuan, ivClose,
          llPhoneLogin, llPrivacy, llWxLogin, xieyi, zhengce);
    }
    // The numeric id is resolved to its full resource name so the NullPointerException says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
