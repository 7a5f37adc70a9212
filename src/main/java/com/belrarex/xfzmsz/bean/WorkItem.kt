/*
 * Holds one work entry; only isSel, showSel and type can change after construction.
 */
package com.belrarex.xfzmsz.bean

class WorkItem(
    val status: String,
    val url: String,
    var isSel: Boolean,
    var showSel: Boolean,
    val id: String,
    val cover: String,
    var type: String,

    )
