/*
 * Extension functions on View: visibility setters that do nothing on a null receiver, some paired
 * with a fading AlphaAnimation, plus click listeners that can be throttled. Throttling keeps two
 * values per view in view tags: the delay, set by withTrigger or clickWithTrigger, and the last
 * accepted click time. clickEnable compares and updates these on each click that reaches a
 * clickWithTrigger listener.
 */
package com.galtavel.video.clearphone.extension

import android.view.View
import android.view.animation.AlphaAnimation

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

/**
 * 当前条件下，alpha从0至1的动画来显示View
 *
 * @param duration 动画时长，默认500ms
 */
fun View?.visibleAlphaAnimation(duration: Long = 500) {
    this?.visibility = View.VISIBLE
    this?.let {
        AlphaAnimation(0f, 1f).apply {
            this.duration = duration
            // fillAfter keeps the final alpha after the animation ends, so the faded-in view stays
            // opaque.
            fillAfter = true
        }.also { alphaAnim ->
            it.startAnimation(alphaAnim)
        }
    }
}

fun View?.gone() {
    this?.visibility = View.GONE
}
/**
 * 当前条件下，alpha从1至0的动画来隐藏View
 *
 * @param duration 动画时长，默认500ms
 */
fun View?.goneAlphaAnimation(duration: Long = 500) {
    this?.visibility = View.GONE
    this?.let {
        AlphaAnimation(1f, 0f).apply {
            this.duration = duration
            fillAfter = true
        }.also { alphaAnim ->
            it.startAnimation(alphaAnim)
        }
    }
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}
/**
 * 当前条件下，alpha从1至0的动画来隐藏View
 *
 * @param duration 动画时长，默认500ms
 */
fun View?.invisibleAlphaAnimation(duration: Long = 500) {
    this?.visibility = View.INVISIBLE
    this?.let {
        AlphaAnimation(1f, 0f).apply {
            this.duration = duration
            fillAfter = true
        }.also { alphaAnim ->
            it.startAnimation(alphaAnim)
        }
    }
}

/**
 * View 点击 添加点击延时
 *
 * @param delay 延时
 */
fun <T : View> T.withTrigger(delay: Long = 600): T {
    triggerDelay = delay
    return this
}

/**
 * 正常的OnClickListener
 *
 * @param block (T) -> Unit 函数
 */
fun <T : View> T.click(block: (T) -> Unit)  {
    setOnClickListener {
        block(it as T)
    }
}

/**
 * 扩展OnClickListener，添加可配置延迟
 *
 * @param block (T) -> Unit 函数
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    // This overwrites any delay set earlier through withTrigger, so this time is the one
    // clickEnable reads.
    triggerDelay = time
    setOnClickListener {
        if (clickEnable()) {
            block(it as T)
        }
    }
}

/**
 * With no tag yet, the last time reads as -601, so the first click passes the default 600 ms
 * check: any current time minus -601 is above 600.
 */
private var <T : View> T.triggerLastTime: Long
    get() = if (getTag(1123460103) != null) getTag(1123460103) as Long else -601
    set(value) {
        setTag(1123460103, value)
    }

private var <T : View> T.triggerDelay: Long
    get() = if (getTag(1123461123) != null) getTag(1123461123) as Long else 600
    set(value) {
        setTag(1123461123, value)
    }

/**
 *
 * 点击有效，点击事件有效触发，同时更新上次时间为当前时间
 * 点击无效，点击事件无效
 *
 * @return 布尔值，True 时继续处理点击事件，false 时不需要继续处理。
 */
fun <T : View> T.clickEnable(): Boolean {
    var flag = false
    val currentClickTime = System.currentTimeMillis()
    // Example with a delay of 600: clicks at 1000, 1400 and 1600 ms give true, false, true,
    // because a rejected click leaves the last time at 1000.
    if (currentClickTime - triggerLastTime >= triggerDelay) {
        flag = true
        triggerLastTime = currentClickTime
    }
    return flag
}
