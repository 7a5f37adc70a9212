/*
 * Holds one rebate order as mutable nullable strings, so amounts and the paid time stay text and
 * need parsing before any arithmetic or sorting.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

/**
 * Every field starts null until set.
 */
class FanliOrderItemBean:Serializable {
    /**
     * 订单类型
     */
    var y_order_type:String?=null

    /**
     * 平台
     */
    var y_platform:String?=null

    /**
     *预估返利金
     */
    var y_fuli_amount:String?=null

    /**
     * 订单状态
     */
    var y_order_status:String?=null

    /**
     * 实际付款
     */
    var y_paid_amount:String?=null
    /**
     *商品名称
     */
     var y_goods_name:String?=null

    /**
     * 预估收益
     */
    var y_estimate_amount:String?=null

    /**
     * 付款时间
     */
    var y_paid_time:String?=null
}
