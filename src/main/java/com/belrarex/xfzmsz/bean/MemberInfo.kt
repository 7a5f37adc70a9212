/*
 * Pairs a name with a time message, and toString joins the two with one space.
 */
package com.belrarex.xfzmsz.bean

data class MemberInfo(val name:String,val timeInfo:String) {
    override fun toString(): String {
        return "$name $timeInfo"
    }
}
