package com.ruzhou.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Rows inflated with [bindingClass]'s static `inflate(LayoutInflater, ViewGroup, boolean)`.
 * [submitList] replaces [currentList] at once on the calling thread (the diff is computed there
 * too), so a following call already sees it.
 */
class ViewBindAdapter<T : Any, VB : ViewBinding>(
    private val config: BindViewAdapterConfig<T, VB>,
    private val callback: DiffUtil.ItemCallback<T>,
    bindingClass: Class<VB>
) : RecyclerView.Adapter<ViewBindAdapter.ViewBindHolder<VB>>() {

    class ViewBindHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    private val inflate = bindingClass.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )

    var currentList: List<T> = emptyList()
        private set

    fun submitList(list: List<T>) {
        val oldList = currentList
        val newList = list.toList()
        currentList = newList
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                callback.areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                callback.areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount() = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindHolder<VB> {
        @Suppress("UNCHECKED_CAST")
        val binding = inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        val holder = ViewBindHolder(binding)
        config.itemClick?.let { click ->
            binding.root.setOnClickListener {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) click(binding, currentList[position], position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewBindHolder<VB>, position: Int) {
        val item = currentList[position]
        config.bindView?.invoke(holder.binding, item, position)
        config.bindView2?.invoke(holder, holder.binding, item)
    }
}
