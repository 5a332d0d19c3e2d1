package com.galtavel.video.clearphone.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView的Adapter的基类（支持分页）
 *
 * @param T                 数据List的泛型类型
 * @property brId           BR的ID
 * @property onItemClick    RecyclerView的Item的点击事件
 */
open class CommonPagedAdapter<T>(
    var diffCallback: DiffUtil.ItemCallback<T>,
    open val context: Context,
    open val layoutId: Int,
    open val brId: Int,
    open var onItemClick: ((View, Int) -> Unit)? = null
) :
    PagedListAdapter<T, CommonPagedAdapter.ViewHolder>(diffCallback) {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 创建ViewHolder
     *
     * @param parent 　parent
     * @param viewType viewType
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                layoutId,
                parent,
                false
            )
        )

    /**
     * This is a public way to read an item, since getItem is protected in PagedListAdapter.
     */
    fun getPositionItem(position: Int): T? = getItem(position)

    /**
     * 绑定ViewHolder
     *
     * @param holder    　ViewHolder
     * @param position  　position
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The item can be null for a placeholder that is not yet loaded; null is then passed to
         * the binding variable.
         */
        val item = getItem(position)
        holder.binding.run {
            setVariable(brId, item)
            executePendingBindings()
        }
        /**
         * The listener reports the row's position when clicked (rows move after a delete without a rebind).
         */
        holder.itemView.setOnClickListener { onItemClick?.invoke(it, holder.bindingAdapterPosition) }
    }
}
