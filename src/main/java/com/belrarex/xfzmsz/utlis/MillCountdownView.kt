/*
 * A compound row that inflates the countdown layout into itself and draws ticks from a
 * CountDownRunnable into four text fields. start registers the caller's listener, cancels any
 * running countdown, then sets the total time and restarts it. Each tick goes to onTick; the end
 * goes to finish, which zeros the fields and notifies the listener. updateRemainTime changes the
 * total and redraws without restarting.
 */
package com.belrarex.xfzmsz.utlis

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.belrarex.xfzmsz.R

class MillCountdownView : LinearLayout {

    private val root: View
    private val dayText: TextView
    private val hourText: TextView
    private val minuteText: TextView
    private val secondText: TextView

    private var listener: CountDownListener? = null

    private val countDownRunnable = CountDownRunnable(1)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // With attachToRoot set to true, inflate returns this view, so root is this and the
        // lookups below search the inflated children.
        root = LayoutInflater.from(context).inflate(R.layout.countdown_style, this, true)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        dayText = root.findViewById(R.id.tvDays)
        hourText = root.findViewById(R.id.tvHours)
        minuteText = root.findViewById(R.id.tvMinutes)
        secondText = root.findViewById(R.id.tvSeconds)
        countDownRunnable.listener = object : TaskListener {
            override fun onTick(remainTime: Long) {
                // 倒计时结束，全部显示为 00
                if (remainTime < 1) {
                    dayText.text = "00"
                    hourText.text = "00"
                    minuteText.text = "00"
                    secondText.text = "00"
                    return
                }
                showTime(remainTime)
            }

            override fun finish() {
                dayText.text = "00"
                hourText.text = "00"
                minuteText.text = "00"
                secondText.text = "00"
                listener?.finish()
            }
        }
    }

    /**
     * 数据绑定开启倒计时
     *
     * @param remainTime            距离结束时长，毫秒为单位
     * @param countDownListener 倒计时结束回调
     */
    fun start(remainTime: Long, countDownListener: CountDownListener) {
        listener = countDownListener
        // Cancel first so that a previous countdown stops ticking into these fields.
        countDownRunnable.cancel()
        countDownRunnable.totalTime = remainTime
        countDownRunnable.start()
    }

    /**
     * The fields show hours, minutes, seconds and milliseconds, and hours are not folded into
     * days. For example, 3723456 ms gives 3723 s, so dayText shows 01, hourText 02, minuteText 03
     * and secondText 456.
     */
    private fun showTime(remainTime: Long) {
        // 计算剩余的小时数、分钟数、秒数和毫秒数
        val totalSeconds = remainTime / 1000
        val hours = totalSeconds / 3600
        val restSeconds = totalSeconds % 3600
        val minutes = restSeconds / 60
        val seconds = restSeconds % 60
        val milliseconds = remainTime % 1000

        // 更新 UI 显示
        secondText.text = String.format("%03d", milliseconds)
        dayText.text = String.format("%02d", hours)
        hourText.text = String.format("%02d", minutes)
        minuteText.text = String.format("%02d", seconds)
    }

    fun stop() {
        countDownRunnable.cancel()
    }

    fun updateRemainTime(remainTime: Long) {
        countDownRunnable.totalTime = remainTime
        showTime(remainTime)
    }

    /**
     * 倒计时结束监听
     */
    interface CountDownListener {
        fun finish()
    }
}
