/*
 * Gives typed access to the item_exclusive_benefits_layout resource: a linear-layout root with the
 * image ivBg and the text view tvName. The inflate methods build the view tree and delegate to
 * bind, which finds both children by ID. A missing child stops binding with a NullPointerException
 * that carries the child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class ItemExclusiveBenefitsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvName;

  public ItemExclusiveBenefitsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExclusiveBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflating with a null parent and no attachment, so the caller decides
    // later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExclusiveBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exclusive_benefits_layout, parent, false);
    // Attaching after inflation, instead of through the inflater, keeps the returned root the
    // layout's own view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusiveBenefitsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivBg is searched first and tvName second, and this order decides which ID the error
      // reports when both are absent.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is expected to be a LinearLayout; the cast is the only check of the root's type.
      return new ItemExclusiveBenefitsLayoutBinding((LinearLayout) rootView, ivBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
