/*
 * Pairs an image with a mutable isSel flag; toggling it changes equals and hashCode.
 */
package com.belrarex.xfzmsz.bean

data class XiezhenBean(
    val img: String,
    var isSel: Boolean
)
