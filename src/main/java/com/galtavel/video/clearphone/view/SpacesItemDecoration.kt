/*
 * Draws flat coloured divider lines after list items in a RecyclerView: below items in a vertical
 * list, or to their right in a horizontal one. Thickness starts at 0, so nothing is reserved or
 * visible until setParam gives the colour, thickness and end margins. getItemOffsets and onDraw
 * share hasDivider, so the reserved gap and the painted rectangle always belong to the same items.
 * The header and footer counts exclude items at either end.
 */
package com.galtavel.video.clearphone.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.video.clearphone.extension.dp2px

/**
 * 列表分隔线
 *
 * @param orientation RecyclerView.VERTICAL画横线, RecyclerView.HORIZONTAL画竖线
 * @param headerCount 开头不画分隔线的item数
 * @param footerCount 末尾不画分隔线的item数, 1表示最后一项下面不画
 */
class SpacesItemDecoration(
    private val context: Context,
    private val orientation: Int,
    private val headerCount: Int,
    private val footerCount: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Thickness in px, used both as the offset and as the depth of the drawn rectangle; unlike the
     * margins it is not converted from dp.
     */
    private var dividerSize = 0
    private var startMargin = 0
    private var endMargin = 0

    /**
     * @param size 分隔线粗细(px)
     * @param startDp 左(上)边距(dp)
     * @param endDp 右(下)边距(dp)
     */
    fun setParam(@ColorRes colorRes: Int, size: Int, startDp: Float, endDp: Float): SpacesItemDecoration {
        paint.color = ContextCompat.getColor(context, colorRes)
        dividerSize = size
        // Margins arrive in dp but are stored in px.
        startMargin = dp2px(startDp)
        endMargin = dp2px(endDp)
        // Returns this so the call can be chained after the constructor.
        return this
    }

    //该item后面是否有分隔线
    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Example: with 10 items, headerCount 1 and footerCount 1, positions 1..8 get a line and 0
        // and 9 do not. A view with NO_POSITION, such as one being removed, gets none.
        return position != RecyclerView.NO_POSITION && position >= headerCount && position < count - footerCount
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(view, parent)) return
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize)
        } else {
            outRect.set(0, 0, dividerSize, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val lp = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == RecyclerView.VERTICAL) {
                // The line starts just past the child's bottom margin and follows translationY, so
                // it moves along with item animations.
                val top = (child.bottom + lp.bottomMargin + child.translationY).toInt()
                // The line spans the list width minus padding and the start/end margins, not the
                // child's width.
                c.drawRect(
                    (parent.paddingLeft + startMargin).toFloat(), top.toFloat(),
                    (parent.width - parent.paddingRight - endMargin).toFloat(), (top + dividerSize).toFloat(), paint
                )
            } else {
                // Horizontal mirror of the case above: the line follows the right margin and
                // translationX and spans the list height minus padding and margins.
                val left = (child.right + lp.rightMargin + child.translationX).toInt()
                c.drawRect(
                    left.toFloat(), (parent.paddingTop + startMargin).toFloat(),
                    (left + dividerSize).toFloat(), (parent.height - parent.paddingBottom - endMargin).toFloat(), paint
                )
            }
        }
    }
}
