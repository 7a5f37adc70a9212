/*
 * Adds an optional selection listener to the library's color-transition pager title: the a and c
 * overrides first run the inherited behavior, then report the page index to the listener as
 * selected or deselected, while b and d only pass through to the parent.
 */
package com.belrarex.xfzmsz.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 带选中回调的指示器标题
 */
class ScaleTransitionPagerTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {
    /**
     * Null by default, in which case a and c do only the inherited work; a new listener replaces
     * the earlier one.
     */
    var titleSelectListener: OnTitleSelectListener?=null

    override fun a(index: Int, totalCount: Int) {
        super.a(index, totalCount)
        titleSelectListener?.let { it.onTitleSelected(index) }
    }

    override fun c(index: Int, totalCount: Int) {
        super.c(index, totalCount)
        titleSelectListener?.let { it.onTitleDeselected(index) }
    }

    override fun b(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.b(index, totalCount, enterPercent, leftToRight)
    }

    override fun d(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.d(index, totalCount, leavePercent, leftToRight)
    }

    /**
     * 标题选中状态回调接口
     */
    interface OnTitleSelectListener {
        fun onTitleSelected(index: Int)
        fun onTitleDeselected(index: Int)
    }
}
