/*
 * Holds a form string alongside an isOk flag, which is a var so callers can change it later.
 */
package com.belrarex.xfzmsz.bean

data class SendIdCardBean(
    val form_str: String,
    var isOk: Boolean
)
