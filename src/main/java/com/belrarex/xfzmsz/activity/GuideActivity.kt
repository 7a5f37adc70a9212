/*
 * Runs a three-page onboarding screen while setting up the AppLog attribution SDK and fetching
 * visitor data. initView wires up the pager and button, may raise the media volume, then calls
 * startGuideFlow. startGuideFlow starts attribution and requests visitor info in one of three
 * ways: at once, from the AppLog observer once an id is stored under "bddid", or through a
 * three-second fallback. The visitor response handled in observeViewModel is cached in
 * UserMKHelper, and its cached APP_IS_VIP flag later decides where the last guide page leads.
 * Button taps move through the pages using pageIndex and tapCount, two taps per page.
 */
package com.belrarex.xfzmsz.activity

import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.ads.convert.BDConvert
import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import com.bytedance.applog.InitConfig
import com.bytedance.applog.alink.IALinkListener
import com.bytedance.applog.attribution.AttributionHelper
import com.gcwl.common.utlis.UserMKHelper
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.MainActivity
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.adapter.MyViewPager2Adapter
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.databinding.ActivityGuideLayoutBinding
import com.belrarex.xfzmsz.model.SplashViewModel
import com.belrarex.xfzmsz.utlis.GetChannelUtils
import kotlinx.coroutines.launch
import org.json.JSONObject

