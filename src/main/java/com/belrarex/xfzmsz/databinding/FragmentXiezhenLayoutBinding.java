/*
 * Binds the fragment_xiezhen_layout layout: a ConstraintLayout root holding a RecyclerView, a
 * title TextView and a plain View. inflate builds the tree and passes its root to bind. bind finds
 * the three children by id in order and stops at the first one that is absent, throwing a
 * NullPointerException that names it.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class FragmentXiezhenLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class in the layout with id view_space is accepted.
   */
  @NonNull
  public final View viewSpace;

  public FragmentXiezhenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentXiezhenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXiezhenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root. Any attaching
    // happens on the next lines, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_xiezhen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXiezhenLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Left by break with id set to the first missing view. For example, a layout lacking tvTitle
    // stops with id equal to R.id.tvTitle, and view_space is never looked up.
    missingId: {
      id = R.id.rvList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The id is view_space, while the field is named viewSpace.
      id = R.id.view_space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; otherwise the cast throws ClassCastException even
      // though every child was found.
      return new FragmentXiezhenLayoutBinding((ConstraintLayout) rootView, recyclerList, titleText,
          spaceView);
    }
    // Converts the id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
