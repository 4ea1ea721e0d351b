package com.ruzhou.lib_base.utils

import android.content.Context
import android.content.res.Resources

object DisUtils {

    /**
     * Without a context the system density is used.
     */
    fun dip2px(context: Context?, dpValue: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dpValue * density + 0.5f).toInt()
    }

    fun px2dip(context: Context, pxValue: Float): Int {
        return (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
