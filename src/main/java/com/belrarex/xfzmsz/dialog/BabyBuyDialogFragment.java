/*
 * Bottom-sheet dialog that sells credit packs and pays for them through WeChat. On creation it
 * subscribes to three view-model streams, then requests the current credit total and the pack
 * list. The list fills the adapter and the total fills numTextView. A pay tap, once the agreement
 * box is ticked, asks VipViewModel for an order; its payment parameters arrive on a stream that
 * launches the WeChat pay request. A PayEvent posted on the event_wx_pay bus then shows a toast
 * and dismisses the dialog.
 */
package com.belrarex.xfzmsz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrarex.xfzmsz.Constants;
import com.belrarex.xfzmsz.R;
import com.belrarex.xfzmsz.activity.WebViewActivity;
import com.belrarex.xfzmsz.bean.CreditConfig;
import com.belrarex.xfzmsz.bean.CreditConfigBean;
import com.belrarex.xfzmsz.bean.MyCreditBean;
import com.belrarex.xfzmsz.bean.WxPayBean;
import com.belrarex.xfzmsz.event.PayEvent;
import com.belrarex.xfzmsz.model.MeViewModel;
import com.belrarex.xfzmsz.model.VipViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

public class BabyBuyDialogFragment extends DialogFragment {

    public RecyclerView recyclerView;

    public MeViewModel meViewModel = new MeViewModel();
    public VipViewModel vipViewModel = new VipViewModel();

    public Callback callback;

    /**
     * Toggled only by onCheckClick. Pay taps are refused with a toast while it is false.
     */
    public boolean agreed = false;

    public ImageView checkImageView;

    public TextView numTextView;

    /**
     * Set from each WxPayBean just before the pay request is sent.
     */
    public String orderNum = "";

    /**
     * The pack a pay tap orders. It is null until the pack list arrives, and pay taps are ignored
     * while it is null.
     */
    public CreditConfigBean selectedConfig;

    public ArrayList<CreditConfigBean> configList = new ArrayList<>();

    /**
     * Each row shows the description, the price prefixed with ¥, and a selected or unselected
     * background chosen by the item's selected flag, where 1 means selected.
     */
    public BaseQuickAdapter<CreditConfigBean, QuickViewHolder> adapter = new BaseQuickAdapter<CreditConfigBean, QuickViewHolder>() {
        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable CreditConfigBean item) {
            if (item != null) {
                holder.setText(R.id.tvNum, item.getDesc());
                holder.setText(R.id.tvMoney, "￥" + item.getMoney());
                ImageView imageView = holder.getView(R.id.ivBg);
                if (item.getSelected() == 1) {
                    imageView.setImageResource(R.mipmap.ic_baby_buy_item_sel);
                } else {
                    imageView.setImageResource(R.mipmap.ic_baby_buy_item_unsel);
                }
            }
        }

