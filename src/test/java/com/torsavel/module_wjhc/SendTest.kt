package com.torsavel.module_wjhc

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torsavel.module_file_transfer.Configure.Configure
import com.torsavel.module_file_transfer.Net.TCP.TCPReceive
import com.torsavel.module_file_transfer.Net.TCP.TCPServer
import com.torsavel.module_file_transfer.Utilities.Message
import com.torsavel.module_file_transfer.event.FEventEntity
import com.torsavel.module_wjhc.entity.MyContacts
import com.torsavel.module_wjhc.room.HcDataBase
import com.torsavel.module_wjhc.ui.activity.SendFileActivity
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Collections
import kotlin.concurrent.thread
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class SendTest {
    private val ctx get() = RuntimeEnvironment.getApplication()
    private val db get() = HcDataBase.getInstance(ctx)
    private var send: ActivityController<SendFileActivity>? = null
    private var server: ServerSocket? = null
    private var peer: DatagramSocket? = null
    private val events: MutableList<FEventEntity> = Collections.synchronizedList(mutableListOf())

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun on(e: FEventEntity) {
        events += e
    }

    @After
    fun tearDown() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        send?.pause()?.stop()?.destroy()
        server?.close()
        peer?.close()
        Message.files = null
        Message.addressBook = null
        TCPServer.agree = true
    }

    /** Home's "old device" opens the send screen, whose search lists the device on 127.0.0.2. */
    private fun sendScreen(): SendFileActivity {
        grantAll()
        val main = startApp()
        server = ServerSocket(0, 1, InetAddress.getByName("127.0.0.2")).apply { soTimeout = 10_000 }
        peer = peer(server!!.localPort)
        send = tapToOpen(main.findViewById(R.id.ivJiu), SendFileActivity::class.java)
        val a = send!!.get()
        waitUntil { titles(a) == listOf("可发送设备: 1") }
        return a
    }

    private fun rows(a: SendFileActivity, id: Int) = a.findViewById<RecyclerView>(id).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun titles(a: SendFileActivity) = rows(a, R.id.rvDevice).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() }

    private fun badges(a: SendFileActivity) = rows(a, R.id.rvType).flatMap { texts(it.findViewById(R.id.tvTip)!!) }

    private fun toasts() = shadowOf(ctx).shownToasts.mapNotNull { t -> t.view?.let { texts(it).firstOrNull() } }

    private fun records() = runBlocking(Dispatchers.IO) { db.dao().queryAll() }

    private fun of(code: String) = synchronized(events) { events.filter { it.code == code }.map { it.data } }

    /** The device on 127.0.0.2 receives: it answers as TCPServer does and runs TCPReceive. */
    private fun receiver(): Thread {
        EventBus.getDefault().register(this)
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        return thread {
            server!!.accept().let { so ->
                so.getOutputStream().apply { write(1); flush() }
                TCPReceive(so).run()
            }
        }
    }

    private fun tapSend(a: SendFileActivity, row: Int) {
        rows(a, R.id.rvDevice)[row].findViewById<View>(R.id.tvSend).performClick()
        idle()
    }

    @Test
    fun sendScreenListsFoundDevicesAndClearsThem() {
        val a = sendScreen()
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.tvNoDevice).visibility)
        EventBus.getDefault().post(FEventEntity(FEventEntity.ADD_DEVICE, "127.0.0.2"))
        waitUntil { titles(a) == listOf("可发送设备: 1", "可发送设备: 2") }
        EventBus.getDefault().post(FEventEntity(FEventEntity.CLEAR_DEVICE, ""))
        waitUntil { titles(a).isEmpty() }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tvNoDevice).visibility)
    }

    @Test
    fun selectedFilesAreSentToTheDeviceRecordedAndCleared() {
        val a = sendScreen()
        val got = receiver()
        tapSend(a, 0)
        assertEquals("请先选择传输文件，再点击设备发送", toasts().last())
        assertTrue(TCPServer.agree)
        assertNull(Message.files)

        val dir = File(ctx.filesDir, "send").apply { mkdirs() }
        val src = listOf("s1.jpg", "s2.png", "s3.mp4").map { n ->
            File(Configure.savePath, n).delete()
            File(dir, n).apply { writeBytes(Random.nextBytes(100_000)) }
        }
        a.selPicList += src.take(2).map { it.path }
        a.selVideoList += src[2].path
        a.fileTypeAdapter.notifyDataSetChanged()
        waitUntil { badges(a) == listOf("2", "1") }
        tapSend(a, 0)
        got.join(10_000)
        waitUntil { "发送成功" in toasts() && records().size == 3 }
        src.forEach { assertArrayEquals(it.readBytes(), File(Configure.savePath, it.name).readBytes()) }
        assertTrue((of(FEventEntity.REAL_TIME_LOAD_INFO).first() as String).matches(Regex("已传输 \\d+%")))
        assertEquals(listOf(1 to src[0].path, 1 to src[1].path, 2 to src[2].path),
            records().onEach { assertEquals(1, it.handlerType) }.map { it.type to it.filePath })
        assertEquals(emptyList<String>(), badges(a))
        assertTrue(a.selPicList.isEmpty() && a.selVideoList.isEmpty())

        // A busy device closes the connection, as TCPServer does.
        thread { server!!.accept().close() }
        a.selPicList += src[0].path
        tapSend(a, 0)
        waitUntil { "对方主机繁忙" in toasts() }
    }

    @Test
    fun selectedContactsAreSentAsJsonAndRecorded() {
        val a = sendScreen()
        val got = receiver()
        val people = listOf(MyContacts("张三", "13800000001"), MyContacts("李四", "13900000002"))
        a.selPhoneList += people
        tapSend(a, 0)
        got.join(10_000)
        waitUntil { "发送成功" in toasts() && records().size == 2 }
        val book = Gson().fromJson(of(FEventEntity.ADDRESS_BOOK_OVER).single() as String, Array<MyContacts>::class.java)
        assertEquals(people, book.toList())
        assertEquals(people.map { Gson().toJson(it) },
            records().onEach { assertEquals(1, it.handlerType); assertEquals(6, it.type) }.map { it.jsonStr })
        assertTrue(a.selPhoneList.isEmpty())
    }
}
