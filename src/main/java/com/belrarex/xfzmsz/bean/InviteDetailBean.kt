/*
 * Holds one invite entry's fields as mutable nullable strings, null until assigned, and is
 * Serializable so it can be passed whole.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

class InviteDetailBean : Serializable {
    var id: String? = null

    var avatar: String? = null

    var register_date: String? = null

    var gongxian: String? = null

    var nickname: String? = null


}
