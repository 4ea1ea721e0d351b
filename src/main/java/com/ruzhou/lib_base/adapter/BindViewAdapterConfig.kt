package com.ruzhou.lib_base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * What [bindAdapter] sets up: the layout manager and the row callbacks.
 */
class BindViewAdapterConfig<T : Any, VB : ViewBinding> {

    var layoutManger: RecyclerView.LayoutManager? = null

    internal var bindView: ((binding: VB, data: T, position: Int) -> Unit)? = null

    internal var bindView2: ((holder: ViewBindAdapter.ViewBindHolder<VB>, itemView: VB, itemData: T) -> Unit)? = null

    internal var itemClick: ((itemBinding: VB, itemData: T, position: Int) -> Unit)? = null

    fun onBindView(block: (binding: VB, data: T, position: Int) -> Unit) {
        bindView = block
    }

    fun onBindView2(block: (holder: ViewBindAdapter.ViewBindHolder<VB>, itemView: VB, itemData: T) -> Unit) {
        bindView2 = block
    }

    /**
     * Runs on a tap of the row's root view.
     */
    fun onItemClick(block: (itemBinding: VB, itemData: T, position: Int) -> Unit) {
        itemClick = block
    }
}
