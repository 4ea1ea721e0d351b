package com.torsavel.wjhc

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torsavel.module_file_transfer.Configure.Configure
import com.torsavel.stubs.ContactsProviderStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import kotlin.concurrent.thread

/** Loopback settings for every test and the start: set before the app starts, never reset. */
fun loopback() {
    Configure.bindAddress = System.getProperty("wjhc.bind", "127.0.0.1")
    Configure.searchAddress = System.getProperty("wjhc.search", Configure.bindAddress)
}

/** Another device at 127.0.0.2, searched there: it answers each search with [tcpPort], as UDPReceive does. */
fun peer(tcpPort: Int): DatagramSocket {
    Configure.searchAddress = "127.0.0.2"
    val socket = DatagramSocket(InetSocketAddress("127.0.0.2", Configure.udpPort))
    thread(isDaemon = true) {
        val packet = DatagramPacket(ByteArray(64), 64)
        val port = tcpPort.toString().toByteArray()
        runCatching { while (true) socket.receive(packet).also { socket.send(DatagramPacket(port, port.size, packet.socketAddress)) } }
    }
    return socket
}

/** Grants what the home page's permission chain asks for and registers the contacts stand-in. */
fun grantAll() {
    // With an external volume, all-files access is granted by default.
    ShadowEnvironment.addExternalDir("ext0")
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS
    )
    Robolectric.buildContentProvider(ContactsProviderStandIn::class.java).create(ContactsContract.AUTHORITY)
}

/** Starts the app as the launcher does. */
fun startApp(): MainActivity {
    loopback()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Taps [view] and builds the activity its tap starts, which must be [type]. */
fun <A : Activity> tapToOpen(view: View, type: Class<A>): ActivityController<A> {
    view.performClick()
    idle()
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup()
}

/** Runs the main looper until [done] holds; fails after [seconds]. */
fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        idle()
        if (done()) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(50)
    }
}

/** utilcode's toasts carry their own view: the text is that view's. */
fun latestToast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }

/** The texts of the shown TextViews under [view], in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