        @Override
        @NonNull
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_baby_price_layout, parent);
        }
    };

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The observers use this fragment as lifecycle owner, so LiveData stops delivering to them
        // once it is destroyed.
        observeViewModel();
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // A window feature has to be requested before content is set, which is why this call
        // precedes setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_baby_buy_layout);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Gravity BOTTOM together with full width pins the dialog to the bottom edge across the
        // whole screen.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        initViews(dialog);
        loadData();
        // Any PayEvent on this bus while the fragment is alive closes the dialog; the event's
        // fields are not examined.
        LiveEventBus.get("event_wx_pay", PayEvent.class).observe(this, event -> onPaySuccess(dialog, event));
        return dialog;
    }

    private void onPayClick(View view) {
        if (!agreed) {
            Toaster.show("请先勾选同意协议");
            return;
        }
        if (selectedConfig == null) {
            return;
        }
        vipViewModel.createCreditOrder(selectedConfig.getMoney(), selectedConfig.getCode());
    }

    private void onAgreementClick(View view) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("title", "宝贝服务协议");
        intent.putExtra("url", Constants.Companion.getCreditRuleUrl());
        startActivity(intent);
    }

    private void onCheckClick(View view) {
        if (agreed) {
            agreed = false;
            checkImageView.setImageResource(R.drawable.shape_login_uncheck_dialog);
        } else {
            agreed = true;
            checkImageView.setImageResource(R.mipmap.login_check_ok);
        }
    }

    /**
     * Clears every flag, marks the tapped pack and redraws the whole list so the old highlight
     * goes away. For example, tapping position 2 selects the entry from getCredit_50.
     */
    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        for (CreditConfigBean configBean : configList) {
            configBean.setSelected(0);
        }
        selectedConfig = configList.get(position);
        selectedConfig.setSelected(1);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Packs are added in the order of the getCredit_10 through getCredit_150 getters, and the
     * first becomes selectedConfig, so paying works without a tap. Its selected flag is left
     * unchanged, so no row is highlighted until one is tapped.
     */
    private void onCreditConfigLoaded(CreditConfig creditConfig) {
        if (creditConfig != null) {
            configList.add(creditConfig.getCredit_10());
            configList.add(creditConfig.getCredit_20());
            configList.add(creditConfig.getCredit_50());
            configList.add(creditConfig.getCredit_100());
            configList.add(creditConfig.getCredit_150());
            selectedConfig = configList.get(0);
            adapter.submitList(configList);
        }
    }

    /**
     * A null response is ignored, so no pay request is sent.
     */
    private void onWxPayLoaded(WxPayBean wxPayBean) {
        if(wxPayBean!=null){
            orderNum=wxPayBean.getOrder_num();
            launchWxPay(wxPayBean);
        }
    }

    public final void initViews(Dialog dialog) {
        checkImageView = dialog.findViewById(R.id.ivCheck);
        numTextView = dialog.findViewById(R.id.tvNum);
        recyclerView = dialog.findViewById(R.id.rvList);
        recyclerView.setAdapter(adapter);
        dialog.findViewById(R.id.rlPay).setOnClickListener(this::onPayClick);
        dialog.findViewById(R.id.ivClose).setOnClickListener(view -> onCloseClick(dialog, view));
        dialog.findViewById(R.id.tvXieyi).setOnClickListener(this::onAgreementClick);
        checkImageView.setOnClickListener(this::onCheckClick);
        adapter.setOnItemClickListener(this::onItemSelected);
    }

    public final void observeViewModel() {
        meViewModel.getCreditConfigData().observe(this, this::onCreditConfigLoaded);
        vipViewModel.getWxPayLiveView().observe(this,this::onWxPayLoaded);
        meViewModel.getMyCredit().observe(this, this::updateTotal);
    }

    public final void loadData() {
        meViewModel.myCredit();
        meViewModel.getCreditConfig();
    }

    /**
     * Registers the response's app id with the WeChat API, then sends a PayReq filled field by
     * field from the response, with extData fixed to "2".
     */
    public final void launchWxPay(WxPayBean wxPayBean) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(requireActivity(), wxPayBean.getAppId(), true);
        wxapi.registerApp(wxPayBean.getAppId());
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppId();
        request.partnerId = wxPayBean.getMchid();
        request.prepayId = wxPayBean.getPrepayId();
        request.packageValue = wxPayBean.getPackageValue();
        request.nonceStr = wxPayBean.getNonceStr();
        request.timeStamp = wxPayBean.getTimeStamp();
        request.sign = wxPayBean.getSign();
        request.extData = "2";
        wxapi.sendReq(request);
    }

    /**
     * The empty-string concatenation turns the total into text for setText.
     */
    private void updateTotal(MyCreditBean creditBean) {
        if (creditBean != null) {
            numTextView.setText("" + creditBean.getTotal());
        }
    }

    /**
     * Takes the dialog as a parameter instead of reading fragment state. A null event is ignored.
     */
    public static void onPaySuccess(Dialog dialog, PayEvent event) {
        if(event!=null){
            Toaster.show("支付成功");
            dialog.dismiss();
        }
    }

    public static void onCloseClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onConfirm();
    }
}
