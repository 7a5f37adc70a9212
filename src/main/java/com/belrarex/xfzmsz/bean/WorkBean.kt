/*
 * Groups WorkItem entries under a single type string.
 */
package com.belrarex.xfzmsz.bean

import java.util.ArrayList

class WorkBean(
    val type: String,
    val items: ArrayList<WorkItem>
)
