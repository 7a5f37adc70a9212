package com.belrarex.xfzmsz

import com.belrarex.xfzmsz.bean.CreditBean

class Constants {
    companion object {
        /** 后台地址（本机的后台替身；测试时改为其端口） */
        var backupApiUrl = "http://127.0.0.1:8080/"

        /** 审核模式：版本检查返回 status 0 时打开 */
        var isInitialized = false

        /** 引导页加载时间，首页上报归因后清空 */
        var channel = ""

        /** 微信登录来源：1 我的，2 会员页 */
        var mode = 1

        /** 巨量引擎 AppLog 的应用 ID */
        const val pushAppId = "0"

        /** 打开会员页时传入来源的 key */
        val enterVipPayKey = "enterVipPayKey"

        /** 各功能消耗的宝贝数（v1/system/getCreditList） */
        var creditList: ArrayList<CreditBean>? = null

        val agreementUrl get() = "${backupApiUrl}h5/agreement.html"
        val privacyUrl get() = "${backupApiUrl}h5/privacy.html"
        val userAgreementUrl get() = "${backupApiUrl}h5/vip_agreement.html"
        val autoPayUrl get() = "${backupApiUrl}h5/auto_pay.html"
        val creditRuleUrl get() = "${backupApiUrl}h5/credit_rule.html"
        val babyRuleUrl get() = "${backupApiUrl}h5/baby_rule.html"
    }
}
