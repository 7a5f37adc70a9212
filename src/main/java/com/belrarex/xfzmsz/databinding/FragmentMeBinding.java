/*
 * Gives typed access to the required views of the fragment_me layout: ConstraintLayout,
 * LinearLayout and RelativeLayout containers, image views, text views and one plain View. The
 * inflate overloads inflate fragment_me and pass the root to bind, and bind may also be called on
 * a root inflated elsewhere. bind fetches each view by id in a fixed order and stops at the first
 * one it cannot find, throwing with that id's resource name. Otherwise it hands all the views to
 * the constructor, which stores them in final fields. Field names do not always match the ids or
 * constructor parameters they come from, so those differences are noted where they occur.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.belrarex.xfzmsz.R;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the ivAvatar constructor parameter, which bind looks up under R.id.ivAvatar. Its
   * type is the imported RoundedImageView, so the layout's view under that id must be of that
   * class.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ConstraintLayout ctlMessageNotice;

  @NonNull
  public final ConstraintLayout ctlMyBady;

  @NonNull
  public final ConstraintLayout ctlMyWork;

  @NonNull
  public final ConstraintLayout ctlVipOpen;

  @NonNull
  public final ConstraintLayout ctlWorkRecord;

  @NonNull
  public final LinearLayout clTop;

  @NonNull
  public final LinearLayout clVip;

  @NonNull
  public final ImageView imageBg1;

  @NonNull
  public final ImageView imageBg2;

  @NonNull
  public final ImageView imageBg3;

  @NonNull
  public final ImageView imageBg4;

  /**
   * Stored from the constructor parameter spelled imageview and found under R.id.imageview. Only
   * the field name uses a capital V.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivItem0;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final ImageView ivItem4;

  @NonNull
  public final ImageView ivItem5;

  @NonNull
  public final ImageView ivItem6;

  @NonNull
  public final ImageView ivItem7;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final LinearLayout rlLxkf;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlQy;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final LinearLayout rlWdsc;

  @NonNull
  public final RelativeLayout rlbind;

  /**
   * Typed ImageView, the same type bind requests for R.id.tvArraw. Changing the type here and in
   * bind without changing the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tvArraw;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvChangeBind;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMessageNotice;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvVipContent;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.viewDot, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View viewDot;

  /**
   * Parameter order differs from the field declaration order: clTop and clVip come right after
   * rootView. Many neighbouring parameters share a type, for example the eight ivItem images.
   * Swapping two such arguments still compiles but binds the wrong views, so the call at the end
   * of bind is the reference for the order.
   */
  public FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clTop,
      @NonNull LinearLayout clVip, @NonNull ConstraintLayout ctlMessageNotice,
      @NonNull ConstraintLayout ctlMyBady, @NonNull ConstraintLayout ctlMyWork,
      @NonNull ConstraintLayout ctlVipOpen, @NonNull ConstraintLayout ctlWorkRecord,
      @NonNull ImageView imageBg1, @NonNull ImageView imageBg2, @NonNull ImageView imageBg3,
      @NonNull ImageView imageBg4, @NonNull ImageView imageview, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivItem0, @NonNull ImageView ivItem1,
      @NonNull ImageView ivItem2, @NonNull ImageView ivItem3, @NonNull ImageView ivItem4,
      @NonNull ImageView ivItem5, @NonNull ImageView ivItem6, @NonNull ImageView ivItem7,
      @NonNull ImageView ivTag, @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlFeedback,
      @NonNull LinearLayout rlLxkf, @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlQy,
      @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlSex, @NonNull RelativeLayout rlUser,
      @NonNull LinearLayout rlWdsc, @NonNull RelativeLayout rlbind, @NonNull ImageView tvArraw,
      @NonNull TextView tvBind, @NonNull TextView tvChangeBind, @NonNull TextView tvDesc,
      @NonNull TextView tvLogin, @NonNull TextView tvMessageNotice, @NonNull TextView tvOpen,
      @NonNull TextView tvVipContent, @NonNull View viewDot) {
    this.rootView = rootView;
    // The ivAvatar parameter is stored under the shorter field name avatar. The imageview
    // parameter below likewise lands in imageView.
    this.avatar = ivAvatar;
    this.ctlMessageNotice = ctlMessageNotice;
    this.ctlMyBady = ctlMyBady;
    this.ctlMyWork = ctlMyWork;
    this.ctlVipOpen = ctlVipOpen;
    this.ctlWorkRecord = ctlWorkRecord;
    this.clTop = clTop;
    this.clVip = clVip;
    this.imageBg1 = imageBg1;
    this.imageBg2 = imageBg2;
    this.imageBg3 = imageBg3;
    this.imageBg4 = imageBg4;
    this.imageView = imageview;
    this.ivItem0 = ivItem0;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.ivItem6 = ivItem6;
    this.ivItem7 = ivItem7;
    this.ivTag = ivTag;
    this.rlAbout = rlAbout;
    this.rlFeedback = rlFeedback;
    this.rlLxkf = rlLxkf;
    this.rlPrivacy = rlPrivacy;
    this.rlQy = rlQy;
    this.rlSetting = rlSetting;
    this.rlSex = rlSex;
    this.rlUser = rlUser;
    this.rlWdsc = rlWdsc;
    this.rlbind = rlbind;
    this.tvArraw = tvArraw;
    this.tvBind = tvBind;
    this.tvChangeBind = tvChangeBind;
    this.tvDesc = tvDesc;
    this.tvLogin = tvLogin;
    this.tvMessageNotice = tvMessageNotice;
    this.tvOpen = tvOpen;
    this.tvVipContent = tvVipContent;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // fragment_me is inflated detached even when attachToParent is true. Here the parent only
    // supplies layout params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups follow the constructor's parameter order. The first absent view in this order
      // is the one reported: a layout lacking both clVip and tvLogin fails naming clVip, because
      // clVip is checked first.
      id = R.id.clTop;
      LinearLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clVip;
      LinearLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      // Ids mix snake case, such as ctl_message_notice, and camel case, such as ctlVipOpen, while
      // the local variables are always camel case. Renaming an id in the layout means changing the
      // R.id reference here; the variable and field can stay as they are.
      id = R.id.ctl_message_notice;
      ConstraintLayout ctlMessageNotice = ViewBindings.findChildViewById(rootView, id);
      if (ctlMessageNotice == null) {
        break missingId;
      }

      id = R.id.ctl_my_bady;
      ConstraintLayout ctlMyBady = ViewBindings.findChildViewById(rootView, id);
      if (ctlMyBady == null) {
        break missingId;
      }

      id = R.id.ctl_my_work;
      ConstraintLayout ctlMyWork = ViewBindings.findChildViewById(rootView, id);
      if (ctlMyWork == null) {
        break missingId;
      }

      id = R.id.ctlVipOpen;
      ConstraintLayout ctlVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (ctlVipOpen == null) {
        break missingId;
      }

      id = R.id.ctl_work_record;
      ConstraintLayout ctlWorkRecord = ViewBindings.findChildViewById(rootView, id);
      if (ctlWorkRecord == null) {
        break missingId;
      }

      id = R.id.image_bg1;
      ImageView imageBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imageBg1 == null) {
        break missingId;
      }

      id = R.id.image_bg2;
      ImageView imageBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imageBg2 == null) {
        break missingId;
      }

      id = R.id.image_bg3;
      ImageView imageBg3 = ViewBindings.findChildViewById(rootView, id);
      if (imageBg3 == null) {
        break missingId;
      }

      id = R.id.image_bg4;
      ImageView imageBg4 = ViewBindings.findChildViewById(rootView, id);
      if (imageBg4 == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // Requested as RoundedImageView, not ImageView. A plain ImageView under R.id.ivAvatar would
      // therefore throw ClassCastException here rather than take the missing-id path.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivItem0;
      ImageView ivItem0 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem0 == null) {
        break missingId;
      }

      id = R.id.ivItem1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.ivItem2;
      ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.ivItem3;
      ImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.ivItem4;
      ImageView ivItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem4 == null) {
        break missingId;
      }

      id = R.id.ivItem5;
      ImageView ivItem5 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem5 == null) {
        break missingId;
      }

      id = R.id.ivItem6;
      ImageView ivItem6 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem6 == null) {
        break missingId;
      }

      id = R.id.ivItem7;
      ImageView ivItem7 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem7 == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.rlAbout;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rlFeedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rlLxkf;
      LinearLayout rlLxkf = ViewBindings.findChildViewById(rootView, id);
      if (rlLxkf == null) {
        break missingId;
      }

      id = R.id.rlPrivacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rlQy;
      RelativeLayout rlQy = ViewBindings.findChildViewById(rootView, id);
      if (rlQy == null) {
        break missingId;
      }

      id = R.id.rlSetting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rlSex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rlWdsc;
      LinearLayout rlWdsc = ViewBindings.findChildViewById(rootView, id);
      if (rlWdsc == null) {
        break missingId;
      }

      id = R.id.rlbind;
      RelativeLayout rlbind = ViewBindings.findChildViewById(rootView, id);
      if (rlbind == null) {
        break missingId;
      }

      id = R.id.tvArraw;
      // The result is cast to ImageView, matching the tvArraw field type, so the layout's view
      // under this id must be an ImageView.
      ImageView tvArraw = ViewBindings.findChildViewById(rootView, id);
      if (tvArraw == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_change_bind;
      TextView tvChangeBind = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBind == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_message_notice;
      TextView tvMessageNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNotice == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_vip_content;
      TextView tvVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipContent == null) {
        break missingId;
      }

      id = R.id.viewDot;
      // Any view class satisfies this lookup, so only the absence of R.id.viewDot can stop the
      // bind at this step.
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order. That is why clTop and clVip
      // come before the ctl views and avatar follows imageView. Because the cast is applied to
      // rootView last, a root that is not a ConstraintLayout fails only after all the lookups have
      // succeeded.
      return new FragmentMeBinding((ConstraintLayout) rootView, clTop, clVip, ctlMessageNotice,
          ctlMyBady, ctlMyWork, ctlVipOpen, ctlWorkRecord, imageBg1, imageBg2, imageBg3, imageBg4,
          imageView, avatar, ivItem0, ivItem1, ivItem2, ivItem3, ivItem4, ivItem5, ivItem6, ivItem7,
          ivTag, rlAbout, rlFeedback, rlLxkf, rlPrivacy, rlQy, rlSetting, rlSex, rlUser, rlWdsc,
          rlbind, tvArraw, tvBind, tvChangeBind, tvDesc, tvLogin, tvMessageNotice, tvOpen,
          tvVipContent, viewDot);
    }
    // getResourceName turns the kept id into a full name of the form package:id/entry. For
    // example, a missing tv_change_bind view yields a message ending in id/tv_change_bind.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
