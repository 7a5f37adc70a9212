package com.belrarex.xfzmsz.utlis.ad

object HelpConfig {
    /** 微信授权请求的 state，用于校验回调 */
    var tagValue = ""

    /** 登录页回到前台时是否直接关闭 */
    var shouldFinish = false

    /** 微信登录页回到前台时是否直接关闭 */
    var rewardReady = false

    /** 用户是否同意下载更新 */
    var consentGiven = false

    /** 外卖返利等页面传入的额外参数 */
    val extraParams = HashMap<String, Any>()
}
