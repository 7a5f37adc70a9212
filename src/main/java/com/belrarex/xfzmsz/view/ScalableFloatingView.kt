/*
 * Frame layout that pinch-scales itself: touch events feed a ScaleGestureDetector, whose
 * accumulated factor is clamped, applied to scaleX and scaleY, and reported through
 * onScaleChanged.
 */
package com.belrarex.xfzmsz.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

class ScalableFloatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var scale = 1.0f
    var onScaleChanged: ((Float) -> Unit)? = null

    private val scaleDetector: ScaleGestureDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale *= detector.scaleFactor
            // Keeps the total between half and double size. For example, 1.8 times a factor of
            // 1.25 gives 2.25, which is stored as 2.0.
            scale = scale.coerceIn(0.5f, 2.0f)
            scaleX = scale
            scaleY = scale
            onScaleChanged?.invoke(scale)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // Returning true keeps the rest of the gesture coming to this view, so multi-finger moves
        // reach the detector.
        return true
    }
}
