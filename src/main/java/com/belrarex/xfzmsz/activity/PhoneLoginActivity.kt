/*
 * Runs a phone-number and SMS-code login screen that also works as a phone-binding screen when the
 * intent extra "isBind" is true. Tapping the code button asks MeViewModel for an SMS code. A true
 * smsSent value then starts a 60 s countdown that locks that button. The login button checks
 * consent, phone and code in turn before calling userPhoneLogin. The phoneLoginResult value then
 * decides whether to finish, open SexGuideActivity or show a bind-result dialog. The bindMode,
 * isVip and fromGuide flags are read once in initView and consulted by the later callbacks.
 */
package com.belrarex.xfzmsz.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.databinding.ActivityPhoneLoginBinding
import com.belrarex.xfzmsz.dialog.CommonConfirmDialogFragment
import com.belrarex.xfzmsz.dialog.PrivacyConfirDialogFragment
import com.belrarex.xfzmsz.model.MeViewModel
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.utlis.SpanUtil
import com.belrarex.xfzmsz.utlis.ad.HelpConfig
import kotlinx.coroutines.launch

/**
 * 手机验证码登录页。
 *
 * 支持两种模式：登录和绑定手机号。
 */
class PhoneLoginActivity : BaseMvvmActivity<ActivityPhoneLoginBinding, MeViewModel>() {

    /**
     * Consent flag, toggled by the checkbox and forced true by bind mode or the privacy dialog;
     * while false, a login tap opens the privacy dialog instead of submitting.
     */
    private var privacyAgreed = false
    /**
     * Kept so onDestroy can cancel a running countdown; replaced each time an SMS send succeeds.
     */
    private var countDownTimer: CountDownTimer? = null
    private var bindMode = false
    private var isVip = false
    /**
     * When true, back, the back icon and a successful login all lead to SexGuideActivity.
     */
    private var fromGuide = false

    override fun initView(savedInstanceState: Bundle?) {
        // privacyAgreed is still false here, so the unchecked icon is shown first.
        updateAgreementIcon()
        bindClickListeners()
        mBinding.tvLogin.typeface = Typeface.DEFAULT_BOLD
        bindMode = intent.getBooleanExtra("isBind", false)
        // Read once from UserMKHelper and used only to choose the dialog type after a successful
        // bind.
        isVip = UserMKHelper.getBoolOrDefault("APP_IS_VIP", false)
        fromGuide = intent.getBooleanExtra("isFromGuide", false)
        // The privacy row is hidden in bind mode, so consent is granted up front or the login tap
        // could never pass the consent check.
        if (bindMode) {
            privacyAgreed = true
            mBinding.tvLogin.text = "立即绑定"
            mBinding.llPrivacy.visibility = View.GONE
        }
    }

    override fun getViewModelClass(): Class<MeViewModel>
        = MeViewModel::class.java

