/*
 * Starts the app, taps each bottom tab and checks which page shows, then probes the LAN services
 * the home page starts. A one-byte datagram to the UDP port must be answered with the TCP port as
 * text, and a TCP connection to that port must produce at least one byte. startApp sets the
 * loopback addresses before anything binds.
 */
package com.torsavel.wjhc

import android.widget.RadioButton
import com.rz.lib_user.ui.MineFragment
import com.torsavel.module_file_transfer.Configure.Configure
import com.torsavel.module_file_transfer.Net.TCP.TCPServer
import com.torsavel.module_wjhc.ui.fragment.HomeAzkcFragment
import com.torsavel.module_wjhc.ui.fragment.NoteFragment
import com.torsavel.module_wjhc.ui.fragment.ToolsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.Socket

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @Test
    fun launcherShowsTheFourPagesAndHomeStartsTheLanServices() {
        val activity = startApp()
        // single fails when no fragment or more than one fragment is visible, so each check also
        // proves exactly one page is shown.
        val visible = { activity.supportFragmentManager.fragments.single { it.isVisible }.javaClass }
        assertEquals(HomeAzkcFragment::class.java, visible())
        listOf(R.id.rbNote to NoteFragment::class.java, R.id.rbTools to ToolsFragment::class.java,
            R.id.rbMine to MineFragment::class.java, R.id.rbHome to HomeAzkcFragment::class.java).forEach { (tab, page) ->
            activity.findViewById<RadioButton>(tab).performClick()
            // Runs pending main-looper work so the tab's fragment switch is done before the check.
            idle()
            assertEquals(page, visible())
        }
        // UDPReceive answers a search from another device with the TCP port, on which TCPServer accepts.
        DatagramSocket(InetSocketAddress("127.0.0.2", 0)).use {
            // Without a timeout, a missing answer would block receive forever instead of failing.
            it.soTimeout = 3000
            it.send(DatagramPacket(byteArrayOf(1), 1, InetSocketAddress(Configure.bindAddress, Configure.udpPort)))
            val answer = DatagramPacket(ByteArray(64), 64).also(it::receive)
            // Only answer.length bytes are decoded, so a port of 8888 must arrive as exactly
            // "8888".
            assertEquals(Configure.tcpPort.toString(), String(answer.data, 0, answer.length))
        }
        Socket().use {
            it.connect(InetSocketAddress(Configure.bindAddress, Configure.tcpPort), 3000)
            // read returns -1 at end of stream, so this passes only if the server sends a byte
            // before closing.
            assertNotEquals(-1, it.getInputStream().read())
        }
        TCPServer.agree = true
    }
}
