/*
 * Lets the user pick Alipay or WeChat Pay in a bottom sheet and returns the choice through the
 * Callback. paymentType holds the current choice. It starts as ALIPAY, may be preset by
 * setDefaultPay before the dialog is built, is mirrored into the two check icons by setupViews,
 * and changes when either payment row is tapped. Confirm passes the choice to the callback and
 * dismisses; close and an outside tap dismiss without reporting.
 */
package com.belrarex.xfzmsz.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.belrarex.xfzmsz.R;
import com.belrarex.xfzmsz.utlis.TimeFormatManager;

public class SelectPayDialogFragment extends DialogFragment{
    public Callback callback;

    public SpannableStringBuilder content;

    public String defaultPay;

    public ImageView alipayCheck, wechatCheck;

    public RadioButton alipayRadio,wechatRadio;

    /**
     * Only ALIPAY and WECHAT are assigned in this class, so setupViews treats any value other than
     * ALIPAY as WeChat.
     */
    public TimeFormatManager.PaymentType paymentType = TimeFormatManager.PaymentType.ALIPAY;


    /**
     * The two row handlers keep the icons and paymentType in step: the tapped row gets the checked
     * image and the other row gets the unchecked one.
     */
    private void selectAlipay(View v) {
        alipayCheck.setImageResource(R.mipmap.ic_vip_privacy_check);
        wechatCheck.setImageResource(R.mipmap.ic_vip_privacy_uncheck);
        paymentType = TimeFormatManager.PaymentType.ALIPAY;
    }

    private void selectWechat(View v) {
        wechatCheck.setImageResource(R.mipmap.ic_vip_privacy_check);
        alipayCheck.setImageResource(R.mipmap.ic_vip_privacy_uncheck);
        paymentType = TimeFormatManager.PaymentType.WECHAT;
    }

    private void confirm(View v) {
        if (callback != null) {
            callback.onConfirm(paymentType);
        }
        dismiss();
    }

    /**
     * setupViews runs once from onCreateDialog. It only sets the icons from paymentType and never
     * writes it, so a default chosen through setDefaultPay shows as checked.
     */
    @SuppressLint("NonConstantResourceId")
    public final void setupViews(Dialog dialog) {
        TextView ivConfirm = dialog.findViewById(R.id.ivConfirm);
        alipayCheck = dialog.findViewById(R.id.iv_alipay_check);
        wechatCheck = dialog.findViewById(R.id.iv_wechat_check);
        RelativeLayout alipayRl = dialog.findViewById(R.id.rll_aliPay);
        RelativeLayout wechatRl = dialog.findViewById(R.id.rll_weixin);
        if(paymentType == TimeFormatManager.PaymentType.ALIPAY){
            alipayCheck.setImageResource(R.mipmap.ic_vip_privacy_check);
            wechatCheck.setImageResource(R.mipmap.ic_vip_privacy_uncheck);
        }else{
            wechatCheck.setImageResource(R.mipmap.ic_vip_privacy_check);
            alipayCheck.setImageResource(R.mipmap.ic_vip_privacy_uncheck);
        }
        alipayRl.setOnClickListener(v -> selectAlipay(v));
        wechatRl.setOnClickListener(v -> selectWechat(v));
        ivConfirm.setOnClickListener(v -> confirm(v));
        dialog.findViewById(R.id.ivClose).setOnClickListener(v -> close(v));

    }

    /**
     * Only the exact string weixin selects WeChat. Any other value selects Alipay, including null,
     * which TextUtils.equals handles without throwing. This must run before the dialog is created
     * for the icons to reflect it.
     */
    public void setDefaultPay(String payDefault) {
        if(TextUtils.equals(payDefault,"weixin")){
            paymentType = TimeFormatManager.PaymentType.WECHAT;
        }else{
            paymentType = TimeFormatManager.PaymentType.ALIPAY;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_pay_confirm);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        setupViews(dialog);

        return dialog;
    }


    private void close(View view) {
       dismiss();
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onConfirm(TimeFormatManager.PaymentType payType);

    }


}
