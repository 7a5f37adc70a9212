/*
 * Immutable data class pairing a benefit title with an Int icon value.
 */
package com.belrarex.xfzmsz.bean

data class ExclusiveBenefitsBean(
   val title:String,
   val icon:Int
)
