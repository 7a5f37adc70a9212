/*
 * Holds order items with a total count, which defaults to 0 while the list defaults to null.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

class WaiMaiOrderBean : Serializable {
    open var total: Int? = 0

    open var list: List<WaimaiOrderItemBean>? = null
}