class GuideActivity : BaseMvvmActivity<ActivityGuideLayoutBinding, SplashViewModel>() {
    /**
     * Mirrors the pager's selected page through onPageSelected; swiping is disabled, so it changes
     * only when showNextGuidePage calls setCurrentItem.
     */
    var pageIndex = 0
    /**
     * Taps on the current page: the first plays that page's preview, the second advances, and it
     * is reset to 0 on every advance.
     */
    var tapCount = 0
    // 初始化 AppLog 归因，拿到设备 ID 后拉取用户信息
    private fun initGuiyin() {
        // The config is built from the push app id and the channel from GetChannelUtils; all
        // setters and listeners below are applied before AppLog.T receives it.
        val config = InitConfig(
            Constants.pushAppId,
            GetChannelUtils.getChannel()
        )
        config.o1(false)
        config.a2(0)
        AppLog.P0(true)
        config.v1(true)
        AppLog.H0(object : IALinkListener {
            override fun c(exception: java.lang.Exception?) {

            }

            override fun b(p0: Map<String?, String?>?, p1: java.lang.Exception?) {
            }

            override fun a(p0: Map<String?, String?>?, p1: java.lang.Exception?) {
            }
        })
        AppLog.b(object : IDataObserver {
            override fun c(p0: String, p1: String, p2: String) {

            }

            // When this callback fires, a non-empty string from AppLog.s() is cached as "bddid"
            // and visitor info is requested; an empty string changes nothing, so the timed
            // fallback in startGuideFlow still applies.
            override fun a(p0: Boolean, p1: String?, p2: String, p3: String, p4: String, p5: String, p6: String) {
                var did: String = AppLog.s()
                if (!TextUtils.isEmpty(did)){
                    UserMKHelper.put("bddid", did)
                    loadUserInfo()
                }
            }

            override fun e(p0: Boolean, p1: JSONObject) {

            }

            override fun d(p0: String, p1: String) {

            }

            override fun b(p0: Boolean, p1: JSONObject?) {

            }
        })
        config.R0(true)
        config.S0(false)
        config.f()
        BDConvert.e.e(this, this);
        AttributionHelper.init()
        AppLog.T(this@GuideActivity, config, this@GuideActivity)
        AppLog.X0("csj_attribution", 1)

    }
    override fun initView(savedInstanceState: Bundle?) {
        // Three items, one per guide page, matching the pageIndex values 0, 1 and 2 handled in
        // showNextGuidePage.
        val dataList = listOf(0, 1, 2)
        val xfzmszAdapter = MyViewPager2Adapter(dataList)
        mBinding.viewPager.setAdapter(xfzmszAdapter)
        // With swiping off, pages advance only through the button, which keeps pageIndex and
        // tapCount in step.
        mBinding.viewPager.setUserInputEnabled(false)
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pageIndex = position
            }
        })
        mBinding.nextImage.setOnClickListener {
            showNextGuidePage()
        }

        // Only when Constants.isInitialized is false is the music stream raised to 60 if it is
        // lower; a higher volume is left as it is.
        if (!Constants.isInitialized){
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxVolume = 60
            if (currentVolume < maxVolume) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)
            }
        }
        startGuideFlow()
    }

    /**
     * Each page takes two taps. On page 0, the first tap sets tapCount to 1, shows the plain
     * button style and starts the page's video. The second tap makes tapCount 2, resets it to 0,
     * moves to page 1 and switches to the highlighted style with the next page's title. Page 1
     * follows the same pattern, except its first tap runs a 700 ms image transition. Page 2's
     * second tap leaves the activity instead of advancing.
     */
    private fun showNextGuidePage() {
        if (pageIndex == 0) {
            mBinding.nextText.text = "继续"
            tapCount++
            if (tapCount == 2) {
                mBinding.nextText.text = "尝试特效"
                tapCount = 0
                mBinding.viewPager.setCurrentItem(pageIndex + 1
                )
                //显示箭头按钮
                mBinding.starImage.visibility = View.VISIBLE
                mBinding.nextImage.setImageResource(R.mipmap.ic_guide_btn_boder)
                mBinding.nextText.setTextColor(resources.getColor(R.color.color_71f6fd))
                mBinding.arrowImage.setImageResource(R.mipmap.ic_guide_next_arrow)
                mBinding.guideTitleText.text = "专享写真集"
                mBinding.guideTipText.text = "一键生成写真，打造专属魅力形象"
                return
            }
            mBinding.starImage.visibility = View.GONE
            mBinding.nextImage.setImageResource(R.mipmap.ic_guide_btn)
            mBinding.nextText.setTextColor(resources.getColor(R.color.color_101E19))
            mBinding.arrowImage.setImageResource(R.mipmap.ic_splash_enter_arrow)
            // The page's videoView and ivPic are looked up under the pager's first child, so the
            // page layout must already be attached when the button is tapped.
            var viewPage2FirstView = mBinding.viewPager.getChildAt(0)
            val videoView = (viewPage2FirstView as ViewGroup).findViewById<VideoView>(R.id.videoView)
            val imageView = (viewPage2FirstView as ViewGroup).findViewById<ImageView>(R.id.ivPic)
            videoView.start()
            imageView.visibility = View.GONE
        } else if (pageIndex == 1) {
            mBinding.nextText.text = "继续"
            tapCount++
            if (tapCount == 2) {
                mBinding.nextText.text = "尝试特效"
                tapCount = 0
                mBinding.viewPager.setCurrentItem(pageIndex + 1
                )
                //显示箭头按钮
                mBinding.starImage.visibility = View.VISIBLE
                mBinding.nextImage.setImageResource(R.mipmap.ic_guide_btn_boder)
                mBinding.nextText.setTextColor(resources.getColor(R.color.color_71f6fd))
                mBinding.arrowImage.setImageResource(R.mipmap.ic_guide_next_arrow)
                mBinding.guideTitleText.text = "视频加特效"
                mBinding.guideTipText.text = "添加酷炫特效，让视频更吸睛出彩"
                return
            }

            // The resource is cast to TransitionDrawable, so it must define a transition;
            // startTransition(700) then fades from its first layer to its second over 700 ms.
            val draw: Drawable = resources.getDrawable(R.drawable.guide_transition_xiezhen)
            val transitionDrawable = draw as TransitionDrawable
            mBinding.starImage.visibility = View.GONE
            mBinding.nextImage.setImageResource(R.mipmap.ic_guide_btn)
            mBinding.nextText.setTextColor(resources.getColor(R.color.color_101E19))
            mBinding.arrowImage.setImageResource(R.mipmap.ic_splash_enter_arrow)
            var viewPage2FirstView = mBinding.viewPager.getChildAt(0)
            (viewPage2FirstView as ViewGroup).findViewById<ImageView>(R.id.ivPic).setImageDrawable(transitionDrawable)
            transitionDrawable.startTransition(700)
        } else if (pageIndex == 2) {
            mBinding.nextText.text = "继续"
            tapCount++
            if (tapCount == 2) {
                tapCount = 0
                // A non-VIP user on an uninitialized run goes to MainActivity with needToStartVip
                // set to true; otherwise the user goes to SexGuideActivity. APP_IS_VIP defaults to
                // false if no visitor data has been cached yet. In both cases the guide finishes
                // so it does not stay on the back stack.
                if (!UserMKHelper.getBoolOrDefault("APP_IS_VIP",false)&&!Constants.isInitialized){
                    var bundle = Bundle()
                    bundle.putBoolean("needToStartVip",true)
                    navigateTo(MainActivity::class.java,bundle)
                }else{
                    navigateTo(SexGuideActivity::class.java)
                }
                finish()
                return
            }
            mBinding.starImage.visibility = View.GONE
            mBinding.nextImage.setImageResource(R.mipmap.ic_guide_btn)
            mBinding.nextText.setTextColor(resources.getColor(R.color.color_101E19))
            mBinding.arrowImage.setImageResource(R.mipmap.ic_splash_enter_arrow)
            var viewPage2FirstView = mBinding.viewPager.getChildAt(0)
            val videoView = (viewPage2FirstView as ViewGroup).findViewById<VideoView>(R.id.videoView)
            val imageView = (viewPage2FirstView as ViewGroup).findViewById<ImageView>(R.id.ivPic)
            videoView.start()
            imageView.visibility = View.GONE
        }
    }
    /**
     * Attribution starts first so its observer can fill "bddid". If an id is already cached,
     * visitor info is requested at once. Otherwise a three-second timer requests it only if the id
     * is still missing, because an id that arrives earlier triggers its own request from the
     * observer.
     */
    private fun startGuideFlow() {
        initGuiyin()
        if (!TextUtils.isEmpty(UserMKHelper.getString("bddid"))){
            loadUserInfo()
        }else{
            Handler().postDelayed({
                if (TextUtils.isEmpty(UserMKHelper.getString("bddid"))){
                    loadUserInfo()
                }
            }, 3000)
        }
    }

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }
    private fun loadUserInfo() {
        // The result arrives asynchronously through visitorData and is handled in
        // observeViewModel.
        viewModel.getVisitor()
    }
    override fun observeViewModel() {
        lifecycleScope.launch {
            // Each visitor response is cached field by field; a null value is ignored and keeps
            // earlier cached values. is_attribute is stored as true only when it equals 1.
            viewModel.visitorData.observe(this@GuideActivity) {
               if (it!=null){
                   UserMKHelper.put("APP_USER_ID",it.user_info.id.toString()) //用户ID
                   UserMKHelper.put("APP_NICK_NAME",it.user_info.nickname) //用户昵称
                   UserMKHelper.put("APP_IS_VIP",it.user_info.is_vip) //用户是否为vip
                   UserMKHelper.put("APP_VIP_DATE",it.user_info.vip_date) //vip过期日期
                   UserMKHelper.put("APP_IS_GUIYIN",it.user_info.is_attribute==1) //用户是否为归因用户
                   UserMKHelper.put("APP_USER_AVATAR",it.user_info.avatar)//用户头像
                   UserMKHelper.put("APP_USER_PHONE",it.user_info.phone) //用户手机号
               }
            }
        }
    }
}
