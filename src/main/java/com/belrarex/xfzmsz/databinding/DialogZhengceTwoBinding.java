/*
 * Gives typed access to the dialog_zhengce_two layout, a RelativeLayout root with two text views,
 * channel and ok. inflate hands the new tree to bind, which finds both children or throws naming
 * the first one absent.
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

import com.belrarex.xfzmsz.R;

public final class DialogZhengceTwoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final TextView okText;

  /**
   * Stores channel as channelText and ok as okText.
   */
  public DialogZhengceTwoBinding(@NonNull RelativeLayout rootView, @NonNull TextView channel,
      @NonNull TextView ok) {
    this.rootView = rootView;
    this.channelText = channel;
    this.okText = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhengceTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhengceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a provided parent only produces layout parameters, and
    // addView below performs attaching.
    View root = inflater.inflate(R.layout.dialog_zhengce_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhengceTwoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run channel then ok. If channel is absent, the break happens before ok is searched
    // and the message names channel.
    missingId: {
      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DialogZhengceTwoBinding((RelativeLayout) rootView, channel, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
