package com.belrarex.xfzmsz.bean

//壁纸图片bean
class BzImageBean(
    val id: Int,
    val image_android: String,
    val image_ios: String,
    val image_url: String,
    val cid: Int,
    val is_mp4: Int,
    val is_vip: Int,
    val image_webp: String,
    val is_livp: Int
)
