// Stand-in for the maker's ad service (module_ad_switch_manager), which is not rebuilt here:
// no click is ever held back for an ad.
package com.ruzhou.module_ad_switch_manager.utils

object AdFunClickUtils {

    /** Always false: the feature runs without an ad. */
    fun checkShowAd(funType: Int): Boolean = false
}
