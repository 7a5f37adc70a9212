/*
 * Holds one store's display details along with an action link and a single nested plan. All
 * properties are nullable and mutable.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

class WaimaiDetailBean : Serializable {
    open var name: String? = null

    open var logo: String? = null

    open var distance: String? = null

    open var platform: Int? = 0

    open var source: Int? = 0

    open var rule: String? = null

    open var limitBuyCh: String? = null

    open var actionUrl: ActionUrl? = null

    /**
     * This stays null until it is assigned, so callers must check before reading plan fields.
     */
    open var plan: WaimaiDetailPlanBean? = null
}
