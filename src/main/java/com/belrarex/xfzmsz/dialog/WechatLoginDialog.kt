/*
 * Shows a bottom-anchored login sheet that cannot be cancelled, offering phone login or WeChat
 * authorization behind an agreement checkbox tracked in agreed. loginType survives recreation
 * through the saved-state bundle. The APP_IS_GUIYIN flag read from UserMKHelper pre-ticks the box
 * by simulating a tap once the listeners are bound. Tapping WeChat login without agreement opens a
 * child PrivacyConfirDialogFragment. Its confirm sets agreed and clicks the WeChat button again,
 * so the same path continues: it writes loginType and a random state id to shared static fields,
 * then sends a SendAuth request.
 */
package com.belrarex.xfzmsz.dialog

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.gcwl.common.utlis.UserMKHelper
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.activity.PhoneLoginActivity
import com.belrarex.xfzmsz.activity.WebViewActivity
import com.belrarex.xfzmsz.base.BaseDialogFragment
import com.belrarex.xfzmsz.databinding.DialogWechatLoginBinding
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.utlis.SpanUtil
import com.belrarex.xfzmsz.utlis.ad.HelpConfig
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.security.SecureRandom

class WechatLoginDialog(private val callback: WechatLoginDialogCallback? = null, var loginType: Int = 0) : BaseDialogFragment() {

    private lateinit var binding: DialogWechatLoginBinding
    /**
     * Not saved in the bundle, so a recreated instance starts unticked unless the flag pre-ticks
     * it.
     */
    private var agreed = false
    var isGuiyin = false
    companion object {
        fun show(context: Context, type: Int, callback: WechatLoginDialogCallback): WechatLoginDialog {
            val dialog = WechatLoginDialog(callback, type)
            val fm = (context as AppCompatActivity).supportFragmentManager
            dialog.show(fm, "WechatLogin")
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation savedInstanceState is null and the constructor value stays; after
        // recreation the saved value wins, falling back to the current loginType if the key is
        // absent.
        loginType = savedInstanceState?.getInt("loginType", loginType) ?: loginType
        isCancelable = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("loginType", loginType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogWechatLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes.windowAnimations = 0
            // Bottom gravity with full width makes this a bottom sheet.
            attributes.gravity = Gravity.BOTTOM
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isGuiyin=UserMKHelper.getBoolOrDefault("APP_IS_GUIYIN",false)
        // Keeps the icon in step with agreed when the view is rebuilt while the instance persists.
        if (agreed) {
            binding.checkIcon.setImageResource(R.mipmap.login_check_ok)
        } else {
            binding.checkIcon.setImageResource(R.drawable.shape_login_uncheck_dialog)
        }
        bindClickListeners()
        // Must come after bindClickListeners, or no listener would run; the click goes through
        // onCheckToggle and flips agreed from false to true.
        if (isGuiyin) binding.checkIcon.performClick()
    }

    private fun bindClickListeners() {
        binding.closeIcon.setOnClickListener { onCancelClick(it) }
        binding.phoneLoginLayout.setOnClickListener { onPhoneLoginClick(it) }
        binding.wxLoginLayout.setOnClickListener { onWechatLoginClick(it) }
        binding.checkIcon.setOnClickListener { onCheckToggle(it) }
        binding.agreementText.setOnClickListener { onUserAgreementClick(it) }
        binding.policyText.setOnClickListener { onPrivacyClick(it) }
    }

    fun onCancelClick(view: View) {
        dismiss()
    }

    fun onPhoneLoginClick(view: View) {
        startActivity(Intent(context, PhoneLoginActivity::class.java))
        dismiss()
    }

    fun onWechatLoginClick(view: View) {
        // Without agreement, the confirm dialog is shown instead, and the WeChat flow resumes from
        // its onConfirm.
        if (!agreed) {
            showPrivacyConfirm()
            return
        }
        // Stops here when checkWxInstalled returns false; the message string is handed to it for
        // that case.
        if (!HelperUtils.checkWxInstalled(requireContext(),false,"登陆失败，请先安装微信")) return

        // loginType is copied into the shared Constants.mode before the request is sent.
        Constants.mode=loginType
        // nextInt(899999999) yields 0 to 899999998, so the suffix is a nine-digit number from
        // 100000000 to 999999998; the same id goes into HelpConfig.tagValue and the request state.
        val id="apiduanju_login_"+(100000000+SecureRandom().nextInt(899999999))
        HelpConfig.tagValue=id
        val req =  SendAuth.Req();
        // Asks for user-info authorization, and the state value is returned in WeChat's response
        // so the reply can be matched to this id.
        req.scope = "snsapi_userinfo";
        req.state = id;
        val api = HelperUtils.getWxApi(requireContext())
        api.sendReq(req)
    }

    fun onCheckToggle(view: View) {
        // Flips agreed and swaps the icon between the checked mipmap and the unchecked shape.
        agreed = !agreed
        if (agreed) {
            binding.checkIcon.setImageResource(R.mipmap.login_check_ok)
        } else {
            binding.checkIcon.setImageResource(R.drawable.shape_login_uncheck_dialog)
        }
    }

    fun onUserAgreementClick(view: View) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("title", "用户协议")
        intent.putExtra("url", Constants.agreementUrl)
        startActivity(intent)
    }

    fun onPrivacyClick(view: View) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("title", "隐私政策")
        intent.putExtra("url", Constants.privacyUrl)
        startActivity(intent)
    }

    private fun showPrivacyConfirm() {
        // Shown through childFragmentManager, so the confirm dialog belongs to this dialog.
        val dialog = PrivacyConfirDialogFragment()
        dialog.setContent(buildTipsText(), false)
        dialog.setCallback(object : PrivacyConfirDialogFragment.Callback {
            override fun onConfirm() {
                agreed = true
                binding.checkIcon.setImageResource(R.mipmap.login_check_ok)
                // Re-enters onWechatLoginClick with agreed now true, so it passes the gate and
                // goes on to the install check.
                binding.wxLoginLayout.performClick()
            }
        })
        dialog.show(childFragmentManager, "PrivacyConfirDialogFragment")
    }

    private fun buildTipsText(): SpannableStringBuilder {
        val color = resources.getColor(R.color.color_ff6512)
        val agreementTag = "《用户协议》"
        val privacyTag = "《隐私政策》"
        // In 我已阅读并同意《用户协议》和《隐私政策》 the first 《 is at 7 and the first 》 at 12, giving 7 to 13; the
        // last 《 is at 14 and the last 》 at 19, giving 14 to 20; the sentence must hold exactly
        // two bracketed titles.
        val start1 = "我已阅读并同意${agreementTag}和$privacyTag".indexOf("《")
        val end1 = "我已阅读并同意${agreementTag}和$privacyTag".indexOf("》") + 1
        val start2 = "我已阅读并同意${agreementTag}和$privacyTag".lastIndexOf("《")
        val end2 = "我已阅读并同意${agreementTag}和$privacyTag".lastIndexOf("》") + 1
        // The lambda gets the position of the tapped range in the arrays: 0 opens the user
        // agreement, and any other value opens the privacy policy.
        return SpanUtil.setClickSpans(
            "我已阅读并同意${agreementTag}和$privacyTag", color, false,
            intArrayOf(start1, start2), intArrayOf(end1, end2)
        ) { _, index ->
            if (index == 0) {
                // 用户协议
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", Constants.agreementUrl)
                startActivity(intent)
            } else {
                // 隐私政策
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", Constants.privacyUrl)
                startActivity(intent)
            }
        }
    }
}
