package com.ruzhou.lib_base.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Sets a [ViewBindAdapter] configured by [config] (rows compared with [DefaultDiffCallback]) on
 * this RecyclerView and returns it.
 */
inline fun <T : Any, reified VB : ViewBinding> RecyclerView.bindAdapter(
    config: BindViewAdapterConfig<T, VB>.() -> Unit
): ViewBindAdapter<T, VB> {
    return bindAdapter<VB, T>(BindViewAdapterConfig<T, VB>().apply(config), callback = DefaultDiffCallback())
}

/**
 * Sets a [ViewBindAdapter] for [config] on this RecyclerView and returns it. Note the type
 * parameters come binding first.
 */
inline fun <reified VB : ViewBinding, T : Any> RecyclerView.bindAdapter(
    config: BindViewAdapterConfig<T, VB>,
    callback: DiffUtil.ItemCallback<T>
): ViewBindAdapter<T, VB> {
    layoutManager = config.layoutManger
    return ViewBindAdapter(config, callback, VB::class.java).also { adapter = it }
}
