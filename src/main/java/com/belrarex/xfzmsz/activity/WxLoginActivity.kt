/*
 * Runs a login screen that starts WeChat authorization only after the user accepts the agreements,
 * either through the check icon or by confirming a dialog. A login click reports an event, checks
 * consent and whether WeChat is installed, then sends a SendAuth request carrying a random state
 * that is also stored in HelpConfig.tagValue. The result arrives as an event on the
 * "event_wx_login" bus, and its text is handed to MeViewModel.wxLogin. A true wxLoginState then
 * closes the screen. The check icon, the dialog and the login click all share the isAgreed flag.
 */
package com.belrarex.xfzmsz.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.databinding.ActivityLoginWxBinding
import com.belrarex.xfzmsz.dialog.PrivacyConfirDialogFragment
import com.belrarex.xfzmsz.model.MeViewModel
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.utlis.SpanUtil
import com.belrarex.xfzmsz.utlis.WxLoginHelper
import com.belrarex.xfzmsz.utlis.ad.HelpConfig
import com.tencent.mm.opensdk.modelmsg.SendAuth

import kotlinx.coroutines.launch

import java.security.SecureRandom

class WxLoginActivity : BaseMvvmActivity<ActivityLoginWxBinding ,MeViewModel>() {

    /**
     * Consent flag. It starts false, so the login click opens the privacy dialog until the check
     * icon or the dialog sets it.
     */
    private var isAgreed = false
    var isGuiyin = false
    override fun initView(savedInstanceState: Bundle?) {
        isGuiyin = UserMKHelper.getBoolOrDefault("APP_IS_GUIYIN",false)
        mBinding.checkIcon.setImageResource(if (isAgreed) R.mipmap.login_check_ok else R.mipmap.login_check_no)
        bindClickListeners()
        LiveEventBus.get<Any>("event_wx_login").observe(this) { event ->
            onWxLoginEvent(event)
        }
        // Simulates a tap so that onCheckClick flips isAgreed from false to true and updates the
        // icon. This must come after bindClickListeners, or the tap would have no listener.
        if (isGuiyin){
            mBinding.checkIcon.performClick()
        }

    }

    private fun bindClickListeners() {
        mBinding.backImage.setOnClickListener { onBackClick(it) }
        mBinding.phoneLoginText.setOnClickListener { onPhoneLoginClick(it) }
        mBinding.loginButton.setOnClickListener { onWxLoginClick(it) }
        mBinding.checkIcon.setOnClickListener { onCheckClick(it) }
        mBinding.privacyText.setOnClickListener { onUserAgreementClick(it) }
        mBinding.policyText.setOnClickListener { onPrivacyPolicyClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onPhoneLoginClick(view: View) {
        navigateTo(PhoneLoginActivity::class.java)
    }

    private fun onWxLoginClick(view: View) {
        viewModel.eventReport(EventReportBean("page_click", "click", "登录"))
        if (!isAgreed) {
            showPrivacyDialog()
            return
        }
        // Returns early when the check fails, so no WeChat registration, state token or request is
        // made.
        if (!HelperUtils.checkWxInstalled(this, false, "登陆失败，请先安装微信")){
            return
        }
        WxLoginHelper.registerWx()
        // Random state token sent with the WeChat auth request
        HelpConfig.tagValue = "apiduanju_login_" + (SecureRandom().nextInt(899999999) + 100000000)
        // The suffix added above is nextInt(899999999) + 100000000, so it always has nine digits,
        // from 100000000 to 999999998. The same string is kept in HelpConfig.tagValue and sent as
        // the request state.
        val value = HelpConfig.tagValue
        val iwxApi = HelperUtils.getWxApi(this)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = value
        iwxApi.sendReq(req)
    }

    private fun onCheckClick(view: View) {
        isAgreed = !isAgreed
        mBinding.checkIcon.setImageResource(if (isAgreed) R.mipmap.login_check_ok else R.mipmap.login_check_no)
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // Null and false states are ignored. Only true shows the toast and closes the screen,
            // and the observer is tied to this activity's lifecycle.
            viewModel.wxLoginState.observe(this@WxLoginActivity) { map ->
                map?.let {
                    if (it) {
                        Toaster.show("绑定成功")
                        finish()
                    }
                }
            }
        }
    }

    private fun onWxLoginEvent(event: Any) {
        // Blank event text is dropped, so wxLogin is only called with a non-empty value.
        if (!TextUtils.isEmpty(event.toString())) {
            viewModel.wxLogin(event.toString())
        }
    }

    override fun getViewModelClass() = MeViewModel::class.java

    private fun onUserAgreementClick(view: View) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title", "用户协议")
        intent.putExtra("url", Constants.agreementUrl)
        startActivity(intent)
    }

    private fun onPrivacyPolicyClick(view: View) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title", "隐私协议")
        intent.putExtra("url", Constants.privacyUrl)
        startActivity(intent)
    }

    private fun showPrivacyDialog() {
        val dialog = PrivacyConfirDialogFragment().apply {
            setContent(buildAgreementText(), false)
            callback = object : PrivacyConfirDialogFragment.Callback {
                override fun onConfirm() {
                    isAgreed = true
                    mBinding.checkIcon.setImageResource(R.mipmap.login_check_ok)
                    // Re-runs onWxLoginClick now that isAgreed is true. It reports the click again
                    // and goes on to the install check and the auth request.
                    mBinding.loginButton.performClick()
                }
            }
        }
        dialog.show(supportFragmentManager, "PrivacyConfirDialogFragment")
    }

    private fun buildAgreementText(): android.text.SpannableStringBuilder {
        val textColor = resources.getColor(R.color.color_ff6512)
        val original = "我已阅读并同意《用户协议》和《隐私政策》"
        // Each span runs from a 《 through its closing 》, with the +1 taking in the 》. Here that is
        // 7 to 13 for 《用户协议》 and 14 to 20 for 《隐私政策》.
        val firstStart = original.indexOf("《")
        val firstEnd = original.indexOf("》") + 1
        val lastStart = original.lastIndexOf("《")
        val lastEnd = original.lastIndexOf("》") + 1
        val starts = intArrayOf(firstStart, lastStart)
        val ends = intArrayOf(firstEnd, lastEnd)
        return SpanUtil.setClickSpans(original, textColor, false, starts, ends) { view, index ->
            onAgreementSpanClick(view, index)
        }
    }

    private fun onAgreementSpanClick(view: View, index: Int) {
        // Index 0 is the first span, the user agreement. Any other index opens the privacy policy.
        if (index == 0) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", Constants.agreementUrl)
            startActivity(intent)
        } else {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", Constants.privacyUrl)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        HelperUtils.onPageResume()
        // If HelpConfig.rewardReady is set when the screen resumes, it closes at once with
        // RESULT_OK and an empty Intent.
        if (HelpConfig.rewardReady) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }
}
