/*
 * Single-line text view that scrolls its content as an endlessly repeating marquee. Only the
 * attribute-set constructor, the one used when inflating from XML, applies this setup. Reporting
 * isFocused as always true keeps the marquee running without real focus.
 */
package com.galtavel.video.clearphone.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class ScrollTextView : AppCompatTextView {
    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        formatText()
    }

    private fun formatText() {
        isSingleLine = true
        setLines(1)
        isFocusable = true
        isFocusableInTouchMode = true
        isSelected = true
        setSelectAllOnFocus(true)
        marqueeRepeatLimit = -1
        ellipsize = TextUtils.TruncateAt.MARQUEE
    }

    override fun isFocused(): Boolean {
        return true
    }
}
