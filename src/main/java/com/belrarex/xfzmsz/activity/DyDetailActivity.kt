/*
 * Shows the start and end dates of the user's current sign record and lets them cancel it.
 * initView asks MeViewModel for the sign info, and observeViewModel fills the layout from
 * signInfoData. It also stores sign_id, which the cancel dialog later passes to cancelSign. A
 * non-null cancelSignState then shows a tip dialog and switches the screen to its empty state.
 */
package com.belrarex.xfzmsz.activity

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.databinding.ActivityDyDetailBinding
import com.belrarex.xfzmsz.model.MeViewModel
import kotlinx.coroutines.launch

class DyDetailActivity : BaseMvvmActivity<ActivityDyDetailBinding, MeViewModel>() {
    /**
     * Holds sign_id from the last valid sign info. It stays 0 until that data arrives, so a cancel
     * before then sends 0.
     */
    private var signId = 0

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvCancel.setOnClickListener { showCancelDialog() }
        // Only starts the request; the result is handled by the signInfoData observer registered
        // in observeViewModel.
        viewModel.getSignInfo()
    }

    override fun getViewModelClass() = MeViewModel::class.java

    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.cancelSignState.observe(this@DyDetailActivity) {
                if (it != null) {
                    showTipDialog()
                    mBinding.tvEmpty.visibility = View.VISIBLE
                    mBinding.rlVersion.visibility = View.GONE
                    mBinding.rlDyxq.visibility = View.GONE
                    mBinding.tvCancel.visibility = View.GONE
                }
            }
        }
        lifecycleScope.launch {
            viewModel.signInfoData.observe(this@DyDetailActivity) {
                if (it != null) {
                    // An empty sign_date or a status of 0 counts as no record. Only tvEmpty is
                    // made visible here, and the detail views keep their layout visibility.
                    if (TextUtils.isEmpty(it.sign_date) || it.status == 0) {
                        mBinding.tvEmpty.visibility = View.VISIBLE
                    } else {
                        signId = it.sign_id
                        mBinding.tvEmpty.visibility = View.GONE
                        mBinding.rlVersion.visibility = View.VISIBLE
                        mBinding.rlDyxq.visibility = View.VISIBLE
                        mBinding.tvCancel.visibility = View.VISIBLE
                        mBinding.tvStartDate.text = it.sign_date
                        mBinding.tvEndDate.text = it.last_day
                    }
                }
            }
        }
    }

    private fun showCancelDialog() {
        val dialog = AlertDialog.Builder(this, R.style.DialogNoBackground).create()
        val window = dialog?.window
        dialog?.show()
        window!!.setContentView(R.layout.dialog_cancel_dy)
        // Because the dialog is not cancelable, the back key and outside touches do not close it,
        // so only its buttons dismiss it.
        dialog.setCancelable(false)
        window.findViewById<View>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
        window.findViewById<View>(R.id.ivConfirm).setOnClickListener { dialog.dismiss() }
        // Only this button cancels the record; ivClose and ivConfirm just close the dialog.
        window.findViewById<View>(R.id.tvCancel).setOnClickListener {
            viewModel.cancelSign(signId)
            dialog.dismiss()
        }
    }

    private fun showTipDialog() {
        val dialog = AlertDialog.Builder(this, R.style.DialogNoBackground).create()
        val window = dialog?.window
        dialog?.show()
        window!!.setContentView(R.layout.dialog_dy_tip)
        dialog.setCancelable(false)
        window.findViewById<View>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
        window.findViewById<View>(R.id.ivConfirm).setOnClickListener { dialog.dismiss() }
    }

}
