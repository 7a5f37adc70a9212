package com.belrarex.xfzmsz.utlis

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import com.belrarex.xfzmsz.bean.PayResult
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageUtilsTest {
    private fun picture(): Bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }

    @Test
    fun base64ResultsDecodeWithOrWithoutTheirDataPrefix() {
        val png = ByteArrayOutputStream().also { picture().compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val plain = Base64.encodeToString(png, Base64.NO_WRAP)
        assertEquals(200, ImageUtils.decodeBase64ToBitmap(plain)!!.width)
        assertEquals(100, ImageUtils.decodeBase64ToBitmap("data:image/png;base64,$plain")!!.height)
        assertNull(ImageUtils.decodeBase64ToBitmap(""))
        assertNull(ImageUtils.decodeBase64ToBitmap("not an image"))
    }

    @Test
    fun watermarkIsDrawnOnACopy() {
        val original = picture()
        val marked = ImageUtils.addWatermark(original)
        val changed = (0 until marked.width).any { x -> (0 until marked.height).any { y -> marked.getPixel(x, y) != Color.BLACK } }
        assertEquals(true, changed)
        assertEquals(Color.BLACK, original.getPixel(original.width - 5, original.height - 5))
        assertNotEquals(original, marked)
    }

    @Test
    fun alipayResultStatusIsParsed() {
        assertEquals("9000", PayResult("resultStatus={9000};memo={};result={\"a\":1}").resultStatus)
        assertEquals("6001", PayResult("memo={用户取消};resultStatus={6001};result={}").resultStatus)
        assertNull(PayResult(null).resultStatus)
    }
}
