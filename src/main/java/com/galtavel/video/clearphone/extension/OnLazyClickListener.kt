package com.galtavel.video.clearphone.extension

import android.view.View

/**
 * A click listener that forwards to onLazyClick only when the view's clickEnable() check returns
 * true.
 */
interface OnLazyClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        if (v?.clickEnable() == true) {
            onLazyClick(v)
        }
    }

    fun onLazyClick(v: View)
}
