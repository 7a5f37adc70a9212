/*
 * Binds the activity_camera_layout layout to typed fields: inflate builds the view tree from the
 * layout resource, bind finds three required children by id, and the constructor stores them with
 * the root. Callers use inflate or bind once per tree, then read the public fields or pass getRoot
 * to the host. If any child is absent, bind throws instead of returning a partial binding.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class ActivityCameraLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout captureButton;

  @NonNull
  public final TextView switchButton;

  @NonNull
  public final TextureView textureView;

  public ActivityCameraLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout captureButton, @NonNull TextView switchButton,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.switchButton = switchButton;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflater only uses parent to build
    // layout params, and the addView below does the attaching; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_camera_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in field order, and a break skips the constructor, so only the first absent view
    // is reported even when later ones are absent too.
    missingId: {
      id = R.id.captureButton;
      ConstraintLayout captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.switchButton;
      TextView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      return new ActivityCameraLayoutBinding((ConstraintLayout) rootView, captureButton,
          switchButton, textureView);
    }
    // getResourceName returns the package:type/entry form, so an absent switchButton gives a
    // message ending in :id/switchButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
