/*
 * Groups the videos that belong to one category label.
 */
package com.belrarex.xfzmsz.bean

import java.util.ArrayList

class VideoListBean(
    val category: String,
    val list: ArrayList<VideoBean>
)
