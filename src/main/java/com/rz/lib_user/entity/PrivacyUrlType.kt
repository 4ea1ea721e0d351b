package com.rz.lib_user.entity

/**
 * Each document is a page shipped in the app's assets.
 */
enum class PrivacyUrlType(val url: String) {
    USER_SERVICE("file:///android_asset/user_service.html"),
    USER_PRIVACY("file:///android_asset/user_privacy.html")
}
