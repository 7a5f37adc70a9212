/*
 * Two home-screen messages, one holding an Int color and one a Boolean selection.
 */
package com.belrarex.xfzmsz.event

sealed class HomeEvent {

    data class ChangeFontColor(var color:Int):HomeEvent()

    data class SelectCountdown(var isSelect:Boolean):HomeEvent()
}
