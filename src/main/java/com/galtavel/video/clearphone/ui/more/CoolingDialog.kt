/*
 * Shows a full-screen dialog that passes the host activity to KillProcessUtil.killAll and plays
 * the R.mipmap.cool GIF into binding.cooling, then closes itself when the GIF listener reports
 * completion. onStart places the window after the dialog exists, and MoreFragment gives it a
 * transparent full-screen style and also closes it in its own onStop.
 */
package com.galtavel.video.clearphone.ui.more

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.databinding.DialogCpuCoolingBinding
import com.galtavel.video.clearphone.extension.GifListener
import com.galtavel.video.clearphone.extension.playGif
import com.galtavel.video.clearphone.util.KillProcessUtil

class CoolingDialog : DialogFragment() {


    private lateinit var binding: DialogCpuCoolingBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_cpu_cooling,container,false)
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; the transparent background
        // lets the layout's own drawing show through.
        dialog?.window!!.apply {
            setGravity(Gravity.BOTTOM)
            // The window fills the screen in both directions.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KillProcessUtil.killAll(requireActivity())
        playGif(requireContext(), R.mipmap.cool, binding.cooling,object :GifListener{
            override fun gifPlayComplete() {
                // Skips dismissal when the dialog is no longer showing, such as after the host
                // fragment's onStop closed it before the GIF finished.
                if(dialog?.isShowing == true){
                    dismissAllowingStateLoss()
                }
            }

        })
    }

}
