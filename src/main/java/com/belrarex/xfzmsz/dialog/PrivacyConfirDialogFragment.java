/*
 * Shows styled privacy text in a bottom sheet and reports acceptance through the Callback.
 * setContent must be called before the dialog is created, because setupViews reads content once
 * when binding the text view. Confirm notifies the callback and then dismisses the fragment, while
 * close and an outside tap only dismiss.
 */
package com.belrarex.xfzmsz.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.belrarex.xfzmsz.R;

public class PrivacyConfirDialogFragment extends DialogFragment {
    public Callback callback;

    public SpannableStringBuilder content;

    public boolean  vipOpen;



    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_privacy_confirm);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        setupViews(dialog);

        return dialog;
    }

    public final void setupViews(Dialog dialog) {
        TextView textView = dialog.findViewById(R.id.tvContent);
        // LinkMovementMethod makes clickable spans in the content respond to taps. The transparent
        // highlight color stops a tapped link from being drawn with a selection background.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(content);
        dialog.findViewById(R.id.ivConfirm).setOnClickListener(v -> confirm(v));
        dialog.findViewById(R.id.ivClose).setOnClickListener(v -> close(v));
    }


    public void setContent(SpannableStringBuilder stringBuilder, boolean payVip) {
        this.content = stringBuilder;
        this.vipOpen = payVip;
    }

    /**
     * Dismissing through the fragment closes the dialog and removes the fragment in one call. The
     * callback still runs first, while the sheet is showing.
     */
    private void confirm(View v) {
        if (callback != null) {
            callback.onConfirm();
        }
        dismiss();
    }

    private void close(View view) {
       dismiss();
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onConfirm();

    }


}
