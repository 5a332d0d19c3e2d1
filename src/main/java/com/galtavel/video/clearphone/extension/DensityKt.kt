/*
 * Converts between dp and px using the application's display density, and reports the screen size.
 */
package com.galtavel.video.clearphone.extension

import com.galtavel.video.clearphone.application.App

/**
 * Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which gives 28px.
 */
fun dp2px(dp: Float): Int =
    (dp * App.context.resources.displayMetrics.density + 0.5f).toInt()

fun px2dp(px: Float): Int =
    (px / App.context.resources.displayMetrics.density + 0.5f).toInt()

fun getScreenWidth() = App.context.resources.displayMetrics.widthPixels

fun getScreenHeight() = App.context.resources.displayMetrics.heightPixels

fun screenPixel() = App.context.resources.displayMetrics.let {
    "${it.widthPixels}X${it.heightPixels}"
}
