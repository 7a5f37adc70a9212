/*
 * Shows a web page in an X5 WebView under a title bar, using the title, url and IS_FROM_QIANYUE
 * intent extras read in initView. The flag decides whether the url extra is fetched as an address
 * or rendered directly as inline HTML text. Back taps in the title bar and the system back key
 * both step through the WebView history before closing the screen, and a navigation to about:blank
 * closes it too. onDestroy tears the WebView down after the activity is destroyed.
 */
package com.belrarex.xfzmsz.activity

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.databinding.ActivityWebViewBinding
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class WebViewActivity : BaseMvvmActivity<ActivityWebViewBinding,BaseViewModel>() {

    var pageTitle: String? = ""
    var url: String? = ""

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }


    /**
     * Goes back one page while history exists; only an empty history closes the activity.
     */
    private fun onBackClick(it: View) {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }




    fun buildUrlWithParams(url: String?, params: Map<String, String>): String? {
        if (url.isNullOrEmpty()) return url

        val uriBuilder = Uri.parse(url).buildUpon()
        for ((key, value) in params) {
            uriBuilder.appendQueryParameter(key, value)
        }
        return uriBuilder.toString()
    }

    var fromQianyue=false
    override fun initView(savedInstanceState: Bundle?) {
        pageTitle=intent.getStringExtra("title")
        url=intent.getStringExtra("url")
        fromQianyue=intent.getBooleanExtra("IS_FROM_QIANYUE",false)
        if (title != null){
            mBinding.titleBar.setTitle(pageTitle.toString())
        }
        mBinding.titleBar.getIbBack().setOnClickListener { onBackClick(it) }

        mBinding.webView.settings.apply {
            javaScriptEnabled = true            // javaScriptEnabled
            // Serves cached copies when present, even stale ones, and goes to the network only on
            // a cache miss.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            domStorageEnabled = true            // domStorage
            useWideViewPort = true              // useWideViewPort
            loadsImagesAutomatically = true     // imagesEnabled/autoLoadImages
            loadWithOverviewMode = true
            mixedContentMode = 1
        }

        mBinding.webView.settings.mixedContentMode = 1

        setupWebViewClient()


        // 加载 URL
        val pageUrl = url
        if (pageUrl != null) {
            if (fromQianyue){
                // With the flag set the extra holds page markup, not an address: it is UTF-8
                // encoded to Base64 and handed to loadData with the base64 encoding so non-ASCII
                // characters survive.
                mBinding.webView.loadData(Base64.encodeToString(pageUrl.toByteArray(Charsets.UTF_8), Base64.NO_PADDING),"text/html; charset=utf-8","base64")
            }else{
                mBinding.webView.loadUrl(pageUrl)
            }
        }

    }


    private fun setupWebViewClient() {
        mBinding.webView.setWebViewClient(object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {


                super.onPageFinished(view, url)
            }


            // Returning false lets the WebView load every request itself; a target containing
            // about:blank finishes the activity instead of showing an empty page.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
              val url=request.url

              super.shouldOverrideUrlLoading(view, request)

              if (!TextUtils.isEmpty(url.toString() + "")) {

                val _url = url.toString() + ""
                if (_url.contains("about:blank")) {
                  this@WebViewActivity.finish()
                }
              }

                return  false
            }
        })
    }

    private fun handleUrlOverride(wbView: android.webkit.WebView?, url: String): Boolean {
        return when {
            // 支付宝跳转处理
            url.startsWith("alipays://") || url.startsWith("alipay://") -> {
                openAlipayUrl(url)
                finish()
                true
            }
            // 其他 HTTP 链接，由 WebView 自行加载
            url.startsWith("http:") || url.startsWith("https:") || url.startsWith("ftp:") -> {
                wbView?.loadUrl(url)
                true
            }
            // 特殊协议（如 tel:, wtai://, act://），由系统处理
            else -> false
        }
    }



    private fun openAlipayUrl(url: String) {
    }

    @Deprecated("Deprecated")
    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun observeViewModel() {
    }

    /**
     * Clears history and cache and blanks the page before removing child views and calling
     * destroy, which must come last because the WebView cannot be used after it.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 重要：在 Activity 销毁时释放 X5 资源，防止内存泄漏
        mBinding.webView.clearHistory()
        mBinding.webView.clearCache(true)
        mBinding.webView.loadUrl("about:blank")
        mBinding.webView.removeAllViews()
        mBinding.webView.destroy()
    }
}
