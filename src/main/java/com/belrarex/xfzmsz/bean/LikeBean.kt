/*
 * Holds one image entry's fields, with two mutable selection flags alongside fixed data.
 */
package com.belrarex.xfzmsz.bean

/**
 * Because this is a data class, equals and hashCode include isSel and showSel, so toggling either
 * flag changes equality.
 */
data class LikeBean(
    val id: Int,
    val cid: Int,
    val image_android: String,
    val image_ios: String,
    val image_url: String,
    val is_mp4: Int,
    var isSel: Boolean,  //自定义属性 是否被选中
    var showSel: Boolean,  //自定义属性 是否显示选中控件
    val is_vip: Int,
    val is_livp: Int,
    val image_webp: String,
)
