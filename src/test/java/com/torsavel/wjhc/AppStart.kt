package com.torsavel.wjhc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.torsavel.module_wjhc.databinding.ItemDeviceLayoutBinding
import com.torsavel.module_wjhc.ui.activity.OverFileActivity
import com.torsavel.module_wjhc.ui.activity.SendFileActivity
import com.torsavel.module_wjhc.ui.fragment.HomeAzkcFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The start (README): launches the launcher activity and prints what the home page shows.
 * -Dwjhc.bind / -Dwjhc.search: the address the app binds to and the one it searches (default 127.0.0.1).
 * -Dwjhc.receive=SECONDS: then opens "new device" and prints what arrives within that time.
 * -Dwjhc.send=FILE[,FILE]: then opens "old device", picks the files as documents and sends them to the
 * first device found.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val activity = startApp()
        val home = activity.supportFragmentManager.fragments.first { it.isVisible } as HomeAzkcFragment
        println("${activity.title} — ${home.javaClass.simpleName}")
        texts(home.requireView()).forEach { println(it) }
        System.getProperty("wjhc.receive")?.let { seconds ->
            grantAll()
            val over = tapToOpen(home.binding.ivNew, OverFileActivity::class.java).get()
            val rows = over.binding.rvContent
            waitUntil(seconds.toInt()) { rows.adapter!!.itemCount > 0 && latestToast() == "接收完成" }
            layOut(rows)
            texts(over.binding.root).forEach { println(it) }
        }
        System.getProperty("wjhc.send")?.let { files ->
            grantAll()
            val send = tapToOpen(home.binding.ivJiu, SendFileActivity::class.java).get()
            val devices = send.getBinding().rvDevice
            waitUntil(30) { devices.adapter!!.itemCount > 0 }
            files.split(",").forEach { file ->
                // The documents tile (the fifth) opens the system picker, answered with the file.
                layOut(send.getBinding().rvType)
                send.getBinding().rvType.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
                val picker = shadowOf(send).nextStartedActivityForResult.intent
                shadowOf(send).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(file).absoluteFile)))
            }
            layOut(devices)
            val device = devices.findViewHolderForAdapterPosition(0) as com.ruzhou.lib_base.adapter.ViewBindAdapter.ViewBindHolder<*>
            (device.binding as ItemDeviceLayoutBinding).tvSend.performClick()
            waitUntil(60) { latestToast() == "发送成功" }
            println("${device.binding.root.let(::texts)}: 发送成功")
        }
    }

    private fun layOut(view: RecyclerView) {
        idle()
        view.measure(0, 0)
        view.layout(0, 0, 1080, 1920)
    }
}
