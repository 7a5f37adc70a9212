/*
 * Drives the VIP purchase screen: the user picks a pay method, the pay button starts an order, and
 * the view model's flows return WeChat or Alipay order data that this activity turns into an SDK
 * payment call. orderNum is the shared state. Each order flow stores it before paying, and both
 * the Alipay result handler and the WeChat event handler pass it back to the view model to confirm
 * the payment. The Alipay call blocks, so it runs on a new thread and its result comes back
 * through a Handler. A confirmed WeChat payment marks the user as a member and logs an event.
 */
package com.belrarex.xfzmsz.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.bytedance.applog.AppLog
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.bean.MemberDataSource
import com.belrarex.xfzmsz.bean.PayResult
import com.belrarex.xfzmsz.bean.WxPayBean
import com.belrarex.xfzmsz.databinding.ActivityOrderVipBinding
import com.belrarex.xfzmsz.dialog.LoginDialog
import com.belrarex.xfzmsz.dialog.WechatLoginDialog
import com.belrarex.xfzmsz.dialog.WechatLoginDialogCallback
import com.belrarex.xfzmsz.event.PayEvent
import com.belrarex.xfzmsz.ext.setOnFastClickListener
import com.belrarex.xfzmsz.model.OrderVipViewModel
import com.belrarex.xfzmsz.utlis.GetChannelUtils
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.utlis.TimeFormatManager
import com.belrarex.xfzmsz.utlis.UserManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch
import org.json.JSONObject

class OrderVipActivity : BaseMvvmActivity<ActivityOrderVipBinding, OrderVipViewModel>() {

    /**
     * Written by the WeChat and Alipay order flows in observeViewModel just before each payment
     * starts, and read when confirming it. A later order overwrites the earlier number.
     */
    var orderNum: String = ""
    /**
     * The default 2 is the same value selectWechat sets; selectAlipay sets 1.
     */
    internal var payType = 2

    private val payMessageId = 1

    override fun getViewModelClass() = OrderVipViewModel::class.java

