package com.belrarex.xfzmsz.bean

//支付宝后台相关
data class AliPayBean(
    val body: String,
    val buy_app_id: String,
    val order_num: String,
    val sign_num: String
)
