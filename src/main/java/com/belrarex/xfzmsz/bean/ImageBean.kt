/*
 * Describes one image record with separate Android, iOS and webp paths; flags such as is_vip,
 * is_mp4 and is_livp are Ints, not Booleans.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

/**
 * Not a data class, so equality compares references.
 */
class ImageBean(
    val id : Int,
    val name : String,
    val image_android : String,
    val image_ios : String,
    val is_vip : Int,
    val is_mp4: Int,
    val image_url: String,
    val cid : Int,
    val status : Int,
    val image_webp : String,
    val is_livp : Int
):Serializable
