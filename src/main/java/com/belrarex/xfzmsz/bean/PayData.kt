package com.belrarex.xfzmsz.bean

import java.util.ArrayList

/**
 * 支付方式data
 * */
class PayData(

    //支付宝配置
    val alipay_conf: AliPayConfig,

    //微信支付配置
    val weixin_conf: WxPayConfig,

    //签约试用
    val sign_shiyong: PayConfigBean,

    //协议
    val xieyi: BankPrivacy,

    //支付列表
    val pay_list: ArrayList<String>,

    //默认支付方式
    val pay_default: String,
)
