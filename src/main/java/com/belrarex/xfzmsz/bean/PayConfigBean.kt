package com.belrarex.xfzmsz.bean

/**
 * 支付方式 product
 * */

data class PayConfigBean(

    //产品ID
    val product_id : String,

    //价格
    val money : String,

    //产品周期
    val num : Int,

    //产品描述
    val desc : String,

    //产品类型
    val datatype : Int,

    //是否免费
    val is_free : Boolean,

    //产品分类
    val type : String,

    //是否能使用免费
    val is_use_free : Boolean,

    val payway : String,

    val is_attr : Int,

    val fdiscount : Int,

    val fen : Int,

    //原价
    val del_price : String,

    //备注
    val note : String,

    //产品名称
    val name : String,

    val down_desc : String,

    val marktitle : String,

    //支付信息
    val signpay : SignPay,

    //支付的Code
    val code : String,

    val wanliu_price : String,
)
