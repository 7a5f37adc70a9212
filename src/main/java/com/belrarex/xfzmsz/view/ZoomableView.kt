/*
 * Lets a pinch gesture resize the whole layout. Every touch event goes to a scale detector, and
 * each scale step multiplies a running factor, clamps it and applies it to both scaleX and scaleY.
 */
package com.belrarex.xfzmsz.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.max
import kotlin.math.min

class ZoomableView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private var scale = 1f
    private val scaleDetector: ScaleGestureDetector =
        ScaleGestureDetector(context, ScaleListener())

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val pointerCount = event.pointerCount
        scaleDetector.onTouchEvent(event)
        // Returning true claims every gesture, so the later events of a pinch keep reaching the
        // detector.
        return true
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale *= detector.scaleFactor
            // Keeps scale between 0.1 and 5; at 4 with a factor of 1.5, the product 6 is cut to 5.
            scale = max(0.1f, min(scale, 5.0f))
            scaleX = scale
            scaleY = scale
            requestLayout()
            return true
        }
    }
}
