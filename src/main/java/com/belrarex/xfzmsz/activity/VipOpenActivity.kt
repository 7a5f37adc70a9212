/*
 * Shows the membership purchase screen: a row of six feature tabs that advance on their own every
 * five seconds, one Alipay plan and three WeChat plans to pick from, an agreement checkbox with
 * clickable links, and a buy button. initView reads the launch extras, wires the clicks, sizes and
 * selects a tab, and asks the view model for pay configs. It also listens on the event bus for
 * WeChat login codes and pay results, while observeViewModel binds the view model's LiveData and
 * flows. A buy passes login and agreement checks before createOrder. Alipay results return from a
 * worker thread through payResultHandler and WeChat results through the bus, and both end in an
 * order status query keyed by orderId.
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
import android.view.Window
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.bean.PayConfigBean
import com.belrarex.xfzmsz.bean.PayResult
import com.belrarex.xfzmsz.bean.WxPayBean
import com.belrarex.xfzmsz.databinding.ActivityVipOpenBinding
import com.belrarex.xfzmsz.dialog.PrivacyConfirDialogFragment
import com.belrarex.xfzmsz.dialog.WechatLoginDialog
import com.belrarex.xfzmsz.event.PayEvent
import com.belrarex.xfzmsz.model.VipViewModel
import com.belrarex.xfzmsz.utlis.DeviceUtils
import com.belrarex.xfzmsz.utlis.GetChannelUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Selection state lives in plain fields that click handlers and view model observers both read and
 * write; observers and lifecycleScope coroutines run on the main thread, so no locking is used.
 */
class VipOpenActivity : BaseMvvmActivity<ActivityVipOpenBinding, VipViewModel>() {

    /**
     * 是否已同意隐私协议。
     */
    internal var privacyAgreed = false

    /**
     * 当前选中的支付方式。
     *
     * 0 表示支付宝，1/2/3 表示不同编号的微信支付。
     */
    private var payType = 0

    /**
     * 当前支付方式对应的会员配置。
     */
    internal var selectedConfig: PayConfigBean? = null

    /**
     * 支付宝会员配置。
     */
    internal var alipayConfig: PayConfigBean? = null

    /**
     * 第一个微信会员配置。
     */
    internal var wxConfig: PayConfigBean? = null

    /**
     * 第二个微信会员配置。
     */
    internal var wxConfigSecond: PayConfigBean? = null

    /**
     * 第三个微信会员配置。
     */
    internal var wxConfigThird: PayConfigBean? = null

    /**
     * APP_IS_GUIYIN 标记，为真时自动勾选协议。
     */
    private var guiyinEnabled = false

    /**
     * Tab数量。
     */
    internal var tabCount = 0

    /**
     * 当前选中的Tab下标。
     */
    internal var selectedIndex = 0

    /**
     * 为 false 时点击购买按钮无效。
     */
    internal var purchaseEnabled = false

    /**
     * 微信登录弹窗。
     */
    internal var loginDialog: WechatLoginDialog? = null

    /**
     * 待查询支付结果的订单号。
     */
    internal var orderId: String = ""

    /**
     * 初始选中的Tab下标，来自 Intent 的 fromType。
     */
    private var fromType = 0

    /**
     * 付款来源标识。
     */
    internal var sourceTag: String? = null

    internal var itemList: ArrayList<String>? = null

    internal var extraInfo: String? = null

    /**
     * Drives the tab carousel: selectTab clears it and reposts, and onDestroy clears it so no task
     * runs after the activity ends.
     */
    internal val autoScrollHandler = Handler()
    /**
     * Each run moves to the next tab by clicking it, e.g. from index 2 it clicks tab 3.
     */
    private val autoScrollTask: Runnable = object : Runnable {
        override fun run() {
            selectedIndex++
            if (tabCount == 5) {
                if (selectedIndex == 6) {
                    selectedIndex = 1
                    performTabClick(1)
                } else {
                    performTabClick(selectedIndex)
                }
            } else if (selectedIndex == 6) {
                selectedIndex = 0
                performTabClick(0)
            } else {
                performTabClick(selectedIndex)
            }
            // Reposts itself, so the carousel keeps going until the handler's callbacks are
            // removed.
            autoScrollHandler.postDelayed(this, 5000)
        }
    }
    /**
     * Message code used by startAlipayPayment when sending and by payResultHandler when filtering.
     */
    internal val payResultWhat = 1

