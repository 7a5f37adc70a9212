/*
 * Mutable result holding an ok flag, a numeric code and message text.
 */
package com.belrarex.xfzmsz.bean

data class CreateVideoBean(
    var isOk:Boolean,
    var code: Int,
    var msg: String
)
