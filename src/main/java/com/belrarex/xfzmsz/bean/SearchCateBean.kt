/*
 * Immutable id and name pair, compared and hashed by both values.
 */
package com.belrarex.xfzmsz.bean

data class SearchCateBean(
    val id: Int,
    val name: String,
)
