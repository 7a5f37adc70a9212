/*
 * Binds an item layout whose root is a LinearLayout with no child views exposed. inflate creates
 * R.layout.item_sing_cate_layout and passes the root to bind, which only checks it for null and
 * casts it.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrarex.xfzmsz.R;

public final class ItemSingCateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemSingCateLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingCateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingCateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sing_cate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingCateLayoutBinding bind(@NonNull View rootView) {
    // Explicit check even though the parameter is annotated @NonNull; a null root fails here with
    // the message rootView rather than at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSingCateLayoutBinding((LinearLayout) rootView);
  }
}
