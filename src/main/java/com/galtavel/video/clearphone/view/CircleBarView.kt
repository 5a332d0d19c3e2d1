/*
 * Draws a progress ring: a faint full circle with a rounded gradient arc on top that grows
 * clockwise from the top in proportion to a progress of 0..100. onSizeChanged fixes the ring
 * bounds and builds the sweep-gradient shader, and setColors rebuilds that shader. setProgressNum
 * either sets the progress at once or animates it with a ValueAnimator whose frames call
 * invalidate so onDraw repaints. The shader can only be built once bounds exist, so colours set
 * before layout take effect at the first size change.
 */
package com.galtavel.video.clearphone.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.galtavel.video.clearphone.extension.dp2px
import kotlin.math.min

/**
 * 圆环进度条: 背景圆环 + 渐变色的进度圆弧, 进度 0..100
 */
class CircleBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bgPaint: Paint by lazy { Paint() }
    private val progressPaint: Paint by lazy { Paint() }
    private val rectF: RectF by lazy { RectF() }
    /**
     * Ring thickness in px; both paints use it, and the ring is inset by half of it so the stroke
     * is not clipped at the view edge.
     */
    private val ringWidth by lazy { dp2px(10f).toFloat() }

    //当前进度
    private var progress = 0f

    /**
     * Gradient colours of the arc; SweepGradient needs at least two.
     */
    private var colors = colors_default
    /**
     * The running progress animation, kept so that a later call or detachment can cancel it.
     */
    private var animator: ValueAnimator? = null

    init {
        bgPaint.isAntiAlias = true
        bgPaint.style = Paint.Style.STROKE
        bgPaint.strokeWidth = ringWidth
        bgPaint.color = Color.parseColor("#33666666")

        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = ringWidth
        // Round caps give the arc rounded ends; the background ring keeps the default caps, which
        // leave no visible end on a full circle.
        progressPaint.strokeCap = Paint.Cap.ROUND
    }

    fun setColors(colors: IntArray) {
        this.colors = colors
        // Before layout this is a no-op; onSizeChanged applies the stored colours later.
        updateShader()
        invalidate()
    }

    /**
     * 设置进度, time为动画时长(ms), 0则直接设置
     */
    fun setProgressNum(progress: Int, time: Int) {
        // A new call replaces a running animation, so per-frame calls with 0 are not overridden.
        animator?.cancel()
        animator = null
        // Out-of-range values are clamped, e.g. 150 -> 100 and -5 -> 0.
        val target = progress.coerceIn(0, 100).toFloat()
        if (time <= 0) {
            this.progress = target
            invalidate()
            return
        }
        // The animation starts from the value now shown, so going from 30 to 80 over 500 ms runs
        // 30..80 instead of restarting at 0.
        animator = ValueAnimator.ofFloat(this.progress, target).apply {
            duration = time.toLong()
            addUpdateListener {
                this@CircleBarView.progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The ring is the largest circle in the padded area, inset by half the stroke width.
        val width = w - paddingLeft - paddingRight
        val height = h - paddingTop - paddingBottom
        // Example: 200x160 px with no padding and a 30 px ring gives radius 80 - 15 = 65, centre
        // (100, 80) and bounds 35..165 by 15..145.
        val radius = min(width, height) / 2f - ringWidth / 2f
        val cx = paddingLeft + width / 2f
        val cy = paddingTop + height / 2f
        rectF.set(cx - radius, cy - radius, cx + radius, cy + radius)
        updateShader()
    }

    private fun updateShader() {
        // The rectangle is empty until the first layout, and a gradient centred at 0,0 would be
        // misplaced, so building waits for onSizeChanged.
        if (rectF.isEmpty) return
        // The gradient starts at 3 o'clock; rotating it by -90 makes it start at the top with the arc.
        val shader = SweepGradient(rectF.centerX(), rectF.centerY(), colors, null)
        val matrix = Matrix()
        matrix.setRotate(-90f, rectF.centerX(), rectF.centerY())
        shader.setLocalMatrix(matrix)
        progressPaint.shader = shader
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //背景圆环
        canvas.drawArc(rectF, 0f, 360f, false, bgPaint)
        //进度, 从顶部顺时针
        if (progress > 0f) {
            // The sweep is progress as a share of 360 degrees, e.g. 25 -> 90 degrees, ending at 3
            // o'clock.
            canvas.drawArc(rectF, -90f, 360f * progress / 100f, false, progressPaint)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animator so its listener no longer invalidates a detached view.
        animator?.cancel()
    }

    /**
     * colors_info is public so callers can pass it to setColors, while the default stays private.
     */
    companion object {
        //首页默认渐变色
        private val colors_default = intArrayOf(
            Color.parseColor("#1ED09A"),
            Color.parseColor("#498AFE")
        )

        //垃圾清理页渐变色
        val colors_info = intArrayOf(
            Color.parseColor("#498AFE"),
            Color.parseColor("#9E30FA"),
            Color.parseColor("#FE5454")
        )
    }
}
