package com.belrarex.xfzmsz

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belrarex.xfzmsz.activity.SplashActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): runs the backend stand-in, starts the app at its launcher under Robolectric,
 * confirms the consent and follows the screens it opens, printing each screen's texts and saving a
 * picture of it in target/app-start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val backend = Backend()

    @Test
    fun start() {
        run {
            var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            show(screen)
            (screen as SplashActivity).mBinding.tvConfirm.performClick()
            repeat(2) {
                screen = next(screen)
                show(screen)
                if (screen is com.belrarex.xfzmsz.activity.SexGuideActivity) {
                    (screen as com.belrarex.xfzmsz.activity.SexGuideActivity).mBinding.tvCancel.performClick()
                }
            }
        }
    }

    private fun show(activity: Activity) {
        waitUntil { true }
        val root = activity.window.decorView
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        val dir = File("target/app-start").apply { mkdirs() }
        val file = File(dir, activity.javaClass.simpleName + ".png")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${activity.javaClass.simpleName} (${file.path})\n" + texts.joinToString("\n") { "   $it" })
    }
}
