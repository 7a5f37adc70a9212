/*
 * Serializable container for a total and a list of FanliOrderItemBean, both null by default.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

class FanliOrderBean: Serializable{
    var total:Int?=null
    var list:List<FanliOrderItemBean>?=null
}
