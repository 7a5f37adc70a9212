/*
 * Shows the stored avatar and two actions that both call viewModel.cancelWxlogin with the user id:
 * unbind runs directly, while cancel waits until LogoutDialog calls onStart. pendingAction records
 * which one was requested, so the single loginResult observer can pick the matching toast. After
 * the toast, the observer wipes all UserMKHelper data and finishes.
 */
package com.belrarex.xfzmsz.activity

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.databinding.ActivityUserInformationBinding
import com.belrarex.xfzmsz.dialog.LogoutDialog
import com.belrarex.xfzmsz.dialog.LogoutDialogCallback
import com.belrarex.xfzmsz.model.MeViewModel
import com.belrarex.xfzmsz.utlis.UnicodeUtil
import com.belrarex.xfzmsz.utlis.UserManager

/**
 * 用户信息页面
 */
class UserInformationActivity : BaseMvvmActivity<ActivityUserInformationBinding, MeViewModel>() {

    // 标记当前是哪个操作
    private var pendingAction = 1  // 1: 退出绑定, 2: 注销

    override fun getViewModelClass(): Class<MeViewModel> {
        return MeViewModel::class.java
    }

    override fun observeViewModel() {
        // 监听登录结果
        viewModel.loginResult.observe(this) { response ->
            response?.let {
                when (pendingAction) {
                    1 -> Toaster.show("退出绑定成功")
                    2 -> Toaster.show("注销成功")
                }
                UserMKHelper.clear()
                finish()
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        Glide.with(this)
            .load(UnicodeUtil.decodeUnicode(UserMKHelper.getString("avatar")))
            .circleCrop()
            .into(mBinding.avatarImage)
        setClickListeners()
    }

    private fun setClickListeners() {
        // 退出绑定 -> 调用接口
        mBinding.startText.setOnClickListener {
            onUnbindClick(it)
        }

        // 注销 -> 显示确认弹窗
        mBinding.endText.setOnClickListener {
            onLogoutClick(it)
        }
    }

    private fun onUnbindClick(view: View) {
        // Set before the request so the observer sees the right action when the result arrives.
        pendingAction = 1
        viewModel.cancelWxlogin(UserManager.getUserId())
    }

    private fun onLogoutClick(view: View) {
        // Set before the dialog answers, so if it is dismissed without onStart the value stays 2
        // until the next unbind click.
        pendingAction = 2
        LogoutDialog.show(this, object : LogoutDialogCallback {
            override fun onStart() {
                viewModel.cancelWxlogin(UserManager.getUserId())
            }

            override fun onDismissed() {
            }
        })
    }
}
