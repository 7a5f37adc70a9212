/*
 * Shows a non-cancelable, centered logout confirmation laid out like the login dialog. Confirming
 * calls the callback's onStart and then closes the dialog. The other two controls only close it.
 */
package com.belrarex.xfzmsz.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.belrarex.xfzmsz.base.BaseDialogFragment
import com.belrarex.xfzmsz.databinding.DialogLogoutBinding

class LogoutDialog(private val callback: LogoutDialogCallback? = null) : BaseDialogFragment() {

    companion object {
        fun show(context: Context, callback: LogoutDialogCallback): LogoutDialog {
            val dialog = LogoutDialog(callback)
            // The context must be an AppCompatActivity, or the cast throws before the dialog is
            // added.
            dialog.show((context as AppCompatActivity).supportFragmentManager, "PrivacyPolicy")
            return dialog
        }
    }

    private lateinit var binding: DialogLogoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogLogoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Window settings wait for onStart because the dialog's window does not exist until the
        // dialog is created.
        dialog?.window?.let { window ->
            window.attributes.windowAnimations = 0
            window.attributes.gravity = Gravity.CENTER
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.endText.setOnClickListener(::onCancelClick)
        binding.startText.setOnClickListener(::onConfirmClick)
        binding.cancelImage.setOnClickListener(::onCloseClick)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
    private fun onConfirmClick(view: View) {
        // The callback runs before dismiss. With a null callback, confirming only closes the
        // dialog.
        callback?.onStart()
        dismiss()
    }
    private fun onCloseClick(view: View){
        dismiss()
    }

}
