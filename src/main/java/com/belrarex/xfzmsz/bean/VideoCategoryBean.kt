/*
 * Wraps a plain list of category name strings in a data class.
 */
package com.belrarex.xfzmsz.bean

import java.util.ArrayList

data class VideoCategoryBean(
    val cate_list: ArrayList<String>
)
