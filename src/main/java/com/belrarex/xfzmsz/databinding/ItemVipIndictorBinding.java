/*
 * Holds the two child views of the item_vip_indictor layout, ivPic and videoView, next to its
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind looks up
 * each child in field order and builds the binding only when both exist; otherwise it throws,
 * naming the absent id.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class ItemVipIndictorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final VideoView videoView;

  public ItemVipIndictorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipIndictorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipIndictorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; the manual addView below keeps root as the inflated
    // layout itself rather than the parent.
    View root = inflater.inflate(R.layout.item_vip_indictor, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipIndictorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast fails if the layout root stops being a
      // ConstraintLayout.
      return new ItemVipIndictorBinding((ConstraintLayout) rootView, ivPic, videoView);
    }
    // id still holds whichever lookup failed; for a missing videoView it is R.id.videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
