/*
 * Shows a non-cancelable, centered login prompt with a privacy notice and two buttons. Its two
 * links open WebViewActivity on the user agreement or the privacy policy. One button starts WeChat
 * login through WeChatLoginHelper and then closes the dialog, and the other only closes it. The
 * view binding is created in onCreateView and is read by onViewCreated and setupPrivacyText, so
 * those must run after it.
 */
package com.belrarex.xfzmsz.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.activity.WebViewActivity
import com.belrarex.xfzmsz.base.BaseDialogFragment
import com.belrarex.xfzmsz.databinding.DialogLoginBinding
import com.belrarex.xfzmsz.ext.WeChatLoginHelper

class LoginDialog(private val callback: LoginDialogCallback? = null) : BaseDialogFragment() {

    companion object {
        /**
         * The context must be an AppCompatActivity, or the cast throws ClassCastException before
         * anything is shown.
         */
        fun show(context: Context, callback: LoginDialogCallback): LoginDialog {
            val dialog = LoginDialog(callback)
            dialog.show((context as AppCompatActivity).supportFragmentManager, "PrivacyPolicy")
            return dialog
        }
    }

    private lateinit var binding: DialogLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so it closes only through the two
        // buttons.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so its layout is set here: full width, content
        // height, centered, with no window animation, and a transparent background so only the
        // layout's own background shows.
        dialog?.window?.let { window ->
            window.attributes.windowAnimations = 0
            window.attributes.gravity = Gravity.CENTER
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPrivacyText()
        binding.endText.setOnClickListener(::onCancelClick)
        binding.startText.setOnClickListener(::onLoginClick)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
    private fun onLoginClick(view: View) {
        // Login starts before dismiss while the fragment is still attached. If context is already
        // null, login is skipped but the dialog still closes.
        context?.let { WeChatLoginHelper.login(it) }
        dismiss()
    }

    private fun setupPrivacyText() {
        val fullText = "为了更好的保障您的合法权益，请您阅读并同意《用户协议》及《隐私政策》，我们将严格保护你的个人信息安全。"
        val spannable = SpannableString(fullText)

        val userAgreement = "《用户协议》"
        // Each marker keeps its brackets, so the span covers them too: "《用户协议》" starts at index 21
        // and the span ends at 27, six characters later.
        val userStart = fullText.indexOf(userAgreement)
        // Each link must stay in fullText exactly as spelled. Otherwise indexOf returns -1 and
        // setSpan rejects the negative start.
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title","用户协议")
                    intent.putExtra("url", Constants.agreementUrl)
                    startActivity(intent)
                }
                // Replaces the default link styling with a blue, non-underlined look and no
                // background.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#0A84FF")
                    ds.isUnderlineText = false
                    ds.bgColor = Color.TRANSPARENT
                }
            },
            userStart,
            userStart + userAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val privacyAgreement = "《隐私政策》"
        // Here "《隐私政策》" starts at index 28, so the span runs from 28 to 34.
        val privacyStart = fullText.indexOf(privacyAgreement)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title","隐私协议")
                    intent.putExtra("url", Constants.privacyUrl)
                    startActivity(intent)
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#0A84FF")
                    ds.isUnderlineText = false
                    ds.bgColor = Color.TRANSPARENT
                }
            },
            privacyStart,
            privacyStart + privacyAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.presentationText.text = spannable
        // A transparent highlight color stops a colored flash behind a link when it is tapped.
        binding.presentationText.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the TextView passes no taps to the ClickableSpan objects, so
        // the links would do nothing.
        binding.presentationText.movementMethod = LinkMovementMethod.getInstance()
    }
}
