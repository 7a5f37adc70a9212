/*
 * Binds the activity_user_information layout and exposes its views under field names that differ
 * from their layout ids. bind maps imAvatar, imageView2, linearLayout, relativeLayout2, titles,
 * tvEnd and tvStart to avatarImage, secondImage, contentLayout, relativeLayout, navigationBar,
 * endText and startText, and passes them to the constructor in that order. inflate builds the tree
 * from the layout and feeds it to bind, and any id not found ends in an exception naming it.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;
import com.belrarex.xfzmsz.view.CustomTopNavigationBar;

public final class ActivityUserInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTopNavigationBar navigationBar;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView startText;

  /**
   * Parameters keep the layout id names while fields use the renamed ones, and the pairing is
   * purely by position. Reordering one list without the other would store views in the wrong
   * fields, and a swap of the two ImageViews or the two TextViews would still compile.
   */
  public ActivityUserInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imAvatar, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull CustomTopNavigationBar titles, @NonNull TextView tvEnd,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.avatarImage = imAvatar;
    this.secondImage = imageView2;
    this.contentLayout = linearLayout;
    this.relativeLayout = relativeLayout2;
    this.navigationBar = titles;
    this.endText = tvEnd;
    this.startText = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with the parent's layout params; when attachToParent is true the root
    // is added afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups use the layout ids while locals use the field names, so the error message shows
      // the layout id; a missing navigation bar is reported under titles, not navigationBar.
      id = R.id.imAvatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.titles;
      CustomTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      // Reached only if all seven views were found; the cast requires the layout's top view to be
      // a ConstraintLayout.
      return new ActivityUserInformationBinding((ConstraintLayout) rootView, avatarImage,
          secondImage, contentLayout, relativeLayout, navigationBar, endText, startText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
