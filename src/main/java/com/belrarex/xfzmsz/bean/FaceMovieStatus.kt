package com.belrarex.xfzmsz.bean

/**
 * 描述 查询生成状态
 *
 * @param progress Int 进度展示：生成的预估进度 0-100
 * @param video_url String 成功后的资源链接
 */
data class FaceMovieStatus(
    val progress: Int,
    val video_url: String
)
