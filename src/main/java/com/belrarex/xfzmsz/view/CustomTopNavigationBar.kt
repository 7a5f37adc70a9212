/*
 * Top bar view with a back button, a title, an optional "more" icon and a right-hand text.
 * Construction inflates the layout, reads the title and icon from XML, and pushes the content down
 * by the status bar height. Assigning listener rebinds the more button's click to that listener,
 * and assigning null leaves a click handler that does nothing. Callers attach the right-text
 * behaviour through showRightText and setOnTextRightClickListener.
 */
package com.belrarex.xfzmsz.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.databinding.CustomTopNavigationBinding
import com.belrarex.xfzmsz.utlis.DeviceUtils
import com.belrarex.xfzmsz.utlis.UtilsApp
import kotlin.properties.Delegates

class CustomTopNavigationBar : FrameLayout {

    private lateinit var viewBinding: CustomTopNavigationBinding

    // 控件接受更多的回调
    var listener: CustomTopNavigationBarListener? by Delegates.observable(null) { _, _, newValue ->
        viewBinding.ibMore.setOnClickListener { newValue?.onMoreClick() }
    }

    /**
     * Both shorter constructors end in the three-argument one, so init runs exactly once per
     * instance.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, attrs = null, defStyle = 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        viewBinding = CustomTopNavigationBinding.inflate(LayoutInflater.from(context), this, true)
        // The clicked view is ignored, and back handling goes to UtilsApp.finishTopActivity.
        viewBinding.ibBack.setOnClickListener { v: View -> onBackClick(v) }
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomTopNavigationBar,
            defStyle, 0
        )
        val title = typedArray.getString(R.styleable.CustomTopNavigationBar_title)
        viewBinding.titleText.text = title
        // 0 means no moreResource was given, and ibMore then keeps the visibility the layout gives
        // it.
        val resId = typedArray.getResourceId(R.styleable.CustomTopNavigationBar_moreResource, 0)
        if (resId != 0) {
            viewBinding.ibMore.setImageResource(resId)
            viewBinding.ibMore.visibility = VISIBLE
        }

        // 调整大小
        val layoutParams = viewBinding.calView.layoutParams as LayoutParams
        // The cast needs calView's params to be FrameLayout.LayoutParams. The top margin equal to
        // the status bar height keeps the bar's content clear of the status bar.
        layoutParams.topMargin = DeviceUtils.getStatusBarHeight(context)
        viewBinding.calView.layoutParams = layoutParams

        typedArray.recycle()
        // The right text starts hidden until showRightText is called with visible true.
        viewBinding.rightText.visibility = GONE
    }

    fun getIbBack(): View {
        return viewBinding.ibBack
    }

    fun getMore(): ImageView {
        return viewBinding.ibMore
    }

    // 设置须弥右侧文本
    fun showRightText(text: String, visible: Boolean) {
        viewBinding.rightText.text = text
        viewBinding.rightText.visibility = if (visible) VISIBLE else GONE
    }

    fun setOnTextRightClickListener(listener: OnClickListener) {
        viewBinding.rightText.setOnClickListener(listener)
    }

    private fun onBackClick(view: View) {
        UtilsApp.finishTopActivity()
    }

    // 设置文字
    fun setTitle(title: String) {
        viewBinding.titleText.text = title
    }
}
