/*
 * Shows the personal info screen and edits the login state kept in UserMKHelper. initView reads
 * the stored phone, WX-login flag and avatar once to set button visibility, click handlers and the
 * avatar. onResume rereads the phone each time the screen comes back and shows it masked or as
 * 未绑定. Logout and a confirmed ZhuXiaoDialogFragment both clear the same three keys and reset the
 * avatar and buttons. The bind row opens PhoneLoginActivity only while no phone is stored.
 */
package com.belrarex.xfzmsz.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.databinding.ActivityUserInfoBinding
import com.belrarex.xfzmsz.dialog.ZhuXiaoDialogFragment
import com.belrarex.xfzmsz.model.MeViewModel

/**
 * 个人信息页面
 */
class UserInfoActivity : BaseMvvmActivity<ActivityUserInfoBinding, MeViewModel>() {

    override fun getViewModelClass(): Class<MeViewModel> {
        return MeViewModel::class.java
    }
    
    override fun observeViewModel() {
        // 暂不需要监听ViewModel
    }
    override fun initView(savedInstanceState: Bundle?) {
        // 返回按钮
        mBinding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        
        // 检查登录状态
        val isWxLogin = UserMKHelper.getBoolOrDefault("APP_IS_WX_LOGIN", false)
        val phone = UserMKHelper.getStringOrDefault("APP_USER_PHONE", "")
        
        // 如果有手机号，显示退出和注销按钮
        if (!TextUtils.isEmpty(phone)) {
            mBinding.tvLogout.visibility = View.VISIBLE
            mBinding.tvZhuxiao.visibility = View.VISIBLE
        } else {
            mBinding.tvLogout.visibility = View.GONE
            mBinding.tvZhuxiao.visibility = View.GONE
        }
        
        // 退出按钮
        mBinding.tvLogout.setOnClickListener {
            onLogoutClick(it)
        }
        
        // 注销账号按钮
        mBinding.tvZhuxiao.setOnClickListener {
            onCancelAccountClick(it)
        }
        
        // 绑定点击
        mBinding.rlBind.setOnClickListener {
            onBindPhoneClick(it)
        }
        
        // 加载头像（仅微信登录时）
        val avatarUrl = UserMKHelper.getStringOrDefault("APP_USER_AVATAR", "")
        // Both conditions must hold; otherwise ivAvatar keeps whatever image the layout gives it.
        if (isWxLogin && !TextUtils.isEmpty(avatarUrl)) {
            Glide.with(this)
                .load(avatarUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mBinding.ivAvatar)
        }
    }
    
    private fun onBackClick(view: View) {
        finish()
    }
    
    private fun onLogoutClick(view: View) {
        // 退出登录逻辑
        Toaster.show("退出成功")
        // 更新UI
        mBinding.tvBind.text = "未绑定"
        // Clearing these keys makes the next onResume and onBindPhoneClick treat the user as
        // unbound; APP_USER_AVATAR is left as stored.
        UserMKHelper.put("APP_IS_WX_LOGIN", false)
        UserMKHelper.put("APP_IS_PHONE_LOGIN", false)
        UserMKHelper.put("APP_USER_PHONE", "")
        mBinding.ivAvatar.setImageResource(R.mipmap.ic_default_user_avatar)
        mBinding.tvLogout.visibility = View.GONE
        mBinding.tvZhuxiao.visibility = View.GONE
    }
    
    private fun onCancelAccountClick(view: View) {
        showCancelAccountDialog()
    }
    
    fun showCancelAccountDialog() {
        val dialog = ZhuXiaoDialogFragment()
        dialog.setCallback(object : ZhuXiaoDialogFragment.Callback {
            // Runs only when the dialog reports confirmation; unlike logout it shows no toast and
            // leaves tvBind unchanged, so tvBind keeps its text until the next onResume.
            override fun onConfirmed() {
                // 清除登录信息
                UserMKHelper.put("APP_IS_WX_LOGIN", false)
                UserMKHelper.put("APP_IS_PHONE_LOGIN", false)
                UserMKHelper.put("APP_USER_PHONE", "")
                // 更新UI
                mBinding.ivAvatar.setImageResource(R.mipmap.ic_default_user_avatar)
                mBinding.tvLogout.visibility = View.GONE
                mBinding.tvZhuxiao.visibility = View.GONE
            }
        })
        dialog.show(supportFragmentManager, "ZhuXiaoDialogFragment")
    }
    
    private fun onBindPhoneClick(view: View) {
        val phone = UserMKHelper.getStringOrDefault("APP_USER_PHONE", "")
        // 显示绑定手机号界面
        if (TextUtils.isEmpty(phone)) {
            val bundle = Bundle()
            bundle.putBoolean("isBind", true)
            navigateTo(PhoneLoginActivity::class.java, bundle)
        }
    }
    
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // 显示绑定状态
        val phone = UserMKHelper.getStringOrDefault("APP_USER_PHONE", "")
        val isWxLogin = UserMKHelper.getBoolOrDefault("APP_IS_WX_LOGIN", false)
        if (!TextUtils.isEmpty(phone)) {
            // 如果有手机号，显示脱敏后的手机号
            val maskedPhone = phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
            mBinding.tvBind.text = maskedPhone
        } else {
            mBinding.tvBind.text = "未绑定"
        }
    }
}
