/*
 * Inflates a row layout and sets it up once from XML attributes: a title, a message with an
 * optional font, a coloured dot, a leading image and a trailing arrow. Each part set to GONE when
 * its attribute is absent, so the row collapses around the parts that are set.
 */
package com.belrarex.xfzmsz.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.databinding.ViewArrowLabeBinding

class ArrowLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot true, so the layout root is already a child of this FrameLayout
     * when init runs.
     */
    val viewBinding: ViewArrowLabeBinding =
        ViewArrowLabeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArrowLabelView)
        // 设置标题
        val titleText = typedArray.getString(R.styleable.ArrowLabelView_titleText)
        viewBinding.tvTitle.text = titleText
        // Null and empty strings both hide the title.
        viewBinding.tvTitle.visibility = if (titleText.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 设置消息文本
        val msg = typedArray.getString(R.styleable.ArrowLabelView_msgText)
        viewBinding.tvMsg.text = msg
        viewBinding.tvMsg.visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 设置消息文本字体
        val fontResId =
            typedArray.getResourceId(R.styleable.ArrowLabelView_msgFontFamily, -1)
        // -1 is the "not set" default passed above, so the message keeps the typeface the layout
        // gives it.
        if (fontResId != -1) {
            viewBinding.tvMsg.typeface = ResourcesCompat.getFont(context, fontResId)
        }
        // 设置小圆点颜色
        val ovalTint = typedArray.getColor(R.styleable.ArrowLabelView_ovalColor, 0)
        // A colour of 0 hides the dot, so an ovalColor of fully transparent black also hides it.
        if (ovalTint == 0) {
            viewBinding.tvOval.visibility = View.GONE
        } else {
            viewBinding.tvOval.backgroundTintList = ColorStateList.valueOf(ovalTint)
            viewBinding.tvOval.visibility = View.VISIBLE
        }

        // 设置前面图片
        val imResId = typedArray.getResourceId(R.styleable.ArrowLabelView_imViewSrc, -1)
        if (imResId == -1) {
            viewBinding.imView.visibility = View.GONE
        } else {
            viewBinding.imView.setImageResource(imResId)
            viewBinding.imView.visibility = View.VISIBLE
        }

        // 设置是否显示箭头
        val showArrow = typedArray.getBoolean(R.styleable.ArrowLabelView_showImArrow, false)
        viewBinding.imArrow.visibility = if (showArrow) View.VISIBLE else View.GONE

        // Must come after every attribute read, because the typed array cannot be used once
        // recycled.
        typedArray.recycle()
    }

}
