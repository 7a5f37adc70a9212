package com.belrarex.xfzmsz.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.gcwl.common.utlis.UserMKHelper;
import com.belrarex.xfzmsz.R;
import com.belrarex.xfzmsz.databinding.DialogSexLayoutBinding;

/**
 * 选择性别弹窗 1=男 2=女
 */
public class SexDialogFragment extends DialogFragment {

    public Callback callback;

    public int sex = 0;

    public DialogSexLayoutBinding binding;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogSexLayoutBinding.inflate(LayoutInflater.from(getActivity()));
        dialog.setContentView(binding.getRoot());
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
        selectSex(UserMKHelper.INSTANCE.getInt("APP_USER_SEX", 0));
        binding.rlMan.setOnClickListener(v -> selectSex(1));
        binding.rlWoman.setOnClickListener(v -> selectSex(2));
        binding.tvConfirm.setOnClickListener(v -> confirm(dialog, v));
        binding.tvCancel.setOnClickListener(v -> cancel(dialog, v));
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
    }

    private void selectSex(int sex) {
        this.sex = sex;
        binding.ivSelMan.setVisibility(sex == 1 ? View.VISIBLE : View.GONE);
        binding.ivSelWoman.setVisibility(sex == 2 ? View.VISIBLE : View.GONE);
    }

    private void confirm(Dialog dialog, View view) {
        if (callback != null) {
            callback.onConfirm(sex);
        }
        dialog.dismiss();
    }

    private void cancel(Dialog dialog, View view) {
        if (callback != null) {
            callback.onCancel();
        }
        dialog.dismiss();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onConfirm(int sex);
        void onCancel();
    }

}
