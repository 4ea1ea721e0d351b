/*
 * Lets the user pick pictures, videos, documents, audio, installed apps or contacts, then send
 * them to a device found on the network. initView registers for EventBus events and starts a
 * search. ADD_DEVICE and CLEAR_DEVICE events then fill or empty the device list. Tapping a
 * device's send button turns the six selection lists into HcRecordEntity records and fills
 * Message.files or Message.addressBook. It then sets TCPServer.agree to false, calls
 * ThreadPool.submitSend and clears every selection. Completion events set agree back to true and
 * hide the progress dialog. Contacts are sent only on their own: a send uses contact mode only
 * when the five file lists are empty, and the document and audio pickers refuse new picks while
 * contacts are selected.
 */
package com.torsavel.module_wjhc.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.WindowManager

import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.gyf.immersionbar.ImmersionBar
import com.ruzhou.lib_base.activity.BaseActivity
import com.ruzhou.lib_base.adapter.GridSpacingItemDecoration
import com.ruzhou.lib_base.adapter.ViewBindAdapter
import com.ruzhou.lib_base.adapter.bindAdapter
import com.ruzhou.lib_base.ext.gone
import com.ruzhou.lib_base.ext.invisible
import com.ruzhou.lib_base.ext.visible
import com.ruzhou.lib_base.utils.DisUtils
import com.ruzhou.module_ad_switch_manager.AdShowHelper
import com.ruzhou.module_ad_switch_manager.utils.AdFunClickUtils
import com.ruzhou.permission.AllowPermissionUseCase
import com.torsavel.module_file_transfer.Net.TCP.TCPServer
import com.torsavel.module_file_transfer.Utilities.Message
import com.torsavel.module_file_transfer.Utilities.ThreadPool
import com.torsavel.module_file_transfer.event.FEventEntity
import com.torsavel.module_wjhc.R
import com.torsavel.module_wjhc.databinding.ActivitySendFileLayoutBinding
import com.torsavel.module_wjhc.databinding.ItemDeviceLayoutBinding
import com.torsavel.module_wjhc.databinding.ItemSendFileTypeSelectLayoutBinding
import com.torsavel.module_wjhc.dialog.SelectAddressBookDialog
import com.torsavel.module_wjhc.dialog.SelectApkDialog
import com.torsavel.module_wjhc.dialog.TransmitTipDialog
import com.torsavel.module_wjhc.entity.AppInfo
import com.torsavel.module_wjhc.entity.FileTypeEnum
import com.torsavel.module_wjhc.entity.MyContacts
import com.torsavel.module_wjhc.room.HcRecordEntity

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SendFileActivity : BaseActivity<ActivitySendFileLayoutBinding>(){
    lateinit var fileTypeAdapter: ViewBindAdapter<FileTypeEnum, ItemSendFileTypeSelectLayoutBinding>
    /**
     * Paths of the chosen pictures. The grid badge shows its size, and each path becomes a record
     * with kind code 1 when sent.
     */
    var selPicList = mutableListOf<String>()
    var selVideoList = mutableListOf<String>()
    /**
     * Uris from the document picker (request code 10001). They are turned into file paths with
     * UriUtils.uri2File only at send time.
     */
    private var selWordList = mutableListOf<Uri>()
    private var selAudioList = mutableListOf<Uri>()
    /**
     * Passed as the same list object to SelectApkDialog. Each app's sourceDir becomes the path
     * that is sent.
     */
    var selApkList = mutableListOf<AppInfo>()
    /**
     * Contacts handed to SelectAddressBookDialog. They are sent as JSON only when
     * canAddAddressBook() is true.
     */
    var selPhoneList = mutableListOf<MyContacts>()
    /**
     * Rows are the device strings appended by ADD_DEVICE events. The row's string is what
     * ThreadPool.submitSend receives.
     */
    private lateinit var deviceAdapter:ViewBindAdapter<String, ItemDeviceLayoutBinding>
    /**
     * One shared instance: shown with progress text on REAL_TIME_LOAD_INFO, hidden on receive,
     * address book or send completion.
     */
    private val transmitTipDialog by lazy {
        TransmitTipDialog()
    }
    override fun createViewBinding(): ActivitySendFileLayoutBinding {
        return ActivitySendFileLayoutBinding.inflate(layoutInflater )
    }

    override fun initData() {
    }

    /**
     * The screen is kept on for the whole time the activity is visible. The EventBus registration
     * here is undone in onDestroy.
     */
    override fun initView() {
        ImmersionBar.with(this).init()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EventBus.getDefault().register(this)
        // Dialogs that the fragment manager restored get their listeners back.
        supportFragmentManager.fragments.forEach {
            if (it is SelectApkDialog) it.setListener(apkSelectListener(this))
            if (it is SelectAddressBookDialog) it.setListener(phoneSelectListener(this))
        }
        val binding = getBinding()
        initAdapter(binding)
        initDeviceAdapter(binding)
        binding.ivBack.setOnClickListener { finish() }
        binding.ivDelTip.setOnClickListener {
            binding.clTipBody.gone()
        }
        // The search starts last, after deviceAdapter is assigned, because the ADD_DEVICE handling
        // in event() reads that lateinit field.
        ThreadPool.submitSearch()
    }

    private fun initAdapter(binding: ActivitySendFileLayoutBinding) {
        // The column count 3 matches the GridLayoutManager span below, with 5dp spacing that
        // includes the edges.
        binding.rvType.addItemDecoration(GridSpacingItemDecoration(3, ConvertUtils.dp2px(5f),true))
        binding.rvType.bindAdapter<FileTypeEnum, ItemSendFileTypeSelectLayoutBinding>
        {
            layoutManger = GridLayoutManager(this@SendFileActivity, 3)
            // Each type's badge shows the size of its own list, for example "2" on the picture
            // cell after two pictures are chosen. When the list is empty the badge becomes
            // invisible, so it still keeps its space. Badges change only when notifyDataSetChanged
            // rebinds the grid.
            onBindView2 { _, itemView, itemData ->
                when(itemData){
                    FileTypeEnum.PIC -> {
                        if(selPicList.isNotEmpty()){
                            itemView.tvTip.text = selPicList.size.toString()
                            itemView.tvTip.visible()
                        }else{
                            itemView.tvTip.invisible()
                        }
                        itemView.ivContent.setImageResource(R.mipmap.img)
                    }
                    FileTypeEnum.VIDEO -> {
                        if(selVideoList.isNotEmpty()){
                            itemView.tvTip.text = selVideoList.size.toString()
                            itemView.tvTip.visible()
                        }else{
                            itemView.tvTip.invisible()
                        }
                        itemView.ivContent.setImageResource(R.mipmap.video)
                    }
                    FileTypeEnum.WORD -> {
                        if(selWordList.isNotEmpty()){
                            itemView.tvTip.text = selWordList.size.toString()
                            itemView.tvTip.visible()
                        }else{
                            itemView.tvTip.invisible()
                        }
                        itemView.ivContent.setImageResource(R.mipmap.word)
                    }
                    FileTypeEnum.MUSIC -> {
                        if(selAudioList.isNotEmpty()){
                            itemView.tvTip.text = selAudioList.size.toString()
                            itemView.tvTip.visible()
                        }else{
                            itemView.tvTip.invisible()
                        }
                        itemView.ivContent.setImageResource(R.mipmap.music)
                    }
                    FileTypeEnum.APK -> {
                        if(selApkList.isNotEmpty()){
                            itemView.tvTip.text = selApkList.size.toString()
                            itemView.tvTip.visible()
                        }else{
                            itemView.tvTip.invisible()
                        }
                        itemView.ivContent.setImageResource(R.mipmap.apply)
                    }
                    FileTypeEnum.PHONE -> {
                        if(selPhoneList.isNotEmpty()){
                            itemView.tvTip.text = selPhoneList.size.toString()
                            itemView.tvTip.visible()
                        }else{
                            itemView.tvTip.invisible()
                        }
                        itemView.ivContent.setImageResource(R.mipmap.addressbook)
                    }
                }
            }

            // When checkShowAd(1) is false, the picker opens at once. Otherwise a rewarded video
            // is loaded, and the tapped type is passed into incentiveVideoCallback with the
            // activity.
            onItemClick { _, itemData, _ ->
                if (!AdFunClickUtils.checkShowAd(1)) {
                    chooseFileType(itemData)
                }else{
                    AdShowHelper.loadIncentiveVideo(this@SendFileActivity,"send_file_incentive_video_ad",incentiveVideoCallback(itemData,this@SendFileActivity))
                }
            }

        }.also {
            fileTypeAdapter = it
            it.submitList(FileTypeEnum.generateData())
        }
    }

    /**
     * Pictures and videos first pass the gallery permission check. Documents and audio use the
     * system picker, and its results come back in onActivityResult under 10001 and 10002. Apps and
     * contacts open dialogs that receive the current selection list.
     */
    fun chooseFileType(itemData: FileTypeEnum) {
        when(itemData){
            FileTypeEnum.PIC -> {
                AllowPermissionUseCase.useGallery(this@SendFileActivity) { picGalleryCallback(this@SendFileActivity).invoke() }
            }
            FileTypeEnum.VIDEO ->{
                AllowPermissionUseCase.useGallery(this@SendFileActivity) { videoGalleryCallback(this@SendFileActivity).invoke() }
            }
            FileTypeEnum.WORD ->{
                val intent=Intent(Intent.ACTION_GET_CONTENT)
                // Any MIME type is allowed and several files may be picked. CATEGORY_OPENABLE
                // limits results to Uris that can be opened as streams.
                intent.type="*/*"
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(intent, 10001)
            }
            FileTypeEnum.MUSIC->{
                val intent =Intent(Intent.ACTION_GET_CONTENT)
                intent.type="audio/*"
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(intent, 10002)
            }
            FileTypeEnum.APK ->{
                // Shown with an empty tag. The listener comes from apkSelectListener, the same one
                // reattached in initView after a restore.
                SelectApkDialog(selApkList).setListener(apkSelectListener(this@SendFileActivity))
                    .show(supportFragmentManager,"")
            }
            FileTypeEnum.PHONE ->{
                SelectAddressBookDialog(selPhoneList).setListener(phoneSelectListener(this@SendFileActivity))
                    .show(supportFragmentManager,"")
            }

        }
    }

    private fun initDeviceAdapter(binding : ActivitySendFileLayoutBinding) {
        binding.rvDevice.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Adds a 20dp gap below each device row only.
                    outRect.set(0, 0, 0, DisUtils.dip2px(this@SendFileActivity,20f))
                }
            })
        binding.rvDevice.bindAdapter<String, ItemDeviceLayoutBinding>
        {
            layoutManger = LinearLayoutManager(this@SendFileActivity).apply { orientation = RecyclerView.VERTICAL }
            onBindView { holder, data, index ->
                holder.tvTitle.text = "可发送设备: ${index + 1}"
                holder.tvSend.setOnClickListener {
                    // Records are built with fixed first two arguments, and the third argument
                    // tells the source apart: 1 picture, 2 video, 3 app, 4 audio, 5 document, 6
                    // contact. If no record is built, a toast asks the user to choose files first,
                    // and the method returns before anything is cleared.
                    val list = mutableListOf<HcRecordEntity>()
                    if(canAddAddressBook()){
                        for (contact in selPhoneList){
                            list.add(HcRecordEntity(0,1,6,null, GsonUtils.toJson(contact)))
                        }
                        if(list.isEmpty()){
                            ToastUtils.showShort("请先选择传输文件，再点击设备发送")
                            return@setOnClickListener
                        }
                        // Contact mode: no file list is set, and the whole contact list goes as
                        // one JSON string. agree stays false until a completion event sets it back
                        // to true.
                        Message.files = null
                        Message.addressBook = GsonUtils.toJson(selPhoneList)
                        TCPServer.agree = false
                        ThreadPool.submitSend(data)
                    }else{
                        for (path in selPicList){
                            list.add(HcRecordEntity(0,1,1,path,null))
                        }
                        for (path in selVideoList){
                            list.add(HcRecordEntity(0,1,2,path,null))
                        }
                        for (app in selApkList){
                            list.add(HcRecordEntity(0,1,3,app.sourceDir,null))
                        }
                        for (uri in selAudioList){
                            list.add(HcRecordEntity(0,1,4, UriUtils.uri2File(uri).path,null))
                        }
                        for (uri in selWordList){
                            list.add(HcRecordEntity(0,1,5, UriUtils.uri2File(uri).path,null))
                        }
                        if(list.isEmpty()){
                            ToastUtils.showShort("请先选择传输文件，再点击设备发送")
                            return@setOnClickListener
                        }
                        // A fresh list replaces the previous send's files. Records with a null
                        // filePath are skipped.
                        Message.files = ArrayList<DocumentFile>()
                        Message.addressBook = null
                        list.forEach{
                            it.filePath?.let { path ->
                                Message.files.add(DocumentFile.fromFile(File(path)))
                            }
                        }
                        TCPServer.agree = false
                        ThreadPool.submitSend(data)
                    }
                    // Selections are cleared only after a send was submitted, and the badges are
                    // refreshed so they show empty. The local list still holds the records for the
                    // history task.
                    selPicList.clear()
                    selVideoList.clear()
                    selWordList.clear()
                    selAudioList.clear()
                    selApkList.clear()
                    selPhoneList.clear()
                    fileTypeAdapter.notifyDataSetChanged()
                    // The records are written on the IO dispatcher. lifecycleScope cancels this
                    // work if the activity is destroyed first.
                    lifecycleScope.launch(Dispatchers.IO) {
                        sendRecordsTask(list, this@SendFileActivity)
                    }
                }
            }
        }.also {
            deviceAdapter = it
        }
    }

    /**
     * True when none of the five file lists has items; the contact list itself is not checked. The
     * send handler uses it to choose contact mode over file mode.
     */
    fun canAddAddressBook():Boolean{
        return selPicList.isEmpty()&&selVideoList.isEmpty()&&selWordList.isEmpty()&&selAudioList.isEmpty()&&selApkList.isEmpty()
    }
    /**
     * Runs on the main thread, so it may touch views. Each code is checked on its own, one after
     * another, against the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(entity:FEventEntity){
        if(entity.code == FEventEntity.FILE_RECEIVE_COMPLETE){
            TCPServer.agree = true
            transmitTipDialog.hide()
        }
        if(entity.code==FEventEntity.ADDRESS_BOOK_OVER){
            TCPServer.agree = true
            transmitTipDialog.hide()
        }
        if(entity.code == FEventEntity.ADD_DEVICE){
            // The current rows are copied into a new list and the device is appended, so the old
            // list is left as it was. Duplicates are not filtered: a device reported twice shows
            // twice.
            val device = entity.data as String
            val list = mutableListOf<String>()
            list.addAll(deviceAdapter.currentList)
            list.add(device)
            deviceAdapter.submitList(list)
            deviceAdapter.notifyDataSetChanged()
            getBinding().tvNoDevice.invisible()
        }
        if(entity.code == FEventEntity.CLEAR_DEVICE){
            // The list is emptied and the no-device label is shown again.
            deviceAdapter.submitList(mutableListOf())
            deviceAdapter.notifyDataSetChanged()
            getBinding().tvNoDevice.visible()
        }
        if(entity.code ==  FEventEntity.SEND_COMPLETE){
            transmitTipDialog.hide()
            TCPServer.agree = true
        }
        if(entity.code == FEventEntity.REAL_TIME_LOAD_INFO){
            val info = entity.data as String
            // Called for every progress event with that event's text. The lazy dialog is created
            // on first use.
            transmitTipDialog.show(info)
        }
    }


    /**
     * A null Intent, as when the picker is cancelled, returns before any request code is checked.
     * Picks are appended, so choosing the same file twice adds it twice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(data == null) return
        if(requestCode == 10001){
           if(resultCode == RESULT_OK){
               // While contacts are selected, the toast says contacts cannot be sent together with
               // other files, and the pick is dropped.
               if(selPhoneList.isNotEmpty()){
                   ToastUtils.showShort("通讯录暂不支持同其他文件一起传输")
                   return
               }
               // Every picked Uri is read, from clip data or from data.data. If there is none, the
               // toast is shown and nothing is added.
               pickedUris(data).ifEmpty { null }?.let {
                   selWordList.addAll(it)
                   fileTypeAdapter.notifyDataSetChanged()
               }?:ToastUtils.showShort("文档数据为空")
           }
        }
        if(requestCode == 10002){
            if(resultCode == RESULT_OK){
                if(selPhoneList.isNotEmpty()){
                    ToastUtils.showShort("通讯录暂不支持同其他文件一起传输")
                    return
                }
                // The same flow as documents: the Uris are appended to selAudioList, or a toast
                // reports that no audio data came back.
                pickedUris(data).ifEmpty { null }?.let {
                    selAudioList.addAll(it)
                    fileTypeAdapter.notifyDataSetChanged()
                }?:ToastUtils.showShort("音频数据为空")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in initView, so the finished activity gets no more
        // events.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Both ads are requested again on every resume. The banner goes into adFrameLayout.
        AdShowHelper.loadBannerAd(
            this  , "send_file_banner_page",
            getBinding().adFrameLayout
        )
        AdShowHelper.loadHalfInteractionAd(this,"send_file_half_interaction")
    }
}