    // Receives the Alipay result posted from the payment thread
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler(Looper.myLooper()!!) {
        // The handler is bound to Looper.myLooper() when the activity is constructed, and the !!
        // throws if that thread has no looper. Messages with any other what value are ignored.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                payMessageId -> {
                    val result = PayResult(msg.obj as String)
                    val resultStatus = result.resultStatus
                    when {
                        // Only status "9000" goes on to a server query for orderNum. Any other
                        // status, or a null one, only shows the failure toast.
                        TextUtils.equals(resultStatus, "9000") -> {
                            viewModel.queryAlipaySucess(orderNum)
                        }

                        else -> Toaster.show("支付失败，请稍后重试")
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Runs on the worker thread started by startAliPay. The raw result string is wrapped in a
     * message, so the parsing, the view model call and the toasts happen on the handler's looper
     * instead of this thread.
     */
    private fun runPay(orderInfo: String) {
        val alipay = PayTask(this)
        val result = alipay.pay(orderInfo, true)
        val msg = Message()
        msg.what = payMessageId
        msg.obj = result
        handler.sendMessage(msg)
    }

    private fun onPayEvent(event: PayEvent) {
        when (event) {
            is PayEvent.WxPaySucess -> {
                // A success event that arrives while no order has been created finds orderNum
                // empty and is dropped.
                if (orderNum.isNotEmpty()) {
                    viewModel.queryWxpaySucess(orderNum)
                }
            }

            else -> {}
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initClickListeners()

        // WeChat results reach this screen only through the "event_wx_pay" bus key. Observing with
        // this activity as the owner ties the subscription to its lifecycle.
        val payEvent = LiveEventBus.get("event_wx_pay", PayEvent::class.java)
        payEvent.observe(this, Observer { event: PayEvent ->
            this.onPayEvent(event)
        })

        LiveEventBus.get<Any>("refresh_order").observe(this, Observer { o: Any ->
            onRefreshOrder(
                o as Boolean?
            )
        })

        // Each member entry is shown through its toString() in the scrolling text view.
        val messageList = MemberDataSource.memberList.map { it.toString() }
        mBinding.scrollingTextView.setMessages(messageList)
        viewModel.setUserId(UserManager.getUserId())
    }

    private fun onBackClick(v: View) {
        finish()
    }

    fun selectAlipay(v: View) {
        payType = 1
        mBinding.ivAlipay.setBackgroundResource(R.mipmap.icon_pay_zfb_nor)
        mBinding.tvAlipay.setTextColor(Color.parseColor("#838383"))

        mBinding.ivWechat.setBackgroundResource(R.mipmap.icon_pay_wx)
        mBinding.tvWechat.setTextColor(Color.parseColor("#35CD68"))
    }

    fun selectWechat(v: View) {
        payType = 2
        mBinding.ivAlipay.setBackgroundResource(R.mipmap.icon_pay_zfb)
        mBinding.tvAlipay.setTextColor(Color.parseColor("#3476FE"))

        mBinding.ivWechat.setBackgroundResource(R.mipmap.icon_pay_wx_nor)
        mBinding.tvWechat.setTextColor(Color.parseColor("#838383"))
    }

    /**
     * The click stops at the WeChat login dialog only when login is needed and the channel is
     * vivo. In every other case the purchase closure runs in lifecycleScope and is cancelled if
     * the activity is destroyed.
     */
    fun onPayClick(v: View) {
        if (HelperUtils.needLogin() && GetChannelUtils.isVivo) {
            WechatLoginDialog.show(this, 2, object : WechatLoginDialogCallback {
                override fun onConfirm() {
                }
            })
        } else {
            lifecycleScope.launch {
                OrderVipActivityOnClickClosure4x2(this@OrderVipActivity).invoke(this)
            }
        }
    }

    private fun initClickListeners() {
        mBinding.imageView4.setOnClickListener { v: View -> this.onBackClick(v) }
        mBinding.llWechat.setOnClickListener { v: View -> this.selectAlipay(v) }
        mBinding.llAlipay.setOnClickListener { v: View -> this.selectWechat(v) }
        mBinding.btnPay.setOnClickListener { v: View -> this.onPayClick(v) }
        mBinding.presentationContent.setOnFastClickListener { v: View -> this.onAgreementClick(v) }
    }

    private fun onAgreementClick(view: View) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title", "会员服务协议")
        intent.putExtra("url", Constants.userAgreementUrl)
        startActivity(intent)
    }

    /**
     * Each stream runs in its own lifecycleScope coroutine, so the four are handled independently
     * and all stop when the activity is destroyed.
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.getPayConfig().observe(this@OrderVipActivity) { }
        }

        lifecycleScope.launch {
            // Null values are skipped. A non-null order records orderNum before the SDK launches,
            // so the later confirmation query uses this order's number.
            viewModel.getWxPayFlow().collect { wxPayBean ->
                if (wxPayBean != null) {
                    orderNum = wxPayBean.order_num
                    launchWxPay(wxPayBean)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.getAliPayFlow().collect { aliPayBean ->
                if (aliPayBean != null) {
                    // The same order of steps applies to Alipay. orderNum has to be set before
                    // startAliPay, because the handler reads it when the result returns from the
                    // worker thread.
                    orderNum = aliPayBean.order_num
                    startAliPay(aliPayBean.body)
                }
            }
        }
        lifecycleScope.launch {
            // A non-null query result counts as a confirmed WeChat payment. It repeats the steps
            // of AliPaySuccessCollector.onAliPaySuccess and differs only in the logged event name.
            viewModel.getQueryWxPayFlow().collect { aliPayBean ->
                if (aliPayBean != null) {
                    Toaster.show("支付成功")
                    TimeFormatManager.isEnabled = true
                    UserMKHelper.put("beAMember", TimeFormatManager.isEnabled)
                    val properties = JSONObject()
                    properties.put("user_id", UserManager.getUserId())
                    AppLog.onEventV3("clock_purchase_wechat", properties)
                }
            }
        }
    }

    /**
     * A new thread per call keeps the blocking PayTask.pay off the UI thread. The result reaches
     * the UI only through handler.
     */
    fun startAliPay(orderInfo: String) {
        val runnable = Runnable { this.runPay(orderInfo) }
        val thread = Thread(runnable)
        thread.start()
    }

    fun launchWxPay(bean: WxPayBean) {
        // The API is created and registered on every call with the appId from the order bean, and
        // that same appId goes into the request.
        val api = WXAPIFactory.createWXAPI(this, bean.appId, true)
        api.registerApp(bean.appId)
        val request = PayReq()
        request.appId = bean.appId
        request.partnerId = bean.mchid
        request.prepayId = bean.prepayId
        request.packageValue = bean.packageValue
        request.nonceStr = bean.nonceStr
        request.timeStamp = bean.timeStamp
        request.sign = bean.sign
        request.extData = "2"
        // No outcome is returned here. This activity learns of a success only through the
        // WxPaySucess event it observes in initView.
        api.sendReq(request)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the scrolling text view that initView filled with member messages.
        mBinding.scrollingTextView.stopScrolling()
    }

    fun onRefreshOrder(refresh: Boolean?) {
        UserMKHelper.put("accessToken", true)
    }

    fun showLoginDialog() {
        LoginDialog.show(this, TipsCallback())
    }
}
