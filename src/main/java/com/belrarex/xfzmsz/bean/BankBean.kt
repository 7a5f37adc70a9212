package com.belrarex.xfzmsz.bean

//支持的银行列表
data class BankBean(
    val name: String,
    val cardType: String,
    val code: String,
    val marktitle: String,
    val icon: String
)
