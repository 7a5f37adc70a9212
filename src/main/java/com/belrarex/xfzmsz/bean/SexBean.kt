/*
 * Carries a single integer sex value, which is compared by value because this is a data class.
 */
package com.belrarex.xfzmsz.bean

data class SexBean(
    val sex: Int
)
