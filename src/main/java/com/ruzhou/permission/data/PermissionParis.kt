package com.ruzhou.permission.data

import androidx.annotation.DrawableRes

/**
 * What the preview dialog of a permission request shows, and the permissions it asks for.
 */
data class PermissionParis(
    val title: String,
    val description: String,
    @DrawableRes val icon: Int,
    val permissions: List<String>
)
