/*
 * Wraps one trade_state string; data class equality compares only that value.
 */
package com.belrarex.xfzmsz.bean

data class WxPayState(
    val trade_state: String
)
