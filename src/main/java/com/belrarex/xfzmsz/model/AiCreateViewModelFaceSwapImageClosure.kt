/*
 * Copies a local image and a downloaded image into a cache directory inside a new coroutine, then
 * appends both copies to a caller-supplied list.
 */
package com.belrarex.xfzmsz.model

import com.belrarex.xfzmsz.utlis.ImageUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 异步拷贝图片到缓存目录
 */
internal class AiCreateViewModelFaceSwapImageClosure(
    private val cacheDir: File,
    private val img1: File,
    private val img2: String,
    private val images: ArrayList<File>,
) : suspend (CoroutineScope) -> Job {

    override suspend fun invoke(scope: CoroutineScope): Job {
        // launch returns immediately, so the list is filled only once the returned Job completes.
        return scope.launch {
            // 1. 将 img1 复制到缓存目录
            val cachedImg1 = ImageUtils .copyImageToDir(cacheDir, img1.absolutePath)
            // 2. 下载 img2 并保存到缓存目录，再次复制到缓存
            val downloadedFile = ImageUtils .downloadImage(img2, cacheDir) ?: return@launch
            val cachedImg2 = ImageUtils.copyImageToDir(cacheDir, downloadedFile.absolutePath)
            // A failed download or copy returns early, so either both files are added, img1 first,
            // or neither is.
            if (cachedImg1 == null || cachedImg2 == null) return@launch
            // 3. 将结果加入列表
            images .add(cachedImg1)
            images .add(cachedImg2)
        }
    }
}
