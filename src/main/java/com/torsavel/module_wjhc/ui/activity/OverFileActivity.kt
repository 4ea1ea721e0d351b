/*
 * An Android screen that waits for a sending device to connect, then lists and stores whatever
 * arrives over the transfer. It registers with EventBus in initView and unregisters in onDestroy,
 * and its handler runs on the main thread. Received file paths or contacts are added to the end of
 * the RecyclerView list. They are then written to the Room database on an IO coroutine, after
 * which TCPServer.agree is set and the tip dialog is hidden. Other event codes only change the
 * status text or show and hide the progress dialog.
 */
package com.torsavel.module_wjhc.ui.activity

import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.ruzhou.lib_base.activity.BaseActivity
import com.ruzhou.lib_base.adapter.BindViewAdapterConfig
import com.ruzhou.lib_base.adapter.DefaultDiffCallback
import com.ruzhou.lib_base.adapter.ViewBindAdapter
import com.ruzhou.lib_base.adapter.bindAdapter
import com.ruzhou.lib_base.ext.gone
import com.ruzhou.lib_base.utils.DisUtils
import com.ruzhou.module_ad_switch_manager.AdShowHelper
import com.torsavel.module_file_transfer.Net.TCP.TCPServer
import com.torsavel.module_file_transfer.Utilities.ThreadPool
import com.torsavel.module_file_transfer.event.FEventEntity
import com.torsavel.module_wjhc.databinding.ActivityOverLayoutBinding
import com.torsavel.module_wjhc.databinding.ItemOverLayoutBinding
import com.torsavel.module_wjhc.dialog.TransmitTipDialog
import com.torsavel.module_wjhc.entity.FileType
import com.torsavel.module_wjhc.entity.MyContacts
import com.torsavel.module_wjhc.room.HcDataBase
import com.torsavel.module_wjhc.room.HcRecordEntity
import com.torsavel.module_wjhc.utils.ContactUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class OverFileActivity : BaseActivity<ActivityOverLayoutBinding>() {

    /**
     * Each row is a Triple shown as title, middle text and path. File rows hold name, size and
     * absolute path, and contact rows hold name, phone and an empty path.
     */
    private lateinit var contentAdapter: ViewBindAdapter<Triple<String, String, String>, ItemOverLayoutBinding>

    /**
     * Created on first use, which may be a hide() call from the event handler before anything was
     * shown.
     */
    private val transmitTipDialog by lazy { TransmitTipDialog() }

    override fun createViewBinding() = ActivityOverLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        ImmersionBar.with(this).init()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Paired with the unregister in onDestroy, so the handler receives no events after the
        // activity is destroyed.
        EventBus.getDefault().register(this)
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            ivDelTip.setOnClickListener {
                clTipBody.gone()
            }
            initAdapter()
        }
        // initAdapter has already run above, so contentAdapter is assigned before any event
        // handler touches it.
        ThreadPool.submitSearch()
    }

    private fun ActivityOverLayoutBinding.initAdapter() {
        rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds a 20dp bottom gap under every item, the last one included.
                outRect.set(0, 0, 0, DisUtils.dip2px(this@OverFileActivity, 20f))
            }
        })
        contentAdapter = rvContent.bindAdapter(BindViewAdapterConfig<Triple<String, String, String>, ItemOverLayoutBinding>().also { config ->
            config.layoutManger = LinearLayoutManager(this@OverFileActivity).apply { orientation = RecyclerView.VERTICAL }
            config.onBindView { holder, data, _ ->
                holder.tvTitle.text = data.first
                holder.tvSize.text = data.second
                holder.tvPath.text = data.third
            }
        }, callback = DefaultDiffCallback())
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(entity: FEventEntity) {
        if (entity.code == FEventEntity.FILE_RECEIVE_COMPLETE) {
            // entity.data must be a JSON array of path strings; the cast throws if data is not a
            // String.
            val list = GsonUtils.fromJson<List<String>>(entity.data as String, object : TypeToken<List<String>>() {}.type)
            val rows = ArrayList<Triple<String, String, String>>()
            // Starts from a copy of the current list so new rows go after existing ones, and
            // submitList gets a fresh list instance. For example, 3 rows shown plus 2 received
            // files gives 5 rows.
            rows.addAll(contentAdapter.currentList)
            list.forEach {
                rows.add(Triple(FileUtils.getFileName(File(it)), FileUtils.getSize(File(it)), File(it).absolutePath))
            }
            contentAdapter.submitList(rows)
            contentAdapter.notifyDataSetChanged()
            // The database inserts run off the main thread in lifecycleScope, so they are
            // cancelled if the activity is destroyed. The lines after this block do not wait for
            // them.
            lifecycleScope.launch (Dispatchers.IO){
                list.forEach {
                    // Every record here uses handlerType 2. type is 1 for image, 2 for video, 3 for
                    // APK, 4 for audio and 5 for document. Files of any other type are still
                    // listed but get no record.
                    when (FileType.fromExtension(FileUtils.getFileExtension(File(it)))) {
                        FileType.IMAGE -> HcDataBase.getInstance(this@OverFileActivity).dao().insert(HcRecordEntity(handlerType = 2, type = 1, filePath = it, jsonStr = null))
                        FileType.VIDEO -> HcDataBase.getInstance(this@OverFileActivity).dao().insert(HcRecordEntity(handlerType = 2, type = 2, filePath = it, jsonStr = null))
                        FileType.APK -> HcDataBase.getInstance(this@OverFileActivity).dao().insert(HcRecordEntity(handlerType = 2, type = 3, filePath = it, jsonStr = null))
                        FileType.AUDIO -> HcDataBase.getInstance(this@OverFileActivity).dao().insert(HcRecordEntity(handlerType = 2, type = 4, filePath = it, jsonStr = null))
                        FileType.DOCUMENT -> HcDataBase.getInstance(this@OverFileActivity).dao().insert(HcRecordEntity(handlerType = 2, type = 5, filePath = it, jsonStr = null))
                        else -> {

                        }
                    }
                }
            }
            // This is set as soon as the insert coroutine is launched, not when it finishes.
            TCPServer.agree = true
            transmitTipDialog.hide()
        }
        if (entity.code == FEventEntity.ADDRESS_BOOK_OVER) {
            // Same flow as the file branch, but the JSON holds MyContacts objects instead of
            // paths.
            val list = GsonUtils.fromJson<List<MyContacts>>(entity.data as String, object : TypeToken<List<MyContacts>>() {}.type)
            val rows = ArrayList<Triple<String, String, String>>()
            rows.addAll(contentAdapter.currentList)
            list.forEach {
                rows.add(Triple(it.name, it.phone, ""))
            }
            contentAdapter.submitList(rows)
            contentAdapter.notifyDataSetChanged()
            lifecycleScope.launch (Dispatchers.IO){
                list.forEach {
                    // Each contact is written to the device's contacts before its record is
                    // inserted.
                    ContactUtils.addContact(it.name, it.phone)
                    // Contacts are stored as type 6 with no filePath, and the whole contact is kept
                    // as JSON in jsonStr.
                    HcDataBase.getInstance(this@OverFileActivity).dao().insert(HcRecordEntity(handlerType = 2, type = 6, filePath = null, jsonStr = GsonUtils.toJson(it)))
                }
            }
            TCPServer.agree = true
            transmitTipDialog.hide()
        }
        // The status text switches between the connected message here and the waiting message on
        // CLEAR_DEVICE.
        if (entity.code == FEventEntity.ADD_DEVICE) {
            binding.tvStatus.text = "自动连接成功\n等待文件传输..."
        }
        if (entity.code == FEventEntity.CLOSE_DIALOG) {
            transmitTipDialog.hide()
        }
        if (entity.code == FEventEntity.REAL_TIME_LOAD_INFO) {
            // Each progress event replaces the dialog text with the latest data string, and data
            // must be a String.
            transmitTipDialog.show(entity.data as String)
        }
        if (entity.code == FEventEntity.CLEAR_DEVICE) {
            binding.tvStatus.text = "等待发送设备自动建立连接..."
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // Both ads are requested on every resume with fixed placement keys, and the banner
            // goes into adFrameLayout.
            AdShowHelper.loadBannerAd(this@OverFileActivity, "over_file_banner_page", adFrameLayout)
            AdShowHelper.loadHalfInteractionAd(this@OverFileActivity, "over_file_half_interaction")
        }
    }
}
