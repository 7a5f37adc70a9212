/*
 * Serializable goods entry whose text fields, prices included, are nullable strings starting at
 * null.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

class RebateItemBean : Serializable {
    var storeName: String? = null
    var commission: String? = null
    var goodsName: String? = null
    var goodsThumbUrl: String? = null
    var vipPrice: String? = null
    var saleAmount: String? = null
    var marketPrice: String? = null
    var goodsId: String? = null
    var goodsDesc: String? = null
    var goodsSign: String? = null
    /**
     * Starts false and both type codes below start at 1 until assigned.
     */
    var isRedBagLq:Boolean=false
    var goodType: Int = 1
    var itemType: Int = 1
}
