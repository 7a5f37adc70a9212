package com.belrarex.xfzmsz.bean

import com.google.gson.annotations.SerializedName

/**
 * 拍照数据
 * */
data class PhotographBean(
    @SerializedName("data_type")
    val dataType : Int,

    @SerializedName("id")
    val id : Int,

    @SerializedName("image")
    val image : String,

    @SerializedName("thumbnail")
    val thumbnail : String,

    @SerializedName("title")
    val title : String,
)
