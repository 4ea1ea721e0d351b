package com.ruzhou.lib_base.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtils {

    /**
     * Colours the status bar with [color] (e.g. "#000000") and draws its icons and text white.
     */
    @Suppress("DEPRECATION")
    fun setStatusBarWhite(activity: Activity, color: String) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor(color)
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
