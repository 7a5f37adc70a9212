/*
 * Holds one store's summary and its list of WaimaiHdBean plans. planList stays null until it is
 * set.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable
import java.util.ArrayList

class WaimaiItemBean : Serializable {
    open var platform: Int? = 0

    open var source: Int? = 0

    open var name: String? = null

    open var logo: String? = null

    open var distance: String? = null

    open var planList: ArrayList<WaimaiHdBean>? = null
}
