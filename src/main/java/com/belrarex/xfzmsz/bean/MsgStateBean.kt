/*
 * Carries message text together with a boolean is_remind flag.
 */
package com.belrarex.xfzmsz.bean

data class MsgStateBean(
    val msg:String,
    val is_remind:Boolean
)
