/*
 * Serializable holder for a single msg, which stays null until assigned.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

class WxInviteBean : Serializable {
    var msg:String? = null
}
