package com.galtavel.video.clearphone.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView的Adapter的基类
 *
 * @param T                 数据List的泛型类型
 * @property brId           BR的ID
 * @property onItemClick    RecyclerView的Item的点击事件
 */
open class CommonAdapter<T>(open val context: Context, open val layoutId: Int,
                             open val brId: Int,
                             open var onItemClick: ((View, Int) -> Unit)? = null) :
        RecyclerView.Adapter<CommonAdapter.ViewHolder>() {

    /**
     * This starts as a mutable ArrayList; setNewData keeps the list it is given. addNewData
     * replaces it with a new list holding the appended items, so a read-only list can be appended
     * to and the caller's own list stays as it was.
     */
    var list: List<T> = ArrayList()

    class ViewHolder(var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun setNewData(newList: List<T>) {
        list = newList
        // The whole list is redrawn, with no per-item change animations.
        notifyDataSetChanged()
    }

    fun addNewData(newList: List<T>) {
        list = list + newList
        notifyDataSetChanged()
    }

    fun addNewData(newList: T) {
        list = list + newList
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = list[position]

    /**
     * 创建ViewHolder
     *
     * @param parent 　parent
     * @param viewType viewType
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonAdapter.ViewHolder =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false))

    /**
     * 绑定ViewHolder
     *
     * @param holder    　ViewHolder
     * @param position  　position
     */
    override fun onBindViewHolder(holder: CommonAdapter.ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.run {
            setVariable(brId, item)
            // Bindings are applied right away so a recycled view shows the new item in the same
            // frame.
            executePendingBindings()
        }
        // The listener reports the row's current position: rows below a removed one move up
        // without a rebind.
        holder.itemView.setOnClickListener { onItemClick?.invoke(it, holder.bindingAdapterPosition) }
    }

    /**
     * 获取数据条数
     *
     * @return 数据条数
     */
    override fun getItemCount(): Int = list.size
}
