/*
 * Plays a speed-up effect: tapping the speed button starts a four-second CountDownTimer that
 * cycles speedImg through four frames every half second. At the end it shows the last frame and a
 * random gain between 1 and 40 percent. The speeding flag keeps a second tap from restarting the
 * timer until onFinish clears it.
 */
package com.galtavel.video.clearphone.ui.home

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.databinding.ActivityNetspeedBinding
import com.galtavel.video.clearphone.ui.base.BaseBindingActivity
import com.galtavel.video.clearphone.extension.clickWithTrigger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NetSpeedActivity : BaseBindingActivity<ActivityNetspeedBinding>() {

    companion object {

        fun launch(context: Context) {
            context.startActivity(Intent(context, NetSpeedActivity::class.java))
        }
    }


    /**
     * Never reset, so a later run continues the frame cycle where the previous one stopped.
     */
    var index = 0

    var speeding: Boolean = false
    /**
     * With 4000 ms in total and a 500 ms interval, onTick fires several times before onFinish.
     */
    var timer: CountDownTimer = object : CountDownTimer(4000, 500) {
        override fun onTick(millisUntilFinished: Long) {
            index++
            when (index % 4) {
                0 -> {
                    binding.speedImg.setImageResource(R.mipmap.net_speed_1)
                }

                1 -> {
                    binding.speedImg.setImageResource(R.mipmap.net_speed_2)
                }

                2 -> {
                    binding.speedImg.setImageResource(R.mipmap.net_speed_3)
                }

                3 -> {
                    binding.speedImg.setImageResource(R.mipmap.net_speed_4)
                }

            }
            binding.speedTag.text = "正在加速"
        }

        override fun onFinish() {
            binding.speedImg.setImageResource(R.mipmap.net_speed_4)
            binding.speedTag.text = "完成提速${(1..40).random()}%"
            speeding = false
        }

    }

    override fun initData() {
        setHead(R.string.title_net_speed)
        binding.speed.clickWithTrigger {
            if (!speeding) {
                timer.start()
                speeding = true
            }
        }
    }


}
