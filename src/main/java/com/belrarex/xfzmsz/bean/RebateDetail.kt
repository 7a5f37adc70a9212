/*
 * Serializable holder for two amount strings and a nullable record list.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

class RebateDetail : Serializable {
    var e_amount: String? = null
    var finish_e_amount: String? = null
    var list: List<FanliRecordItemBean>? = null
}
