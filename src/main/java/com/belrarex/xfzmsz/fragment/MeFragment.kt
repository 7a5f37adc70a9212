/*
 * Drives the user-centre screen by wiring each row to an activity or dialog, observing six
 * LiveData streams on MeViewModel, and redrawing the profile, VIP and phone-binding views from
 * values cached in UserMKHelper. Each onResume re-reads those cached values and asks the view
 * model for message status. A WeChat-logged-in user also triggers a visitor-data request; anyone
 * else gets the profile redrawn at once with no avatar URL. startOperate subscribes to the
 * "event_wx_login" bus event and forwards a non-empty payload to viewModel.wxLogin. Dialogs are
 * shown through childFragmentManager and report back through callbacks that call view-model
 * methods.
 */
package com.belrarex.xfzmsz.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.gcwl.common.utlis.UserMKHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.activity.AboutUsActivity
import com.belrarex.xfzmsz.activity.FeedBackActivity
import com.belrarex.xfzmsz.activity.MineWorksActivity
import com.belrarex.xfzmsz.activity.MyVipOpenActivity
import com.belrarex.xfzmsz.activity.NoticeListActivity
import com.belrarex.xfzmsz.activity.PhoneLoginActivity
import com.belrarex.xfzmsz.activity.UserInfoActivity
import com.belrarex.xfzmsz.activity.WebViewActivity
import com.belrarex.xfzmsz.activity.WorkRecordsActivity
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.databinding.FragmentMeBinding
import com.belrarex.xfzmsz.dialog.BabyBuyDialogFragment
import com.belrarex.xfzmsz.dialog.CommonConfirmDialogFragment
import com.belrarex.xfzmsz.dialog.MyBabyDialogFragment
import com.belrarex.xfzmsz.dialog.SexDialogFragment
import com.belrarex.xfzmsz.dialog.WechatLoginDialog
import com.belrarex.xfzmsz.model.MeViewModel
import com.belrarex.xfzmsz.utlis.HelperUtils
import kotlinx.coroutines.launch

class MeFragment : BaseFragment<FragmentMeBinding, MeViewModel>() {
    /**
     * Holds the dialog returned by WechatLoginDialog.show; showLoginDialog is the only place that
     * assigns it.
     */
    internal var loginDialog: WechatLoginDialog? = null
    internal var selectedBabyNum: Int = 0

