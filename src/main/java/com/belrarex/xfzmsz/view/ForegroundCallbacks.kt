/*
 * Turns activity lifecycle events into app-level foreground and background signals by counting
 * activities that are started but not yet stopped. Resume, pause and every start are also passed
 * straight to the listener.
 */
package com.belrarex.xfzmsz.view

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ForegroundCallbacks(val listener: OnAppStatusListener?) :
    Application.ActivityLifecycleCallbacks {

    private var startedCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // A step from 0 to 1 marks the first started activity. onEnterForeground fires before
        // onAnyActivityStarted for that same activity.
        if (++startedCount == 1) {
            listener?.onEnterForeground(activity)
        }
        listener?.onAnyActivityStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        listener?.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        listener?.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // Reaching 0 means no activity is started. Recreating the only activity on a configuration
        // change stops it before the new one starts, so this reports background and then
        // foreground.
        if (--startedCount == 0) {
            listener?.onEnterBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    interface OnAppStatusListener {

        fun onAnyActivityStarted(activity: Activity)

        fun onEnterBackground()

        fun onEnterForeground(activity: Activity)

        fun onActivityPaused(activity: Activity)

        fun onActivityResumed(activity: Activity)
    }

}
