/*
 * Wraps the WeChat open SDK for authorization login and for sharing images or web pages to a chat
 * session. A single IWXAPI is created lazily by registerWx, which every entry point calls first.
 * Responses reach this object only when an incoming intent is passed to handleIntent. login stores
 * the caller's callback and a random state value, and handleIntent later consumes that state to
 * verify the authorization response before reporting the code. Share responses are only logged,
 * and only for unlisted error codes.
 */
package com.belrarex.xfzmsz.utlis

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.BaseApplication
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.util.UUID

object WxLoginHelper {
    private var api: IWXAPI? = null
    private var callback: WXLoginCallback? = null
    /**
     * Set for each login request and cleared on the next authorization response, so each state
     * value is accepted at most once.
     */
    private var authState: String? = null
    const val appId = "YOUR_WECHAT_APP_ID"

    fun compressBitmap(bitmap: Bitmap): ByteArray {
        // 将缩略图压缩到32K以内
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true)
        val baos = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos)
        var bytes = baos.toByteArray()
        var quality = 80
        // Re-encodes at quality 80, then 70 and so on down to 20, while the result exceeds 32768
        // bytes. If quality 20 is still too big, those oversized bytes are returned anyway.
        while (bytes.size > 32 * 1024 && quality > 10) {
            baos.reset()
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            bytes = baos.toByteArray()
            quality -= 10
        }
        return bytes
    }

    /**
     * 注册微信AppId到微信。
     */
    fun registerWx() {


        // Only the first call creates and registers the API. Later calls do nothing, even if
        // registration returned false.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(BaseApplication.sInstance, appId, true)
            val registerResult = api?.registerApp(appId)
            Log.d("WeChatRegister", "微信注册结果: $registerResult")
        }
    }

    fun handleIntent(intent: Intent) {
        // Does nothing if registerWx has never run, since api is still null.
        api?.handleIntent(intent, object : IWXAPIEventHandler {
            override fun onResp(resp: BaseResp) {

                Log.d("WeChatCallback", "onResp: ${resp.errCode}")
                when (resp) {
                    is SendAuth.Resp -> {
                        // The stored state is read and cleared before the check, so a repeated or
                        // late response cannot reuse it.
                        val expectedState = authState
                        authState = null
                        when (resp.errCode) {
                            BaseResp.ErrCode.ERR_OK -> {
                                // A success whose state is missing or differs from the one sent by
                                // login is reported as an error, and its code is not passed on.
                                if (expectedState == null || resp.state != expectedState) {
                                    callback?.onError("微信绑定失败")
                                } else {
                                    val code = (resp).code
                                    // A null code is passed on as an empty string.
                                    callback?.onSuccess(code ?: "")
                                }
                            }

                            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                                callback?.onCancel()
                            }

                            else -> {
                                callback?.onError("微信绑定失败：${resp.errStr}")
                            }
                        }
                    }

                    is SendMessageToWX.Resp -> {
                        // Share results are not reported to any callback. Only error codes not
                        // listed here are logged.
                        when (resp.errCode) {
                            BaseResp.ErrCode.ERR_OK -> {
                                // 分享成功
                            }

                            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                                // 用户取消
                            }

                            -3 -> {
                                // 发送失败
                            }

                            else -> {
                                // 其他错误
                                Log.d("WeChatShare", "分享未知错误: ${resp.errCode}")
                            }
                        }
                    }
                }
            }

            override fun onReq(req: BaseReq) {
            }
        })
    }

    fun login(callback: WXLoginCallback) {
        registerWx()
        // The callback is stored only when WeChat is installed. Otherwise the caller hears nothing
        // beyond the toast.
        if (api!!.isWXAppInstalled) {
            this.callback = callback
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // handleIntent compares the response against this fresh random state, which is new for
            // each request.
            val state = UUID.randomUUID().toString()
            authState = state
            req.state = state
            api?.sendReq(req)
        } else {
            Toaster.show("未安装微信，请安装后重试；也可选择下方其他方式进行绑定。")
        }
    }

    // 分享图片
    fun shareImage(bitmap: Bitmap) {
        registerWx()
        if (!api!!.isWXAppInstalled) {
            Toaster.show("未安装微信，请安装后重试。")
            return
        }
        // The full bitmap goes into the image object, and a compressed copy serves as the
        // thumbnail.
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage().apply {
            mediaObject = imgObj
            thumbData = compressBitmap(bitmap)
        }
        val req = SendMessageToWX.Req().apply {
            // The timestamp-based transaction id separates requests made in different
            // milliseconds.
            transaction = "img${System.currentTimeMillis()}"
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession // 分享到会话
        }
        api?.sendReq(req)
    }

    // 分享网页
    fun shareWebpage(url: String, title: String, description: String, thumb: Bitmap?) {
        registerWx()
        if (!api!!.isWXAppInstalled) {
            Toaster.show("未安装微信，请安装后重试。")
            return
        }
        val webpage = WXWebpageObject().apply { webpageUrl = url }
        val msg = WXMediaMessage(webpage).apply {
            this.title = title
            this.description = description
            // A null thumb leaves thumbData null, so no thumbnail is sent.
            thumbData = thumb?.let { compressBitmap(it) }
        }
        val req = SendMessageToWX.Req().apply {
            transaction = "webpage${System.currentTimeMillis()}"
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession // 分享到会话
        }
        api?.sendReq(req)
    }
}
