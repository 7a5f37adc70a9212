/*
 * Binds the view_arrow_labe layout, whose root is a CardView, to five typed children: two
 * ImageViews, two TextViews and a QMUIRadiusImageView from the QMUI library. inflate builds the
 * tree, attaches it if requested, and delegates to bind. bind resolves the ids in order and
 * returns a binding only when all five exist; otherwise it throws with the first missing id's
 * resource name.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.belrarex.xfzmsz.R;

public final class ViewArrowLabeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imArrow;

  @NonNull
  public final ImageView imView;

  @NonNull
  public final TextView tvMsg;

  /**
   * Typed as QMUIRadiusImageView despite its tv prefix. The generic lookup casts to that class, so
   * any other view type under tvOval throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView tvOval;

  @NonNull
  public final TextView tvTitle;

  public ViewArrowLabeBinding(@NonNull CardView rootView, @NonNull ImageView imArrow,
      @NonNull ImageView imView, @NonNull TextView tvMsg, @NonNull QMUIRadiusImageView tvOval,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imArrow = imArrow;
    this.imView = imView;
    this.tvMsg = tvMsg;
    this.tvOval = tvOval;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView cast in bind, so callers get card-specific methods without a further
    // cast.
    return rootView;
  }

  @NonNull
  public static ViewArrowLabeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card gets default layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArrowLabeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; passing false keeps the returned view the
    // card itself.
    View root = inflater.inflate(R.layout.view_arrow_labe, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArrowLabeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.imArrow;
      ImageView imArrow = ViewBindings.findChildViewById(rootView, id);
      if (imArrow == null) {
        break missingId;
      }

      id = R.id.imView;
      ImageView imView = ViewBindings.findChildViewById(rootView, id);
      if (imView == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOval;
      QMUIRadiusImageView tvOval = ViewBindings.findChildViewById(rootView, id);
      if (tvOval == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView; any other root throws
      // ClassCastException.
      return new ViewArrowLabeBinding((CardView) rootView, imArrow, imView, tvMsg, tvOval, tvTitle);
    }
    // id holds the lookup that failed; if tvMsg is absent, imArrow and imView have already been
    // found and the name reported is id/tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
