package com.belrarex.xfzmsz.utlis

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import com.belrarex.xfzmsz.view.ScalableFloatingView

class FloatingWindowManager(private val context: Context) {
    private var windowManager: WindowManager? = null
    private var floatingView: ScalableFloatingView? = null
    private var layoutParams: WindowManager.LayoutParams? = null

    fun showFloatingWindow() {
        if (windowManager != null) return

        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // 创建悬浮视图
        floatingView = ScalableFloatingView(context).apply {
            setBackgroundResource(android.R.color.holo_blue_light)
            onScaleChanged = { scaleFactor ->
                applyScale(scaleFactor)
            }
        }

        // 设置布局参数
        layoutParams = WindowManager.LayoutParams().apply {
            width = 300
            height = 300
            gravity = Gravity.TOP or Gravity.LEFT
            x = 100
            y = 100
            format = PixelFormat.TRANSLUCENT
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }

        // 将视图添加到窗口管理器
        windowManager?.addView(floatingView, layoutParams)
    }

    private fun applyScale(scaleFactor: Float) {
        layoutParams?.apply {
            width = (300 * scaleFactor).toInt() // 默认宽度为300
            height = width // 保持比例
            windowManager?.updateViewLayout(floatingView, this)
        }
    }

    fun hideFloatingWindow() {
        floatingView?.let {
            windowManager?.removeView(it)
            floatingView = null
        }
        windowManager = null
    }
}
