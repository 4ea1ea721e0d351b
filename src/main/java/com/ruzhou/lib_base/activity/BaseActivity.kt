package com.ruzhou.lib_base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Subclasses read it as `binding` or through [getBinding]; the getter is renamed on the JVM so
     * the two do not clash.
     */
    @get:JvmName("binding")
    lateinit var binding: VB
        private set

    fun getBinding(): VB = binding

    abstract fun createViewBinding(): VB

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        initView()
        initData()
    }
}
