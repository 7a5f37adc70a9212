/*
 * Holds one recharge option: payment way, code, amount and description, with only selected mutable
 * after creation.
 */
package com.belrarex.xfzmsz.bean

data class CreditConfigBean(
    val payway: String, //充值方式：1微信 2支付宝
    val code: String,
    val money: String,
    val desc: String,
    var selected: Int,
    val datatype: Int,
    val num: Int,
    val fen: Int,
    val fdiscount: Int
)
