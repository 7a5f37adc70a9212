/*
 * Holds is_vip and vip_date; vip_date is a plain string, not a parsed date.
 */
package com.belrarex.xfzmsz.bean

data class getVipInfo(
    val is_vip: Boolean,
    val vip_date: String
)
