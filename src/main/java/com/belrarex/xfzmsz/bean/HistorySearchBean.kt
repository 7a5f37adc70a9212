/*
 * Wraps one search history tag; data class equality compares the tag text.
 */
package com.belrarex.xfzmsz.bean

data class HistorySearchBean(
    val historyTag:String
)
