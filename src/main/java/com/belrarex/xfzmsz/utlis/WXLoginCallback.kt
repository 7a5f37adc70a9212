/*
 * Receives the outcome of a WeChat authorization started by WxLoginHelper.login.
 */
package com.belrarex.xfzmsz.utlis

interface WXLoginCallback {
    fun onSuccess(code: String)
    fun onError(error: String)
    fun onCancel()
}
