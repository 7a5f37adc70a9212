/*
 * Describes one plan entry listed under a store, with its commission, stock counts and start and
 * end times. Numbers default to 0 and strings to null.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

class WaimaiHdBean : Serializable {
    open var planId: String? = null

    open var ratio: String? = null

    open var commission: String? = null

    open var commissionType: Int? = 0

    open var minAmount: String? = null

    open var totalStock: Int? = 0

    open var restStock: Int? = 0

    open var planType: Int? = 0

    open var startTime: Long? = 0

    open var endTime: Long? = 0
}
