package com.belrarex.xfzmsz.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.belrarex.xfzmsz.R

class MyService :  Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null // 如果不需要客户端和服务交互，返回 null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 在前台服务中显示通知
        showForegroundNotification()
        // 返回 START_STICKY 表示如果服务被系统杀死，会自动重新启动
        return START_STICKY
    }

    fun showForegroundNotification() {
        val channelId = "my_channel_id"
        val notificationId = 200 // 前台服务通知的唯一ID

        // 创建一个通知渠道（Android O 及以上版本需要）
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channelName = "淘金红包"
            val channelDescription = "淘金红包正在运行"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, channelName, importance)
            channel.setDescription(channelDescription)

            // 注册通知渠道
            val notificationManager = getSystemService<NotificationManager>(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }

        // 构建通知
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_launcher_background)
            .setContentTitle("淘金红包")
            .setContentText("淘金红包正在运行")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        // 获取通知管理器
        val notificationManager = NotificationManagerCompat.from(this)

        // 启动前台服务并显示通知
        startForeground(notificationId, builder.build())
    }
}
