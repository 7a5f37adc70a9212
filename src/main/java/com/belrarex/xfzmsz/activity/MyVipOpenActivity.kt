/*
 * Runs the membership purchase screen: it lists fixed benefits, shows price options, renders the
 * agreement text with tappable links, and starts payment for the chosen option. Clicks, view-model
 * observers and event-bus messages all share the activity's fields. An option click fills
 * selectedConfig. The check icon or the privacy dialog sets privacyChecked. canBuy gates the buy
 * button. The buy path checks phone login, then privacy, then calls submitPayOrder, which asks the
 * view model for a WeChat order. The Alipay path runs PayTask on a worker thread and hands the
 * result to a main-thread Handler, which asks the view model to query the order with payOrderId.
 */
package com.belrarex.xfzmsz.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.bean.ExclusiveBenefitsBean
import com.belrarex.xfzmsz.bean.PayConfigBean
import com.belrarex.xfzmsz.bean.PayResult
import com.belrarex.xfzmsz.bean.WxPayBean
import com.belrarex.xfzmsz.databinding.ActivityVipOpenMyBinding
import com.belrarex.xfzmsz.dialog.PrivacyConfirDialogFragment
import com.belrarex.xfzmsz.dialog.WechatLoginDialog
import com.belrarex.xfzmsz.event.PayEvent
import com.belrarex.xfzmsz.model.VipViewModel
import com.belrarex.xfzmsz.utlis.CommonUtils
import com.belrarex.xfzmsz.utlis.SpanUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * 会员开通页面
 */
class MyVipOpenActivity : BaseMvvmActivity<ActivityVipOpenMyBinding, VipViewModel>() {

    /**
     * Flipped by the check icon and set to true when the privacy dialog is confirmed; onBuyClicked
     * shows that dialog instead of paying while this is false.
     */
    internal var privacyChecked = false
    /**
     * Starts at 0; the option clicks set it to 1, 2 or 3. buildAgreementText appends the
     * auto-renew price line only for 0.
     */
    var payType = 0
    /**
     * The config whose money and code go to wxPay; submitPayOrder dereferences it with !!, so an
     * option must be set before a purchase reaches that call.
     */
    internal var selectedConfig: PayConfigBean? = null

    /**
     * The option clicks copy payConfigOne, payConfigTwo or payConfigThree into selectedConfig; a
     * null one leaves selectedConfig null.
     */
    internal var defaultConfig: PayConfigBean? = null
    internal var payConfigOne: PayConfigBean? = null
    internal var payConfigTwo: PayConfigBean? = null
    internal var payConfigThree: PayConfigBean? = null

    /**
     * Starts empty; onWxPayEvent ignores success events while it is empty, and the Alipay handler
     * sends it as the order to query.
     */
    internal var payOrderId: String = ""
    /**
     * Loaded from the stored "APP_IS_GUIYIN" flag in initView; when true, observeWxPayEvent taps
     * the check icon programmatically, which turns the initial false privacyChecked into true.
     */
    var guiYinEnabled = false
    var retryCount = 0
    internal var entrySource: String? = null
    /**
     * onBuyClicked returns at once while this is false, which is its starting value.
     */
    internal var canBuy = false
    internal var stringList: ArrayList<String>? = null
    internal var extraInfo: String? = null
    internal var loginDialog: WechatLoginDialog? = null

    /**
     * Seven fixed benefit entries, each pairing a label with a mipmap id looked up by name;
     * initView submits the list to benefitAdapter.
     */
    val benefitList = arrayListOf(
        ExclusiveBenefitsBean("身份标识", CommonUtils.getMipmapId("ic_identity_marker")),
        ExclusiveBenefitsBean("海量模板", CommonUtils.getMipmapId("ic_massive_templates")),
        ExclusiveBenefitsBean("全新玩法", CommonUtils.getMipmapId("ic_new_gameplay")),
        ExclusiveBenefitsBean("创作加速", CommonUtils.getMipmapId("ic_creation_acceleration")),
        ExclusiveBenefitsBean("特定头衔", CommonUtils.getMipmapId("ic_specific_title")),
        ExclusiveBenefitsBean("专属记录", CommonUtils.getMipmapId("ic_exclusive_record")),
        ExclusiveBenefitsBean("个性化定制", CommonUtils.getMipmapId("ic_personalized_customization")),
    )

    /**
     * The message code that ties runAlipay's posted Message to the branch in handleMessage.
     */
    internal val PAY_MSG = 1

