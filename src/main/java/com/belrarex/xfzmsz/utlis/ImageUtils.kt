package com.belrarex.xfzmsz.utlis

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.belrarex.xfzmsz.BaseApplication
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

object ImageUtils {
    /** 接口返回的 base64 图片（可带 data:image/...;base64, 前缀） */
    fun decodeBase64ToBitmap(base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) return null
        return try {
            val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /** 加上 “*内容由ai生成” 水印 */
    fun addWatermark(bitmap: Bitmap): Bitmap {
        val context = BaseApplication.sInstance
        return BitmapUtils.addTextWatermark(context, bitmap, "*内容由ai生成", 10, 0xFFFFFFFF.toInt(), 16, 16)
    }

    /** 保存到相册，返回图片地址，失败返回空串（DownloadManager.saveBitmap 会回收传入的图，所以交给它一份拷贝） */
    fun saveBitmap(context: Context, bitmap: Bitmap): String =
        DownloadManager(context).saveBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false)) ?: ""

    /** 把图片拷贝到 dir，失败返回 null */
    fun copyImageToDir(dir: File, path: String): File? = try {
        File(path).copyTo(File(dir, "img_${System.nanoTime()}_${File(path).name}"))
    } catch (e: Exception) {
        null
    }

    /** 下载网络图片到 dir */
    fun downloadImage(url: String, dir: File): File? {
        val request = Request.Builder().url(url).build()
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            val file = File(dir, "download_${System.nanoTime()}.jpg")
            file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
            return file
        }
    }
}
