/*
 * Binds the activity_work_records layout, giving typed access to a back icon, a RecyclerView and
 * two text views under a ConstraintLayout root. inflate creates the tree, and bind finds each view
 * by ID in the order ivBack, rvList, tv_nodata, tvTips. It stops at the first missing view with a
 * NullPointerException that carries that view's resource name. The returned object keeps these
 * references for as long as it is held.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class ActivityWorkRecordsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Bound to R.id.tv_nodata, the only underscore-style ID in this binding, so search the layout
   * for that spelling.
   */
  @NonNull
  public final TextView noDataText;

  /**
   * Bound to R.id.tvTips, the last lookup in bind, so it is reported only if the other three views
   * exist.
   */
  @NonNull
  public final TextView tipsText;

  public ActivityWorkRecordsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull RecyclerView recyclerList, @NonNull TextView noDataText,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.recyclerList = recyclerList;
    this.noDataText = noDataText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out with id still set to that lookup's ID. For example,
    // R.id.tvTips is reported when the first three views exist but that one does not.
    missingId: {
      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then fails with ClassCastException.
      return new ActivityWorkRecordsBinding((ConstraintLayout) rootView, backIcon, recyclerList,
          noDataText, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
