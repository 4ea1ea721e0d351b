package com.ruzhou.lib_base.fragment

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ruzhou.lib_base.viewmodel.BaseViewModel

/**
 * A page switched with FragmentTransaction show/hide: [onVisible] runs when it is shown or resumed
 * while shown, [onHidden] when it is hidden or paused while shown.
 */
abstract class BaseVisibleFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VB>() {

    lateinit var viewModel: VM
        private set

    abstract fun createViewModel(): VM

    abstract fun onVisible()

    abstract fun onHidden()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) onVisible()
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) onHidden()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Before onResume (or after onPause) the resume/pause callbacks above take care of it.
        if (!isResumed) return
        if (hidden) onHidden() else onVisible()
    }
}
