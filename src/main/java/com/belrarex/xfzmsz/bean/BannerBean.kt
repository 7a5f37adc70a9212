package com.belrarex.xfzmsz.bean

//banner
data class BannerBean(
    val bannerId: Int,
    val bannerAge: String,
    val bannerSex: Int
)
