/*
 * Holds one order row entirely as nullable strings, including platform, state, commission type and
 * creation time. Numeric and time values therefore arrive as text.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

class WaimaiOrderItemBean : Serializable {
    open var y_logo: String? = null

    open var y_platform: String? = null

    open var y_name: String? = null

    open var y_platform_name: String? = null

    open var y_state: String? = null

    open var y_commission_type: String? = null

    open var y_user_source: String? = null

    open var y_plan_type_ch: String? = null

    open var y_state_ch: String? = null

    open var y_create_time: String? = null
}
