package com.belrarex.xfzmsz.bean

/**
 * Immutable; equality and hashing compare all five fields, including create_time.
 */
data class CreditDetailBean(
    val type: Int, //积分类型 0积分减少 1积分增加
    val score: Int, //当前积分
    val valid_flag: Int, //有效标志 1正常 0作废
    val content: String, //积分内容
    val create_time: String //积分日志生成时间
)
