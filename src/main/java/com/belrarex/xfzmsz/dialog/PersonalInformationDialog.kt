/*
 * Shows a centered consent dialog that back presses and outside taps cannot close. Its message
 * text holds two tappable titles that open the agreement and privacy pages in WebViewActivity. The
 * companion show attaches it to an activity's fragment manager. The binding made in onCreateView
 * is used by onViewCreated to wire the two buttons and by onStart to size the window and rebuild
 * the linked text. Each button reports through the optional callback, onAgree or onStart, and then
 * dismisses the dialog.
 */
package com.belrarex.xfzmsz.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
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
import com.belrarex.xfzmsz.databinding.DialogPersonalInformationBinding

/**
 * When built with no argument the callback is null, and both buttons then only dismiss.
 */
class PersonalInformationDialog(private val callback: PersonalInformationDialogCallback? = null) : BaseDialogFragment() {

    private lateinit var binding: DialogPersonalInformationBinding

    companion object {

        /**
         * The context is cast to AppCompatActivity, so any other Context type throws
         * ClassCastException here.
         */
        fun show(context: Context, callback: PersonalInformationDialogCallback): PersonalInformationDialog {
            val dialog = PersonalInformationDialog(callback)
            val fm = (context as AppCompatActivity).supportFragmentManager
            dialog.show(fm, "PrivacyPolicy")
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off cancel leaves the two buttons as the only ways out.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPersonalInformationBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        // The window is set up in onStart, where it exists: full width, content height, centered,
        // no animation, and a transparent background so the layout's own shape shows.
        dialog?.window?.apply {
            attributes.windowAnimations = 0
            attributes.gravity = Gravity.CENTER
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(0))
        }
        // Runs on every onStart, so the linked text is rebuilt each time the dialog becomes
        // visible again.
        setupLinks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // startTimeText serves as the agree button and endTimeText as the exit button.
        binding.startTimeText.setOnClickListener { onAgreeClick(it) }
        binding.endTimeText.setOnClickListener { onExitClick(it) }
    }
    fun onAgreeClick(view: View) {
        callback?.onAgree()
        dismiss()
    }

    /**
     * 显示隐私链接
     */
    fun setupLinks() {
        val text = "如果您同意《用户协议》和《隐私协议》，请点击“同意”开始使用我们的产品"
        val style = SpannableString(text)
        // Each span covers a whole bracketed title, e.g. 《用户协议》 starts at index 5 and is 6 chars
        // long, so it spans 5 to 11; the sentence must contain both titles.
        var userIndex = text.indexOf("《用户协议》")
        var privacyIndex = text.indexOf("《隐私协议》")

        val color = Color.parseColor("#0A84FF")

        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", Constants.agreementUrl)
                startActivity(intent)
            }
            // Paints the link in the shared color, with no underline and no background.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
                ds.bgColor = 0
            }
        }, userIndex, userIndex + "《用户协议》".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", "隐私协议")
                intent.putExtra("url", Constants.privacyUrl)
                startActivity(intent)
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
                ds.bgColor = 0
            }
        }, privacyIndex, privacyIndex + "《隐私协议》".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.textView12.text = style
        // The transparent highlight removes the press tint, and LinkMovementMethod is what routes
        // taps to the ClickableSpans.
        binding.textView12.highlightColor = Color.TRANSPARENT
        binding.textView12.movementMethod = LinkMovementMethod.getInstance()
    }
    fun onExitClick(view: View) {
        // The exit button reports through onStart, not through a separate exit method.
        callback?.onStart()
        dismiss()
    }
}
