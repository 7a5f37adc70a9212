/*
 * Binds the select_pay_confirm layout: a ConstraintLayout root with ten children, namely five
 * ImageViews, three TextViews and two RelativeLayouts. inflate creates the tree, attaches it if
 * asked, and calls bind. bind looks up the ten ids in a fixed order and builds one immutable
 * binding only when all are present. A missing id ends the lookups at once and is reported by
 * resource name in a NullPointerException, so callers never get a binding with null fields.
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

public final class SelectPayConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView ivAlipayCheck;

  @NonNull
  public final ImageView ivClose;

  /**
   * A TextView despite its iv prefix. Code treating it as an ImageView will not compile against
   * this field, and the layout must place a TextView or subclass under ivConfirm.
   */
  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final ImageView ivWechatCheck;

  @NonNull
  public final RelativeLayout rllAliPay;

  @NonNull
  public final RelativeLayout rllWeixin;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvWechat;

  /**
   * Arguments follow the field order exactly; since several share a type, swapping two ImageViews
   * or TextViews here would compile but bind the wrong views.
   */
  public SelectPayConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView ivAlipayCheck, @NonNull ImageView ivClose,
      @NonNull TextView ivConfirm, @NonNull ImageView ivWechatCheck,
      @NonNull RelativeLayout rllAliPay, @NonNull RelativeLayout rllWeixin,
      @NonNull TextView tvAlipay, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.ivAlipayCheck = ivAlipayCheck;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.ivWechatCheck = ivWechatCheck;
    this.rllAliPay = rllAliPay;
    this.rllWeixin = rllWeixin;
    this.tvAlipay = tvAlipay;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; layout params are defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching happens below, so root stays the
    // layout's own top view.
    View root = inflater.inflate(R.layout.select_pay_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPayConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // The id constants mix naming styles, such as iv_alipay_check and ivClose. Each must match
      // the layout exactly, so renaming one side without the other makes bind throw for that id.
      id = R.id.iv_alipay_check;
      ImageView ivAlipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayCheck == null) {
        break missingId;
      }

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

      id = R.id.iv_wechat_check;
      ImageView ivWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCheck == null) {
        break missingId;
      }

      id = R.id.rll_aliPay;
      RelativeLayout rllAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rllAliPay == null) {
        break missingId;
      }

      id = R.id.rll_weixin;
      RelativeLayout rllWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rllWeixin == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires a ConstraintLayout as the
      // layout root.
      return new SelectPayConfirmBinding((ConstraintLayout) rootView, img1, img2, ivAlipayCheck,
          ivClose, ivConfirm, ivWechatCheck, rllAliPay, rllWeixin, tvAlipay, tvWechat);
    }
    // Example: if only tv_wechat is missing, the nine earlier lookups pass, id is left as
    // R.id.tv_wechat, and the message names id/tv_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
