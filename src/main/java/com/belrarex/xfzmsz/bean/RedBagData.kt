/*
 * Serializable record of three nullable strings, each null until assigned.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

class RedBagData : Serializable {
    var num: String? = null
    var category: String? = null
    var time: String? = null
}
