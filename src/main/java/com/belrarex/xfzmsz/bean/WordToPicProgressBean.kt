/*
 * Reports a task's status string together with the URL of its result file.
 */
package com.belrarex.xfzmsz.bean

data class WordToPicProgressBean(
    val task_status: String,
    val file_url: String, // 图片地址
) {
}
