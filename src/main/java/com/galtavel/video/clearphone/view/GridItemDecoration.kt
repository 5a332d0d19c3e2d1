/*
 * Reserves space between RecyclerView grid cells and paints grid lines into it, with line
 * thicknesses taken from two optional drawables. getItemOffsets reserves room beside each cell by
 * its column and row, and onDraw fills exactly that room around every visible child. With
 * includeEdge the outer border gets lines too; otherwise only interior lines are reserved. Setting
 * a divider does not itself request a new layout or redraw.
 */
package com.galtavel.video.clearphone.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格分隔线: 横线高度和竖线宽度取drawable的固有尺寸
 *
 * @param includeEdge 是否画四周的边
 */
@Suppress("UNUSED_PARAMETER")
class GridItemDecoration(context: Context, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    private var horizontalDivider: Drawable? = null
    private var verticalDivider: Drawable? = null
    /**
     * Reused for every child in onDraw, so no Rect is allocated per frame.
     */
    private val bounds = Rect()

    //行与行之间的横线
    fun setHorizontalDivider(drawable: Drawable?) {
        horizontalDivider = drawable
    }

    //列与列之间的竖线
    fun setVerticalDivider(drawable: Drawable?) {
        verticalDivider = drawable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Any other layout manager counts as a single column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // Column and row come from the adapter position alone, which assumes each item takes
        // exactly one span.
        val column = position % spanCount
        val row = position / spanCount
        // Index of the last row, e.g. 10 items in 4 columns -> row 2.
        val lastRow = (state.itemCount - 1) / spanCount
        // A drawable without an intrinsic size reports -1, which counts as no divider.
        val w = (verticalDivider?.intrinsicWidth ?: 0).coerceAtLeast(0)
        val h = (horizontalDivider?.intrinsicHeight ?: 0).coerceAtLeast(0)
        // Each column gives up the same total width, so all cells stay equally wide; e.g. 4 columns
        // and w 8 without edges give left/right 0/6, 2/4, 4/2, 6/0.
        if (includeEdge) {
            // With edges, 4 columns and w 8 give left/right 8/2, 6/4, 4/6, 2/8. Every cell loses
            // 10, neighbouring cells add up to 8 between them, and both outer sides get 8.
            outRect.left = w - column * w / spanCount
            outRect.right = (column + 1) * w / spanCount
            // Only the first row reserves a top line; every later row's top line is the bottom
            // line of the row above.
            outRect.top = if (row == 0) h else 0
            outRect.bottom = h
        } else {
            outRect.left = column * w / spanCount
            outRect.right = w - (column + 1) * w / spanCount
            outRect.top = 0
            // Without edges the last row reserves nothing below it, so no line follows the end of
            // the grid.
            outRect.bottom = if (row < lastRow) h else 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The offsets around each child are filled with the drawables, which together form the grid lines.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The decorated bounds include the offsets and margins, while left/right/top/bottom
            // below are the child's own edges plus margins. The gaps between the two are the
            // reserved strips.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val left = child.left - lp.leftMargin
            val right = child.right + lp.rightMargin
            val top = child.top - lp.topMargin
            val bottom = child.bottom + lp.bottomMargin
            verticalDivider?.let {
                // Vertical lines fill the left and right strips over the full decorated height, so
                // they also cover the corners where horizontal strips meet.
                draw(c, it, bounds.left, bounds.top, left, bounds.bottom)
                draw(c, it, right, bounds.top, bounds.right, bounds.bottom)
            }
            horizontalDivider?.let {
                // Horizontal lines span only the child's width and leave the corners to the
                // vertical drawable.
                draw(c, it, left, bounds.top, right, top)
                draw(c, it, left, bottom, right, bounds.bottom)
            }
        }
    }

    private fun draw(c: Canvas, drawable: Drawable, left: Int, top: Int, right: Int, bottom: Int) {
        // Strips of zero width or height, such as the outer sides of edge columns without edges,
        // are skipped.
        if (right > left && bottom > top) {
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(c)
        }
    }
}
