/*
 * Bottom-sheet form that collects a name and an ID card number. Opening it plays a sound and
 * refills both fields from values saved in UserMKHelper. It also places the guide animation by
 * which fields hold text, moving it again on every focus change and edit. Confirm checks both
 * fields, saves them, hands them to the callback and dismisses. Every dismissal, confirmed or not,
 * saves non-empty fields, releases the player and calls onClose. The agreement line opens each
 * agreement in WebViewActivity, two of them at URLs supplied through setUrls.
 */
package com.belrarex.xfzmsz.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.gcwl.common.utlis.UserMKHelper;
import com.hjq.toast.Toaster;
import com.belrarex.xfzmsz.Constants;
import com.belrarex.xfzmsz.R;
import com.belrarex.xfzmsz.activity.WebViewActivity;
import com.belrarex.xfzmsz.utlis.DeviceUtils;

public class BankInfoDialogFragment extends DialogFragment {

    public Callback callback;

    public EditText nameEdit;
    public EditText cardNoEdit;

    public TextView privacyText;

    public LottieAnimationView guideAnimView;

    public String userName;
    public String userIdCard;

    /**
     * Created in onCreateDialog, then released and nulled on dismiss. MediaPlayer.create returns
     * null when the sound cannot be loaded, which the null checks cover.
     */
    public MediaPlayer mediaPlayer;

    public int isGy;

    /**
     * Agreement URLs from setUrls; they stay null if it was not called before the links are
     * tapped.
     */
    public String bkUrl;

