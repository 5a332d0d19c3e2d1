/*
 * Binds each FileBean row through CommonAdapter, then sets every row's height to a quarter of the
 * screen width less 3dp. A tap on the row's select view is passed to onItemClick with that view
 * and the row's position.
 */
package com.galtavel.video.clearphone.ui.scan

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galtavel.video.clearphone.bean.FileBean
import com.galtavel.video.clearphone.databinding.ItemListImgVideoBinding
import com.galtavel.video.clearphone.extension.dp2px
import com.galtavel.video.clearphone.extension.getScreenWidth
import com.galtavel.video.clearphone.ui.base.CommonAdapter

/**
 * 加了一个选中事件处理
 */
class SDFileAdapter(
    override val context: Context,
    override val layoutId: Int,
    override val brId: Int,
    override var onItemClick: ((View, Int) -> Unit)? = null
) : CommonAdapter<FileBean>(context, layoutId, brId, onItemClick) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemListImgVideoBinding
        val layoutParams = holder.itemView.layoutParams
        // If the screen width is 1080 and dp2px(3f) gives 9, the height is (1080 - 9) / 4 = 1071 /
        // 4 = 267, because integer division drops the remainder.
        layoutParams.height = (getScreenWidth() - dp2px(3f)) / 4
        holder.itemView.layoutParams = layoutParams
        binding.select.setOnClickListener {
            // The position is the one captured when this row was bound, and the view passed on is
            // the select view rather than the whole item.
            onItemClick?.invoke(it,position)
        }
    }
}
