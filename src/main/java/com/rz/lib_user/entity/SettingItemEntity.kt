package com.rz.lib_user.entity

/**
 * One row of the mine page's settings list.
 */
data class SettingItemEntity(val name: String) {

    companion object {
        val data = listOf(
            SettingItemEntity("用户服务协议"),
            SettingItemEntity("用户隐私协议"),
            SettingItemEntity("关于我们")
        )
    }
}
