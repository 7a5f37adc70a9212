/*
 * A singleton that, once started, pings a host on a background thread and hands the parsed
 * round-trip time, or -1, to a callback on the main thread. Each result schedules the same
 * runnable again one second later, so pings never overlap. stopPingTimer removes the pending run
 * and clears running.
 */
package com.belrarex.xfzmsz.utlis

import android.os.Handler
import android.os.Looper
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

object PingUtils {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var pingRunnable: Runnable? = null
    private var running = false

    private fun pingHost(host: String): Long {
        try {
            val process = if (isWindows()) ProcessBuilder("ping", "-n", "1", host).start()
            else ProcessBuilder("ping", "-c", "1", host).start()
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            var line: String? = null
            while (reader.readLine().also { line = it } != null) {
                println(line)
                if (line?.contains("time=") == true) {
                    // A line such as "time=12.7 ms" yields 12. If no line matches, or anything
                    // fails, the result is -1.
                    return line?.substringAfter("time=")?.substringBefore(" ms")?.toDouble()?.toLong() ?: -1L
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1L
    }

    fun startPingTimer(host: String, onPingResult: (Long) -> Unit) {
        // Calls while running are ignored, even with a different host or callback.
        if (running) {
            return
        }
        pingRunnable = object : Runnable {
            override fun run() {
                Thread {
                    val pingTime = pingHost(host)
                    mainHandler.post {
                        // Drops the result and stops rescheduling if the timer was stopped or
                        // replaced while the ping was in flight.
                        if (running && pingRunnable === this) {
                            onPingResult(pingTime)
                            mainHandler.postDelayed(this, 1000L)
                        }
                    }
                }.start()
            }
        }
        mainHandler.post(pingRunnable!!)
        running = true
    }

    fun stopPingTimer() {
        if (running) {
            mainHandler.removeCallbacks(pingRunnable!!)
            running = false
        }
    }

    private fun isWindows(): Boolean {
        return System.getProperty("os.name").lowercase(Locale.getDefault()).contains("win")
    }

}
