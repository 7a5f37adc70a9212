package com.belrarex.xfzmsz.bean

/**
 * 生成动图返回数据
 *
 * @param task_id String 生成成功后的资源id
 * @param job_id String 任务id
 * @param isOk Boolean true = 成功，false = 失败，交付最终的结果用
 * @param code Int 对应失败状态码
 * @param msg String isOk为false的时候存失败原因，msg 为错误信息
 */
data class FaceMovie(
    val task_id: String,
    val job_id: String,
    var isOk: Boolean,
    var code:Int,
    val msg:String
)
