package com.ruzhou.lib_base.utils

import android.content.Context

object DensityUtil {

    fun dp2px(context: Context, dpValue: Float): Int {
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
