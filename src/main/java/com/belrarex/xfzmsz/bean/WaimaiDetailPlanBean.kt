/*
 * Describes one plan's commission, ratio, stock and time window. It mirrors WaimaiHdBean but uses
 * snake_case commission_type and has text planTypeCh.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

class WaimaiDetailPlanBean : Serializable {
    open var commission: String? = null

    open var commission_type: Int? = 0

    /**
     * Both time bounds are Long values that default to 0 rather than null.
     */
    open var startTime: Long? = 0

    open var endTime: Long? = 0

    open var planTypeCh: String? = null

    open var ratio: String? = null

    open var restStock: Int? = 0

    open var totalStock: Int? = 0

    open var planId: String? = null

    open var minAmount: String? = null
}
