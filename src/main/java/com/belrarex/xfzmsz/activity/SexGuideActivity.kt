/*
 * Guides a user through choosing a sex before reaching the home screen. initView restores any
 * stored choice, wires four click handlers and requests visitor info from MeViewModel.
 * observeViewModel saves the returned visitor profile, and if the sex LiveData emits it stores
 * that value and moves on. Confirm needs a choice of 1 or 2 and skip stores 0; both open
 * MainActivity and finish this page. A separate method configures AppLog and attribution, and its
 * data callback saves the device id and requests visitor info again.
 */
package com.belrarex.xfzmsz.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bytedance.ads.convert.BDConvert
import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import com.bytedance.applog.InitConfig
import com.bytedance.applog.alink.IALinkListener
import com.bytedance.applog.attribution.AttributionHelper
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.MainActivity
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.databinding.ActivitySexGuideBinding
import com.belrarex.xfzmsz.model.MeViewModel
import com.belrarex.xfzmsz.utlis.GetChannelUtils
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 性别选择引导页
 * - initView：读取已保存的性别选择
 * - 订阅 sexAlias / visitorAlias 两个 LiveData
 * - 确认 / 跳过按钮保存性别后进入首页
 */
class SexGuideActivity : BaseMvvmActivity<ActivitySexGuideBinding, MeViewModel>() {

    override fun getViewModelClass(): Class<MeViewModel>
        = MeViewModel::class.java

    /**
     * Seeded from storage in initView and written back under APP_USER_SEX as the choice on
     * confirm, or as 0 on skip.
     */
    private var selectedSex = 0  // 0 未选 / 1 男 / 2 女

    override fun initView(savedInstanceState: Bundle?) {
        selectedSex = UserMKHelper.getInt("APP_USER_SEX", 0)
        bindClickListeners()
        loadInitialData()
    }

    // ====================  界面事件  ====================

    private fun selectFirstSex(view: View) {
        selectedSex = 1
        // Showing one check icon and hiding the other keeps the two options mutually exclusive on
        // screen.
        mBinding.ivSelMan.visibility = View.VISIBLE
        mBinding.ivSelWoman.visibility = View.INVISIBLE
    }

    private fun selectSecondSex(view: View) {
        selectedSex = 2
        mBinding.ivSelMan.visibility = View.INVISIBLE
        mBinding.ivSelWoman.visibility = View.VISIBLE
    }

    private fun onConfirmClick(view: View) {
        // A value of 0 means neither option was tapped in this visit or restored, so confirm stops
        // here with a toast and nothing is saved.
        if (selectedSex == 0) {
            Toaster.show("为了您更好的体验，请先选择性别哦~")
            return
        }
        UserMKHelper.put("APP_USER_SEX", selectedSex)
        navigateTo(MainActivity::class.java)
        // finish removes this page from the back stack, so pressing Back on the home screen does
        // not return here.
        finish()
    }

    private fun onSkipClick(view: View) {
        UserMKHelper.put("APP_USER_SEX", 0)
        navigateTo(MainActivity::class.java)
        finish()
    }

    // ====================  绑定监听 & 数据  ====================

    private fun bindClickListeners() {
        // Method references fit View.OnClickListener, which is why each handler takes a View
        // parameter it never reads.
        mBinding.ivMan.setOnClickListener(this::selectFirstSex)
        mBinding.ivWoman.setOnClickListener(this::selectSecondSex)
        mBinding.rlConfirm.setOnClickListener(this::onConfirmClick)
        mBinding.tvCancel.setOnClickListener(this::onSkipClick)
    }

    override fun observeViewModel() {
        // observe binds each subscription to this activity's lifecycle; the coroutine only wraps
        // the registration call.
        lifecycleScope.launch {
            viewModel.sex.observe(this@SexGuideActivity) { bean ->
                if (bean != null) {
                    // A sex value from the server overwrites any local choice, and the page then
                    // leaves just as confirm does.
                    UserMKHelper.put("APP_USER_SEX", bean.sex)
                    navigateTo(MainActivity::class.java)
                    finish()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.visitorData.observe(this@SexGuideActivity) { bean ->
                if (bean != null) {
                    // The numeric id is stored as a string, and is_attribute is reduced to a
                    // boolean that is true only when it equals 1.
                    UserMKHelper.put("APP_USER_ID", bean.user_info.id.toString())
                    UserMKHelper.put("APP_NICK_NAME", bean.user_info.nickname)
                    UserMKHelper.put("APP_IS_VIP", bean.user_info.is_vip)
                    UserMKHelper.put("APP_VIP_DATE", bean.user_info.vip_date)
                    UserMKHelper.put("APP_IS_GUIYIN", bean.user_info.is_attribute == 1)
                    UserMKHelper.put("APP_USER_AVATAR", bean.user_info.avatar)
                    UserMKHelper.put("APP_USER_PHONE", bean.user_info.phone)
                }
            }
        }
    }

    private fun loadInitialData() {
        // The chain refreshUserInfo, fetchUserInfo and getVisitor ends in the visitorData
        // observer, which saves the profile.
        refreshUserInfo()
    }

    private fun initGuiyin() {
        // The config is keyed by Constants.pushAppId and the current channel from GetChannelUtils.
        val config = InitConfig(Constants.pushAppId, GetChannelUtils.getChannel())
        config.o1(false)
        config.a2(0)
        AppLog.P0(true)
        config.v1(true)
        AppLog.H0(object : IALinkListener {
            override fun c(exception: Exception?) {}
            override fun a(map: MutableMap<String, String>?, e: Exception?) {}
            override fun b(map: MutableMap<String, String>?, e: Exception?) {}
        })
        AppLog.b(object : IDataObserver {
            override fun a(
                isActivation: Boolean,
                install_id: String?,
                matchAdType: String,
                matchCampaignId: String,
                matchAdId: String,
                matchCreativeId: String,
                matchPkg: String
            ) {
                // Only a non-empty device id is saved under bddid and triggers a fresh visitor
                // request, whose result reaches the visitorData observer.
                val deviceId = AppLog.getDid()
                if (!TextUtils.isEmpty(deviceId)) {
                    UserMKHelper.put("bddid", deviceId)
                    fetchUserInfo()
                }
            }

            override fun c(p0: String, p1: String, p2: String) {}
            override fun d(p0: String, p1: String) {}
            override fun e(p0: Boolean, p1: JSONObject) {}
            override fun b(p0: Boolean, p1: JSONObject?) {}
        })
        config.R0(true)
        config.S0(false)
        config.f()
        BDConvert.e.e(this@SexGuideActivity, this@SexGuideActivity)
        AttributionHelper.init()
        // Called after every listener and config option above has been set, with the fully
        // configured config.
        AppLog.T(this, config, this)
        AppLog.X0("csj_attribution", 1)
    }

    private fun fetchUserInfo() {
        viewModel.getVisitor()
    }

    private fun refreshUserInfo() {
        fetchUserInfo()
    }
}
