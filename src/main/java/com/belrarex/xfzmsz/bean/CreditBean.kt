/*
 * Immutable pairing of a text label with an integer score.
 */
package com.belrarex.xfzmsz.bean

data class CreditBean(
    val label: String,
    val score: Int
)
