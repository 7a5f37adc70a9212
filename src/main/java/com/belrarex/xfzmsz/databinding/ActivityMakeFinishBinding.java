/*
 * Binds the root ConstraintLayout of the activity_make_finish layout and five children to final
 * fields: three ImageViews, a TextView and a VideoView. inflate creates the tree, and bind looks
 * up the ids in field order. bind returns a binding only when all five exist; otherwise it throws
 * with the missing id's name.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class ActivityMakeFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backImage;

  /**
   * Found under id ivBg as an ImageView. The same id constant is bound as a VideoView in
   * ActivityMakeSameBinding, because each layout decides the class of its own view.
   */
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView saveText;

  /**
   * The binding sets no source and starts no playback on this VideoView, so both remain with the
   * caller.
   */
  @NonNull
  public final VideoView videoView;

  public ActivityMakeFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView bgImage, @NonNull ImageView shareImage,
      @NonNull TextView saveText, @NonNull VideoView videoView) {
    this.root = rootView;
    this.backImage = backImage;
    this.bgImage = bgImage;
    this.shareImage = shareImage;
    this.saveText = saveText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMakeFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // activity_make_finish is the layout tied to this class. The ids bind searches for must exist
    // in it, with the classes declared by bind's locals.
    View root = inflater.inflate(R.layout.activity_make_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityMakeFinishBinding((ConstraintLayout) rootView, backImage, bgImage,
          shareImage, saveText, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so a caller sees it when binding instead
    // of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
