/*
 * Shows one of three bottom-sheet result messages, chosen by the integer type, and reports confirm
 * and close separately through the Callback. setType must run before the dialog is created,
 * because setupViews reads type once while filling the logo, title, content and button texts. type
 * survives recreation: it is written to the saved state and read back in onCreateDialog before
 * setupViews.
 */
package com.belrarex.xfzmsz.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.belrarex.xfzmsz.R;

public class CommonConfirmDialogFragment extends DialogFragment {

    public Callback callback;

    /**
     * Accepted values are 1, 2 and 3. Any other value, including the default 0, leaves the views
     * as the layout inflated them.
     */
    public int type = 0;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_common_confirm_layout);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        //解析type ->
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", type);
        }
        setupViews(dialog);

        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }

    public final void setupViews(Dialog dialog) {
        ImageView logo = dialog.findViewById(R.id.ivLogo);
        TextView title = dialog.findViewById(R.id.tvTitle);
        TextView content = dialog.findViewById(R.id.tvContent);
        TextView tvConfirm = dialog.findViewById(R.id.tvConfirm);
        if(type == 1){
            //绑定成功
            logo.setVisibility(View.VISIBLE);
            logo.setImageResource(R.mipmap.ic_bind_ok_top);
            title.setText("恭喜绑定成功");
            content.setText("请至“示例平台”公众号领取您的权益~");
            tvConfirm.setText("去领取");
        }else  if(type == 2){
            //仅仅绑定
            logo.setVisibility(View.VISIBLE);
            logo.setImageResource(R.mipmap.ic_bind_ok_top);
            title.setText("绑定成功");
            // Type 2 hides the content line. Types 1 and 3 only set its text, so they rely on it
            // being visible in the layout.
            content.setVisibility(View.GONE);
            tvConfirm.setText("知道了");
        }else  if(type == 3){
            //绑定失败
            logo.setVisibility(View.VISIBLE);
            logo.setImageResource(R.mipmap.ic_bind_fail_top);
            title.setText("绑定失败");
            content.setText("请重新绑定手机号");
            tvConfirm.setText("重新绑定");
        }
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(v -> confirm(dialog, v));
        dialog.findViewById(R.id.ivClose).setOnClickListener(v -> close(dialog, v));

    }


    private void confirm(Dialog dialog, View view) {
        if (callback != null) {
            callback.onConfirm();
        }
        dialog.dismiss();
    }

    /**
     * The close icon notifies the callback through onClose before dismissing, so callers can tell
     * it from confirm. An outside tap dismisses with no callback at all.
     */
    private void close(Dialog dialog, View view) {
        if (callback != null) {
            callback.onClose();
        }
        dialog.dismiss();
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface Callback {
        void onConfirm();
        void onClose();
    }

}
