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

public final class ActivityVipOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rl0;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWx1;

  @NonNull
  public final RelativeLayout rlWx2;

  @NonNull
  public final RelativeLayout rlWx3;

  @NonNull
  public final TextView tvDesc0;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDownFee0;

  @NonNull
  public final TextView tvFee0;

  @NonNull
  public final TextView tvFee1;

  @NonNull
  public final TextView tvFee2;

  @NonNull
  public final TextView tvFee3;

  @NonNull
  public final TextView tvFeeDown1;

  @NonNull
  public final TextView tvFeeDown2;

  @NonNull
  public final TextView tvFeeDown3;

  @NonNull
  public final TextView tvLastFee0;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvXy;

  public ActivityVipOpenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivContent, @NonNull ImageView ivSel, @NonNull LinearLayout llBuy, @NonNull
      LinearLayout llTab, @NonNull RelativeLayout rl0, @NonNull RelativeLayout rl1, @NonNull
      RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull
      RelativeLayout rl5, @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlWx1, @NonNull
      RelativeLayout rlWx2, @NonNull RelativeLayout rlWx3, @NonNull TextView tvDesc0, @NonNull
      TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3, @NonNull TextView
      tvDownFee0, @NonNull TextView tvFee0, @NonNull TextView tvFee1, @NonNull TextView tvFee2,
      @NonNull TextView tvFee3, @NonNull TextView tvFeeDown1, @NonNull TextView tvFeeDown2, @NonNull
      TextView tvFeeDown3, @NonNull TextView tvLastFee0, @NonNull TextView tvPayName, @NonNull
      TextView tvXy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivContent = ivContent;
    this.ivSel = ivSel;
    this.llBuy = llBuy;
    this.llTab = llTab;
    this.rl0 = rl0;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rlAlipay = rlAlipay;
    this.rlWx1 = rlWx1;
    this.rlWx2 = rlWx2;
    this.rlWx3 = rlWx3;
    this.tvDesc0 = tvDesc0;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDownFee0 = tvDownFee0;
    this.tvFee0 = tvFee0;
    this.tvFee1 = tvFee1;
    this.tvFee2 = tvFee2;
    this.tvFee3 = tvFee3;
    this.tvFeeDown1 = tvFeeDown1;
    this.tvFeeDown2 = tvFeeDown2;
    this.tvFeeDown3 = tvFeeDown3;
    this.tvLastFee0 = tvLastFee0;
    this.tvPayName = tvPayName;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivSel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl0;
      RelativeLayout rl0 = ViewBindings.findChildViewById(rootView, id);
      if (rl0 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rlAlipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rlWx1;
      RelativeLayout rlWx1 = ViewBindings.findChildViewById(rootView, id);
      if (rlWx1 == null) {
        break missingId;
      }

      id = R.id.rlWx2;
      RelativeLayout rlWx2 = ViewBindings.findChildViewById(rootView, id);
      if (rlWx2 == null) {
        break missingId;
      }

      id = R.id.rlWx3;
      RelativeLayout rlWx3 = ViewBindings.findChildViewById(rootView, id);
      if (rlWx3 == null) {
        break missingId;
      }

      id = R.id.tvDesc0;
      TextView tvDesc0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc0 == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvDesc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tvDownFee0;
      TextView tvDownFee0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownFee0 == null) {
        break missingId;
      }

      id = R.id.tvFee0;
      TextView tvFee0 = ViewBindings.findChildViewById(rootView, id);
      if (tvFee0 == null) {
        break missingId;
      }

      id = R.id.tvFee1;
      TextView tvFee1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFee1 == null) {
        break missingId;
      }

      id = R.id.tvFee2;
      TextView tvFee2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFee2 == null) {
        break missingId;
      }

      id = R.id.tvFee3;
      TextView tvFee3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFee3 == null) {
        break missingId;
      }

      id = R.id.tvFeeDown1;
      TextView tvFeeDown1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDown1 == null) {
        break missingId;
      }

      id = R.id.tvFeeDown2;
      TextView tvFeeDown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDown2 == null) {
        break missingId;
      }

      id = R.id.tvFeeDown3;
      TextView tvFeeDown3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDown3 == null) {
        break missingId;
      }

      id = R.id.tvLastFee0;
      TextView tvLastFee0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLastFee0 == null) {
        break missingId;
      }

      id = R.id.tvPayName;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tvXy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      return new ActivityVipOpenBinding((ConstraintLayout) rootView, ivBack, ivContent, ivSel,
          llBuy, llTab, rl0, rl1, rl2, rl3, rl4, rl5, rlAlipay, rlWx1, rlWx2, rlWx3, tvDesc0,
          tvDesc1, tvDesc2, tvDesc3, tvDownFee0, tvFee0, tvFee1, tvFee2, tvFee3, tvFeeDown1,
          tvFeeDown2, tvFeeDown3, tvLastFee0, tvPayName, tvXy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
