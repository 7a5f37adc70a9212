/*
 * Holds a list of works with its total and a has_more flag.
 */
package com.belrarex.xfzmsz.bean

import java.util.ArrayList

data class MyWorkBean(
    val total:Int,
    val has_more:Boolean,
    val list:ArrayList<WorkBean>
)
