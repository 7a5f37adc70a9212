/*
 * Top-level result holding a list of per-category video groups.
 */
package com.belrarex.xfzmsz.bean

import java.util.ArrayList

data class VideoResultBean(
    val videos: ArrayList<VideoListBean>
)
