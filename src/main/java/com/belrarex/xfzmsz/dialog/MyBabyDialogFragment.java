/*
 * Shows the user's baby balance and its transaction history in a bottom sheet, with tabs to filter
 * the history. onCreateDialog first subscribes to the MeViewModel data, then binds the views and
 * calls refreshData to request both the balance summary and the detail list. Results flow back
 * through updateStats and updateDetailList, which fill the header texts and the adapter.
 * selected_type is the filter shared by refreshData and the three tab handlers. total caches the
 * latest balance, which the buy button hands to Callback.onConfirm.
 */
package com.belrarex.xfzmsz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.gcwl.common.utlis.UserMKHelper;
import com.belrarex.xfzmsz.Constants;
import com.belrarex.xfzmsz.R;
import com.belrarex.xfzmsz.activity.VipOpenActivity;
import com.belrarex.xfzmsz.activity.WebViewActivity;
import com.belrarex.xfzmsz.bean.CreditDetailBean;
import com.belrarex.xfzmsz.bean.MyCreditBean;
import com.belrarex.xfzmsz.model.MeViewModel;

import java.util.ArrayList;

public class MyBabyDialogFragment extends DialogFragment {

    public Callback callback;

    public MeViewModel meViewModel = new MeViewModel();

    //selected_type 0=all; -1=out; 1=in
    public int selected_type = 0;

    /**
     * Latest balance from updateStats. It stays 0 until the first summary arrives, so an early tap
     * on buy reports 0.
     */
    public int total = 0;




    public TextView moneyText, vipNumText, buyNumText, giveNumText;

    public RecyclerView recyclerView;

