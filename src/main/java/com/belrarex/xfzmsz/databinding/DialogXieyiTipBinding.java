/*
 * Gives typed access to the dialog_xieyi_tip layout, whose RelativeLayout root holds three text
 * views. inflate builds the tree and hands it to bind. bind looks up channel, msg and ok, and
 * reuses the root itself as the content layout.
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

public final class DialogXieyiTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView channelText;

  /**
   * Refers to the same object as rootView. Because no lookup happens for it, it can never trigger
   * the missing-view exception.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView okText;

  /**
   * The content argument is expected to be the root; bind always passes the root twice.
   */
  public DialogXieyiTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView channel,
      @NonNull RelativeLayout content, @NonNull TextView msg, @NonNull TextView ok) {
    this.rootView = rootView;
    this.channelText = channel;
    this.contentLayout = content;
    this.msgText = msg;
    this.okText = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXieyiTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXieyiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent if one is given. Attaching happens only through the
    // explicit addView.
    View root = inflater.inflate(R.layout.dialog_xieyi_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXieyiTipBinding bind(@NonNull View rootView) {
    int id;
    // Any absent child breaks out with id naming it. The order is channel, then msg, then ok, so a
    // layout lacking both msg and ok reports msg.
    missingId: {
      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      // The root layout itself serves as the content view.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The same RelativeLayout is passed both as root and as content.
      return new DialogXieyiTipBinding((RelativeLayout) rootView, channel, content, msg, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
