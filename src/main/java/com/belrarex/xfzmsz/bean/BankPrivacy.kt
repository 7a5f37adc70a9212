package com.belrarex.xfzmsz.bean

//协议相关
data class BankPrivacy(
    val bangka: String,
    val pay_hebing: String
)