    /**
     * Each row shows the record's content and time. A record of type 1 shows its score as is and
     * any other type gets a minus prefix, so a score of 5 reads 5 for type 1 and -5 otherwise. A
     * null item leaves the recycled row unchanged.
     */
    public BaseQuickAdapter<CreditDetailBean, QuickViewHolder> adapter = new BaseQuickAdapter<CreditDetailBean, QuickViewHolder>() {

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable CreditDetailBean bean) {
            if (bean != null) {
                quickViewHolder.setText(R.id.tvTitle, bean.getContent());
                quickViewHolder.setText(R.id.tvTime, bean.getCreate_time());
                quickViewHolder.setText(R.id.tvNum, bean.getType() == 1 ? bean.getScore()+"" : ("-"+bean.getScore()));

            }
        }

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
            return new QuickViewHolder(R.layout.item_buy_baby_record, viewGroup);
        }
    };


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Observers are registered before setupViews assigns moneyText and the other views, so the
        // handlers depend on those fields being set before any value is delivered.
        observeViewModel();
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_my_baby_layout);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        setupViews(dialog);
        refreshData();
        return dialog;
    }

    /**
     * Re-requests the summary and the detail list for the current filter. The detail request uses
     * selected_type, so a tab chosen earlier is kept.
     */
    public final void refreshData() {
        meViewModel.myCredit();
        meViewModel.creditDetail(selected_type);
    }

    public final void setupViews(Dialog dialog) {

        moneyText = dialog.findViewById(R.id.tvMoney);

        vipNumText = dialog.findViewById(R.id.tvVipNum);
        buyNumText = dialog.findViewById(R.id.tvBuyNum);
        giveNumText = dialog.findViewById(R.id.tvGiveNum);

        recyclerView = dialog.findViewById(R.id.rvList);
        recyclerView.setAdapter(adapter);

        RelativeLayout openLayout = dialog.findViewById(R.id.rlOpen);
        // The open-VIP row is shown only when the stored APP_IS_VIP flag is false or missing. The
        // flag is read once, so a change while the sheet is open does not update the row.
        if(UserMKHelper.INSTANCE.getBoolOrDefault("APP_IS_VIP",false)){
            openLayout.setVisibility(View.GONE);
        }else{
            openLayout.setVisibility(View.VISIBLE);
        }

        TextView ruleTv = dialog.findViewById(R.id.tvRule);
        // setFlags replaces all paint flags, so anti-aliasing is switched back on right after the
        // underline is added.
        ruleTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ruleTv.getPaint().setAntiAlias(true);

        TextView allTv = dialog.findViewById(R.id.tvAll);
        TextView inTv = dialog.findViewById(R.id.tvIn);
        TextView outTv = dialog.findViewById(R.id.tvOut);


        allTv.setOnClickListener(v -> selectAll(allTv, inTv, outTv, v));
        inTv.setOnClickListener(v -> selectIn(allTv, inTv, outTv, v));
        outTv.setOnClickListener(v -> selectOut(allTv, inTv, outTv, v));

        ruleTv.setOnClickListener(v -> openRule(v));
        dialog.findViewById(R.id.rlOpen).setOnClickListener(v -> openVip(dialog, v));
        dialog.findViewById(R.id.tBuy).setOnClickListener(v -> confirm(dialog, v));
        dialog.findViewById(R.id.ivClose).setOnClickListener(v -> close(dialog, v));
    }


    /**
     * Each tab handler stores its filter in selected_type and requests the matching detail list.
     * It then gives only the chosen tab the rounded background, clearing the other two with
     * resource 0.
     */
    private void selectAll(TextView allTv, TextView inTv, TextView outTv, View v) {
        selected_type = 0;
        meViewModel.creditDetail(0);
        allTv.setBackgroundResource(R.drawable.shape_bg_white10_r30);
        inTv.setBackgroundResource(0);
        outTv.setBackgroundResource(0);
    }


    private void selectIn(TextView allTv, TextView inTv, TextView outTv, View v) {
        selected_type = 1;
        meViewModel.creditDetail(1);
        allTv.setBackgroundResource(0);
        inTv.setBackgroundResource(R.drawable.shape_bg_white10_r30);
        outTv.setBackgroundResource(0);
    }

    private void selectOut(TextView allTv, TextView inTv, TextView outTv, View v) {
        selected_type = -1;
        meViewModel.creditDetail(-1);
        allTv.setBackgroundResource(0);
        inTv.setBackgroundResource(0);
        outTv.setBackgroundResource(R.drawable.shape_bg_white10_r30);
    }

    private void openRule(View view) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("title", "宝贝规则");
        intent.putExtra("url", Constants.Companion.getBabyRuleUrl());
        startActivity(intent);
    }


    /**
     * The sheet is dismissed after starting the VIP screen, whereas opening the rule page leaves
     * it open underneath.
     */
    private void openVip(Dialog dialog, View view) {
        Intent intent = new Intent(getActivity(), VipOpenActivity.class);
        intent.putExtra(Constants.Companion.getEnterVipPayKey(),"into_pay_page_func");
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Passes the cached total, not a freshly fetched value, to the callback before dismissing.
     */
    private void confirm(Dialog dialog, View view) {
        if (callback != null) {
            callback.onConfirm(total);
        }
        dialog.dismiss();
    }

    public static void close(Dialog dialog, View view) {
        dialog.dismiss();
    }


    public final void observeViewModel() {
        meViewModel.getMyCredit().observe(this, aLong -> updateStats(aLong));
        meViewModel.getCreditDetails().observe(this, creditDetailBeans -> updateDetailList(creditDetailBeans));
    }


    /**
     * A null summary is ignored and the previous texts and total remain. Otherwise total and all
     * four texts are taken from the same bean.
     */
    private void updateStats(MyCreditBean creditBean) {
        if (creditBean != null) {
            total = creditBean.getTotal();
            moneyText.setText("" + creditBean.getTotal());
            vipNumText.setText("会员宝贝 " + (creditBean.getVip_num() ));
            buyNumText.setText("购买宝贝 " + (creditBean.getBuy_num()));
            giveNumText.setText("赠送宝贝 " + (creditBean.getGive_num()));
        }
    }

    /**
     * A null list is skipped, so the adapter keeps showing the previous filter's rows.
     */
    private void updateDetailList(ArrayList<CreditDetailBean> details) {
        if (details != null) {
            adapter.submitList(details);
        }
    }



    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onConfirm(int total);
    }

}
