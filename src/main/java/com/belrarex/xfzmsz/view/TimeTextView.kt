/*
 * Shows a clock that refreshes every 10 ms from the device clock plus an offset passed to
 * startUpdating. The type field picks the time zone used for formatting: 0 means the device
 * default zone, and any other value means Asia/Shanghai. Both formats give hours, minutes and
 * seconds plus a single tenths digit. The running flag stops startUpdating from posting a second
 * loop, and stopUpdating removes the pending post to end the loop.
 */
package com.belrarex.xfzmsz.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Calendar
import java.util.TimeZone

class TimeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var timeDifference: Long = 0
    private val handler = Handler(Looper.getMainLooper())

    var type = 0

    @Volatile
    private var running = false

    private val updateRunnable = object : Runnable {
        override fun run() {

            val localTime = System.currentTimeMillis()
            // The offset is in milliseconds, so a difference of 1500 shows a time 1.5 s ahead of
            // the device clock.
            val beijingTime = localTime + timeDifference
            if (type == 0) {
                text = formatLocalTime(beijingTime)
            } else {
                text = formatBeijingTime(beijingTime)
            }
            handler.postDelayed(this, 10)
        }
    }

    fun stopUpdating() {
        if (running) {
            handler.removeCallbacks(updateRunnable)
            running = false
        }
    }

     fun formatLocalTime(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val hours = calendar[Calendar.HOUR_OF_DAY]
        val minutes = calendar[Calendar.MINUTE]
        val seconds = calendar[Calendar.SECOND]
        // Integer division keeps only the tenths, so 987 ms becomes 9.
        val milliseconds = calendar[Calendar.MILLISECOND] / 100 // 百毫秒

        return String.format("%02d:%02d:%02d.%d", hours, minutes, seconds, milliseconds)
    }

    fun formatBeijingTime(timestamp: Long): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"))
        calendar.timeInMillis = timestamp
        val hours = calendar[Calendar.HOUR_OF_DAY]
        val minutes = calendar[Calendar.MINUTE]
        val seconds = calendar[Calendar.SECOND]
        val milliseconds = calendar[Calendar.MILLISECOND] / 100 // 百毫秒

        return String.format("%02d:%02d:%02d.%d", hours, minutes, seconds, milliseconds)
    }

    fun startUpdating(timeDifference: Long) {
        // The offset is replaced even while the loop runs, so a later call shifts the shown time
        // without starting a second loop.
        this.timeDifference = timeDifference
        if (!running) {
            running = true
            handler.post(updateRunnable)
        }
    }
}
