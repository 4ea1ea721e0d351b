/*
 * Holds an app's name, icon, package and source path, plus a mutable selection flag.
 */
package com.torsavel.module_wjhc.entity

import android.graphics.drawable.Drawable

data class AppInfo(val name: String, val icon: Drawable, val packageName: String,val sourceDir:String,var checkSelect:Boolean)
