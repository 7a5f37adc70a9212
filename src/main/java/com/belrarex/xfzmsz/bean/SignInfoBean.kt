/*
 * Groups the fields of one sign record, with sign_date and last_day kept as plain strings, not
 * parsed dates.
 */
package com.belrarex.xfzmsz.bean

data class SignInfoBean(
    val sign_date: String,
    val status: Int,
    val is_cancel: Boolean,
    val sign_id: Int,
    val last_day: String
)
