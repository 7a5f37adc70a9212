package com.belrarex.xfzmsz.utlis

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

object BitmapUtils {
    /** 在右下角画文字水印，size 和边距单位为 dp，返回新图 */
    @JvmStatic
    fun addTextWatermark(
        context: Context, src: Bitmap, text: String, size: Int, color: Int, paddingRight: Int, paddingBottom: Int
    ): Bitmap {
        val density = context.resources.displayMetrics.density
        val result = src.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            textSize = size * density
            textAlign = Paint.Align.RIGHT
        }
        Canvas(result).drawText(text, result.width - paddingRight * density, result.height - paddingBottom * density, paint)
        return result
    }
}
