package com.galtavel.video.clearphone.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class DiskProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val bgPaint: Paint by lazy { Paint() }
    private val progressPaint: Paint by lazy { Paint() }

    private var mHeight = 0
    private var mWidth = 0
    /**
     * Fraction of the track to fill, expected in 0..1; default shows 10%.
     */
    private var bili = 0.1f

    init {
        bgPaint.isAntiAlias = true
        bgPaint.color = Color.parseColor("#33666666")
        bgPaint.style = Paint.Style.FILL
        bgPaint.strokeCap = Paint.Cap.ROUND

        progressPaint.isAntiAlias = true
        progressPaint.color = Color.parseColor("#666666")
        progressPaint.style = Paint.Style.FILL
        progressPaint.strokeCap = Paint.Cap.ROUND
    }

    /**
     * c must be a colour string Color.parseColor accepts, or it throws.
     */
    fun setColor(c: String, b: Float) {
        progressPaint.color = Color.parseColor(c)
        bili = b
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Margins lie outside the measured size, so only the padding is taken off.
        mWidth = measuredWidth - paddingLeft - paddingRight
        mHeight = measuredHeight - paddingTop - paddingBottom
        // Stroke width equals height so round caps make a full pill shape.
        bgPaint.strokeWidth = mHeight.toFloat()
        progressPaint.strokeWidth = mHeight.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The fill covers the share bili of the track, which runs from mHeight to
        // mWidth - 2 * mHeight; e.g. width 300, height 20, bili 0.5 ends at 20 + 0.5 * 240 = 140.
        // It never ends before mHeight, keeping a visible dot at zero.
        val actWidth = (bili * (mWidth - mHeight * 3) + mHeight).let {
            if (it < mHeight) {
                mHeight.toFloat()
            } else {
                it
            }
        }
        //画bg
        canvas.drawLine(mHeight.toFloat(), mHeight / 2f, mWidth - mHeight * 2f, mHeight / 2f, bgPaint)
        canvas.drawLine(mHeight.toFloat(), mHeight / 2f, actWidth, mHeight / 2f, progressPaint)
    }


    /**
     * Shared with DiskView, which maps file types to these colours.
     */
    companion object {
        const val video = "#FF992C"
        const val audio = "#FE5454"
        const val img = "#9E30FA"
        const val doc = "#E31EEA"
        const val apk = "#1ED09A"
        const val appAndData = "#498AFE"
    }
}
