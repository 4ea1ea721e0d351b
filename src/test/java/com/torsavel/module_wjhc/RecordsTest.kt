package com.torsavel.module_wjhc

import android.app.Activity
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.torsavel.module_wjhc.room.HcDataBase
import com.torsavel.module_wjhc.room.HcRecordEntity
import com.torsavel.module_wjhc.ui.activity.HistoryActivity
import com.torsavel.module_wjhc.ui.fragment.NoteFragment
import com.torsavel.wjhc.MainActivity
import com.torsavel.wjhc.idle
import com.torsavel.wjhc.startApp
import com.torsavel.wjhc.tapToOpen
import com.torsavel.wjhc.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import com.torsavel.wjhc.R as AppR

@RunWith(RobolectricTestRunner::class)
class RecordsTest {
    private fun rec(handler: Int, type: Int, path: String?, json: String? = null) = HcRecordEntity(0, handler, type, path, json)

    private fun store(main: Activity, vararg r: HcRecordEntity, clear: Boolean = false) = runBlocking(Dispatchers.IO) {
        HcDataBase.getInstance(main).apply { if (clear) clearAllTables() }.dao().run { r.forEach { insert(it) } }
    }

    private fun tab(main: Activity, id: Int) = main.findViewById<RadioButton>(id).performClick().also { idle() }

    private fun rows(rv: RecyclerView, vararg ids: Int) = (0 until rv.adapter!!.itemCount).map { i ->
        val v = rv.findViewHolderForAdapterPosition(i)?.itemView
        ids.joinToString("|") { v?.findViewById<TextView>(it)?.text?.toString() ?: "?" }
    }

    /** Opens the note page; returns its grid and a way to check one of its radio buttons. */
    private fun notePage(main: MainActivity): Pair<RecyclerView, (Int) -> Unit> {
        tab(main, AppR.id.rbNote)
        val page = main.supportFragmentManager.fragments.first { it is NoteFragment }.requireView()
        return page.requireViewById<RecyclerView>(R.id.rvContent) to { id -> page.findViewById<RadioButton>(id).performClick() }
    }

    private fun tips(grid: RecyclerView) = rows(grid, R.id.tvTip).joinToString(" ")

    private fun history(grid: RecyclerView, cell: Int): List<String> {
        val c = tapToOpen(grid.findViewHolderForAdapterPosition(cell)!!.itemView, HistoryActivity::class.java)
        waitUntil { c.get().lifecycleScope.coroutineContext.job.children.none() }
        idle()
        val a = c.get()
        return (listOf(a.findViewById<TextView>(R.id.tvTitle).text.toString()) +
            rows(a.requireViewById(R.id.rvHistory), R.id.tvTitle, R.id.tvDesc, R.id.tvPath)).also { c.pause().stop().destroy() }
    }

    @Test
    fun recordsPageCountsPerDirectionRecountsAndOpensHistory() {
        val main = startApp()
        val pic = File(main.noBackupFilesDir, "a.jpg").apply { writeBytes(ByteArray(2048)) }.path
        store(main, rec(1, 1, pic), rec(1, 1, "/x/b.png"), rec(1, 2, "/x/c.mp4"),
            rec(1, 6, null, """{"name":"张三","phone":"123"}"""),
            rec(2, 1, "/x/d.jpg"), rec(2, 5, "/x/e.pdf"), rec(2, 4, "/x/f.mp3"), clear = true)
        val (grid, check) = notePage(main)
        // generateData order: PIC VIDEO APK PHONE WORD MUSIC
        waitUntil { tips(grid) == "2 1 0 1 0 0" }
        check(R.id.rbOver)
        waitUntil { tips(grid) == "1 0 0 0 1 1" }
        store(main, rec(2, 4, "/x/g.wav"))
        tab(main, AppR.id.rbHome)
        tab(main, AppR.id.rbNote)
        waitUntil { tips(grid) == "1 0 0 0 1 2" }
        check(R.id.rbSend)
        waitUntil { tips(grid) == "2 1 0 1 0 0" }
        assertEquals(listOf("图片", "a.jpg|2.000KB|$pic", "b.png||/x/b.png"), history(grid, 0))
        assertEquals(listOf("通讯录", "张三|123|"), history(grid, 3))
        assertEquals(listOf("应用"), history(grid, 2))
    }

    @Test
    fun countsGoByExtensionAndJsonForSentAndReceivedOnly() {
        val main = startApp()
        val json = """{"name":"a","phone":"1"}"""
        store(main, rec(1, 1, "/x/A.JPG"), rec(1, 1, "/x/b.mp4"), rec(1, 1, "/x/c.xyz"), rec(1, 6, "/x/noext"),
            rec(1, 1, null, json), rec(3, 3, "/x/e.apk", json), clear = true)
        val (grid, check) = notePage(main)
        waitUntil { tips(grid) == "1 1 0 1 0 0" }
        check(R.id.rbOver)
        waitUntil { tips(grid) == "0 0 0 0 0 0" }

        // Tab switches in a row start recounts that overlap; each still gives the whole totals.
        store(main, *Array(300) { rec(1, 1, "/x/p$it.jpg") })
        listOf(R.id.rbSend, R.id.rbOver, R.id.rbSend).forEach(check)
        val note = main.supportFragmentManager.fragments.first { it is NoteFragment }
        waitUntil { note.lifecycleScope.coroutineContext.job.children.none() }
        assertEquals("301 1 0 1 0 0", tips(grid))
    }
}
