/*
 * Declares the closed set of clock-setting messages; every subclass is a data class wrapping one
 * mutable Int or Boolean, so a when over ClockEvent can cover every case.
 */
package com.belrarex.xfzmsz.event

sealed class ClockEvent {

    data class ChangeFontColor(var color:Int):ClockEvent()

    data class ChangeBackgroundColor(var color:Int):ClockEvent()

    data class ChangeClockFont(var color:Int):ClockEvent()

    data class ChangeDateVisibility(var isVisible:Boolean):ClockEvent()

    data class ChangeClockWindStyle(var color:Int):ClockEvent()

    data class ChangeCloseVisibility(var isVisible:Boolean):ClockEvent()

    data class ChangeNetworkDelayVisibility(var isVisible:Boolean):ClockEvent()

    data class CountdownEvent(var isCountdown:Boolean):ClockEvent()

    data class ChangeProgressDisplayStyle(var color:Int):ClockEvent()

}
