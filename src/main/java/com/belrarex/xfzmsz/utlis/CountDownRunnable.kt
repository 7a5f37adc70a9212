package com.belrarex.xfzmsz.utlis

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.annotation.IntRange

class CountDownRunnable(@param:IntRange(from = 1) var totalTime: Long) : Runnable {

    private val handler: Handler = Handler(Looper.getMainLooper())
    private var startTime: Long = 0
    private var running = false

    var listener: TaskListener? = null

    fun cancel() {
        running = false
        handler.removeCallbacks(this)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(this)
    }

    fun resume() {
        val elapsedRealtimeC: Long = SystemClock.elapsedRealtime()

        val chronometerMillis: Int = ((elapsedRealtimeC - startTime) / 1000).toInt()

        val i = (totalTime - chronometerMillis)
        if (i <= 0) {
            if (listener != null) {
                listener!!.finish()
            }
            return
        }

        handler.removeCallbacks(this)
        running = true
        handler.post(this)
    }


    fun start() {
        startTime = SystemClock.elapsedRealtime()
        handler.post(this)
        running = true
    }

    override fun run() {
        if (!running) {
            return
        }

        val endTime: Long = SystemClock.elapsedRealtime()
        val timeElapsed: Long = endTime - startTime

        val timeLeft: Long = totalTime - timeElapsed

        val SS: Long = timeLeft % 1000

        if (timeLeft <= 0) {
            if (listener != null) {
                listener!!.finish()
            }
            running = false
            return
        }

        if (listener != null) {
            listener!!.onTick(timeLeft)
        }

        handler.postDelayed(this, 100)
    }
}
