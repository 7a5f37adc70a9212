/*
 * Pairs a notice message with its created_at value, which is kept as a string.
 */
package com.belrarex.xfzmsz.bean

data class NoticeBean(
    val msg: String,
    val created_at: String,
)
