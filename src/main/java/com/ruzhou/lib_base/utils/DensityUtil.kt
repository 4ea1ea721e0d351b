package com.ruzhou.lib_base.utils

import android.content.Context

object DensityUtil {

    fun dp2px(context: Context, dpValue: Float): Int = DisUtils.dip2px(context, dpValue)
}