    /**
     * Several rows test cached login or binding state when clicked, not when the listener is
     * registered, so a later login or binding takes effect without registering the listeners
     * again.
     */
    override fun clickListener() {
        mBinding.rlSetting.setOnClickListener(View.OnClickListener {
            navigateTo(
                UserInfoActivity::class.java
            )
        })

        mBinding.ctlWorkRecord.setOnClickListener(View.OnClickListener {
            val bundle = Bundle()
            bundle.putInt("taskType", 2)
            navigateTo(WorkRecordsActivity::class.java, bundle)
        })
        mBinding.ctlMyWork.setOnClickListener(View.OnClickListener {
            // The check runs on every click, so the same row leads either to login or to the works
            // list depending on the current state.
            if (HelperUtils.needLogin()) {
                navigateTo(PhoneLoginActivity::class.java)
            } else {
                navigateTo(MineWorksActivity::class.java)
            }
        })
        mBinding.ctlMyBady.setOnClickListener(View.OnClickListener {
            //我的宝贝
            showMyBabyDialog()
        })
        mBinding.rlLxkf.setOnClickListener(View.OnClickListener {
            contactCustomerService()
        })
        mBinding.rlSex.setOnClickListener(View.OnClickListener {
            showSexDialog()
        })

        mBinding.rlQy.setOnClickListener(View.OnClickListener {
            // An empty cached phone means nothing is bound, so the login screen opens in bind mode
            // through isBind=true. Otherwise the row opens a confirmation dialog whose confirm
            // button unbinds the phone through viewModel.cancelMobile.
            if (TextUtils.isEmpty(UserMKHelper.getStringOrDefault("APP_USER_PHONE", ""))) {
                //去绑定手机号
                val bundle = Bundle()
                bundle.putBoolean("isBind", true)
                navigateTo(PhoneLoginActivity::class.java, bundle)
            } else {
                //已绑定手机号
                onBoundPhoneClick()
            }
        })

        mBinding.rlFeedback.setOnClickListener(View.OnClickListener {
            navigateTo(
                FeedBackActivity::class.java
            )
        })
        mBinding.rlUser.setOnClickListener(View.OnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", Constants.agreementUrl)
            startActivity(intent)
        })
        mBinding.rlPrivacy.setOnClickListener(View.OnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", "隐私协议")
            intent.putExtra("url", Constants.privacyUrl)
            startActivity(intent)
        })
        mBinding.rlAbout.setOnClickListener(View.OnClickListener {
            navigateTo(
                AboutUsActivity::class.java
            )
        })
        mBinding.ctlMessageNotice.setOnClickListener(View.OnClickListener {
            navigateTo(
                NoticeListActivity::class.java
            )
        })
        mBinding.ctlVipOpen.setOnClickListener(View.OnClickListener {
            // Users who are already VIP get a tip dialog with isOpen=false, which swaps in the
            // already-VIP title and text. Other users go to the purchase screen, tagged with the
            // entry source "user_center" under Constants.enterVipPayKey.
            if (UserMKHelper.getBoolOrDefault("APP_IS_VIP", false)) {
                showVipTipDialog(false)
            } else {
                val bundle = Bundle()
                bundle.putString(Constants.enterVipPayKey, "user_center")
                navigateTo(MyVipOpenActivity::class.java, bundle)
            }
        })
    }

    /**
     * Each observer is registered from a lifecycleScope coroutine with this fragment as lifecycle
     * owner, so the callbacks stop when the fragment is destroyed. Every wrapped handler receives
     * this fragment except the one for cancelMobileResult, which is built without it.
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.msgState.observe(
                this@MeFragment,
                MeFragmentSamAndroidxLifecycleObserverClosure0(MeFragmentObserveViewModelClosure1x1(this@MeFragment))
            )
        }
        lifecycleScope.launch {
            viewModel.userSignState.observe(
                this@MeFragment,
                MeFragmentSamAndroidxLifecycleObserverClosure0(MeFragmentObserveViewModelClosure2x1(this@MeFragment))
            )
        }
        lifecycleScope.launch {
            viewModel.visitorData.observe(
                this@MeFragment,
                MeFragmentSamAndroidxLifecycleObserverClosure0(MeFragmentObserveViewModelClosure3x1(this@MeFragment))
            )
        }
        lifecycleScope.launch {
            viewModel.wxLoginState.observe(
                this@MeFragment,
                MeFragmentSamAndroidxLifecycleObserverClosure0(MeFragmentObserveViewModelClosure4x1(this@MeFragment))
            )
        }
        lifecycleScope.launch {
            viewModel.cancelMobileResult.observe(
                this@MeFragment,
                MeFragmentSamAndroidxLifecycleObserverClosure0(MeFragmentObserveViewModelClosure5x1)
            )
        }
        lifecycleScope.launch {
            viewModel.sex.observe(
                this@MeFragment,
                MeFragmentSamAndroidxLifecycleObserverClosure0(MeFragmentObserveViewModelClosure6x1(this@MeFragment))
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // VIP state is redrawn from the cache first, so a change made on another screen shows as
        // soon as the user returns.
        refreshVipStatus()
        //获取我的消息
        viewModel.getMsgStatus()
        val isWxLogin = UserMKHelper.getBoolOrDefault("APP_IS_WX_LOGIN", false)
        // Only the non-WeChat branch redraws the profile immediately; the WeChat branch requests
        // visitor data from the view model instead.
        if (isWxLogin) {
            viewModel.getVisitor()
        } else {
            refreshUserInfo("")
        }
        val phone = UserMKHelper.getStringOrDefault("APP_USER_PHONE", "")
        //绑定手机号
        if (!TextUtils.isEmpty(phone)) {
            // Masks everything except the first three and last four characters, e.g. 12345678901
            // becomes 已绑：123****8901. The same block runs again at the end of refreshUserInfo.
            mBinding.tvBind.text =
                "已绑：" + phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
            mBinding.tvArraw.visibility = View.GONE
            mBinding.tvChangeBind.visibility = View.VISIBLE
        } else {
            mBinding.tvBind.text = "绑定手机号"
            mBinding.tvArraw.visibility = View.VISIBLE
            mBinding.tvChangeBind.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun refreshUserInfo(avatr: String) {
        val sex = UserMKHelper.getInt("APP_USER_SEX", 0)
        mBinding.tvLogin.text = UserMKHelper.getString("APP_NICK_NAME")
        mBinding.tvDesc.text = "ID：" + UserMKHelper.getString("APP_USER_ID")
        val isWxLogin = UserMKHelper.getBoolOrDefault("APP_IS_WX_LOGIN", false)
        // Gender 1 selects the man item icon; 0, 2 or any other value selects the woman icon.
        if (sex == 1) {
            mBinding.ivItem1.setImageResource(R.mipmap.ic_me_item_man)
        } else {
            mBinding.ivItem1.setImageResource(R.mipmap.ic_me_item_woman)
        }
        if (isWxLogin) { //已登录
            if (!TextUtils.isEmpty(avatr)) {
                Glide.with(mContext)
                    .load(avatr)
                    .into(mBinding.avatar)
            } else {
                // With no URL, only sex 1 or 2 sets a default avatar; for any other value the
                // avatar keeps whatever image it already shows.
                if (sex == 1) {
                    mBinding.avatar.setImageResource(R.mipmap.ic_default_user_avatar_man)
                } else if (sex == 2) {
                    mBinding.avatar.setImageResource(R.mipmap.ic_default_user_avatar_woman)
                }
            }
            // These empty listeners replace the login-navigation listeners that an earlier
            // logged-out call may have set. This is needed because the method runs repeatedly on
            // the same views.
            mBinding.avatar.setOnClickListener(View.OnClickListener { })
            mBinding.tvLogin.setOnClickListener(View.OnClickListener { })
            mBinding.tvDesc.setOnClickListener(View.OnClickListener { })
            val phone = UserMKHelper.getStringOrDefault("APP_USER_PHONE", "")
            // While logged in, the bind row opens the login screen only when no phone is bound;
            // once a phone is bound, clicks on it do nothing here.
            if (TextUtils.isEmpty(phone)) {
                mBinding.rlbind.setOnClickListener(View.OnClickListener {
                    navigateTo(PhoneLoginActivity::class.java)
                })
            } else {
                mBinding.rlbind.setOnClickListener(View.OnClickListener { })
            }
        } else { //未登录
            if (sex == 1) {
                mBinding.avatar.setImageResource(R.mipmap.ic_default_user_avatar_man)
            } else if (sex == 2) {
                mBinding.avatar.setImageResource(R.mipmap.ic_default_user_avatar_woman)
            }
            // When logged out, the avatar, name, ID and bind row all lead to PhoneLoginActivity.
            mBinding.avatar.setOnClickListener(View.OnClickListener {
                navigateTo(
                    PhoneLoginActivity::class.java
                )
            })
            mBinding.tvLogin.setOnClickListener(View.OnClickListener {
                navigateTo(
                    PhoneLoginActivity::class.java
                )
            })
            mBinding.tvDesc.setOnClickListener(View.OnClickListener {
                navigateTo(
                    PhoneLoginActivity::class.java
                )
            })
            mBinding.rlbind.setOnClickListener(View.OnClickListener {
                navigateTo(
                    PhoneLoginActivity::class.java
                )
            })
        }
        val phone = UserMKHelper.getStringOrDefault("APP_USER_PHONE", "")

        //绑定手机号
        if (!TextUtils.isEmpty(phone)) {
            mBinding.tvBind.text =
                "已绑：" + phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
            mBinding.tvArraw.visibility = View.GONE
            mBinding.tvChangeBind.visibility = View.VISIBLE
        } else {
            mBinding.tvBind.text = "绑定手机号"
            mBinding.tvArraw.visibility = View.VISIBLE
            mBinding.tvChangeBind.visibility = View.GONE
        }
    }

    fun showLoginDialog() {
        // The constant 1 and a separate callback closure are passed to WechatLoginDialog.show as
        // given.
        loginDialog = WechatLoginDialog.show(mContext, 1, MeFragmentShowLoginDialogClosure())
    }

    @SuppressLint("SetTextI18n")
    internal fun refreshVipStatus() {
        val isVip = UserMKHelper.getBoolOrDefault("APP_IS_VIP", false)
        val vipDate = UserMKHelper.getStringOrDefault("APP_VIP_DATE", "")
        // VIP users get white text on the _alpha background, plus the expiry read from
        // APP_VIP_DATE. Non-VIP users get dark text on the other background and a prompt to
        // subscribe.
        if (isVip) {
            mBinding.tvOpen.text = "您已开通"
            mBinding.tvOpen.setTextColor(mContext.getResources().getColor(R.color.white))
            mBinding.tvOpen.setBackgroundResource(R.drawable.bg_7deaff_d36dff_12_alpha)
            mBinding.tvVipContent.text = "有效期至：$vipDate"
        } else {
            mBinding.tvOpen.setTextColor(mContext.getResources().getColor(R.color.color_171717))
            mBinding.tvOpen.setBackgroundResource(R.drawable.bg_7deaff_d36dff_12)
            mBinding.tvOpen.text = "立即开通"
            mBinding.tvVipContent.text = "绘精彩会员 至尊体验"
        }
    }

    override fun startOperate() {
        // The subscription uses the fragment as owner, so it ends with the fragment. Any payload
        // whose string form is non-empty is forwarded to viewModel.wxLogin.
        LiveEventBus.get<Any>("event_wx_login").observe(this) { s ->
            if (!TextUtils.isEmpty(s.toString())) {
                viewModel.wxLogin(s.toString())
            }
        }
        // Draws the profile once during setup with an empty avatar URL.
        refreshUserInfo("")
        // This listener is set only here, so the change-binding link always opens the login screen
        // whatever the login state.
        mBinding.tvChangeBind.setOnClickListener(View.OnClickListener {
            navigateTo(
                PhoneLoginActivity::class.java
            )
        })
    }

    fun showMyBabyDialog() {
        val fragment = MyBabyDialogFragment()
        fragment.setCallback(object : MyBabyDialogFragment.Callback {
            // Reports a "宝贝充值" page_click event through the view model, then calls
            // showBabyBuyDialog with the number chosen in the dialog.
            override fun onConfirm(num: Int) {
                viewModel.eventReport(
                    EventReportBean(
                        "page_click", "click", "宝贝充值"
                    )
                )
                showBabyBuyDialog(num)
            }
        })
        fragment.show(childFragmentManager, "MyBabyDialogFragment")
    }

    internal fun showBabyBuyDialog(num: Int) {
        val fragment = BabyBuyDialogFragment()
        fragment.setCallback(MeFragmentShowBabyBuyDialogClosure())
        fragment.show(childFragmentManager, "BabyBuyDialogFragment")
    }

    fun showSexDialog() {
        val fragment = SexDialogFragment()
        fragment.setCallback(object : SexDialogFragment.Callback {
            override fun onConfirm(sex: Int) {
                viewModel.updateUserInfo(sex)
            }

            // Cancelling still calls updateUserInfo, sending 0 in place of a selection.
            override fun onCancel() {
                viewModel.updateUserInfo(0)
            }
        })
        fragment.show(childFragmentManager, "SexDialogFragment")
    }

    fun showVipTipDialog(isOpen: Boolean) {
        val noticeDialog = AlertDialog.Builder(
            mContext, R.style.DialogNoBackground
        ).create()
        val window = noticeDialog?.window
        // The dialog is shown before setContentView so that its window exists and the custom
        // layout replaces the default alert content. setCancelable(false) stops back presses from
        // closing it, which leaves the close and confirm icons as the ways to dismiss it.
        noticeDialog?.show()
        window!!.setContentView(R.layout.dialog_vip_tip_dialog)
        noticeDialog.setCancelable(false)
        // With isOpen=true the layout keeps its own title and text; with false they are
        // overwritten with the already-VIP message.
        if (!isOpen) {
            val tvTitle = window.findViewById<TextView>(R.id.tvTitle)
            val tvContent = window.findViewById<TextView>(R.id.tvContent)
            tvTitle.text = "您已经是尊贵的vip用户"
            tvContent.text = "所有功能会员特权已开启，\n尽情去使用吧!"
        }
        val ivClose = window.findViewById<View>(R.id.ivClose)
        ivClose.setOnClickListener(View.OnClickListener { noticeDialog.dismiss() })
        val ivConfirm = window.findViewById<View>(R.id.ivConfirm)
        ivConfirm.setOnClickListener(View.OnClickListener { noticeDialog.dismiss() })
    }


    fun showCommonConfirmDialog() {
        val fragment = CommonConfirmDialogFragment()
        fragment.setCallback(object : CommonConfirmDialogFragment.Callback {
            // Confirming asks the view model to unbind the phone, and the result arrives through
            // the cancelMobileResult observer; closing does nothing.
            override fun onConfirm() {
                viewModel.cancelMobile()
            }

            override fun onClose() {
            }
        })
        fragment.show(childFragmentManager, "CommonConfirmDialogFragment")
    }

    fun onBoundPhoneClick() {
        showCommonConfirmDialog()
    }

    fun contactCustomerService() {}

    /**
     * Supplies MeViewModel as the view model class that BaseFragment works with for this screen.
     */
    override fun getViewModelClass(): Class<MeViewModel> {
        return MeViewModel::class.java
    }
}
