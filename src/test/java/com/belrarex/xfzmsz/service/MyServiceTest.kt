package com.belrarex.xfzmsz.service

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.view.WindowManager
import com.belrarex.xfzmsz.utlis.FloatingWindowManager
import com.belrarex.xfzmsz.view.ScalableFloatingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class MyServiceTest {
    @Test
    fun serviceRunsInTheForegroundAndTheFloatingWindowShowsScalesAndGoes() {
        val service = Robolectric.buildService(MyService::class.java).create().get()
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1))
        val shadow = shadowOf(service)
        assertEquals(200, shadow.lastForegroundNotificationId)
        assertEquals("淘金红包", shadow.lastForegroundNotification.extras.getString("android.title"))
        assertEquals("my_channel_id", shadow.lastForegroundNotification.channelId)
        val manager = service.getSystemService(NotificationManager::class.java)
        assertEquals("淘金红包", manager.getNotificationChannel("my_channel_id").name)

        val app = RuntimeEnvironment.getApplication()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE))
        val floating = FloatingWindowManager(app)
        floating.showFloatingWindow()
        floating.showFloatingWindow()
        val view = windows.views.single() as ScalableFloatingView
        val params = view.layoutParams as WindowManager.LayoutParams
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type)
        assertEquals(300, params.width)
        view.onScaleChanged!!(1.5f)
        assertEquals(450, (view.layoutParams as WindowManager.LayoutParams).height)
        floating.hideFloatingWindow()
        assertTrue(windows.views.isEmpty())
    }
}
