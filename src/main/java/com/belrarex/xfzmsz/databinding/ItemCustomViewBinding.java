/*
 * Binds the item_custom_view resource, whose root is a RelativeLayout holding a rounded image and
 * a text view. The resource IDs banner_image and tv_describe appear here as the fields bannerImage
 * and tvDescribe. Inflation and binding share one path: the inflate methods create the root and
 * hand it to bind, which resolves both children and builds the holder.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belrarex.xfzmsz.R;

public final class ItemCustomViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bannerImage;

  @NonNull
  public final TextView tvDescribe;

  public ItemCustomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bannerImage, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The declared return type is RelativeLayout, narrowing the View that the interface requires
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sizes the root's layout parameters; attachment is decided by
    // attachToParent just below and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the resource ID banner_image, while the field it fills is named
      // bannerImage.
      id = R.id.banner_image;
      RoundedImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the field type; a different root element in
      // the layout would make this throw ClassCastException.
      return new ItemCustomViewBinding((RelativeLayout) rootView, bannerImage, tvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
