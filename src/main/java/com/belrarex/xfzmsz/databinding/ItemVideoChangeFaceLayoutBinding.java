/*
 * Binds an item layout whose RelativeLayout root holds one VideoView under R.id.videoView. inflate
 * creates R.layout.item_video_change_face_layout and passes the root to bind, which finds the
 * VideoView and only then builds the binding.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class ItemVideoChangeFaceLayoutBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so the cast in bind throws ClassCastException for a root of any
   * other type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final VideoView video;

  public ItemVideoChangeFaceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.video = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChangeFaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChangeFaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_change_face_layout, parent, false);
    // Attaching happens here rather than inside the inflater, so a true flag with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChangeFaceLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.videoView;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ItemVideoChangeFaceLayoutBinding((RelativeLayout) rootView, video);
    }
    // Reached only when the videoView lookup returned null, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
