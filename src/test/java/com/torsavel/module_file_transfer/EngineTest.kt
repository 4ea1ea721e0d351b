/*
 * Robolectric tests of the transfer engine over loopback addresses. listening registers an Events
 * collector on the default EventBus for one test body, so assertions can read the data posted
 * under each code. The tests cover four things. Device search must skip the device itself. A TCP
 * send must deliver files and then an address book to this device's own server. The 12-byte length
 * head must carry values past 32 bits. Changing the bind address must clear the known devices.
 */
package com.torsavel.module_file_transfer

import androidx.documentfile.provider.DocumentFile
import com.google.gson.Gson
import com.torsavel.module_file_transfer.Configure.Configure
import com.torsavel.module_file_transfer.Net.IPLogs
import com.torsavel.module_file_transfer.Net.TCP.TCPServer
import com.torsavel.module_file_transfer.Utilities.Message
import com.torsavel.module_file_transfer.Utilities.NetIO
import com.torsavel.module_file_transfer.Utilities.ThreadPool
import com.torsavel.module_file_transfer.event.FEventEntity
import com.torsavel.wjhc.loopback
import com.torsavel.wjhc.peer
import com.torsavel.wjhc.startApp
import com.torsavel.wjhc.waitUntil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Collections
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class EngineTest {
    class Events {
        /**
         * Posting mode delivers on whatever thread posts, often a pool thread, hence the
         * synchronized list; of() copies under the same lock.
         */
        val list: MutableList<FEventEntity> = Collections.synchronizedList(mutableListOf())

        @Subscribe(threadMode = ThreadMode.POSTING)
        fun on(e: FEventEntity) {
            list += e
        }

        fun of(code: String) = synchronized(list) { list.filter { it.code == code }.map { it.data } }
    }

    /**
     * Unregisters in finally so a failing body does not leave its collector receiving later tests'
     * events.
     */
    private fun <T> listening(block: (Events) -> T): T {
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            return block(events)
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }

    private fun sendTo(ip: String) {
        // Stores the port as text, the same form submitSearch stores from a search answer.
        IPLogs.get_CONNECTED_IP()[ip] = Configure.tcpPort.toString()
        TCPServer.agree = true
        ThreadPool.submitSend(ip)
    }

    @Test
    fun searchFindsOtherDevicesWithTheirTcpPortButNotItself() = listening { events ->
        startApp()
        IPLogs.get_CONNECTED_IP().clear()
        // Searching its own address, only its own UDPReceive answers: that is no device.
        ThreadPool.submitSearch()
        // 3500 ms covers the three rounds of submitSearch, each ending after a second with no
        // answers.
        Thread.sleep(3500)
        assertEquals(emptyList<Any>(), events.of(FEventEntity.ADD_DEVICE))
        assertTrue(IPLogs.get_CONNECTED_IP().isEmpty())
        peer(4321).use {
            ThreadPool.submitSearch()
            waitUntil { "127.0.0.2" in events.of(FEventEntity.ADD_DEVICE) }
        }
        assertEquals("4321", IPLogs.get_CONNECTED_IP()["127.0.0.2"])
    }

    @Test
    fun filesAndContactsSentByTcpSendArriveThroughTcpServer() = listening { events ->
        startApp()
        val ip = Configure.bindAddress
        val dir = File(Configure.fileSaveDir, "out").apply { mkdirs() }
        // An empty file is included so a zero-length transfer is covered next to a 200,000-byte
        // one.
        val sources = listOf(
            File(dir, "photo.jpg").apply { writeBytes(Random.nextBytes(200_000)) },
            File(dir, "empty.txt").apply { writeBytes(ByteArray(0)) })
        // Earlier copies are removed first, so the byte comparison checks files written by this
        // run.
        sources.forEach { File(Configure.savePath, it.name).delete() }
        val book = """[{"name":"张三","phone":"13800000000"}]"""
        try {
            Message.addressBook = null
            Message.files = ArrayList(sources.map { DocumentFile.fromFile(it) })
            sendTo(ip)
            // Waits until the receiving side has posted both FILE_RECEIVE_COMPLETE and
            // CLOSE_DIALOG.
            waitUntil { listOf(FEventEntity.FILE_RECEIVE_COMPLETE, FEventEntity.CLOSE_DIALOG).all { events.of(it).isNotEmpty() } }
            assertEquals(1, events.of(FEventEntity.SEND_COMPLETE).size)
            assertTrue((events.of(FEventEntity.REAL_TIME_LOAD_INFO).first() as String).isNotEmpty())
            // That event's data is a JSON array of the saved paths, in the order the files were
            // sent.
            val paths = Gson().fromJson(events.of(FEventEntity.FILE_RECEIVE_COMPLETE).single() as String, Array<String>::class.java)
            assertEquals(sources.map { File(Configure.savePath, it.name) }, paths.map { File(it) })
            sources.zip(paths).forEach { (s, p) -> assertArrayEquals(s.readBytes(), File(p).readBytes()) }

            // Clearing files and setting addressBook makes the second send carry only the contacts
            // JSON, which must arrive unchanged.
            Message.files = null
            Message.addressBook = book
            sendTo(ip)
            waitUntil { events.of(FEventEntity.ADDRESS_BOOK_OVER).isNotEmpty() }
            assertEquals(listOf(book), events.of(FEventEntity.ADDRESS_BOOK_OVER))
        } finally {
            Message.files = null
            Message.addressBook = null
            TCPServer.agree = true
        }
    }

    @Test
    fun headCarriesLengthsPast4GiB() {
        loopback()
        // The values run from zero to Long.MAX_VALUE, including ones past 2^32. For example, (5
        // shl 32) + 123 = 21474836603 must come back whole.
        listOf(0L, 1L shl 32, (5L shl 32) + 123, Long.MAX_VALUE).forEach {
            val head = NetIO.createHead(it)
            assertEquals(12, head.size)
            assertEquals(it, NetIO.unscrambleHead(head))
        }
    }

    @Test
    fun addressChangeClearsTheDevices() = listening { events ->
        startApp()
        val home = Configure.bindAddress
        Thread.sleep(500)
        IPLogs.get_CONNECTED_IP()["127.0.0.9"] = "1"
        try {
            // Changing bindAddress alone must trigger the clear of the stored device.
            Configure.bindAddress = "127.0.0.2"
            waitUntil(8) { events.of(FEventEntity.CLEAR_DEVICE).isNotEmpty() }
            assertTrue(IPLogs.get_CONNECTED_IP().isEmpty())
        } finally {
            // Restoring the address is a second change, so a second CLEAR_DEVICE is awaited before
            // the test ends.
            Configure.bindAddress = home
        }
        waitUntil(8) { events.of(FEventEntity.CLEAR_DEVICE).size == 2 }
    }
}
