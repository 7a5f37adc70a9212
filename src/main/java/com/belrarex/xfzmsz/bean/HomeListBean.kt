/*
 * Holds one home list entry's read-only display fields, with type kept as a string.
 */
package com.belrarex.xfzmsz.bean

data class HomeListBean(
    val is_vip : Boolean,
    val image : String,
    val title : String,
    val tip : String,
    val btn_text : String,
    val type : String
)
