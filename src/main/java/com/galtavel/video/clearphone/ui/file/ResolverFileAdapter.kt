/*
 * Paged RecyclerView adapter for FileBean rows. Binding is left to the common base adapter with
 * the given layout and variable id. It also routes taps on each row's select view to onItemClick.
 */
package com.galtavel.video.clearphone.ui.file

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.galtavel.video.clearphone.bean.FileBean
import com.galtavel.video.clearphone.databinding.ItemListFileBinding
import com.galtavel.video.clearphone.ui.base.CommonPagedAdapter

class ResolverFileAdapter(
    diffCallback: DiffUtil.ItemCallback<FileBean> = DIFF_CALLBACK,
    override val context: Context,
    override val layoutId: Int,
    override val brId: Int,
    override var onItemClick: ((View, Int) -> Unit)? = null
) : CommonPagedAdapter<FileBean>(diffCallback, context, layoutId, brId, onItemClick) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemListFileBinding).select.setOnClickListener {
            // The position is read when the click happens, so it reflects where the row is at that
            // moment, not where it was first bound.
            onItemClick?.invoke(it, holder.bindingAdapterPosition)
        }
    }

    companion object {
        /**
         * Both checks use ==, so item identity and content identity are the same test.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<FileBean> =
            object : DiffUtil.ItemCallback<FileBean>() {
                override fun areItemsTheSame(oldItem: FileBean, newItem: FileBean): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: FileBean, newItem: FileBean): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
