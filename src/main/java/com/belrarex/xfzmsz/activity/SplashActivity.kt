package com.belrarex.xfzmsz.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bytedance.ads.convert.BDConvert
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.attribution.AttributionHelper
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.databinding.ActivitySplashBinding
import com.belrarex.xfzmsz.model.SplashViewModel
import com.belrarex.xfzmsz.utlis.GetChannelUtils
import com.belrarex.xfzmsz.utlis.SpanUtil
import com.belrarex.xfzmsz.utlis.TimeFormatManager
import kotlinx.coroutines.launch

/**
 * 启动页
 * - 首次启动先同意用户协议和隐私政策（同意后记住，不再询问；不同意退出）
 * - 检查版本（审核模式），再以游客身份登录，进入首页或性别引导
 */
class SplashActivity : BaseMvvmActivity<ActivitySplashBinding, SplashViewModel>() {

    private var isFirstRun = false

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // 引导页加载时间，首页上报归因时带上
        Constants.channel = TimeFormatManager.currentDateTime
        isFirstRun = !AppMkHelper.getBoolOrDefault("APP_AGREE_PRIVACY", false)
        if (!isFirstRun) {
            mBinding.rlFirst.visibility = View.GONE
            mBinding.qxTip.visibility = View.GONE
            viewModel.getCheckVersion()
            return
        }
        mBinding.rlFirst.visibility = View.VISIBLE
        mBinding.qxTip.visibility = View.VISIBLE
        mBinding.tvPrivacy.text = buildPrivacyText()
        mBinding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvConfirm.setOnClickListener { onConfirmClick(it) }
        mBinding.tvCancel.setOnClickListener { finish() }
    }

    private fun onConfirmClick(view: View) {
        AppMkHelper.put("APP_AGREE_PRIVACY", true)
        mBinding.rlFirst.visibility = View.GONE
        mBinding.qxTip.visibility = View.GONE
        viewModel.getCheckVersion()
    }

    private fun buildPrivacyText(): CharSequence {
        val text = "欢迎使用本应用！请您仔细阅读并同意《用户协议》和《隐私政策》，我们将严格保护您的个人信息安全。"
        val starts = intArrayOf(text.indexOf("《"), text.lastIndexOf("《"))
        val ends = intArrayOf(text.indexOf("》") + 1, text.lastIndexOf("》") + 1)
        return SpanUtil.setClickSpans(text, resources.getColor(R.color.color_ff6512), false, starts, ends) { _, index ->
            val intent = Intent(this, WebViewActivity::class.java)
            if (index == 0) {
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", Constants.agreementUrl)
            } else {
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", Constants.privacyUrl)
            }
            startActivity(intent)
        }
    }

    /** 首次启动且还没选过性别时先去性别引导 */
    fun shouldShowSexGuide(): Boolean =
        isFirstRun && UserMKHelper.getInt("APP_USER_SEX", 0) == 0

    /** 正常模式：初始化归因后游客登录 */
    fun continueLaunch() {
        initGuiyin()
        viewModel.getVisitor()
    }

    /** 审核模式：直接游客登录 */
    fun continueLaunchInCheck() {
        viewModel.getVisitor()
    }

    private fun initGuiyin() {
        val config = InitConfig(Constants.pushAppId, GetChannelUtils.getChannel())
        config.o1(false)
        config.a2(0)
        AppLog.P0(true)
        config.v1(true)
        AppLog.H0(SplashActivityInitGuiyinClosure())
        config.R0(true)
        config.S0(false)
        config.f()
        BDConvert.e.e(this, this)
        AttributionHelper.init()
        AppLog.T(this, config, this)
        AppLog.X0("csj_attribution", 1)
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.visitorData.observe(
                this@SplashActivity,
                SplashActivitySamAndroidxLifecycleObserverClosure0(SplashActivityObserveViewModelClosure1x1(this@SplashActivity))
            )
        }
        lifecycleScope.launch {
            viewModel.checkVersionData.observe(
                this@SplashActivity,
                SplashActivitySamAndroidxLifecycleObserverClosure0(SplashActivityObserveViewModelClosure2x1(this@SplashActivity))
            )
            viewModel.loadState.observe(
                this@SplashActivity,
                SplashActivitySamAndroidxLifecycleObserverClosure0(SplashActivityObserveViewModelClosure2x2(this@SplashActivity))
            )
        }
    }
}