    @SuppressLint("HandlerLeak")
    private val payResultHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            if (msg.what == payResultWhat) {
                // msg.obj is the raw result string from PayTask.pay; only status 9000 leads to the
                // order check with orderId, and every other status only shows a failure toast.
                val payResult = PayResult(msg.obj as String)
                if (TextUtils.equals(payResult.resultStatus, "9000")) {
                    viewModel.queryAlipaySucess(orderId)
                } else {
                    Toaster.show("支付失败，请稍后重试")
                }
            }
        }
    }

    /**
     * Order matters: the extras and guiyinEnabled are read before setupTabLayout uses them, and
     * listeners are bound before setupTabLayout fires tab and checkbox clicks.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras leave tab 0 as the start and sourceTag null.
        fromType = intent.getIntExtra("fromType", 0)
        sourceTag = intent.getStringExtra(Constants.enterVipPayKey)
        guiyinEnabled = UserMKHelper.getBoolOrDefault("APP_IS_GUIYIN", false)
        bindClickListeners()
        setupTabLayout()
        viewModel.getPayConfig()
        // Both bus subscriptions are tied to this activity's lifecycle, so they stop when it is
        // destroyed.
        LiveEventBus.get<Any>("event_wx_login_vip").observe(this) { obj: Any ->
            handleWxLoginCode(obj)
        }
        LiveEventBus.get("event_wx_pay", PayEvent::class.java).observe(this) { event: PayEvent ->
            onWxPayEvent(event)
        }
    }

    override fun getViewModelClass(): Class<VipViewModel> {
        return VipViewModel::class.java
    }

    /**
     * Each source gets its own coroutine because a collect call suspends until its flow ends;
     * sharing one coroutine would keep the later observers from ever being registered.
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            // LiveData observers only deliver while the activity is at least started.
            viewModel.getPayConfigView().observe(
                this@VipOpenActivity,
                VipOpenActivitySamAndroidxLifecycleObserverClosure0(
                    VipOpenActivityObserveViewModelClosure1x1(this@VipOpenActivity)
                )
            )
        }
        lifecycleScope.launch {
            viewModel.getWxPayFlowView().collect(
                VipOpenActivityObserveViewModelClosure2x1(this@VipOpenActivity)
            )
        }
        lifecycleScope.launch {
            viewModel.getWxPayStateView().collect(
                VipOpenActivityObserveViewModelClosure3x1(this@VipOpenActivity)
            )
        }
        lifecycleScope.launch {
            viewModel.getVisitorView().observe(
                this@VipOpenActivity,
                VipOpenActivitySamAndroidxLifecycleObserverClosure0(
                    VipOpenActivityObserveViewModelClosure4x1(this@VipOpenActivity)
                )
            )
        }

        lifecycleScope.launch {
            viewModel.getWxLoginView().observe(
                this@VipOpenActivity,
                VipOpenActivitySamAndroidxLifecycleObserverClosure0(
                    VipOpenActivityObserveViewModelClosure5x1(this@VipOpenActivity)
                )
            )
        }
        lifecycleScope.launch {
            viewModel.getAliPayFlowView().collect(
                VipOpenActivityObserveViewModelClosure6x1(this@VipOpenActivity)
            )
        }
        // Null values are dropped here, so the collector only sees actual query results.
        lifecycleScope.launch {
            viewModel.getAliPayQueryView()
                .filterNotNull()
                .collect(VipOpenActivityObserveViewModelClosure7x1(this@VipOpenActivity))
        }
        lifecycleScope.launch {
            viewModel.getJgLoginView().observe(
                this@VipOpenActivity,
                VipOpenActivitySamAndroidxLifecycleObserverClosure0(
                    VipOpenActivityObserveViewModelClosure8x1(this@VipOpenActivity)
                )
            )
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindClickListeners() {
        // The back arrow is made visible only on the huawei channel once Constants.isInitialized
        // is true; its click listener is bound either way.
        if (TextUtils.equals(
                GetChannelUtils.getChannel(),
                "huawei"
            ) && Constants.isInitialized
        ) {
            mBinding.ivBack.visibility = View.VISIBLE
        }
        mBinding.ivBack.setOnClickListener { onBackClick(it) }
        mBinding.llBuy.setOnClickListener { onBuyClick(it) }
        mBinding.rlAlipay.setOnClickListener { onAlipayPayClick(it) }
        mBinding.rlWx1.setOnClickListener { onWxPayClick(it) }
        mBinding.rlWx2.setOnClickListener { onWxSecondPayClick(it) }
        mBinding.rlWx3.setOnClickListener { onWxThirdPayClick(it) }
        mBinding.ivSel.setOnClickListener { onPrivacyToggleClick(it) }
        mBinding.rl0.setOnClickListener { onTab0Click(it) }
        mBinding.rl1.setOnClickListener { onTab1Click(it) }
        mBinding.rl2.setOnClickListener { onTab2Click(it) }
        mBinding.rl3.setOnClickListener { onTab3Click(it) }
        mBinding.rl4.setOnClickListener { onTab4Click(it) }
        mBinding.rl5.setOnClickListener { onTab5Click(it) }
    }

    private fun setupTabLayout() {
        // Splits the screen width minus a 40dp margin into six; e.g. a 1080-pixel screen with a
        // 120-pixel margin gives 960 / 6 = 160 wide and 160 * 1.3 = 208 high.
        val itemWidth = (DeviceUtils.getScreenWidth(this) - DeviceUtils.dp2px(this, 40f)) / 6f
        for (index in 0 until mBinding.llTab.childCount) {
            val itemLayoutParams = mBinding.llTab.getChildAt(index).layoutParams
            itemLayoutParams.width = itemWidth.toInt()
            itemLayoutParams.height = (itemWidth * 1.3).toInt()
        }
        // Set here so autoScrollTask wraps after the sixth tab.
        tabCount = 6
        // fromType must be a valid child index of llTab; clicking it runs that tab's handler,
        // which also starts the carousel.
        if (fromType > 0) {
            performTabClick(fromType)
        } else {
            performTabClick(0)
        }
        // Clicking the checkbox rather than setting privacyAgreed keeps the icon in step; it
        // starts unchecked, so this toggle leaves it checked.
        if (guiyinEnabled) {
            mBinding.ivSel.performClick()
        }
    }

    private fun resetTabSelection() {
        mBinding.rl0.isSelected = false
        mBinding.rl1.isSelected = false
        mBinding.rl2.isSelected = false
        mBinding.rl3.isSelected = false
        mBinding.rl4.isSelected = false
        mBinding.rl5.isSelected = false
    }

    /**
     * Goes through the view's click listener so that tab's full handler runs, not just selectTab.
     */
    internal fun performTabClick(index: Int) {
        mBinding.llTab.getChildAt(index).performClick()
    }

    /**
     * 微信登录回调后执行登录。
     */
    private fun handleWxLoginCode(data: Any?) {
        // Empty codes are ignored.
        if (!TextUtils.isEmpty(data.toString())) {
            viewModel.wxLogin(data.toString())
        }
    }

    /**
     * 微信支付完成后校验订单状态。
     */
    private fun onWxPayEvent(event: PayEvent?) {
        // Only a success event with a known orderId triggers the status query; any other event is
        // ignored.
        if (event is PayEvent.WxPaySucess && orderId.isNotEmpty()) {
            viewModel.queryWxpaySucess(orderId)
        }
    }

    /**
     * Every tab change, by hand or automatic, restarts the five-second countdown, so the carousel
     * waits a full period after a user's pick. An index outside 0..5 loads resource 0.
     */
    private fun selectTab(index: Int) {
        selectedIndex = index
        autoScrollHandler.removeCallbacksAndMessages(null)
        autoScrollHandler.postDelayed(autoScrollTask, 5000)
        val imageRes = when (index) {
            0 -> R.mipmap.ic_vip_smart_beauty
            1 -> R.mipmap.ic_vip_time_travel
            2 -> R.mipmap.ic_vip_god_down
            3 -> R.mipmap.ic_vip_cool_transformation
            4 -> R.mipmap.ic_vip_camel
            5 -> R.mipmap.ic_space_travel
            else -> 0
        }
        Glide.with(this).load(imageRes).into(mBinding.ivContent)
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    /**
     * 点击开通会员按钮，先校验登录和隐私协议，再创建支付订单。
     */
    private fun onBuyClick(view: View?) {
        // Until purchaseEnabled is true, taps do nothing and report no event.
        if (!purchaseEnabled) {
            return
        }
        // The click is reported, and logged when a source tag exists, before any check, so
        // attempts count even when the user is sent off to log in.
        viewModel.eventReport(EventReportBean("page_click", "click", "购买会员"))
        if (!TextUtils.isEmpty(sourceTag)) {
            viewModel.saveLog("1", sourceTag!!)
        }
        // Phone login is checked first, then the agreement; only when both pass is the order
        // created here, otherwise the privacy dialog creates it on confirm.
        if (!UserMKHelper.getBoolOrDefault("APP_IS_PHONE_LOGIN", false)) {
            navigateTo(PhoneLoginActivity::class.java)
        } else if (!privacyAgreed) {
            showPrivacyDialog()
        } else {
            createOrder()
        }
    }

    /**
     * Each payment row handler sets payType and selectedConfig together, highlights its own row,
     * recolours the fee texts and rebuilds the agreement text, since only payType 0 adds the
     * renewal line. Here alipayConfig must already be loaded, because buildAgreementText
     * dereferences the config for type 0.
     */
    private fun onAlipayPayClick(view: View?) {
        payType = 0
        selectedConfig = alipayConfig
        mBinding.rlAlipay.setBackgroundResource(R.mipmap.ic_vip_alipay_sel_bg)
        mBinding.rlWx3.setBackgroundResource(R.mipmap.ic_vip_wx_unsel_bg)
        mBinding.rlWx2.setBackgroundResource(R.mipmap.ic_vip_wx_unsel_bg)
        mBinding.rlWx1.setBackgroundResource(R.mipmap.ic_vip_wx_unsel_bg)
        mBinding.tvFee1.setTextColor(resources.getColor(R.color.white))
        mBinding.tvFee2.setTextColor(resources.getColor(R.color.white))
        mBinding.tvPayName.setText("支付宝")
        val drawable = resources.getDrawable(R.mipmap.ic_pay_bank)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        mBinding.tvPayName
            .setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        val text = buildAgreementText(payType, selectedConfig)
        mBinding.tvXy.setHighlightColor(Color.TRANSPARENT)
        // LinkMovementMethod makes the ClickableSpans respond to taps; the transparent highlight
        // hides the press colour.
        mBinding.tvXy.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvXy.text = text
    }

    private fun onWxPayClick(view: View?) {
        payType = 1
        selectedConfig = wxConfig
        mBinding.rlAlipay.setBackgroundResource(R.mipmap.ic_vip_alipay_unsel_bg)
        mBinding.rlWx1.setBackgroundResource(R.mipmap.ic_vip_wx_sel_bg)
        mBinding.rlWx2.setBackgroundResource(R.mipmap.ic_vip_wx_unsel_bg)
        mBinding.rlWx3.setBackgroundResource(R.mipmap.ic_vip_wx_unsel_bg)
        // The first WeChat row darkens tvFee1, while the second and third rows darken tvFee2
        // instead.
        mBinding.tvFee1.setTextColor(resources.getColor(R.color.color_101E19))
        mBinding.tvFee2.setTextColor(resources.getColor(R.color.white))
        mBinding.tvPayName.setText("微信")
        val drawable = resources.getDrawable(R.mipmap.ic_pay_wx)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        mBinding.tvPayName
            .setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        val text = buildAgreementText(payType, selectedConfig)
        mBinding.tvXy.setHighlightColor(Color.TRANSPARENT)
        mBinding.tvXy.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvXy.text = text
    }

    private fun onWxSecondPayClick(view: View?) {
        payType = 2
        selectedConfig = wxConfigSecond
        mBinding.rlAlipay.setBackgroundResource(R.mipmap.ic_vip_alipay_unsel_bg)
        mBinding.rlWx3.setBackgroundResource(R.mipmap.ic_vip_wx_unsel_bg)
        mBinding.rlWx1.setBackgroundResource(R.mipmap.ic_vip_wx_unsel_bg)
        mBinding.rlWx2.setBackgroundResource(R.mipmap.ic_vip_wx_sel_bg)
        mBinding.tvFee1.setTextColor(resources.getColor(R.color.white))
        mBinding.tvFee2.setTextColor(resources.getColor(R.color.color_101E19))
        mBinding.tvPayName.setText("微信")
        val drawable = resources.getDrawable(R.mipmap.ic_pay_wx)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        mBinding.tvPayName
            .setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        val text = buildAgreementText(payType, selectedConfig)
        mBinding.tvXy.setHighlightColor(Color.TRANSPARENT)
        mBinding.tvXy.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvXy.text = text
    }

    private fun onWxThirdPayClick(view: View?) {
        payType = 3
        selectedConfig = wxConfigThird
        mBinding.rlAlipay.setBackgroundResource(R.mipmap.ic_vip_alipay_unsel_bg)
        mBinding.rlWx1.setBackgroundResource(R.mipmap.ic_vip_wx_unsel_bg)
        mBinding.rlWx2.setBackgroundResource(R.mipmap.ic_vip_wx_unsel_bg)
        mBinding.rlWx3.setBackgroundResource(R.mipmap.ic_vip_wx_sel_bg)
        mBinding.tvFee1.setTextColor(resources.getColor(R.color.white))
        mBinding.tvFee2.setTextColor(resources.getColor(R.color.color_101E19))
        mBinding.tvPayName.setText("微信")
        val drawable = resources.getDrawable(R.mipmap.ic_pay_wx)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        mBinding.tvPayName
            .setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        val text = buildAgreementText(payType, selectedConfig)
        mBinding.tvXy.setHighlightColor(Color.TRANSPARENT)
        mBinding.tvXy.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvXy.text = text
    }

    /**
     * Flips privacyAgreed and swaps the icon; showPrivacyDialog sets the same pair on confirm.
     */
    private fun onPrivacyToggleClick(view: View?) {
        if (privacyAgreed) {
            privacyAgreed = false
            mBinding.ivSel.setImageResource(R.mipmap.ic_vip_privacy_uncheck)
        } else {
            mBinding.ivSel.setImageResource(R.mipmap.ic_vip_privacy_check)
            privacyAgreed = true
        }
    }

    /**
     * Tab handlers load the image first, then clear all six selected states and mark only their
     * own tab.
     */
    private fun onTab0Click(view: View?) {
        selectTab(0)
        resetTabSelection()
        mBinding.rl0.isSelected = true
    }

    private fun onTab1Click(view: View?) {
        selectTab(1)
        resetTabSelection()
        mBinding.rl1.isSelected = true
    }

    private fun onTab2Click(view: View?) {
        selectTab(2)
        resetTabSelection()
        mBinding.rl2.isSelected = true
    }

    private fun onTab3Click(view: View?) {
        selectTab(3)
        resetTabSelection()
        mBinding.rl3.isSelected = true
    }

    private fun onTab4Click(view: View?) {
        selectTab(4)
        resetTabSelection()
        mBinding.rl4.isSelected = true
    }

    private fun onTab5Click(view: View?) {
        selectTab(5)
        resetTabSelection()
        mBinding.rl5.isSelected = true
    }

    /**
     * Type 0 fills the Alipay plan and shows signpay.money as a struck-through price; types 1 to 3
     * fill the WeChat plans, putting a currency sign or a low-as label before down_desc.
     */
    internal fun bindPlanPrice(type: Int, bean: PayConfigBean) {
        when (type) {
            0 -> {
                mBinding.tvDownFee0.text = bean.down_desc
                mBinding.tvDesc0.text = bean.desc
                mBinding.tvFee0.text = bean.money
                mBinding.tvLastFee0.text = "¥" + bean.signpay.money
                mBinding.tvLastFee0.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }

            1 -> {
                mBinding.tvFee1.text = "¥" + bean.down_desc
                mBinding.tvDesc1.text = bean.desc
                mBinding.tvFeeDown1.text = bean.money
            }

            2 -> {
                mBinding.tvFee2.text = "¥" + bean.down_desc
                mBinding.tvDesc2.text = bean.desc
                mBinding.tvFeeDown2.text = bean.money
            }

            3 -> {
                mBinding.tvFee3.text = "低至" + bean.down_desc
                mBinding.tvDesc3.text = bean.desc
                mBinding.tvFeeDown3.text = bean.money
            }
        }
    }

    /**
     * 构建会员服务协议和自动续费协议富文本。
     */
    private fun buildAgreementText(type: Int, bean: PayConfigBean?): SpannableStringBuilder {
        var text = "我已阅读并同意《会员服务协议》和《自动续费协议》"
        // For type 0 a renewal line quoting bean.signpay.money is appended, so bean must be
        // non-null then; other types never read it.
        if (type == 0) {
            text = "我已阅读并同意《会员服务协议》和《自动续费协议》\n到期自动续费" + bean!!.signpay.money + "元/月，可随时取消"
        }
        val vipColor = resources.getColor(R.color.color_7CECFF)
        val autoRenewColor = resources.getColor(R.color.color_EAAEFF)
        val starts = IntArray(2)
        val ends = IntArray(2)
        // Links cover the first and last bracketed titles, brackets included: in the base text the
        // first span is 7 until 15 and the second 16 until 24. The appended renewal line has no
        // brackets, so type 0 gets the same ranges.
        starts[0] = text.indexOf("《")
        ends[0] = text.indexOf("》") + 1
        starts[1] = text.lastIndexOf("《")
        ends[1] = text.lastIndexOf("》") + 1
        val spannable = SpannableStringBuilder(text)
        val vipSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@VipOpenActivity, WebViewActivity::class.java)
                intent.putExtra("title", "会员服务协议")
                intent.putExtra("url", Constants.userAgreementUrl)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = vipColor // 设置文本颜色
                ds.isUnderlineText = false // 去掉下划线
            }
        }

        val autoRenewSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@VipOpenActivity, WebViewActivity::class.java)
                intent.putExtra("title", "自动续费协议")
                intent.putExtra("url", Constants.autoPayUrl)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = autoRenewColor
                ds.isUnderlineText = false
            }
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the links.
        spannable.setSpan(vipSpan, starts[0], ends[0], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(autoRenewSpan, starts[1], ends[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    fun showLoginDialog() {
        loginDialog = WechatLoginDialog.show(
            this,
            2,
            VipOpenActivityShowLoginDialogClosure()
        )
    }

    /**
     * registerApp runs before sendReq; the outcome comes back through the event_wx_pay bus to
     * onWxPayEvent, not through this method.
     */
    internal fun startWxPay(bean: WxPayBean) {
        val api = WXAPIFactory.createWXAPI(this, bean.appId, true)
        api.registerApp(bean.appId)
        val request = PayReq()
        request.appId = bean.appId
        request.partnerId = bean.mchid // 商户号
        request.prepayId = bean.prepayId // 预支付交易会话ID
        request.packageValue = bean.packageValue // 扩展字段
        request.nonceStr = bean.nonceStr // 随机字符串
        request.timeStamp = bean.timeStamp // 时间戳
        request.sign = bean.sign // 签名
        request.extData = "2"
        api.sendReq(request)
    }

    fun startAlipayPayment(orderInfo: String) {
        // PayTask.pay blocks until the payment flow ends, so it runs on a new thread and hands its
        // result string to payResultHandler on the main thread.
        val r = Runnable {
            val aliPay = PayTask(this)
            val result = aliPay.pay(orderInfo, true)
            val msg = Message()
            msg.what = payResultWhat
            msg.obj = result
            payResultHandler.sendMessage(msg)
        }
        val payThread = Thread(r)
        payThread.start()
    }

    /**
     * Shows the same agreement text as the checkbox row; confirming checks the box and creates the
     * order in one step.
     */
    private fun showPrivacyDialog() {
        val dialog = PrivacyConfirDialogFragment()
        dialog.setContent(buildAgreementText(payType, selectedConfig), true)
        dialog.setCallback(object : PrivacyConfirDialogFragment.Callback {
            override fun onConfirm() {
                privacyAgreed = true
                mBinding.ivSel.setImageResource(R.mipmap.ic_vip_privacy_check)
                createOrder()
            }
        })
        dialog.show(supportFragmentManager, "PrivacyConfirDialogFragment")
    }

    /**
     * 按当前选中的会员配置创建支付订单。
     */
    internal fun createOrder() {
        // selectedConfig must be non-null by now, or this throws.
        viewModel.aliPay(selectedConfig!!.money, selectedConfig!!.code)
    }

    /**
     * The content view is set after show(), once the window is live, replacing the dialog's own
     * layout; setCancelable(false) leaves the two buttons as the only way out, and both also
     * finish the activity.
     */
    internal fun showTipDialog() {
        val mInfoDialog: AlertDialog =
            AlertDialog.Builder(this, R.style.DialogNoBackground).create()
        val mInfoWindow: Window? = mInfoDialog.window
        mInfoDialog.show()

        val newQuouDialogView = R.layout.dialog_vip_tip_dialog
        mInfoWindow!!.setContentView(newQuouDialogView)
        mInfoDialog.setCancelable(false)
        mInfoWindow.findViewById<View>(R.id.ivClose)
            .setOnClickListener { view: View? -> finishDialog(mInfoDialog) }
        mInfoWindow.findViewById<View>(R.id.ivConfirm).setOnClickListener {
            finishVipDialog(mInfoDialog)
        }
    }

    /**
     * Close button: when the guide source tag is set, it forwards to SexGuideActivity before
     * finishing.
     */
    private fun finishDialog(mInfoDialog: AlertDialog?) {
        mInfoDialog?.dismiss()
        if (TextUtils.equals(this.sourceTag, "into_pay_yindao")) {
            navigateTo(SexGuideActivity::class.java)
        }
        finish()
    }

    /**
     * Confirm button: when Constants.isInitialized is true it acts like close; otherwise a user
     * with APP_IS_GUIYIN set but no phone login goes to PhoneLoginActivity, with isFromGuide
     * telling it whether the guide opened this screen.
     */
    private fun finishVipDialog(mInfoDialog: AlertDialog?) {
        val isGuiyin = UserMKHelper.getBoolOrDefault("APP_IS_GUIYIN", false)
        if (Constants.isInitialized) {
            if (TextUtils.equals(this.sourceTag, "into_pay_yindao")) {
                navigateTo(SexGuideActivity::class.java)
            }
        } else if (isGuiyin && !UserMKHelper.getBoolOrDefault(
                "APP_IS_PHONE_LOGIN",
                false
            )
        ) {
            val args = Bundle()
            args.putBoolean("isFromGuide", TextUtils.equals(sourceTag, "into_pay_yindao"))
            navigateTo(PhoneLoginActivity::class.java, args)
        }
        mInfoDialog?.dismiss()
        finish()
    }

    /**
     * Removing the callbacks stops autoScrollTask from reposting and clicking tabs after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        autoScrollHandler?.removeCallbacksAndMessages(null)
    }

}
