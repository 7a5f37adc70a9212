package com.belrarex.xfzmsz

import android.os.Looper
import android.provider.Settings
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn

/** Runs the backend stand-in for a test, points the app's backend setting at it, and gives the device an id. */
class Backend : ExternalResource() {
    lateinit var server: BackendStandIn

    override fun before() {
        server = BackendStandIn()
        Constants.backupApiUrl = server.url
        Constants.isInitialized = false
        Constants.creditList = null
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "robo" + System.nanoTime().toString(16))
    }

    override fun after() = server.close()
}

/** Runs the main looper until [done] holds (network replies arrive on other threads), or fails. */
fun waitUntil(what: String = "condition", timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(10)
    }
}
