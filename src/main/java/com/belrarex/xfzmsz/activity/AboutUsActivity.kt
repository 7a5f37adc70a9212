/*
 * Shows the app version and opens the user agreement or the privacy policy in WebViewActivity.
 * Each link passes a "title" and a "url" extra, with the URL taken from Constants. The back icon
 * closes the screen.
 */
package com.belrarex.xfzmsz.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.databinding.ActivityAboutUsBinding
import com.belrarex.xfzmsz.utlis.getVersionName

class AboutUsActivity : BaseMvvmActivity<ActivityAboutUsBinding, BaseViewModel>() {
    override fun getViewModelClass(): Class<BaseViewModel>
        = BaseViewModel::class.java

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // The label is followed by the version name from the getVersionName extension.
        mBinding.tvVersion.text = "当前版本：" + getVersionName()
        mBinding.ivBack.setOnClickListener({ view: View -> this.onCloseClick(view) })
        mBinding.tvXieyi.setOnClickListener({ view: View -> this.onUserAgreementClick(view) })
        mBinding.tvZhengce.setOnClickListener({ view: View -> this.onPrivacyPolicyClick(view) })
    }

    private fun onCloseClick(v: View) {
        finish()
    }

    private fun onUserAgreementClick(v: View) {
        // Both link handlers use the same "title" and "url" keys and differ only in the title text
        // and the Constants field.
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title", "用户协议")
        intent.putExtra("url", Constants.agreementUrl)
        startActivity(intent)
    }

    private fun onPrivacyPolicyClick(v: View) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title", "隐私政策")
        intent.putExtra("url", Constants.privacyUrl)
        startActivity(intent)
    }

    /**
     * Left empty because this screen reads nothing from its view model.
     */
    override fun observeViewModel() {
    }
}
