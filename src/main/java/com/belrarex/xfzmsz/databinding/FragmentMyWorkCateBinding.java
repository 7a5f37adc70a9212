/*
 * Wraps the views of the fragment_my_work_cate layout in typed final fields. Both inflate
 * overloads end in bind, and bind also accepts a tree that is already inflated. bind resolves five
 * children by id in a fixed order and builds an instance only when all of them are found; the
 * first missing one aborts with an exception that names it. The root must be a ConstraintLayout,
 * since bind casts it, and getRoot returns that same object.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

/**
 * A view binding for {@code R.layout.fragment_my_work_cate}.
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class FragmentMyWorkCateBinding implements ViewBinding {
  /**
   * The object bind received, kept with its ConstraintLayout type; getRoot returns it as is.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView goWorkIcon;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataText;

  public FragmentMyWorkCateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView deleteIcon, @NonNull ImageView goWorkIcon,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView listView,
      @NonNull TextView noDataText) {
    this.rootLayout = rootLayout;
    this.deleteIcon = deleteIcon;
    this.goWorkIcon = goWorkIcon;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMyWorkCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWorkCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only lends its layout params and the
    // layout's own root comes back for bind. With attachToParent true the parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_my_work_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWorkCateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out with id still holding the failed lookup, so the lines after the
    // block run only when a view is missing.
    missingId: {
      id = R.id.ivDelete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ivGoWork;
      ImageView goWorkIcon = ViewBindings.findChildViewById(rootView, id);
      if (goWorkIcon == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      return new FragmentMyWorkCateBinding((ConstraintLayout) rootView, deleteIcon, goWorkIcon,
          emptyLayout, listView, noDataText);
    }
    // getResourceName gives a qualified name ending in id/ and the entry. For example, a layout
    // with ivDelete but no ivGoWork stops at the second lookup and reports id/ivGoWork.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