    public String hbUrl;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mediaPlayer = MediaPlayer.create(requireActivity(), R.raw.user_info_sound);
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bank_info);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        initViews(dialog);
        initExtras();
        playSound();
        return dialog;
    }

    /**
     * The name is checked before the ID number, so with both empty only the name toast appears.
     */
    private  void  onConfirmClick(Dialog dialog, View view){
        if(TextUtils.isEmpty(nameEdit.getText().toString())){
            Toaster.show("请输入姓名");
            return;
        }
        if(TextUtils.isEmpty(cardNoEdit.getText().toString())){
            Toaster.show("请输入身份证号");
            return;
        }
        UserMKHelper.INSTANCE.put("BANK_USER_NAME",nameEdit.getText().toString());
        UserMKHelper.INSTANCE.put("BANK_USER_ID_CARD",cardNoEdit.getText().toString());
        if (callback != null) {
            callback.onConfirm(nameEdit.getText().toString(),cardNoEdit.getText().toString());
        }
        // dismiss also runs onDismiss, so a confirm reaches the callback as onConfirm followed by
        // onClose, and the values are saved a second time.
        dialog.dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if(!TextUtils.isEmpty(nameEdit.getText().toString())){
            UserMKHelper.INSTANCE.put("BANK_USER_NAME",nameEdit.getText().toString());
        }
        if(!TextUtils.isEmpty(cardNoEdit.getText().toString())){
            UserMKHelper.INSTANCE.put("BANK_USER_ID_CARD",cardNoEdit.getText().toString());
        }
        // Releasing here covers every way the dialog closes, since a DialogFragment routes both
        // dismiss and cancel through onDismiss.
        releasePlayer();
        if (callback != null) {
            callback.onClose();
        }
        super.onDismiss(dialog);
    }

    public final void initViews(Dialog dialog) {
        nameEdit = dialog.findViewById(R.id.etName);
        cardNoEdit = dialog.findViewById(R.id.etCardNo);
        privacyText = dialog.findViewById(R.id.tvPrivacy);
        guideAnimView=dialog.findViewById(R.id.lavGuide);
        String nameStr=UserMKHelper.INSTANCE.getStringOrDefault("BANK_USER_NAME","");
        String cardNoStr=UserMKHelper.INSTANCE.getStringOrDefault("BANK_USER_ID_CARD","");
        // The stored ID is restored only when a stored name exists.
        if(!TextUtils.isEmpty(nameStr)){
            nameEdit.setText(nameStr);
            cardNoEdit.setText(cardNoStr);
        }
        // Focus changes and edits in either field recompute the guide position from the current
        // text of both fields.
        nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateGuideMargin(nameEdit.getText().toString(),cardNoEdit.getText().toString());
            }
        });
        cardNoEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateGuideMargin(nameEdit.getText().toString(),cardNoEdit.getText().toString());
            }
        });
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Both onTextChanged and afterTextChanged recompute, so each keystroke sets the same
            // margin twice.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateGuideMargin(nameEdit.getText().toString(),cardNoEdit.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateGuideMargin(nameEdit.getText().toString(),cardNoEdit.getText().toString());
            }
        });
        cardNoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateGuideMargin(nameEdit.getText().toString(),cardNoEdit.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateGuideMargin(nameEdit.getText().toString(),cardNoEdit.getText().toString());
            }
        });
        // The first position is taken from the stored values, matching what was just put into the
        // fields.
        updateGuideMargin(nameStr,cardNoStr);
        initAgreementText();
        dialog.findViewById(R.id.ivConfirm).setOnClickListener(view -> onConfirmClick(dialog,view));
    }

    /**
     * Picks the guide's top margin from which fields hold text: an empty name gives 0, a name
     * without an ID gives 70dp, and both give 150dp, converted to pixels by DeviceUtils. The cast
     * needs the animation view to sit in a ConstraintLayout, and setLayoutParams applies the
     * change.
     */
    public final void  updateGuideMargin(String name,String idCard){
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) guideAnimView.getLayoutParams();
        if(TextUtils.isEmpty(name)){
            lp.topMargin=0;
        }else{
            if(TextUtils.isEmpty(idCard)){
                lp.topMargin=DeviceUtils.INSTANCE.dp2px(requireActivity(),70.0F);
            }else{
                lp.topMargin=DeviceUtils.INSTANCE.dp2px(requireActivity(),150.0F);
            }
        }
        guideAnimView.setLayoutParams(lp);
    }

    /**
     * Three clickable spans cover the bracketed agreement titles by character offset. Range 0-10
     * is the 10-character first title with its brackets, 10-23 the 13-character second and 23-31
     * the 8-character third, so any edit to the text needs these offsets recounted.
     */
    public final void  initAgreementText(){
        String content="《一键绑卡服务协议》《宝付支付服务协议合并版》《自动续费协议》为了保障您的权益，请您在点击按钮之前，务必审慎阅读、充分理解各协议内容。";
        SpannableString spanString = new SpannableString(content);
        // Each title span draws in color_FF6512 without an underline and opens its own agreement
        // page.
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(requireActivity(), R.color.color_FF6512));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                openWebView(bkUrl,"一键绑卡服务协议");
            }
        };

        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(requireActivity(), R.color.color_FF6512));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(@NonNull View view) {
                openWebView(hbUrl,"宝付支付服务协议合并版");
            }
        };

        ClickableSpan clickSpan3 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(requireActivity(), R.color.color_FF6512));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                openWebView(Constants.Companion.getAutoPayUrl(),"自动续费协议");
            }
        };
        spanString.setSpan(clickSpan, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(clickSpan2, 10, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(clickSpan3, 23, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The final character, the closing full stop, is drawn as the ic_vip_cancel image. Its
        // bounds start at 4,4, so the image is drawn at its intrinsic size minus 4 pixels each
        // way.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_vip_cancel);
        drawable.setBounds(4, 4,drawable.getIntrinsicWidth() ,drawable.getIntrinsicHeight());
        spanString.setSpan(new ImageSpan(drawable,ImageSpan.ALIGN_BASELINE), spanString.length() - 1, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan closeSpan=new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

            }
        };
        spanString.setSpan(closeSpan, spanString.length() - 1, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setText(spanString);
        privacyText.setHighlightColor(requireActivity().getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明
        // LinkMovementMethod routes taps to the ClickableSpan onClick handlers; without it the
        // titles are not clickable.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The page receives its title and URL as the title and url extras.
     */
    public final void  openWebView(String url,String title){
        Intent intent=new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        startActivity(intent);
    }

    /**
     * Exceptions from start are printed and swallowed, so a sound problem does not stop the dialog
     * from opening.
     */
    public final void  playSound(){
        try{
            if(mediaPlayer!=null){
                mediaPlayer.start();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stops, resets and releases the player, then nulls the field so a second call does nothing.
     * Exceptions are printed.
     */
    public final void  releasePlayer(){
        try{
            if(mediaPlayer!=null){
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer=null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setUserInfo(String userName,String userIdCard){
        this.userName=userName;
        this.userIdCard=userIdCard;
    }

    /**
     * bkUrl and hbUrl back the first two agreement links.
     */
    public void setUrls(int isGy,String bkUrl,String hbUrl){
        this.isGy=isGy;
        this.bkUrl=bkUrl;
        this.hbUrl=hbUrl;
    }

    public final void initExtras() {
    }

    /**
     * onConfirm receives the checked, non-empty values; onClose follows every dismissal, including
     * the one after onConfirm.
     */
    public interface Callback {
        void onConfirm(String userName,String userIdCard);
        void onClose();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
