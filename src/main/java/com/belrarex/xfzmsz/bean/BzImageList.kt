package com.belrarex.xfzmsz.bean

//壁纸列表外层bean
data class BzImageList(
    val image_list: BzListBean
)
