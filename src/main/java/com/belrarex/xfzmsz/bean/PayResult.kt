package com.belrarex.xfzmsz.bean

/**
 * 支付宝 PayTask.pay 的结果：resultStatus={9000};memo={...};result={...}
 */
class PayResult(raw: String?) {
    val resultStatus: String? = raw?.split(";")
        ?.firstOrNull { it.startsWith("resultStatus=") }
        ?.substringAfter("={")?.substringBeforeLast("}")
}
