/*
 * Draws a horizontal disk-usage bar: a rounded grey frame with a light inner fill, overlaid by one
 * colored segment per category. setData stores the category list and total, then requests a
 * redraw. onSizeChanged sizes the frame and inner rect from the padded view size; this must happen
 * before drawing for the widths to be sensible. onDraw paints the frame, and paints the segments
 * only when there is data and a positive total. Segment colors come from DiskProgressView's
 * constants.
 */
package com.galtavel.video.clearphone.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.galtavel.video.clearphone.bean.DiskBean
import com.galtavel.video.clearphone.bean.FileType
import com.galtavel.video.clearphone.extension.dp2px

class DiskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    private val bgRectF: RectF by lazy { RectF() }
    private val bgInner: RectF by lazy { RectF() }
    private val bgPaint: Paint by lazy { Paint() }
    private val bgInnerPaint: Paint by lazy { Paint() }

    private val centerPoint: PointF by lazy { PointF() }
    private val bgBorderWidth by lazy { dp2px(1f) }

    private val paintLine by lazy {
        Paint()
    }

    init {
        bgPaint.isAntiAlias = true
        bgPaint.color = Color.parseColor("#666666")
        bgInnerPaint.isAntiAlias = true
        bgInnerPaint.color = Color.parseColor("#F1F2F6")

        //画笔
        paintLine.isAntiAlias = true
        paintLine.style = Paint.Style.FILL
        paintLine.strokeCap = Paint.Cap.ROUND
    }

    //数据
    private var datas: MutableList<DiskBean> = mutableListOf()
    private var total = 0L

    //颜色列表
    private val diskColors: List<Int> = listOf(
        Color.parseColor("#498AFE"),
        Color.parseColor("#1ED09A"),
        Color.parseColor("#9E30FA"),
        Color.parseColor("#E31EEA"),
        Color.parseColor("#FE5454"),
        Color.parseColor("#FF992C"),
        Color.parseColor("#FFEC13"),
    )

    fun setData(datas: MutableList<DiskBean>, total: Long) {
        this.datas = datas
        this.total = total
        invalidate()
    }

    private var mWidth = 0
    private var mHeight = 0

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = measuredWidth - paddingLeft - paddingRight
        mHeight = measuredHeight - paddingTop - paddingBottom
        centerPoint.x = (measuredWidth / 2).toFloat()
        centerPoint.y = (measuredHeight / 2).toFloat()
        bgRectF.left = 0f
        bgRectF.top = 0f
        bgRectF.right = mWidth.toFloat()
        bgRectF.bottom = mHeight.toFloat()

        // The inner rect is inset by half the 1dp border on each side, so a thin band of the grey
        // frame shows around it.
        bgInner.left = bgBorderWidth * 1f / 2f
        bgInner.top = bgBorderWidth * 1f / 2f
        bgInner.right = mWidth - (bgBorderWidth * 1f / 2f)
        bgInner.bottom = mHeight - (bgBorderWidth * 1f / 2f)
        paintLine.strokeWidth = mHeight.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //大背景
        drawBg(canvas)
        // With a zero total, each fraction size / total would not be a finite width, so segments
        // are drawn only when there is data and a positive total.
        if (datas.isNotEmpty() && total > 0L) {
            drawLine(canvas)
        }
    }

    /**
     * Pairs a segment's rectangle with its fill color until all segments are ready to paint.
     */
    data class Draw(
        var rectF: RectF,
        var color: Int
    )

    //画进度
    private fun drawLine(canvas: Canvas) {
        var left = 0f
        //根据数据计算出每个的宽度
        val draws = mutableListOf<Draw>()
        /**
         * Each rect starts at 0 and ends at the running sum of the fractions so far. For example,
         * total 100, sizes 20 and 30, and width 200 give right edges 40 and 100.
         */
        datas.forEachIndexed { index, diskBean ->
            val r = RectF()
            if (index == 0) {
                left = diskBean.size * 1f / total * mWidth
                r.set(0f, 0f, left, mHeight.toFloat())
            } else {
                left += diskBean.size * 1f / total * mWidth
                r.set(0f, 0f, left, mHeight.toFloat())
            }
            // Unmatched types add no rect, yet their size has already moved left. Their share is
            // therefore covered by the next listed segment's color, or left unfilled if none
            // follows.
            when (diskBean.type) {
                FileType.VIDEO -> {
                    draws.add(Draw(r, Color.parseColor(DiskProgressView.video)))
                }
                FileType.IMAGES -> {
                    draws.add(Draw(r, Color.parseColor(DiskProgressView.img)))
                }
                FileType.AUDIO -> {
                    draws.add(Draw(r, Color.parseColor(DiskProgressView.audio)))
                }
                FileType.DOC -> {
                    draws.add(Draw(r, Color.parseColor(DiskProgressView.doc)))
                }
                FileType.APK -> {
                    draws.add(Draw(r, Color.parseColor(DiskProgressView.apk)))
                }
                else -> {}
            }
        }
        /**
         * Drawing from the widest rect down lets each narrower rect paint over the start of the
         * wider one. Each category then shows only between the previous edge and its own. In the
         * example above, the rect ending at 100 is drawn first and the one ending at 40 on top.
         */
        draws.reversed().forEach {
            paintLine.color = it.color
            canvas.drawRoundRect(it.rectF, dp2px(12f).toFloat(), dp2px(12f).toFloat(), paintLine)
        }
    }

    //画大背景
    private fun drawBg(canvas: Canvas) {
        canvas.drawRoundRect(bgRectF, dp2px(12f).toFloat(), dp2px(12f).toFloat(), bgPaint)
        canvas.drawRoundRect(bgInner, dp2px(12f).toFloat(), dp2px(12f).toFloat(), bgInnerPaint)
    }
}
