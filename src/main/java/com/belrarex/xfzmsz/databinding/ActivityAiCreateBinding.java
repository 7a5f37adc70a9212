package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class ActivityAiCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCreateNow;

  @NonNull
  public final LinearLayout llKeyContainer;

  @NonNull
  public final LinearLayout llRatioContainer;

  @NonNull
  public final EditText tvKeyWords;

  @NonNull
  public final TextView tvMyWork;

  @NonNull
  public final TextView tvNum;

  public ActivityAiCreateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCreateNow, @NonNull LinearLayout llKeyContainer,
      @NonNull LinearLayout llRatioContainer, @NonNull EditText tvKeyWords,
      @NonNull TextView tvMyWork, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCreateNow = ivCreateNow;
    this.llKeyContainer = llKeyContainer;
    this.llRatioContainer = llRatioContainer;
    this.tvKeyWords = tvKeyWords;
    this.tvMyWork = tvMyWork;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.llKeyContainer;
      LinearLayout llKeyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llKeyContainer == null) {
        break missingId;
      }

      id = R.id.llRatioContainer;
      LinearLayout llRatioContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRatioContainer == null) {
        break missingId;
      }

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

      return new ActivityAiCreateBinding((ConstraintLayout) rootView, ivBack, ivCreateNow,
          llKeyContainer, llRatioContainer, tvKeyWords, tvMyWork, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
