/*
 * The image and message are read-only, while the ok flag and code can change after construction.
 */
package com.belrarex.xfzmsz.bean

data class ConverPhoto(
    val image: String,
    var isOk:Boolean,
    var code: Int,
    val msg: String
)
