/*
 * Holds one hot goods entry as read-only fields; every property is a String or Boolean, so the
 * whole object can be serialized.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

data class HotGoodsBean(
    val cover : String,
    val link : String,
    val title : String,
    val goods_date : String,
    val goods_time : String,
    val source : String,
    val price : String,
    val need_booking : Boolean,
    val is_repeat : Boolean
) : Serializable
