/*
 * Wraps a list of VideoBean entries, not the plain strings of VideoCategoryBean.
 */
package com.belrarex.xfzmsz.bean

import java.util.ArrayList

data class VideoSubBean(
    val cate_list: ArrayList<VideoBean>
)
