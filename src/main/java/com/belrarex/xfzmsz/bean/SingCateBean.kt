/*
 * Pairs an integer cat_type with its category text, and two instances are equal when both fields
 * match.
 */
package com.belrarex.xfzmsz.bean

data class SingCateBean(
    val cat_type: Int,
    val category: String
)