    override fun observeViewModel() {
        lifecycleScope.launch {
            // A null result is ignored. A true result in bind mode saves the phone and shows the
            // success dialog, while in login mode it shows a toast and then opens the guide or
            // finishes. A false result only reacts in bind mode.
            viewModel.phoneLoginResult.observe(this@PhoneLoginActivity) { result ->
                if (result != null) {
                    if (result) {
                        if (bindMode) {
                            // The stored phone is whatever etPhone holds when the result arrives.
                            UserMKHelper.put("APP_USER_PHONE", mBinding.etPhone.text.toString())
                            showBindOkConfirmDialog(true)
                        } else {
                            Toaster.show("绑定成功")
                            if (fromGuide) {
                                navigateTo(SexGuideActivity::class.java)
                            } else {
                                finish()
                            }
                        }
                    } else if (bindMode) {
                        showBindOkConfirmDialog(false)
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Only a true value starts the countdown; false or null leaves the code button
            // unchanged.
            viewModel.smsSent.observe(this@PhoneLoginActivity) { sent ->
                if (sent != null && sent) {
                    Toaster.show("验证码已发送")
                    startCountDown()
                }
            }
        }
    }

    private fun bindClickListeners() {
        mBinding.ivBack.setOnClickListener {
            // Coming from the guide, SexGuideActivity is opened before this screen finishes.
            if (fromGuide) {
                navigateTo(SexGuideActivity::class.java)
            }
            finish()
        }
        mBinding.tvCode.setOnClickListener {
            // Only emptiness is checked here; the number's format is not validated.
            if (android.text.TextUtils.isEmpty(mBinding.etPhone.text.toString())) {
                Toaster.show("请输入手机号")
            } else if (!testPhoneNumbers.contains(mBinding.etPhone.text.toString())) {
                viewModel.getSmsCode(mBinding.etPhone.text.toString())
            }
        }

        mBinding.tvLogin.setOnClickListener {
            // The click is reported before validation, so rejected taps are counted too.
            viewModel.eventReport(EventReportBean("page_click", "click", "登录"))
            // Checks run in the order consent, phone, code, and the first failure stops the chain.
            if (!privacyAgreed) {
                showPrivacyDialog()
            } else if (android.text.TextUtils.isEmpty(mBinding.etPhone.text.toString())) {
                Toaster.show("请输入手机号")
            } else if (android.text.TextUtils.isEmpty(mBinding.etPwd.text.toString())) {
                Toaster.show("请输入验证码")
            } else {
                viewModel.userPhoneLogin(
                    mBinding.etPhone.text.toString(),
                    mBinding.etPwd.text.toString(),
                )
            }
        }

        mBinding.gouxuan.setOnClickListener {
            privacyAgreed = !privacyAgreed
            updateAgreementIcon()
        }

        mBinding.xieyi.setOnClickListener {
            val intent = Intent(this@PhoneLoginActivity, WebViewActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", Constants.agreementUrl)
            startActivity(intent)
        }
        mBinding.zhengce.setOnClickListener {
            val intent = Intent(this@PhoneLoginActivity, WebViewActivity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", Constants.privacyUrl)
            startActivity(intent)
        }
    }

    private fun updateAgreementIcon() {
        mBinding.gouxuan.setImageResource(
            if (privacyAgreed) R.mipmap.login_check_ok else R.mipmap.login_check_no,
        )
    }

    override fun onDestroy() {
        // Cancelling keeps onTick and onFinish from writing to the binding after destroy.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        HelperUtils.onPageResume()
        // Checked on every resume; when set, the screen returns RESULT_OK with an empty intent and
        // closes.
        if (HelpConfig.shouldFinish) {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only adds the guide navigation; super still handles the back key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fromGuide) {
                navigateTo(SexGuideActivity::class.java)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun buildAgreementSpan(): SpannableStringBuilder {
        val colorHighlight = resources.getColor(R.color.color_ff6512)
        // Slot 0 holds the span of the first bracketed title and slot 1 the second. In this text,
        // the first 《 is at index 7 and its 》 at 12, giving the span [7,13); the second span is
        // [14,20). The +1 makes each span include the closing bracket.
        val startIndex = intArrayOf(0, 0)
        val endIndex = intArrayOf(0, 0)
        val anchor = "我已阅读并同意《用户协议》和《隐私政策》"
        startIndex[0] = anchor.indexOf("《")
        endIndex[0] = anchor.indexOf("》") + 1
        startIndex[1] = anchor.lastIndexOf("《")
        endIndex[1] = anchor.lastIndexOf("》") + 1
        // The callback position matches the slot index, so 0 opens the user agreement and any
        // other position opens the privacy policy.
        return SpanUtil.setClickSpans(anchor, colorHighlight, false, startIndex, endIndex) { _, position ->
            if (position == 0) {
                val intent = Intent(this@PhoneLoginActivity, WebViewActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", Constants.agreementUrl)
                startActivity(intent)
            } else {
                val intent = Intent(this@PhoneLoginActivity, WebViewActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", Constants.privacyUrl)
                startActivity(intent)
            }
        }
    }

    /**
     * The type is 1 for a VIP success, 2 for a non-VIP success and 3 for a failure. After a
     * failure, confirming or closing leaves the screen open for another try.
     */
    private fun showBindOkConfirmDialog(isOk: Boolean) {
        val dialog = CommonConfirmDialogFragment()
        when {
            isOk -> if (isVip) {
                dialog.setType(1)
            } else {
                dialog.setType(2)
            }

            else -> dialog.setType(3)
        }
        dialog.setCallback(object : CommonConfirmDialogFragment.Callback {
            override fun onConfirm() {
                if (isOk) {
                    finish()
                }
            }

            override fun onClose() {
                if (isOk) {
                    finish()
                }
            }
        })
        dialog.show(supportFragmentManager, "CommonConfirmDialogFragment")
    }

    private fun showPrivacyDialog() {
        val dialog = PrivacyConfirDialogFragment()
        dialog.setContent(buildAgreementSpan(), false)
        // Agreeing sets consent, ticks the icon and re-clicks login, so validation continues and
        // another click event is reported.
        dialog.setCallback {
            privacyAgreed = true
            mBinding.gouxuan.setImageResource(R.mipmap.login_check_ok)
            mBinding.tvLogin.performClick()
        }
        dialog.show(supportFragmentManager, "PrivacyConfirDialogFragment")
    }

    private fun startCountDown() {
        // Counts down 60 000 ms in 1 s ticks and shows whole seconds remaining, so 45 300 ms left
        // displays 45.
        countDownTimer = object : CountDownTimer(countdownMillis, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvCode.text = "${millisUntilFinished / 1000}s后重新发送"
            }

            override fun onFinish() {
                mBinding.tvCode.isEnabled = true
                mBinding.tvCode.isClickable = true
                mBinding.tvCode.text = "发送验证码"
            }
        }.start()
        // The button is disabled right after the timer starts, and only onFinish enables it again.
        mBinding.tvCode.isEnabled = false
        mBinding.tvCode.isClickable = false
    }

    /**
     * Property initializers run during construction, so this value is set before any click can
     * start a countdown.
     */
    private val countdownMillis = 60 * 1000L

    // Numbers for which no SMS code is requested
    private val testPhoneNumbers = arrayListOf(
        "12222229900",
        "12222229901",
        "12222229902",
        "12222229903",
        "12222229904",
        "12222229905",
        "12222229906",
        "12222229907",
        "12222229908",
        "12222229909",
        "19900000000",
    )

}
