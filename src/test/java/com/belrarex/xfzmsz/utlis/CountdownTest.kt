package com.belrarex.xfzmsz.utlis

import android.os.Looper
import android.widget.TextView
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CountdownTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun countdownsTickStopResumeAndFinish() {
        val view = MillCountdownView(RuntimeEnvironment.getApplication())
        fun shown() = listOf(R.id.tvDays, R.id.tvHours, R.id.tvMinutes, R.id.tvSeconds).map { view.findViewById<TextView>(it).text.toString() }
        var finished = 0
        val listener = object : MillCountdownView.CountDownListener { override fun finish() { finished++ } }
        view.start(62_500, listener)
        looper.idle()
        assertEquals(listOf("00", "01", "02", "500"), shown())
        looper.idleFor(Duration.ofMillis(1_000))
        assertEquals(listOf("00", "01", "01", "500"), shown())
        view.stop()
        looper.idleFor(Duration.ofMinutes(2))
        assertEquals(0, finished)
        view.start(2_000, listener)
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(listOf("00", "00", "00", "00"), shown())
        assertEquals(1, finished)

        // A stopped runnable resumes from where its start time puts it
        val ticks = ArrayList<Long>()
        val runnable = CountDownRunnable(1_000).apply {
            this.listener = object : TaskListener {
                override fun onTick(millisUntilFinished: Long) { ticks.add(millisUntilFinished) }
                override fun finish() { finished++ }
            }
        }
        runnable.start()
        looper.idleFor(Duration.ofMillis(250))
        runnable.stop()
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(listOf(1_000L, 900L, 800L), ticks)
        runnable.resume()
        looper.idle()
        assertEquals(250L, ticks.last())
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(2, finished)
    }

    @Test
    fun pingTimerReportsEverySecondUntilStopped() {
        val results = ArrayList<Long>()
        PingUtils.startPingTimer("127.0.0.1") { results.add(it) }
        PingUtils.startPingTimer("127.0.0.1") { results.add(it) }
        waitUntil("first ping") { results.size == 1 }
        for (next in 2..3) {
            looper.idleFor(Duration.ofSeconds(1))
            waitUntil("ping $next") { results.size == next }
        }
        PingUtils.stopPingTimer()
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(3, results.size)
    }
}
