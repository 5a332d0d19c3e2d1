/*
 * A paged RecyclerView adapter for FileBean items that shows each item as a row whose height is a
 * quarter of the screen width, minus 3 dp. Binding is left to CommonPagedAdapter, and this class
 * then resizes the row. Taps on the row's select view go to onItemClick with the row's current
 * adapter position.
 */
package com.galtavel.video.clearphone.ui.file

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.galtavel.video.clearphone.bean.FileBean
import com.galtavel.video.clearphone.databinding.ItemListImgVideoBinding
import com.galtavel.video.clearphone.extension.dp2px
import com.galtavel.video.clearphone.extension.getScreenWidth
import com.galtavel.video.clearphone.ui.base.CommonPagedAdapter

class ResolverImgAdapter(
    diffCallback: DiffUtil.ItemCallback<FileBean> = DIFF_CALLBACK,
    override val context: Context,
    override val layoutId: Int,
    override val brId: Int,
    override var onItemClick: ((View, Int) -> Unit)? = null
) : CommonPagedAdapter<FileBean>(
    diffCallback,
    context, layoutId, brId, onItemClick
) {

    companion object {
        /**
         * Both checks use equality, so an item that changes in any way counts as a different item.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FileBean>() {
            override fun areItemsTheSame(oldItem: FileBean, newItem: FileBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: FileBean, newItem: FileBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // If the binding is a different type, this cast throws; otherwise it lets the following
        // lines use the select view directly.
        holder.binding as ItemListImgVideoBinding
        holder.itemView.layoutParams.apply {
            // Example: on a screen 1080 px wide where 3 dp is 9 px, this gives (1080 − 9) / 4,
            // about 267 px.
            height = (getScreenWidth() - dp2px(3f)) / 4
            // Reassigning layoutParams makes the view request a new layout.
            holder.itemView.layoutParams = this
        }
        // The listener reads the row's position when clicked, so a later move without a rebind
        // still reports the current index.
        holder.binding.select.setOnClickListener {
            onItemClick?.invoke(it, holder.bindingAdapterPosition)
        }
    }

}