    /**
     * Bound to the looper of the thread that builds the activity; Looper.myLooper()!! throws if
     * that thread has none.
     */
    @SuppressLint("HandlerLeak")
    val handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                PAY_MSG -> {
                    // msg.obj is the raw string returned by PayTask.pay; PayResult parses it. Only
                    // status "9000" leads to the server query; any other status, including a user
                    // cancel, shows the failure toast.
                    val resultStatus = PayResult(msg.obj as String).resultStatus
                    if (TextUtils.equals(resultStatus, "9000")) {
                        viewModel.queryAlipaySucess(payOrderId)
                    } else {
                        Toaster.show("支付失败，请稍后重试")
                    }
                }
            }
        }
    }
    /**
     * Receives benefitList in initView.
     */
    val benefitAdapter = MyVipOpenActivityBzAdapterClosure()

    /**
     * Each source gets its own coroutine in lifecycleScope, because collect on a flow suspends
     * until that flow ends and would block any source launched after it in the same coroutine. The
     * LiveData sources are observed with this activity as lifecycle owner. The flow collectors run
     * until the scope is cancelled on destroy. The Alipay query flow drops nulls before its
     * collector sees them.
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.getPayConfigView().observe(
                this@MyVipOpenActivity,
                MyVipOpenActivitySamAndroidxLifecycleObserverClosure0(
                    MyVipOpenActivityObserveViewModelClosure1x1(this@MyVipOpenActivity)
                )
            )
        }
        lifecycleScope.launch {
            viewModel.getWxPayFlowView().collect(MyVipOpenActivityObserveViewModelClosure2x1(this@MyVipOpenActivity))
        }
        lifecycleScope.launch {
            viewModel.getWxPayStateView().collect(MyVipOpenActivityObserveViewModelClosure3x1(this@MyVipOpenActivity))
        }
        lifecycleScope.launch {
            viewModel.getVisitorView().observe(
                this@MyVipOpenActivity,
                MyVipOpenActivitySamAndroidxLifecycleObserverClosure0(
                    MyVipOpenActivityObserveViewModelClosure4x1(this@MyVipOpenActivity)
                )
            )
        }
        lifecycleScope.launch {
            viewModel.getWxLoginView().observe(
                this@MyVipOpenActivity,
                MyVipOpenActivitySamAndroidxLifecycleObserverClosure0(
                    MyVipOpenActivityObserveViewModelClosure5x1(this@MyVipOpenActivity)
                )
            )
        }
        lifecycleScope.launch {
            viewModel.getAliPayFlowView().collect(MyVipOpenActivityObserveViewModelClosure6x1(this@MyVipOpenActivity))
        }
        lifecycleScope.launch {
            viewModel.getAliPayQueryView().filterNotNull().collect(MyVipOpenActivityObserveViewModelClosure7x1(this@MyVipOpenActivity))
        }
        lifecycleScope.launch {
            viewModel.getJgLoginView().observe(
                this@MyVipOpenActivity,
                MyVipOpenActivitySamAndroidxLifecycleObserverClosure0(
                    MyVipOpenActivityObserveViewModelClosure8x1(this@MyVipOpenActivity)
                )
            )
        }
    }

    override fun getViewModelClass(): Class<VipViewModel> {
        return VipViewModel::class.java
    }

    /**
     * The order matters here. The listeners are bound before observeWxPayEvent, because its
     * programmatic check-icon click needs the listener in place. The pay config is requested last,
     * once the observers from observeViewModel are registered.
     */
    override fun initView(savedInstanceState: Bundle?) {
        entrySource = intent.getStringExtra(Constants.enterVipPayKey)
        guiYinEnabled = UserMKHelper.getBoolOrDefault("APP_IS_GUIYIN", false)
        mBinding.recyclerList.adapter = benefitAdapter
        benefitAdapter.submitList(benefitList)
        bindClickListeners()
        observeWxPayEvent()
        viewModel.getPayConfig()

        //微信登录成功回调
        LiveEventBus.get<Any>("event_wx_login_vip").observe(this) { msg ->
            onWxLoginEvent(msg)
        }
    }

    /**
     * The view names do not match the handlers: monthControl selects option three, yearControl
     * selects option one, and foreverControl selects option two.
     */
    fun bindClickListeners() {
        mBinding.backIcon.setOnClickListener { onBackClicked(it) }
        mBinding.openIcon.setOnClickListener { onBuyClicked(it) }
        mBinding.monthControl.setOnClickListener { onPayOptionThreeClick(it) }
        mBinding.yearControl.setOnClickListener { onPayOptionOneClick(it) }
        mBinding.foreverControl.setOnClickListener { onPayOptionTwoClick(it) }
        mBinding.checkIcon.setOnClickListener { onPrivacyCheckClick(it) }
    }

    /**
     * Clears all three options so that only the caller's option shows the selected background.
     */
    fun resetPayOptionBackgrounds() {
        mBinding.monthControl.setBackgroundResource(R.mipmap.ic_vip_pay_style_unselect)
        mBinding.yearControl.setBackgroundResource(R.mipmap.ic_vip_pay_style_unselect)
        mBinding.foreverControl.setBackgroundResource(R.mipmap.ic_vip_pay_style_unselect)
    }

    /**
     * The tip text is shown only for payType 0. Each span runs from an opening 《 to just past its
     * matching 》, hence the +1. Here the first span covers 7..15 and the second covers 17..25. The
     * bean argument is not read.
     */
    fun setAgreementSpan(payType: Int, bean: PayConfigBean?) {
        mBinding.tipText.visibility = if (payType == 0) View.VISIBLE else View.INVISIBLE
        val textColor1 = resources.getColor(R.color.color_7CECFF)
        val textColor2 = resources.getColor(R.color.color_EAAEFF)
        val source = "我已阅读并同意《会员服务协议》和《自动续费协议》"
        val starts = intArrayOf(source.indexOf("《"), source.lastIndexOf("《"))
        val ends = intArrayOf(source.indexOf("》") + 1, source.lastIndexOf("》") + 1)
        val spanned = SpannableStringBuilder(source)
        val memberSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@MyVipOpenActivity, WebViewActivity::class.java)
                intent.putExtra("title", "会员服务协议")
                intent.putExtra("url", Constants.userAgreementUrl)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = textColor1
                ds.isUnderlineText = false
            }
        }
        val renewSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@MyVipOpenActivity, WebViewActivity::class.java)
                intent.putExtra("title", "自动续费协议")
                intent.putExtra("url", Constants.autoPayUrl)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = textColor2
                ds.isUnderlineText = false
            }
        }
        spanned.setSpan(memberSpan, starts[0], ends[0], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanned.setSpan(renewSpan, starts[1], ends[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what routes taps to the ClickableSpan onClick methods; the
        // transparent highlight hides the tap background.
        mBinding.vipPrivacy.highlightColor = Color.TRANSPARENT
        mBinding.vipPrivacy.movementMethod = LinkMovementMethod.getInstance()
        mBinding.vipPrivacy.text = spanned
    }

    /**
     * Index 0 to 3 picks which group of views shows the bean; any other index changes nothing.
     * Only index 0 also shows signpay.money, struck through.
     */
    internal fun bindPriceInfo(index: Int, bean: PayConfigBean) {
        when (index) {
            0 -> {
                mBinding.bankLeftTag.text =  bean.down_desc
                mBinding.descText.text = bean.desc
                mBinding.bankPrice.text = bean.money
                mBinding.price2.text = "¥"+bean.signpay.money
                mBinding.price2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            1 -> {
                mBinding.yearLeftTag.text = "¥" +bean.down_desc
                mBinding.yearName.text = bean.desc
                mBinding.yearPrice.text = bean.money
                mBinding.yearPriceText.text = bean.money
            }
            2 -> {
                mBinding.foreverLeftTag.text ="¥" +  bean.down_desc
                mBinding.foreverName.text = bean.desc
                mBinding.foreverPriceText.text = bean.money
                mBinding.foreverPrice.text = bean.money
            }
            3 -> {
                mBinding.topLeftTag.text ="低至"+ bean.down_desc
                mBinding.monthPrice.text = bean.money
            }
            else -> Unit
        }
    }

    /**
     * Confirming both marks privacy as accepted and submits the order, so the purchase goes ahead
     * without a second tap on buy.
     */
    fun showPrivacyDialog() {
        val dialog = PrivacyConfirDialogFragment()
        dialog.setContent(buildAgreementText(payType, selectedConfig),true)
        dialog.setCallback(object : PrivacyConfirDialogFragment.Callback {
            override fun onConfirm() {
                privacyChecked = true
                mBinding.checkIcon.setImageResource(R.mipmap.ic_vip_privacy_check)
                submitPayOrder()
            }
        })
        dialog.show(supportFragmentManager, "PrivacyConfirDialogFragment")
    }

    /**
     * The dialog reference is kept in loginDialog.
     */
    fun showLoginDialog() {
        loginDialog = WechatLoginDialog.show(this, 2, MyVipOpenActivityShowLoginDialogClosure())
    }

    /**
     * show() runs before setContentView so that the dialog's own layout is installed first and
     * then replaced. The dialog cannot be cancelled, so it closes only through its close and
     * confirm buttons, and both finish the activity.
     */
    internal fun showVipTipDialog() {
        val builder = AlertDialog.Builder(this, R.style.DialogNoBackground)
        val dialog = builder.create()
        val window = dialog.window
        dialog.show()
        window!!.setContentView(R.layout.dialog_vip_tip_dialog)
        dialog.setCancelable(false)
        window.findViewById<View>(R.id.ivClose).setOnClickListener { onTipCloseClick(dialog, it) }
        window.findViewById<View>(R.id.ivConfirm).setOnClickListener {
            onTipConfirmClick(
                dialog,
                it
            )
        }
    }

    /**
     * Only WxPaySucess events with a known order id lead to a query.
     */
    fun observeWxPayEvent() {
        LiveEventBus.get("event_wx_pay", PayEvent::class.java).observe(this) { event ->
            onWxPayEvent(event)
        }
        if (guiYinEnabled) {
            mBinding.checkIcon.performClick()
        }
    }

    /**
     * An empty payload string is ignored; anything else is sent to wxLogin as a string.
     */
    private fun onWxLoginEvent(msg: Any) {
        if (!TextUtils.isEmpty(msg.toString()))
        {
            viewModel.wxLogin(msg.toString())
        }

    }

    private fun onWxPayEvent(event: PayEvent) {
        if (event is PayEvent.WxPaySucess && payOrderId.isNotEmpty()) {
            viewModel.queryWxpaySucess(payOrderId)
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * The gates run in this order: canBuy, then an event report, then a source log if an entry
     * source was passed in. Next comes the phone-login flag, which opens PhoneLoginActivity if
     * unset, then privacy, which opens the dialog if unchecked. Only after all of these does the
     * order get submitted.
     */
    private fun onBuyClicked(view: View) {
        if (!canBuy) return
        viewModel.eventReport(EventReportBean("page_click", "click", "购买会员"))
        if (!TextUtils.isEmpty(entrySource)) {
            viewModel.saveLog("1", entrySource!!)
        }
        val isPhoneLogin = UserMKHelper.getBoolOrDefault("APP_IS_PHONE_LOGIN", false)
        if (!isPhoneLogin) {
            navigateTo(PhoneLoginActivity::class.java)
            return
        }
        if (!privacyChecked) {
            showPrivacyDialog()
            return
        }
        submitPayOrder()
    }

    /**
     * Passing 1 rather than payType keeps the tip text hidden; the same holds for the other two
     * options.
     */
    private fun onPayOptionThreeClick(view: View) {
        payType = 3
        selectedConfig = payConfigThree
        resetPayOptionBackgrounds()
        mBinding.monthControl.setBackgroundResource(R.mipmap.ic_vip_pay_style_select)
        setAgreementSpan(1, selectedConfig)
    }

    private fun onPayOptionOneClick(view: View) {
        payType = 1
        selectedConfig = payConfigOne
        resetPayOptionBackgrounds()
        mBinding.yearControl.setBackgroundResource(R.mipmap.ic_vip_pay_style_select)
        setAgreementSpan(1, selectedConfig)
    }

    private fun onPayOptionTwoClick(view: View) {
        payType = 2
        selectedConfig = payConfigTwo
        resetPayOptionBackgrounds()
        mBinding.foreverControl.setBackgroundResource(R.mipmap.ic_vip_pay_style_select)
        setAgreementSpan(1, selectedConfig)
    }

    private fun onPrivacyCheckClick(view: View) {
        if (privacyChecked) {
            privacyChecked = false
            mBinding.checkIcon.setImageResource(R.mipmap.ic_vip_privacy_uncheck)
        } else {
            mBinding.checkIcon.setImageResource(R.mipmap.ic_vip_privacy_check)
            privacyChecked = true
        }
    }

    /**
     * Opens SexGuideActivity only when the screen was entered from "into_pay_yindao"; the activity
     * finishes either way.
     */
    private fun onTipCloseClick(dialog: AlertDialog, view: View) {
        dialog.dismiss()
        if (TextUtils.equals(entrySource, "into_pay_yindao")) {
            navigateTo(SexGuideActivity::class.java)
        }
        finish()
    }

    /**
     * If Constants.isInitialized is true, this follows the same guide navigation as close.
     * Otherwise it opens PhoneLoginActivity only when the guide flag is set and the phone-login
     * flag is not; isFromGuide tells that screen whether the entry source was "into_pay_yindao".
     * The dialog is dismissed and the activity finishes in every case.
     */
    private fun onTipConfirmClick(dialog: AlertDialog, view: View) {
        val guiYin = UserMKHelper.getBoolOrDefault("APP_IS_GUIYIN", false)
        if (Constants.isInitialized) {
            if (TextUtils.equals(entrySource, "into_pay_yindao")) {
                navigateTo(SexGuideActivity::class.java)
            }
        } else {
            if (guiYin) {
                val loginType = UserMKHelper.getBoolOrDefault("APP_IS_PHONE_LOGIN", false)
                if (!loginType) {
                    val bundleExtra = Bundle()
                    bundleExtra.putBoolean(
                        "isFromGuide",
                        TextUtils.equals(entrySource, "into_pay_yindao")
                    )
                    navigateTo(PhoneLoginActivity::class.java, bundleExtra)
                }
            }
        }
        dialog.dismiss()
        finish()
    }

    /**
     * Index 0 opens the membership service agreement; any other index opens the auto-renew
     * agreement.
     */
    private fun openAgreement(view: View, index: Int) {
        if (index == 0) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title", "会员服务协议")
            intent.putExtra("url", Constants.userAgreementUrl)
            startActivity(intent)
        } else {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title", "自动续费协议")
            intent.putExtra("url", Constants.autoPayUrl)
            startActivity(intent)
        }
    }

    /**
     * Throws if no option has been selected, because of the !!.
     */
    internal fun submitPayOrder() {
        val config = selectedConfig!!
        viewModel.wxPay(config.money, config.code)
    }

    /**
     * PayTask.pay blocks until the payment flow returns, so it runs on a new thread; the handler
     * brings the result back to the main thread.
     */
    fun startAlipayPay(payUrl: String) {
        Thread { runAlipay(payUrl) }.start()
    }

    private fun runAlipay(payUrl: String) {
        // The second argument asks the Alipay SDK to show its loading UI.
        val result = PayTask(this).pay(payUrl, true)
        val message = Message()
        message.what = PAY_MSG
        message.obj = result
        handler.sendMessage(message)
    }

    /**
     * The app id is registered before sendReq. The request fields are copied from the server's
     * WxPayBean. extData is echoed back in the WeChat pay response.
     */
    internal fun launchWxPay(wxPayBean: WxPayBean) {
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(this, wxPayBean.appId, true)
        wxApi.registerApp(wxPayBean.appId)
        val payRequest = PayReq().apply {
            appId = wxPayBean.appId
            partnerId = wxPayBean.mchid
            prepayId = wxPayBean.prepayId
            packageValue = wxPayBean.packageValue
            nonceStr = wxPayBean.nonceStr
            timeStamp = wxPayBean.timeStamp
            sign = wxPayBean.sign
            extData = "2"
        }
        wxApi.sendReq(payRequest)
    }

    /**
     * For payType 0 the renewal line uses bean.signpay.money, so bean must be non-null there. That
     * appended line holds no 《 or 》, so lastIndexOf still finds the second agreement title.
     * SpanUtil receives the two start and end pairs, and a tapped span's index goes to
     * openAgreement.
     */
    fun buildAgreementText(payType: Int, bean: PayConfigBean?): SpannableStringBuilder {
        val source = when (payType) {
            0 -> {
                "我已阅读并同意《会员服务协议》和《自动续费协议》\n到期自动续费" + bean!!.signpay.money + "元/月，可随时取消"
            }
            else -> {
                "我已阅读并同意《会员服务协议》和《自动续费协议》"
            }
        }

        return SpanUtil.setClickSpans(
            source,
            resources.getColor(R.color.color_1BB6C1),
            false,
            intArrayOf(source.indexOf("《"), source.lastIndexOf("《")),
            intArrayOf(source.indexOf("》") + 1, source.lastIndexOf("》") + 1)
        ) { view, index ->
            openAgreement(view, index)
        }
    }

}
