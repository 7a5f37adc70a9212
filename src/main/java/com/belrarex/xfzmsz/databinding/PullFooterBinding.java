/*
 * Wraps the pull_footer layout, whose root is a LinearLayout, exposing a nested LinearLayout, a
 * ProgressBar, a TextView and an ImageView. inflate uses the optional parent only for layout
 * params, attaches the tree when asked, and defers to bind. bind looks up the four ids in order.
 * It either returns a fully populated binding or throws, naming the first id that is missing.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class PullFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A descendant found by id beneath the root, not the root itself, although both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout pullLoadFooter;

  @NonNull
  public final ProgressBar pullLoadFooterProgressbar;

  @NonNull
  public final TextView pullLoadFooterText;

  @NonNull
  public final ImageView pullToRefreshFooterUp;

  public PullFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pullLoadFooter,
      @NonNull ProgressBar pullLoadFooterProgressbar, @NonNull TextView pullLoadFooterText,
      @NonNull ImageView pullToRefreshFooterUp) {
    this.rootView = rootView;
    this.pullLoadFooter = pullLoadFooter;
    this.pullLoadFooterProgressbar = pullLoadFooterProgressbar;
    this.pullLoadFooterText = pullLoadFooterText;
    this.pullToRefreshFooterUp = pullToRefreshFooterUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and layout params are defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pull_footer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullFooterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their subtrees, never the root. An id
      // placed on the root LinearLayout would not be found and would end up in the exception.
      id = R.id.pull_load_footer;
      LinearLayout pullLoadFooter = ViewBindings.findChildViewById(rootView, id);
      if (pullLoadFooter == null) {
        break missingId;
      }

      id = R.id.pull_load_footer_progressbar;
      ProgressBar pullLoadFooterProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pullLoadFooterProgressbar == null) {
        break missingId;
      }

      id = R.id.pull_load_footer_text;
      TextView pullLoadFooterText = ViewBindings.findChildViewById(rootView, id);
      if (pullLoadFooterText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_footer_up;
      ImageView pullToRefreshFooterUp = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshFooterUp == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new PullFooterBinding((LinearLayout) rootView, pullLoadFooter,
          pullLoadFooterProgressbar, pullLoadFooterText, pullToRefreshFooterUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised before any binding exists, so no partly filled instance reaches a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
