/*
 * Top-level Kotlin extensions for Android views cover click debouncing, visibility, resource
 * lookup, deferred child changes, gradient and highlighted text, screen-relative translate
 * animations, unit conversion and fades. The click helpers all read and write one shared
 * timestamp, lastClickTime, so a click accepted on any view starts the blocking window for every
 * other view. The post-prefixed helpers queue their work with View.post, so it runs later on the
 * main thread rather than at call time. createTranslateAnimation relies on getViewBounds and the
 * flag checks in containsFlag and hasFlag.
 */
package com.belrarex.xfzmsz.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

/**
 * View扩展类
 */
var lastClickTime = 0L
/**
 * Returns true while fewer than time milliseconds have passed since the last accepted click. The
 * timestamp moves only when a click is accepted, so with time 500 and an accepted click at 1000
 * ms, a tap at 1400 is rejected and a tap at 1600 is accepted.
 */
fun isRapidClick(time: Long): Boolean {
    val currentTime = System.currentTimeMillis()
    return if (currentTime - lastClickTime < time) {
        true // Is a rapid click
    } else {
        lastClickTime = currentTime
        false // Is not a rapid click
    }
}
/**
 * Whether is a short time
 */
fun View.isFastClick(): Boolean = isFastClickWithin(500)
/**
 * Uses the same logic and the same global timestamp as isRapidClick, so the receiver view plays no
 * part in the result.
 */
fun View.isFastClickWithin(time: Long): Boolean {
    val currentTime = System.currentTimeMillis()
    return if (currentTime - lastClickTime < time) {
        true // Is a rapid click
    } else {
        lastClickTime = currentTime
        false // Is not a rapid click
    }
}
fun View.setVisibleOrElse(isTrue: Boolean, falseState: Int = View.GONE) {
    if (isTrue) this.setVisible() else this.visibility = falseState
}
fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.setBackgroundColorRes(idRes: Int) {
    this.setBackgroundColor(ContextCompat.getColor(context, idRes))
}
fun View.setBackgroundDrawableRes(idRes: Int) {
    this.background = ContextCompat.getDrawable(context, idRes)
}
fun View.preloadDrawable(idRes: Int) {
    ContextCompat.getDrawable(context, idRes)
}
fun ViewGroup.postHideAndRemove(view: View){
    this.post {
        view.setGone()
        this.removeView(view)
    }
}
fun View.postSetGone(){
    this.post { this.setGone() }
}
fun View.postSetInvisible(){
    this.post { this.setInvisible() }
}
fun ViewGroup.postReplaceChild(view: View) {
    this.post {
        if (!this.isVisible()) this.setVisible()
        this.removeAllViews()
        this.addView(view)
    }
}
fun ViewGroup.postRemoveView(view: View) {
    this.post {
        this.removeView(view)
    }
}

/**
 * Fails with a NullPointerException when ContextCompat finds no drawable for idRes.
 */
fun View.getDrawableOrThrow(idRes: Int): Drawable {
    return ContextCompat.getDrawable(context, idRes)!!
}

fun ViewGroup.postShowAddView(view: View) {
    this.post {
        if(!this.isVisible()) this.setVisible()
        this.addView(view)
    }
}
fun ViewGroup.postShowReplaceView(view: View) {
    this.post {
        if(!this.isVisible()) this.setVisible()
        this.removeAllViews()
        this.addView(view)
    }
}
fun View.postShowView() {
    this.post {
        if(!this.isVisible() ) this.setVisible()
    }
}
/**
 * The first shader is vertical and built from the current height, which may still be zero before
 * layout. After the first global layout, the listener removes itself so it runs once and swaps in
 * a diagonal gradient over the measured width and height.
 */
