/*
 * Hosts a three-page bottom-tab screen on a ViewPager2 and runs an in-app update flow. initView
 * builds the pages and tab clicks, then asks the SplashViewModel for version and credit data.
 * observeViewModel reacts to the results: a newer version opens an update dialog, and the credit
 * list is copied into Constants. Every tab change, whether from a click, a page selection or a
 * jumpTabIndex extra, goes through selectTab so the icons and the page stay in step. The update
 * dialog's button starts a DownloadTask held in downloadTask, and its progress callback rewires
 * that button to warn, install or retry.
 */
package com.belrarex.xfzmsz

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.activity.VipOpenActivity
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.databinding.ActivityMainBinding
import com.belrarex.xfzmsz.fragment.FindFragment
import com.belrarex.xfzmsz.fragment.HomeFragment
import com.belrarex.xfzmsz.fragment.MeFragment
import com.belrarex.xfzmsz.model.SplashViewModel
import com.belrarex.xfzmsz.utlis.DownloadTask
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.utlis.TimeFormatManager
import com.belrarex.xfzmsz.utlis.getVersionName
import com.belrarex.xfzmsz.utlis.ad.HelpConfig
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class MainActivity : BaseMvvmActivity<ActivityMainBinding, SplashViewModel>() {
    override fun getViewModelClass(): Class<SplashViewModel>
        = SplashViewModel::class.java

    /**
     * Pages are kept as fields so onSexChanged can reach the find page's child fragments.
     */
    private lateinit var magicVideoFragment: HomeFragment
    private lateinit var findFragment: FindFragment
    private lateinit var meFragment: MeFragment

    // 底部 Tab 图标列表（懒加载）
    private val imageViewList by lazy {
        // Order matches the page order, so index 0, 1 and 2 pair with fragments 0, 1 and 2 and
        // with selectTab positions.
        listOf(mBinding.magicVideoImage, mBinding.redBagImage, mBinding.mineImage)
    }
    var isGuiyin = false

    public override fun initView(savedInstanceState: Bundle?) {
        isGuiyin = UserMKHelper.getBoolOrDefault("APP_IS_GUIYIN", false)
        magicVideoFragment = HomeFragment()
        findFragment = FindFragment()
        meFragment = MeFragment()
        val fragmentList = arrayListOf(magicVideoFragment, findFragment, meFragment)
        // createFragment returns the prebuilt instances rather than new ones, so the fields above
        // point at the fragments actually shown.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int = fragmentList.size
        }

        // 禁止用户手动滑动
        mBinding.viewPager.isUserInputEnabled= false

        // 预加载全部页面
        mBinding.viewPager.offscreenPageLimit = fragmentList.size

        // 统一切换逻辑
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab icons in step with the current page.
                selectTab(position)

            }
        })

        // 点击事件复用方法
        mBinding.magicVideoTab.setOnClickListener { selectTab(0) }
        mBinding.redBagTab.setOnClickListener { selectTab(1) }
        mBinding.mineTab.setOnClickListener { selectTab(2) }
        mBinding.tabLayout.setOnClickListener { }

        loadInitialData()
        // First icon is marked selected directly, matching the pager's default page 0.
        imageViewList[0].isSelected = true
        viewModel.getCreditList()

        // When the launching intent asks for it, the VIP screen opens on top at once with entry
        // key into_pay_yindao.
        val needToStartVip = intent.getBooleanExtra("needToStartVip", false)
        if(needToStartVip){
            val bmd = Bundle()
            bmd.putString(Constants.enterVipPayKey,"into_pay_yindao")
            navigateTo(VipOpenActivity::class.java, bmd)
        }



    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.checkVersionData.observe(this@MainActivity) { versionInfo ->
                versionInfo?.let {
                    // Example: local code 5 with version_num 6 and model 0 shows a dismissable
                    // dialog, and model 1 shows it without the cancel button. Model 2 never shows
                    // it, and neither does a version_num of 5 or lower.
                    if (HelperUtils.versionCode() < it.version_num && it.model != 2) {
                        showUpdateDialog(it.download_url, it.version, it.remark, it.model == 1)
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.creditListData.observe(this@MainActivity) { creditList ->
                creditList?.let {
                    // Stored globally in Constants; a null emission leaves the old list in place.
                    Constants.creditList = it
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only an intent carrying jumpTabIndex switches tabs; the 0 default is not reached because
        // the key was checked first.
        intent?.extras?.let { extras ->
            if (extras.containsKey("jumpTabIndex")) {
                selectTab(intent.getIntExtra("jumpTabIndex", 0))

            }
        }
    }

    override fun onResume() {
        // Channel is reported once and then cleared, so later resumes send nothing until it is set
        // again.
        if (!TextUtils.isEmpty(Constants.channel)) {
            viewModel.attributionReport(
                Constants.channel,
                TimeFormatManager.currentDateTime
            )
            Constants.channel = ""
        }
        super.onResume()
    }

    private var downloadTask: DownloadTask? = null

    /**
     * progressBar is the clicked dialog button, and taps on it are ignored until the first
     * progress callback sets a real listener. The new task replaces downloadTask, so the cancel
     * button stops the current one.
     */
    private fun startDownload(dialog: Window, progressBar: View?, newAppUrl: String) {
        progressBar?.setOnClickListener { }
        downloadTask =
            DownloadTask(
                this, getString(R.string.app_name),
                newAppUrl,
                object : DownloadTask.Download() {
                    override fun onProgress(curProgress: Int) {
                        setHtmlText(
                            dialog,
                            R.id.jindu_text,
                            "\u4E0B\u8F7D\u4E2D(" + curProgress + "%)"
                        )
                        var jindu: ProgressBar = dialog.findViewById<ProgressBar>(R.id.jindu)
                        jindu.progress = curProgress
                        // Listener is replaced on each progress update, so it reflects the latest
                        // percentage: below 100 it shows a toast, and at 100 it installs if the
                        // APK is present, otherwise it starts a fresh download.
                        progressBar?.setOnClickListener {
                            if (curProgress < 100) {
                                Toaster.show("\u6b63\u5728\u4e0b\u8f7d")
                            } else {
                                if (downloadTask != null && downloadTask!!.isApkDownloaded()) {
                                    downloadTask!!.installApk()
                                } else {
                                    startDownload(dialog, progressBar, newAppUrl)
                                }
                            }
                        }
                    }

                    override fun onFailure() {
                        // After a failure, tapping the button starts a new download with the same
                        // dialog and URL.
                        progressBar?.setOnClickListener {
                            startDownload(dialog, progressBar, newAppUrl)
                        }
                    }
                },
                false
            )
    }

    /**
     * 性别修改后，发现页的视频和写真按新性别重新加载
     */
    fun onSexChanged() {
        // Reloads both child lists of the find page; initView must have run first, since the
        // fields are lateinit.
        findFragment.videoFragment.reloadVideos()
        findFragment.xiezhenFragmen.loadVideos()
    }

    /**
     * 封装的Tab选择逻辑
     */
    private fun selectTab(position: Int) {
        // Exactly one icon ends up selected: selectTab(1) leaves icons 0 and 2 unselected. The
        // page then switches without animation.
        imageViewList.forEachIndexed { index, imageView ->
            imageView.isSelected = index == position
        }
        mBinding.viewPager.setCurrentItem(position, false)
    }

    private fun doNothing() {

    }


    /**
     * Lets outside code swap or clear the task the dialog buttons act on.
     */
    fun setDownloadTask(downloadTask: DownloadTask?) {
        this.downloadTask = downloadTask
    }

    fun getDownloadTask(): DownloadTask? = downloadTask


    /**
     * Text goes through Html.fromHtml, so markup in it is rendered rather than shown.
     */
    private fun setHtmlText(dialog: Window, id: Int, text: Any?) {
        dialog.findViewById<TextView>(id).text =
            Html.fromHtml(toSafeString(text))
    }

    /**
     * Any exception from toString yields an empty string; a null argument gives the text "null"
     * through Kotlin's Any?.toString.
     */
    private fun toSafeString(obj: Any?): String {
        var res = ""
        try {
            res = obj.toString()
        } catch (_: Exception) {

        }
        return res
    }

    private fun showUpdateDialog(
        downloadUrl: String,
        versionStr: String,
        updateMsg: String,
        forceUpdate: Boolean
    ) {
        try {
            // Skips the dialog if the activity is closing.
            if (isFinishing) return
            val updateDialog = AlertDialog.Builder(this,R.style.DialogNoBackground).create()
            val dialog = updateDialog.window
            updateDialog.show()
            // Content is set after show(), and the views are then looked up through the window.
            dialog!!.setContentView(R.layout.dialog_update)
            updateDialog.setCancelable(false)
            setHtmlText(dialog, R.id.version_name, "v$versionStr")
            setHtmlText(
                dialog,
                R.id.tvCurVersion,
                "\u5F53\u524D\u7248\u672C" + "v" + getVersionName()
            )
            // Literal backslash-n pairs in the remark become real line breaks.
            dialog.findViewById<TextView>(R.id.desc).text =
                updateMsg.replace("\\n", "\n")
            dialog.findViewById<View>(R.id.ok).setOnClickListener {
                startDownload(dialog, it, downloadUrl)
            }
            // Cancel button appears only for optional updates; it stops any running download, sets
            // HelpConfig.consentGiven to false and closes the dialog.
            if (!forceUpdate) {
                dialog.findViewById<View>(R.id.channel).visibility = View.VISIBLE
                dialog.findViewById<View>(R.id.channel).setOnClickListener {
                    downloadTask?.stop()
                    HelpConfig.consentGiven = false
                    updateDialog.dismiss()
                }
            }
        } catch (e: java.lang.Exception) {
            // Any error while building the dialog is printed and swallowed, so it does not
            // propagate out of the version observer.
            e.printStackTrace()
        }
    }

    private fun loadInitialData() {
        // Result arrives through checkVersionData in observeViewModel.
        viewModel.getCheckVersion()
    }
}
