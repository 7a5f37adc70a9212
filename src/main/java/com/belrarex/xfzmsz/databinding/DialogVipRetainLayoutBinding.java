/*
 * Gives typed access to the seventeen child views of the dialog_vip_retain_layout resource under a
 * ConstraintLayout root. The inflate overloads build the layout and pass its root to bind, which
 * looks each child up by id in declaration order and constructs the binding only if every lookup
 * succeeds. Field types follow the layout elements rather than the name prefixes: ivBg is a
 * LinearLayout, not an ImageView. The first absent view stops the lookups and is reported by
 * resource name in a NullPointerException, and a root that is not a ConstraintLayout fails the
 * cast.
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

public final class DialogVipRetainLayoutBinding implements ViewBinding {
  /**
   * The object getRoot returns; every other field was found among its descendants when the binding
   * came from bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout despite the iv prefix, so code treating it as an ImageView will not
   * compile; use LinearLayout methods on it.
   */
  @NonNull
  public final LinearLayout ivBg;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llQy;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvXianshi;

  /**
   * Stores all seventeen views as given with no checks; building through bind is what ensures none
   * is null and all lie under rootView.
   */
  public DialogVipRetainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ivBg, @NonNull ImageView ivBg1, @NonNull ImageView ivBg2,
      @NonNull ImageView ivClose, @NonNull ImageView ivHot, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivVipTag, @NonNull LinearLayout llQy, @NonNull RelativeLayout rlConfirm,
      @NonNull TextView tvConfirm, @NonNull TextView tvDays, @NonNull TextView tvDesc,
      @NonNull TextView tvMoney, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvUnit, @NonNull TextView tvXianshi) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivClose = ivClose;
    this.ivHot = ivHot;
    this.ivTopBg = ivTopBg;
    this.ivVipTag = ivVipTag;
    this.llQy = llQy;
    this.rlConfirm = rlConfirm;
    this.tvConfirm = tvConfirm;
    this.tvDays = tvDays;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvUnit = tvUnit;
    this.tvXianshi = tvXianshi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipRetainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the root is returned
    // unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipRetainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to create the root's layout params and never attaches; addView
    // below does that when asked, and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.dialog_vip_retain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipRetainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBg;
      // The lookup result is assigned to a LinearLayout to match the field; if the layout element
      // with id ivBg were another type, this assignment would throw ClassCastException.
      LinearLayout ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.llQy;
      LinearLayout llQy = ViewBindings.findChildViewById(rootView, id);
      if (llQy == null) {
        break missingId;
      }

      id = R.id.rlConfirm;
      RelativeLayout rlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvXianshi;
      TextView tvXianshi = ViewBindings.findChildViewById(rootView, id);
      if (tvXianshi == null) {
        break missingId;
      }

      // All seventeen lookups returned non-null by this point; the cast of rootView ties the
      // binding to a ConstraintLayout top element.
      return new DialogVipRetainLayoutBinding((ConstraintLayout) rootView, ivBg, ivBg1, ivBg2,
          ivClose, ivHot, ivTopBg, ivVipTag, llQy, rlConfirm, tvConfirm, tvDays, tvDesc, tvMoney,
          tvPrice1, tvPrice2, tvUnit, tvXianshi);
    }
    // getResourceName maps the int id back to its name; if tvMoney and tvXianshi are both absent,
    // the break happens at tvMoney, so the message ends in id/tvMoney and tvXianshi goes
    // unreported until tvMoney exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
