/*
 * Supplies a rounded-rectangle outline of a view's full size with a fixed radius.
 */
package com.belrarex.xfzmsz.activity

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class VideoChangeFaceActivity2SimpleAdapterBindDataViewOutlineProviderClosure(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val left = 0
        val top = 0
        // Size is read on every call, so the outline tracks the view's current dimensions.
        val right = view.width
        val bottom = view.height
        outline.setRoundRect(left, top, right, bottom, radius)
    }
}
