/*
 * Shows a six-row check list with a moving scan line, and marks the rows done one by one on a
 * timer. initData waits for topFl to be laid out so that anim() knows widgetHeight. It then fills
 * lists, binds them to the RecyclerView and starts a CountDownTimer whose ticks step position
 * through the adapter's rows, setting each status from 1 to 2. onFinish marks any row still left,
 * sets isFinish to stop the scan loop, and swaps the scan views for the success views. onDestroy
 * also sets isFinish and cancels the timer.
 */
package com.galtavel.video.clearphone.ui.home

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.video.clearphone.BR
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.bean.Security
import com.galtavel.video.clearphone.databinding.ActivitySecurityDetectionBinding
import com.galtavel.video.clearphone.extension.dp2px
import com.galtavel.video.clearphone.extension.gone
import com.galtavel.video.clearphone.extension.visible
import com.galtavel.video.clearphone.ui.base.BaseBindingActivity
import com.galtavel.video.clearphone.ui.base.CommonAdapter
import com.galtavel.video.clearphone.view.SpacesItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executors

@AndroidEntryPoint
class SecurityDetectionActivity : BaseBindingActivity<ActivitySecurityDetectionBinding>() {
    /**
     * Pixel height of topFl, read after layout; it is the bound for the scan line's travel.
     */
    private var widgetHeight = 0
    /**
     * Current y of the scan line in pixels, changed only inside the UI-thread steps posted by
     * anim().
     */
    private var height = 0
    private val speed = 3f
    /**
     * Direction of the scan line: true moves it up by lowering height, false moves it down.
     */
    var isTop = true
    /**
     * Stop flag for anim()'s loop, set by onFinish or onDestroy and read on the executor thread.
     */
    private var isFinish = false
    private val lists = mutableListOf<Security>()
    /**
     * Spacing per row; the timer runs time * (rows - 1), so six rows give 1500 * 5 = 7500 ms.
     */
    val time = 1500L
    private var countDownTimer: CountDownTimer? = null
    var securityAdapter = CommonAdapter<Security>(this, R.layout.item_security, BR.data)
    override fun initData() {
        // post defers the read until topFl has been measured, so widgetHeight is its real height
        // rather than 0.
        binding.topFl.post {
            widgetHeight = binding.topFl.height
            anim()
        }
        initList()
        val divider = SpacesItemDecoration(this, RecyclerView.VERTICAL, 0, 1)
            .setParam(R.color.divider_color, dp2px(1f), 12f, 12f)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@SecurityDetectionActivity)
            adapter = securityAdapter
            addItemDecoration(divider)
        }
        binding.back.setOnClickListener {
            finish()
        }
        // onTick and onFinish index securityAdapter.list, so they rely on the rows filled by
        // initList and set here.
        securityAdapter.setNewData(lists)
        var rowsLeft = lists.size
        var position = 0
        // Ticks come about once a second within the 7500 ms, so rows turn to status 2 roughly a
        // second apart; with a single row the duration is 0.
        countDownTimer = object : CountDownTimer(time * (lists.size - 1), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // rowsLeft guards position, so a tick that comes after every row is marked never
                // indexes past the list.
                if (rowsLeft >= 1) {
                    securityAdapter.list[position].status.set(2)
                    securityAdapter.notifyItemChanged(position)
                    rowsLeft--
                    position++
                }
            }

            override fun onFinish() {
                // Repeats the tick step, so a row that no tick reached is still marked before the
                // success views show.
                if (rowsLeft >= 1) {
                    securityAdapter.list[position].status.set(2)
                    securityAdapter.notifyItemChanged(position)
                    rowsLeft--
                    position++
                }
                // The scan loop sees this at its next check and stops posting steps.
                isFinish = true
                binding.apply {
                    securityDetectionTag.gone()
                    line.gone()
                    successImg.visible()
                    successTv.visible()
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * Every row starts at status 1; the timer later sets each one to 2.
     */
    private fun initList() {
        lists.add(Security().apply {
            name.set("正在检查WiFi模块配置")
            status.set(1)
        })
        lists.add(Security().apply {
            name.set("可以正常访问互联网")
            status.set(1)
        })
        lists.add(Security().apply {
            name.set("检测虚假WiFi")
            status.set(1)
        })
        lists.add(Security().apply {
            name.set("检测WiFi加密方式是否正常")
            status.set(1)
        })
        lists.add(Security().apply {
            name.set("非钓鱼WiFi")
            status.set(1)
        })
        lists.add(Security().apply {
            name.set("未受到ARP攻击")
            status.set(1)
        })
    }

    /**
     * A background thread wakes about every 8 ms and posts one step to the UI thread. Each step
     * moves the line by dp2px(speed) and flips direction at the bounds of widgetHeight. The loop
     * runs until isFinish is true; the executor is shut down at once, so its thread ends with it.
     */
    private fun anim() {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            while (!isFinish) {
                Thread.sleep(8)
                runOnUiThread {
                    if (isTop) {
                        height -= dp2px(speed)
                        if (height < 0) {
                            isTop = false
                            binding.line.setImageResource(R.mipmap.detection_down)
                            // After flipping, height jumps to -widgetHeight, and the downward
                            // branch counts up from there; with widgetHeight 300 it climbs from
                            // -300 until it passes 300.
                            height = -widgetHeight
                        }
                    } else {
                        height += dp2px(speed)
                        if (height > widgetHeight) {
                            isTop = true
                            binding.line.setImageResource(R.mipmap.detection_up)
                            height = widgetHeight
                        }
                    }
                    binding.line.y = height.toFloat()
                }
            }
        }
        executor.shutdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops anim()'s loop so it posts no more steps that touch the binding.
        isFinish = true
        countDownTimer?.cancel()
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SecurityDetectionActivity::class.java))
        }
    }
}
