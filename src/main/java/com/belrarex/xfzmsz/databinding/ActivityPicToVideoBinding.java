/*
 * Binds the activity_pic_to_video layout, whose root is a ConstraintLayout, to fourteen typed
 * child references. Among them are two nested ConstraintLayouts, a RoundedImageView, an EditText
 * and several TextViews. The inflate overloads create the tree and hand it to bind. bind searches
 * the tree for each ID in turn and either returns a fully populated binding or throws
 * NullPointerException naming the first absent ID. Fields are final and set once in the
 * constructor.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belrarex.xfzmsz.R;

public final class ActivityPicToVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final HorizontalScrollView hsStyle;

  /**
   * Declared as RoundedImageView, so the view under ivAddPic must be that class; otherwise the
   * typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAddPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCreateNow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llKeyContainer;

  /**
   * An EditText, unlike the other tv fields, which are TextViews, so it accepts user input.
   */
  @NonNull
  public final EditText tvKeyWords;

  @NonNull
  public final TextView tvMyWork;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Takes views already resolved and does no null checks itself; bind is the path that guarantees
   * none of them is null.
   */
  public ActivityPicToVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
      @NonNull HorizontalScrollView hsStyle, @NonNull RoundedImageView ivAddPic,
      @NonNull ImageView ivBack, @NonNull ImageView ivCreateNow, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llKeyContainer, @NonNull EditText tvKeyWords,
      @NonNull TextView tvMyWork, @NonNull TextView tvNum, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.hsStyle = hsStyle;
    this.ivAddPic = ivAddPic;
    this.ivBack = ivBack;
    this.ivCreateNow = ivCreateNow;
    this.ivDelete = ivDelete;
    this.llKeyContainer = llKeyContainer;
    this.tvKeyWords = tvKeyWords;
    this.tvMyWork = tvMyWork;
    this.tvNum = tvNum;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicToVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself and bind
    // can cast it; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_pic_to_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicToVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so once a break leaves this block it holds exactly
    // the ID that was not found. With fourteen lookups, the first missing one in this order wins:
    // a missing tvNum is reported even if tvTitle3 is missing too.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.hsStyle;
      HorizontalScrollView hsStyle = ViewBindings.findChildViewById(rootView, id);
      if (hsStyle == null) {
        break missingId;
      }

      id = R.id.ivAddPic;
      RoundedImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCreateNow;
      ImageView ivCreateNow = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateNow == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llKeyContainer;
      LinearLayout llKeyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llKeyContainer == null) {
        break missingId;
      }

      // The result is typed as EditText; a plain TextView under this ID would fail the implicit
      // cast.
      id = R.id.tvKeyWords;
      EditText tvKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWords == null) {
        break missingId;
      }

      id = R.id.tvMyWork;
      TextView tvMyWork = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWork == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeeded; the root cast requires the inflated
      // layout's top view to be a ConstraintLayout.
      return new ActivityPicToVideoBinding((ConstraintLayout) rootView, cl1, cl2, hsStyle,
          ivAddPic, ivBack, ivCreateNow, ivDelete, llKeyContainer, tvKeyWords, tvMyWork, tvNum,
          tvTitle1, tvTitle2, tvTitle3);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
