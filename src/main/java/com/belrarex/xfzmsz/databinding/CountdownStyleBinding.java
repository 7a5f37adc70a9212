/*
 * Binds the countdown_style layout, whose ConstraintLayout root holds four TextViews. inflate
 * creates the tree and attaches it to a parent only when asked. bind then finds R.id.tvDays,
 * R.id.tvHours, R.id.tvMinutes and R.id.tvSeconds in that order. All four are required: the first
 * one not found ends bind with a NullPointerException naming it, so a caller never receives a
 * binding with a null field.
 */
package com.belrarex.xfzmsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrarex.xfzmsz.R;

public final class CountdownStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding only holds the four text views. Writing values into them is left to the caller,
   * which sets each one separately.
   */
  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView secondsText;

  public CountdownStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView daysText, @NonNull TextView hoursText, @NonNull TextView minutesText,
      @NonNull TextView secondsText) {
    this.rootView = rootView;
    this.daysText = daysText;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.secondsText = secondsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is not attached, and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countdown_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the missing view, for example
    // R.id.tvMinutes when the first two are present.
    missingId: {
      id = R.id.tvDays;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView secondsText = ViewBindings.findChildViewById(rootView, id);
      if (secondsText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout fails at
      // this cast.
      return new CountdownStyleBinding((ConstraintLayout) rootView, daysText, hoursText,
          minutesText, secondsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
