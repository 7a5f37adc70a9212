/*
 * Binds the root ConstraintLayout of the activity_login_wx layout and nine named children to typed
 * final fields. The inflate overloads create the tree, and both pass it to bind, which looks up
 * each id in a fixed order and builds the binding only when all nine are found. A missing id ends
 * the lookup at once and raises an exception naming that id, so no partly filled binding is
 * returned. Field names do not always match the layout ids; for example, checkIcon is found under
 * gouxuan.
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

public final class ActivityLoginWxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView firstLogoImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final ImageView loginButton;

  @NonNull
  public final TextView phoneLoginText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView policyText;

  public ActivityLoginWxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIcon,
      @NonNull ImageView backImage, @NonNull ImageView firstLogoImage, @NonNull ImageView topImage,
      @NonNull LinearLayout privacyLayout, @NonNull ImageView loginButton,
      @NonNull TextView phoneLoginText, @NonNull TextView privacyText, @NonNull TextView policyText) {
    this.root = rootView;
    this.checkIcon = checkIcon;
    this.backImage = backImage;
    this.firstLogoImage = firstLogoImage;
    this.topImage = topImage;
    this.privacyLayout = privacyLayout;
    this.loginButton = loginButton;
    this.phoneLoginText = phoneLoginText;
    this.privacyText = privacyText;
    this.policyText = policyText;
  }

  /**
   * Returns the ConstraintLayout stored at construction. Through the ViewBinding interface, shared
   * code can take this view without knowing the concrete binding class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent together with false lets the inflater size the root with the parent's
    // layout parameters, while this method keeps control of whether the root is attached.
    View root = inflater.inflate(R.layout.activity_login_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the constructor to the error path. If several views are missing, only
    // the first one in this order is reported.
    missingId: {
      id = R.id.gouxuan;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivFirstLogo;
      ImageView firstLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (firstLogoImage == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.login_btn;
      ImageView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      TextView phoneLoginText = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginText == null) {
        break missingId;
      }

      id = R.id.xieyi;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.zhengce;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      // The root is cast without a check, so calling bind on a view whose top is not a
      // ConstraintLayout throws ClassCastException, even after every lookup has succeeded.
      return new ActivityLoginWxBinding((ConstraintLayout) rootView, checkIcon, backImage,
          firstLogoImage, topImage, privacyLayout, loginButton, phoneLoginText, privacyText,
          policyText);
    }
    // getResourceName gives the full name of the id in package:type/entry form, so the message
    // points straight at the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
