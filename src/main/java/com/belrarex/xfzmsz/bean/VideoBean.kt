/*
 * Holds one video entry's ids, category, display text, image and links, and is Serializable so it
 * can pass through Java serialization.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable
import java.util.ArrayList

class VideoBean(
    val itemid: Int,
    val catid: Int,
    val cat_name: String,
    val id: Int,
    val show_type: String,
    val img: String,
    val action_id: String,
    val type: String,
    val request_api: String,
    val category: String,
    val adapter: Boolean,
    val video_type: Boolean,
    val cat_type: Int,
    val keyword: String,
    val title: String,
    val link: ArrayList<String>,
    var isSel: Boolean,
    val num: Int,
) : Serializable
