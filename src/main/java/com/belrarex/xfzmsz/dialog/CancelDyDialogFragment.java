/*
 * Asks the user to confirm a cancellation in a full-width bottom sheet and forwards only a confirm
 * to the optional Callback. onCreateDialog inflates the layout before setupClickListeners looks up
 * its two buttons. Cancel and an outside tap close the sheet without any callback.
 */
package com.belrarex.xfzmsz.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.belrarex.xfzmsz.R;

public class CancelDyDialogFragment extends DialogFragment {

    public Callback callback;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_cancel_dy);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        setupClickListeners(dialog);

        return dialog;
    }

    public final void setupClickListeners(Dialog dialog) {
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(v -> confirm(dialog, v));
        dialog.findViewById(R.id.tvCancel).setOnClickListener(v -> cancel(dialog, v));
    }


    /**
     * The callback runs before dismiss, so a listener still sees the dialog showing. With no
     * callback set, confirm behaves like cancel.
     */
    private void confirm(Dialog dialog, View view) {
        if (callback != null) {
            callback.onConfirm();
        }
        dialog.dismiss();
    }

    public static void cancel(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The field is read only at click time, so the callback can be set any time before the user
     * taps confirm.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }



    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public interface Callback {
        void onConfirm();
    }


}
