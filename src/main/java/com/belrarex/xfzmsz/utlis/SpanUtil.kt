package com.belrarex.xfzmsz.utlis

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

object SpanUtil {
    /** 把 [starts[i], ends[i]) 的文字设为可点击的 color 颜色，点击回调 (view, i) */
    fun setClickSpans(
        text: String, color: Int, underline: Boolean, starts: IntArray, ends: IntArray,
        onClick: (View, Int) -> Unit
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        for (i in starts.indices) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(widget, i)

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = underline
                }
            }, starts[i], ends[i], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
