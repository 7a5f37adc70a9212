/*
 * Clips a view to a rounded rectangle covering its full bounds, using the corner radius given at
 * construction.
 */
package com.belrarex.xfzmsz.fragment

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class HomeFragmentBzAdapterOnBindViewHolderViewOutlineProviderClosure1x1x1(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
