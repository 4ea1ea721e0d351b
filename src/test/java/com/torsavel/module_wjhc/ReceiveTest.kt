package com.torsavel.module_wjhc

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.ruzhou.lib_base.adapter.ViewBindAdapter
import com.torsavel.module_file_transfer.Configure.Configure
import com.torsavel.module_file_transfer.Net.IPLogs
import com.torsavel.module_file_transfer.Net.TCP.TCPSend
import com.torsavel.module_file_transfer.Net.TCP.TCPServer
import com.torsavel.module_file_transfer.Utilities.Message
import com.torsavel.module_file_transfer.event.FEventEntity
import com.torsavel.module_wjhc.room.HcDataBase
import com.torsavel.module_wjhc.ui.activity.OverFileActivity
import com.torsavel.module_wjhc.utils.ContactUtils
import com.torsavel.wjhc.grantAll
import com.torsavel.wjhc.idle
import com.torsavel.wjhc.peer
import com.torsavel.wjhc.startApp
import com.torsavel.wjhc.tapToOpen
import com.torsavel.wjhc.texts
import com.torsavel.wjhc.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.net.DatagramSocket

@RunWith(RobolectricTestRunner::class)
class ReceiveTest {
    /**
     * Getters, so each use reads the current application and database.
     */
    private val ctx get() = RuntimeEnvironment.getApplication()
    private val db get() = HcDataBase.getInstance(ctx)
    /**
     * Kept in fields so tearDown can close them even when a test stops midway.
     */
    private var over: ActivityController<OverFileActivity>? = null
    private var peer: DatagramSocket? = null

    @After
    fun tearDown() {
        over?.pause()?.stop()?.destroy()
        peer?.close()
        Message.files = null
        Message.addressBook = null
        TCPServer.agree = true
    }

    /** Home's "new device" opens the receive screen, whose search finds the sender on 127.0.0.2. */
    private fun receiveScreen(): OverFileActivity {
        grantAll()
        val main = startApp()
        peer = peer(Configure.tcpPort)
        over = tapToOpen(main.findViewById(R.id.ivNew), OverFileActivity::class.java)
        val a = over!!.get()
        waitUntil { status(a).startsWith("自动连接成功") }
        // Cleared after connecting, so only records from this test's sends are counted.
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        return a
    }

    private fun status(a: Activity) = a.findViewById<TextView>(R.id.tvStatus).text.toString()

    private fun rv(a: Activity) = a.findViewById<RecyclerView>(R.id.rvContent)

    /**
     * Reads the adapter's submitted list rather than the views and turns each row into its three
     * strings.
     */
    private fun rows(a: Activity) = (rv(a).adapter as ViewBindAdapter<*, *>).currentList
        .map { (it as Triple<*, *, *>).toList().map(Any?::toString) }

    private fun records() = runBlocking(Dispatchers.IO) { db.dao().queryAll() }

    /** The sender's TCPSend, run here, to this device's TCPServer. */
    private fun send(a: Activity, rowsAfter: Int) {
        // Puts this device's own address and TCP port in the connected map, as a search answer
        // would.
        IPLogs.get_CONNECTED_IP()[Configure.bindAddress] = Configure.tcpPort.toString()
        // TCPSend runs as its own thread here and is joined for up to 10,000 ms.
        TCPSend(Configure.bindAddress).apply { start(); join(10_000) }
        waitUntil { rows(a).size == rowsAfter }
    }

    /**
     * Searches the view tree depth-first for the view tagged with a CustomDialog, and returns null
     * when there is none.
     */
    private fun dialogIn(v: View): View? = if (v.tag is CustomDialog) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { dialogIn(g.getChildAt(it)) } }

    @Test
    fun newDeviceOpensTheReceiveScreenOnlyWhenGrantedAndItFindsTheSender() {
        ShadowEnvironment.addExternalDir("ext0")
        val main = startApp()
        main.findViewById<View>(R.id.ivNew).performClick()
        idle()
        // The first tap must only ask for permissions.
        val ask = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.action)
        val names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // With every permission denied, the only started activity is the request itself and no
        // receive screen follows.
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_DENIED }))
        idle()
        assertEquals(ask, shadowOf(main).nextStartedActivity)
        assertNull(shadowOf(main).nextStartedActivity)

        val a = receiveScreen()
        assertEquals(Configure.tcpPort.toString(), IPLogs.get_CONNECTED_IP()["127.0.0.2"])
        // A CLEAR_DEVICE post must put the open screen's status back to waiting.
        EventBus.getDefault().post(FEventEntity(FEventEntity.CLEAR_DEVICE, ""))
        idle()
        assertEquals("等待发送设备自动建立连接...", status(a))
    }

    @Test
    fun receivedFilesAreSavedListedAfterEarlierRowsAndStoredByType() {
        val a = receiveScreen()
        val dir = File(ctx.filesDir, "out").apply { mkdirs() }
        // batch writes each file's own text into it and sets the files as the next send's payload.
        fun batch(vararg names: String) = names.map { File(dir, it).apply { writeText("bytes of $it") } }
            .also { Message.files = ArrayList(it.map(DocumentFile::fromFile)) }

        val first = batch("a.jpg", "b.txt")
        send(a, 2)
        // After the send, the progress dialog stays in the view tree but hidden, and its last tip
        // shows a percentage.
        val dialog = dialogIn(a.window.decorView)!!
        assertEquals(View.GONE, dialog.visibility)
        assertTrue(dialog.findViewById<TextView>(R.id.tvTip).text.matches(Regex("已传输 \\d+%")))
        val second = batch("c.xyz", "d.mp3")
        send(a, 4)

        // The third column is the saved path. The second batch's rows follow the first batch's
        // rows.
        val saved = rows(a).map { File(it[2]) }
        assertEquals((first + second).map { it.name }, saved.map { it.name })
        assertEquals(rows(a), saved.map { listOf(it.name, FileUtils.getSize(it), it.absolutePath) })
        saved.forEachIndexed { i, f ->
            assertEquals(Configure.savePath, f.parentFile)
            assertEquals((first + second)[i].readText(), f.readText())
        }
        // Four files arrive but only three are stored: by the assertion below, a.jpg is stored as
        // 1, b.txt as 5 and d.mp3 as 4, and c.xyz has no record.
        waitUntil { records().size == 3 }
        assertEquals(listOf(1 to saved[0].path, 5 to saved[1].path, 4 to saved[3].path),
            records().onEach { assertEquals(2, it.handlerType) }.map { it.type to it.filePath })
    }

    @Test
    fun receivedContactsAreListedWrittenToThePhoneAndStored() {
        val a = receiveScreen()
        val json = listOf("""{"name":"张三","phone":"13800000001"}""", """{"name":"李四","phone":"13900000002"}""")
        Message.addressBook = json.joinToString(",", "[", "]")
        send(a, 2)
        val shown = listOf(listOf("张三", "13800000001", ""), listOf("李四", "13900000002", ""))
        assertEquals(shown, rows(a))
        // Checks the bound row views as well as the list: each view's texts equal its triple.
        assertEquals(shown, (0..1).map { texts(rv(a).getChildAt(it)) })
        waitUntil { records().size == 2 }
        // Each contact is stored as its own JSON object text, with handlerType 2 and type 6.
        assertEquals(json, records().onEach { assertEquals(2, it.handlerType); assertEquals(6, it.type) }.map { it.jsonStr })
        // The received contacts must also be written to the phone's contacts.
        assertEquals(listOf("张三" to "13800000001", "李四" to "13900000002"),
            ContactUtils.getAllContacts().map { it.name to it.phone })
    }
}
