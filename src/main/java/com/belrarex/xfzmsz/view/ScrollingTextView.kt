/*
 * Cycles a single-line text through a list of messages on the main thread. setMessages shows the
 * first entry and starts a runnable that reposts itself; each run slides the view up by its height
 * and swaps in the next message when the slide ends. The running flag gates both startScrolling
 * and every run, and stopScrolling clears it and drops every pending post from the private
 * handler. The interval and duration setters take effect from the next run.
 */
package com.belrarex.xfzmsz.view

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class ScrollingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val handler = Handler(Looper.getMainLooper())
    private var messages: List<String> = emptyList()
    private var messageIndex = 0
    private var scrollInterval = 2000L
    private var animationDuration = 1500L

    private var running = false

    private val scrollRunnable = object : Runnable {
        override fun run() {
            // Checked on each run, so a run already dequeued after stopScrolling does nothing and
            // posts nothing.
            if (running) {
                // Wraps around: with three messages at index 2, the next index is (2 + 1) % 3 = 0.
                val nextIndex = (messageIndex + 1) % messages.size
                val nextMessage = messages[nextIndex]
                ObjectAnimator.ofFloat(this@ScrollingTextView, "translationY", 0f, -height.toFloat())
                    .also {
                        it.duration = animationDuration
                    }.apply {
                        addUpdateListener { animation ->
                        if (animation.animatedFraction == 1f) {
                            text = nextMessage
                            translationY = height.toFloat()
                            messageIndex = nextIndex
                        }
                    }
                    }.start()

                // Runs again scrollInterval after this post, counted from when the animation
                // starts, not from when it ends.
                handler.postDelayed(this, scrollInterval)
            }
        }
    }

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        ellipsize = null
        maxLines = 1
    }

    fun setMessages(newMessages: List<String>) {
        messages = newMessages
        if (messages.isNotEmpty()) {
            text = messages[0]
            messageIndex = 0

            startScrolling()
        } else {
            stopScrolling()
        }
    }

    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
    }

    fun setScrollInterval(interval: Long) {
        scrollInterval = interval
    }

    fun startScrolling() {
        if(running || messages.isEmpty()){
            return
        }
        running = true
        handler.post(scrollRunnable)
    }

    fun stopScrolling() {
        running = false
        handler.removeCallbacksAndMessages(null)
    }

}
