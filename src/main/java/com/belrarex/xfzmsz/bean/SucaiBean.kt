/*
 * Holds an item's id, integer type, cover string and url string, compared by value as a data
 * class.
 */
package com.belrarex.xfzmsz.bean

data class SucaiBean(
    val id: Int,
    val type: Int,
    val cover: String,
    val url: String
)
