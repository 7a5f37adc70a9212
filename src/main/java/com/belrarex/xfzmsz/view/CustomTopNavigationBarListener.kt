/*
 * Callback for taps on the top bar's "more" button.
 */
package com.belrarex.xfzmsz.view

interface CustomTopNavigationBarListener {
    fun onMoreClick()
}
