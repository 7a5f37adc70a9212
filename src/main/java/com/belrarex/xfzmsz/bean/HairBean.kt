/*
 * Pairs a resource id and type with a selection flag; only isSel can change after construction.
 */
package com.belrarex.xfzmsz.bean

data class HairBean(
    val resId:Int,
    val type:Int,
    var isSel:Boolean
)
