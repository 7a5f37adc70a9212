/*
 * Starts WeChat login: it checks that the WeChat app is installed and shows a toast if it is not.
 * Otherwise it sends an authorization request built from the fixed app id, scope and state.
 */
package com.belrarex.xfzmsz.ext

import android.content.Context

import com.hjq.toast.Toaster
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengClient
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatLoginHelper {
    const val appId = "YOUR_WECHAT_APP_ID"
    const val scope = "snsapi_userinfo"
    const val state = "wechat_sdk_demo_test"

    fun login(context: Context) {
        if(!UmengClient.isAppInstalled(context, Platform.WECHAT)) {
            Toaster.showLong("请先安装微信")
        } else {
            sendAuthRequest(context)
        }
    }

    /**
     * Creates a new API instance on each call and does not register it before sending. The state
     * value is returned with the response for matching.
     */
    fun sendAuthRequest(context: Context) {
        val api = WXAPIFactory.createWXAPI(context, appId)

        val req = SendAuth.Req().apply {
            this.scope = WeChatLoginHelper.scope
            this.state = WeChatLoginHelper.state
        }

        api.sendReq(req)
    }
}
