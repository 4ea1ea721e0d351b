// Stand-in for the maker's ad service (module_ad_switch_manager), which is not rebuilt here:
// it shows no ad. Only the members the app calls exist.
package com.ruzhou.module_ad_switch_manager

import android.widget.FrameLayout
import androidx.activity.ComponentActivity

object AdShowHelper {

    /** Leaves the banner frame empty. */
    fun loadBannerAd(activity: ComponentActivity, adKey: String, container: FrameLayout) {
    }

    /** Shows nothing. */
    fun loadHalfInteractionAd(activity: ComponentActivity, adKey: String) {
    }

    /** Shows no video and does not call back. */
    fun loadIncentiveVideo(activity: ComponentActivity, adKey: String, callback: () -> Unit) {
    }
}
