/*
 * Drives a MagicIndicator tab strip from a ViewPager2 and a list of labels. bindViewPager stores
 * both, builds a CommonNavigator whose adapter makes one scaling title per label plus a fixed-size
 * underline, then registers a page callback that forwards scroll, selection and state changes back
 * into this indicator. Until bindViewPager is called there is no navigator and nothing is shown.
 * Clicking a title moves the pager, and the pager's callback then moves the indicator.
 */
package com.belrarex.xfzmsz.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.ext.dpToPx
import com.belrarex.xfzmsz.ext.setOnFastClickListener
import com.belrarex.xfzmsz.utlis.DeviceUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CommonIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MagicIndicator(context, attrs) {

    /**
     * Read lazily by the adapter and the title click handlers, so they see whatever the latest
     * bindViewPager stored.
     */
    private var viewPager: ViewPager2? = null
    private var labels: List<String>? = null

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        "positon=$position"
    }

    fun bindViewPager(view: ViewPager2, label: List<String>) {
        viewPager = view
        labels = label
        val context = viewPager?.context
        // viewPager was assigned just above and a View's context is never null, so the !! does not
        // throw here.
        init(context!!)
        // Each call registers another callback, and earlier ones stay registered on the pager.
        bind(this, viewPager)
    }

    /**
     * MagicIndicator is not wired to ViewPager2 by itself, so the three pager callbacks are
     * relayed one-to-one to the indicator.
     */
    private fun bind(indicator: MagicIndicator, viewPager: ViewPager2?) {
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }

    private fun init(context: Context) {
        val navigator = CommonNavigator(context)
        // Titles keep their own padded widths instead of being stretched to share the bar width
        // equally.
        navigator.isAdjustMode = false
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = ScaleTransitionPagerTitleView(context)
                view.normalColor = ContextCompat.getColor(context, R.color.color_171717)
                // index stays below getCount, which is the label count, so get stays in range
                // while labels is set.
                val title: String = labels?.get(index) ?: ""
                view.text = title
                view.selectedColor = ContextCompat.getColor(context, R.color.color_FE0821)
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                val horizontalPadding = DeviceUtils.dp2px(context, 17f)
                view.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                view.setOnFastClickListener {
                    // false jumps straight to the page without the smooth-scroll animation.
                    viewPager?.setCurrentItem(index, false)
                }
                // Both branches reapply the same colours and a normal-weight typeface, so a change
                // in selection changes colour only, not weight.
                view.titleSelectListener = object :
                    ScaleTransitionPagerTitleView.OnTitleSelectListener {
                    override fun onTitleSelected(index: Int) {
                        view.selectedColor = ContextCompat.getColor(context, R.color.color_FE0821)
                        view.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                    }

                    override fun onTitleDeselected(index: Int) {
                        view.normalColor = ContextCompat.getColor(context, R.color.color_171717)
                        view.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                    }
                }
                return view
            }

            override fun getCount(): Int {
                // A null label list gives an empty strip.
                return labels?.size ?: 0
            }

            override fun getIndicator(ctx: Context): IPagerIndicator {
                // Built with the navigator's context, sized relative to this view
                val indicator = LinePagerIndicator(context)
                indicator.apply {
                    roundRadius = this@CommonIndicator.dpToPx(8f)
                    setColors(ContextCompat.getColor(context, R.color.color_FE0821))
                    // MODE_EXACTLY draws the line at lineWidth, 28dp here, whatever the title
                    // width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = this@CommonIndicator.dpToPx(3f)
                    lineWidth = this@CommonIndicator.dpToPx(28f)
                }
                return indicator
            }

        }
        this.navigator = navigator
    }
}
