/*
 * Serializable wrapper around one nullable Data value, null until assigned.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

class RedBagBean : Serializable{

    var data : Data? = null
}
