/*
 * Gives typed access to the seven child views of the pull_header layout under its LinearLayout
 * root: two RelativeLayouts, an ImageView, a ProgressBar and three TextViews. Callers get an
 * instance from an inflate overload, which creates the view tree and forwards it to bind, or call
 * bind directly on a tree they inflated. bind resolves the ids one after another and constructs
 * the binding only after the last one succeeds. The first id that cannot be found is turned into
 * its resource name and thrown in a NullPointerException. Fields are final and set once, so a
 * binding always reflects the tree it was built from.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class PullHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by id beneath the root; the root LinearLayout itself is held separately in rootView.
   */
  @NonNull
  public final RelativeLayout pullRefreshHeader;

  @NonNull
  public final ImageView pullToRefreshHeaderArrow;

  @NonNull
  public final TextView pullToRefreshHeaderHintTextview;

  @NonNull
  public final ProgressBar pullToRefreshHeaderProgressbar;

  /**
   * Typed as RelativeLayout, not TextView. The lookup casts to that class, so a TextView under
   * this id would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout pullToRefreshHeaderText;

  @NonNull
  public final TextView pullToRefreshHeaderTime;

  @NonNull
  public final TextView pullToRefreshLastUpdateTimeText;

  /**
   * Takes views already resolved and does no checks of its own. bind makes sure they come from one
   * tree by looking them all up under the same root.
   */
  public PullHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout pullRefreshHeader, @NonNull ImageView pullToRefreshHeaderArrow,
      @NonNull TextView pullToRefreshHeaderHintTextview,
      @NonNull ProgressBar pullToRefreshHeaderProgressbar,
      @NonNull RelativeLayout pullToRefreshHeaderText, @NonNull TextView pullToRefreshHeaderTime,
      @NonNull TextView pullToRefreshLastUpdateTimeText) {
    this.rootView = rootView;
    this.pullRefreshHeader = pullRefreshHeader;
    this.pullToRefreshHeaderArrow = pullToRefreshHeaderArrow;
    this.pullToRefreshHeaderHintTextview = pullToRefreshHeaderHintTextview;
    this.pullToRefreshHeaderProgressbar = pullToRefreshHeaderProgressbar;
    this.pullToRefreshHeaderText = pullToRefreshHeaderText;
    this.pullToRefreshHeaderTime = pullToRefreshHeaderTime;
    this.pullToRefreshLastUpdateTimeText = pullToRefreshLastUpdateTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.pull_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. If both
      // pull_to_refresh_header_arrow and pull_to_refresh_header_time are missing, the arrow is
      // checked first and is the one named.
      id = R.id.pull_refresh_header;
      RelativeLayout pullRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshHeader == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_header_arrow;
      ImageView pullToRefreshHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshHeaderArrow == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_header_hint_textview;
      TextView pullToRefreshHeaderHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshHeaderHintTextview == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_header_progressbar;
      ProgressBar pullToRefreshHeaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshHeaderProgressbar == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_header_text;
      RelativeLayout pullToRefreshHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshHeaderText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_header_time;
      TextView pullToRefreshHeaderTime = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshHeaderTime == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_last_update_time_text;
      TextView pullToRefreshLastUpdateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLastUpdateTimeText == null) {
        break missingId;
      }

      // The cast assumes the top element of pull_header is a LinearLayout, matching getRoot's
      // return type.
      return new PullHeaderBinding((LinearLayout) rootView, pullRefreshHeader,
          pullToRefreshHeaderArrow, pullToRefreshHeaderHintTextview, pullToRefreshHeaderProgressbar,
          pullToRefreshHeaderText, pullToRefreshHeaderTime, pullToRefreshLastUpdateTimeText);
    }
    // getResourceName gives the package:id/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
