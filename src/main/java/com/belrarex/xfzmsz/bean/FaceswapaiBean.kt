package com.belrarex.xfzmsz.bean

/**
 * 描述 人脸变换上传
 *
 * @param image String 生成成功后的资源id
 * @param isOk Boolean true = 成功，false = 失败，交付最终的结果用
 * @param code Int 对应失败状态码
 * @param msg String isOk为false的时候存失败原因，msg 为错误信息
 */
data class FaceswapaiBean(
    val image: String,
    var isOk: Boolean,
    var code:Int,
    var msg:String
)
