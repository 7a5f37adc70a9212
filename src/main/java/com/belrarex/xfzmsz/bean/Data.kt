/*
 * Serializable wrapper whose list of RedBagData stays null until something assigns it.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

class Data : Serializable {
    var data: List<RedBagData>? = null
}
