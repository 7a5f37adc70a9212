/*
 * Pairs a size string with a name; as a plain class, equality is by reference.
 */
package com.belrarex.xfzmsz.bean

class ImageSizeBean(
    val size : String,
    val name : String
)
