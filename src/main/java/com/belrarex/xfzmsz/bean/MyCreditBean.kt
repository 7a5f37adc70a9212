/*
 * Holds a total count alongside vip, bought and given counts.
 */
package com.belrarex.xfzmsz.bean

data class MyCreditBean (
    val total:Int,
    val vip_num:Int,
    val buy_num:Int,
    val give_num:Int,
)
