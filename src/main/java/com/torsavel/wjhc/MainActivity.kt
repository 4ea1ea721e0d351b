/*
 * Hosts the four bottom-tab pages in one container and switches between them by hiding them all
 * and showing the page whose tab is checked. The order of tabs must match the order of pages,
 * because a tab id's index picks the page.
 */
package com.torsavel.wjhc

import android.os.Bundle
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.rz.lib_user.ui.MineFragment
import com.torsavel.module_wjhc.ui.fragment.HomeAzkcFragment
import com.torsavel.module_wjhc.ui.fragment.NoteFragment
import com.torsavel.module_wjhc.ui.fragment.ToolsFragment

/**
 * The four pages are added once and switched with show/hide, in the order of the tabs.
 */
class MainActivity : AppCompatActivity() {

    /**
     * The index of each id here is the index of the page it shows.
     */
    private val tabs = listOf(R.id.rbHome, R.id.rbNote, R.id.rbTools, R.id.rbMine)

    private lateinit var pages: List<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A recreated activity gets its pages back by tag, so none is added twice.
        pages = listOf(::HomeAzkcFragment, ::NoteFragment, ::ToolsFragment, ::MineFragment).mapIndexed { i, page ->
            supportFragmentManager.findFragmentByTag("page$i") ?: page()
        }
        val rgTab = findViewById<RadioGroup>(R.id.rgTab)
        // Pages are added only on first creation. After recreation the fragment manager has
        // restored them, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                pages.forEachIndexed { i, page -> add(R.id.flContent, page, "page$i").hide(page) }
            }.show(pages[0]).commit()
            rgTab.check(R.id.rbHome)
        }
        // Every change hides all four pages before showing one, so exactly one stays visible
        // whatever was shown before.
        rgTab.setOnCheckedChangeListener { _, checkedId ->
            supportFragmentManager.beginTransaction().apply {
                pages.forEach { hide(it) }
            }.show(pages[tabs.indexOf(checkedId)]).commit()
        }
    }
}
