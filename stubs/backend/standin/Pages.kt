// Part of the backend stand-in (see BackendStandIn.kt): the agreement and policy pages the app links to.
package standin

object Pages {
    private val titles = mapOf(
        "agreement" to "用户协议", "privacy" to "隐私政策", "vip_agreement" to "会员服务协议",
        "auto_pay" to "自动续费协议", "credit_rule" to "宝贝充值协议", "baby_rule" to "宝贝规则",
    )

    fun register(b: BackendStandIn) {
        for ((name, title) in titles) {
            val html = "<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1></body></html>"
            b.state.files["h5/$name.html"] = "text/html;charset=UTF-8" to html.toByteArray()
        }
    }
}
