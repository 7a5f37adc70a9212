package com.belrarex.xfzmsz.utlis

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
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

    /** 保存到相册，返回图片地址，失败返回空串 */
    fun saveBitmap(context: Context, bitmap: Bitmap): String {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "image_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Downloaded")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return ""
        return try {
            resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            uri.toString()
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            ""
        }
    }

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
