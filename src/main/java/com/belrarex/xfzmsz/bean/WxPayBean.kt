/*
 * Immutable payment parameters, all non-null strings; as a data class, it compares by value and
 * supports copy.
 */
package com.belrarex.xfzmsz.bean

data class WxPayBean(
    val appId: String,
    val mchid: String,
    val nonceStr: String,
    val order_num: String,
    val packageValue: String,
    val partnerId: String,
    val prepayId: String,
    val sign: String,
    val timeStamp: String
)
