/*
 * Robolectric test of the Mine tab. After the tab is opened, the list must show its three rows in
 * order, each carrying exactly one text. The first two rows must open PrivacyActivity, whose
 * WebView loads the matching asset page. The third must open AboutUsActivity showing the app name
 * and version.
 */
package com.rz.lib_user

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.rz.lib_user.ui.AboutUsActivity
import com.rz.lib_user.ui.MineFragment
import com.rz.lib_user.ui.PrivacyActivity
import com.torsavel.wjhc.idle
import com.torsavel.wjhc.startApp
import com.torsavel.wjhc.tapToOpen
import com.torsavel.wjhc.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Taps the row and takes the opened activity's first content view. It then pauses, stops and
     * destroys that activity before returning the view, so each open leaves nothing running.
     */
    private fun <A : Activity> content(row: View, type: Class<A>): View {
        val c = tapToOpen(row, type)
        return c.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0).also { c.pause().stop().destroy() }
    }

    @Test
    fun mineRowsOpenTheDocumentsAndAboutUs() {
        val main = startApp()
        main.findViewById<RadioButton>(com.torsavel.wjhc.R.id.rbMine).performClick()
        idle()
        val list = main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
            .findViewById<RecyclerView>(R.id.rvContent)
        // Each row's view comes from its view holder, so the assertions read what is bound at each
        // adapter position.
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("用户服务协议", "用户隐私协议", "关于我们"), rows.map { texts(it).single() })
        listOf("user_service", "user_privacy").forEachIndexed { i, page ->
            val web = content(rows[i], PrivacyActivity::class.java) as WebView
            assertEquals("file:///android_asset/$page.html", shadowOf(web).lastLoadedUrl)
        }
        assertEquals(listOf("文件互传\n版本 1.0"), texts(content(rows[2], AboutUsActivity::class.java)))
    }
}
