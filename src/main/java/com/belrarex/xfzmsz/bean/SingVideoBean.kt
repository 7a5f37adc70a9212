/*
 * Describes one video item; link is a val, but the java.util.ArrayList it holds can still be
 * changed.
 */
package com.belrarex.xfzmsz.bean

import java.util.ArrayList

data class SingVideoBean(
    val itemid: Int,
    val catid: Int,
    val cat_name: String,
    val id: Int,
    val show_type: String,
    val img: String,
    val action_id: String,
    val type: String,
    val title: String,
    val link: ArrayList<String>,
    val is_vip: Boolean
)