fun TextView.setGradientTextColor(@ColorRes startColorResId: Int, @ColorRes endColorResId: Int) {
    val endColor: Int = ContextCompat.getColor(context, endColorResId)
    val startColor: Int = ContextCompat.getColor(context, startColorResId)

    val textPaint: TextPaint = this.paint // 获取TextView的画笔
    val shader =
        LinearGradient(0f, 0f, 0f, this.height.toFloat(), endColor, startColor, Shader.TileMode.CLAMP)
    textPaint.shader = shader // 设置渐变效果的Shader
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            val shader2 = LinearGradient(
                0f,
                0f,
                this@setGradientTextColor.width.toFloat(),
                this@setGradientTextColor.height.toFloat(),
                endColor,
                startColor,
                Shader.TileMode.CLAMP
            )
            textPaint.shader = shader2
        }
    })
}

fun RecyclerView.setVerticalLayout() {
    this.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
}

fun RecyclerView.setHorizontalLayout() {
    this.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

fun View.setVisibleOrGone(isVisible: Boolean) {
    if (isVisible)
        visibility = View.VISIBLE
    else
        visibility = View.GONE
}

fun View.setVisibleOrInvisible(isVisible: Boolean) {
    if (isVisible)
        visibility = View.VISIBLE
    else
        visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setOnFastClickListener(listener: View.OnClickListener){
    setOnClickListener {
        if (isFastClick()) return@setOnClickListener
        listener.onClick(this)
    }
}

/**
 * Each listener goes through isFastClickWithin, so a click accepted here also blocks clicks on
 * views using setOnFastClickListener until the window passes.
 */
fun View.setOnFastClickListenerWithInterval(listener: View.OnClickListener, time: Long = 1000){
    setOnClickListener {
        if (isFastClickWithin(time)) return@setOnClickListener
        listener.onClick(this)
    }
}
/**
 * 文本染色
 */
fun TextView.highlightText(fullText: String, targetText: String, color: Int) {
    // Colors only the first occurrence of targetText. If it is absent, start is -1 and no span is
    // set, but the full text is still assigned.
    val spannableString = SpannableString(fullText)
    val start = fullText.indexOf(targetText)
    val end = start + targetText.length

    if (start != -1) {
        val colorSpan = ForegroundColorSpan(color)
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    text = spannableString
}
fun TextView.clearText() {
    this.text = ""
}
fun View.dimView(view: View?) {
    if(view == null) {
        return
    }
    view.alpha = 0.5f
}
/**
 * True only when every bit of flag is set in this value: 6 contains 2, but 6 does not contain 1. A
 * flag of 0 always gives true.
 */
fun Int.containsFlag(flag: Int): Boolean {
    return (this and flag) == flag
}
fun Int.hasFlag(flag: Int): Boolean {
    return this.containsFlag(flag)
}
/**
 * Uses screen coordinates, so the result includes status bar and window offsets. A passed Rect is
 * overwritten and returned instead of allocating a new one.
 */
fun View.getViewBounds(reuseAble: Rect? = null): Rect {
    val coordinates = IntArray(2)
    getLocationOnScreen(coordinates)
    val rect = reuseAble ?: Rect()
    rect.set(coordinates[0], coordinates[1], coordinates[0] + width, coordinates[1] + height)
    return rect
}
/**
 * 生成从特定位置到特定位置的动画
 * Position flags: 2 left, 4 right, 1 horizontal center; 32 top, 64 bottom, 16 vertical center
 * @param view The view to animate
 * @param fromGravity Start position flags
 * @param toGravity End position flags
 * @param duration Animation duration
 * @param fillAfter Whether to keep the position after the animation is completed
 */
fun createTranslateAnimation(
    view: View,
    fromGravity: Int, toGravity: Int,
    duration: Long = 500,
    fillAfter: Boolean = true
): TranslateAnimation {
    // The offsets are relative to the view's current position. For a view spanning x 100 to 300 on
    // a 1080-pixel-wide screen, left is -300, which moves the right edge to the screen's left
    // edge, and right is 980, which moves the left edge to the screen's right edge.
    val viewRect = view.getViewBounds()
    val bottom = 0f - viewRect.bottom
    val top = view.resources.displayMetrics.heightPixels.toFloat() - viewRect.top
    val left = 0f - viewRect.right
    val right = view.resources.displayMetrics.widthPixels.toFloat() - viewRect.left
    // Flags are checked in order, so if both 2 and 4 are set, 2 wins. Flag 1 and no flag both mean
    // no offset.
    val fromX = when {
        fromGravity.hasFlag(2) -> left
        fromGravity.hasFlag(4) -> right
        fromGravity.hasFlag(1) -> 0f
        else -> 0f
    }
    // Flag 32 uses the offset that puts the view's bottom edge at the top of the screen, and flag
    // 64 uses the one that puts its top edge at the bottom of the screen.
    val fromY = when {
        fromGravity.hasFlag(32) -> bottom
        fromGravity.hasFlag(64) -> top
        fromGravity.hasFlag(16) -> 0f
        else -> 0f
    }
    val toX = when {
        toGravity.hasFlag(2) -> left
        toGravity.hasFlag(4) -> right
        toGravity.hasFlag(1) -> 0f
        else -> 0f
    }
    val toY = when {
        toGravity.hasFlag(32) -> bottom
        toGravity.hasFlag(64) -> top
        toGravity.hasFlag(16) -> 0f
        else -> 0f
    }
    return TranslateAnimation(fromX, toX, fromY, toY).apply {
        this.duration = duration
        this.fillAfter = fillAfter
    }
}


/**
 * SP转换成PX
 */
fun View.spToPx(spValue: Int): Int {
    // Rounds half up for positive values: 14 sp at a scaledDensity of 3.0 gives 42.5, which
    // truncates to 42.
    val scale: Float = resources.displayMetrics.scaledDensity
    return (spValue * scale + 0.5f).toInt()
}

/**
 * 开始过渡动画，滑动动画
 */
fun ViewGroup.beginSlideTransition(view: View , gravity: Int = Gravity.TOP, visible: Int = View.VISIBLE, duration: Long = 250L) {
    val set = TransitionSet()
    val slide = Slide(gravity)
    set.addTransition(slide)
    set.interpolator = AnticipateOvershootInterpolator()
    set.duration = duration
    // The transition has to begin before the visibility change so that it can capture the before
    // and after states and animate the change.
    TransitionManager.beginDelayedTransition(this, set);
    view.visibility = visible
}

/**
 * For example, 1.5 dp at a density of 2.625 gives 3.94, and adding 0.5 and truncating gives 4 px.
 */
fun View.dpToPx(dp: Float): Int {
    // 获取设备屏幕的密度
    val density = resources.displayMetrics.density
    // 将dp转换为像素
    return (dp * density + 0.5f).toInt() // 加0.5用于四舍五入
}

/**
 * 添加显式动画
 *
 * @param duration 持续时间 ms
 */
fun View.fadeIn(duration: Long = 500) {
    // Makes the view visible before animating, so the alpha rise from 0 to 1 can be seen.
    setVisible()
    val objectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
    objectAnimator.duration = duration
    objectAnimator.start()
    objectAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)

            setVisible()
        }

        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
            super.onAnimationEnd(animation, isReverse)
        }
    })
}


fun View.setVisible() {
    this.visibility = View.VISIBLE
}

fun View.ensureVisible() {
    if(this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
    }
}

/**
 * 添加隐形动画
 *
 * @param duration 持续时间 ms
 */
fun View.fadeOut(duration: Long = 500) {
    val objectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
    objectAnimator.duration = duration
    objectAnimator.start()
    objectAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Once alpha reaches 0, the view is set to GONE so it stops taking up layout space.
            this@fadeOut.visibility = View.GONE
        }

        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
            super.onAnimationEnd(animation, isReverse)
        }
    })
}
