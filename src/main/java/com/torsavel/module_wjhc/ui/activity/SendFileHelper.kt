package com.torsavel.module_wjhc.ui.activity

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.UriUtils
import com.torsavel.module_wjhc.dialog.SelectAddressBookDialog
import com.torsavel.module_wjhc.dialog.SelectApkDialog
import com.torsavel.module_wjhc.entity.AppInfo
import com.torsavel.module_wjhc.entity.FileTypeEnum
import com.torsavel.module_wjhc.entity.MyContacts
import com.torsavel.module_wjhc.room.HcDataBase
import com.torsavel.module_wjhc.room.HcRecordEntity

fun picGalleryCallback(activity: SendFileActivity): () -> Unit =
    galleryCallback(activity, "image/*", activity.selPicList)

fun videoGalleryCallback(activity: SendFileActivity): () -> Unit =
    galleryCallback(activity, "video/*", activity.selVideoList)

/**
 * Opens the system picker for mimeType with multiple selection; the picked files' paths join
 * selList, and a cancelled pick does nothing.
 */
private fun galleryCallback(activity: SendFileActivity, mimeType: String, selList: MutableList<String>): () -> Unit = {
    // The activity is already started here, so the launcher is registered without a lifecycle
    // and unregistered once its result arrives.
    lateinit var launcher: ActivityResultLauncher<String>
    launcher = activity.activityResultRegistry.register("gallery $mimeType", ActivityResultContracts.GetMultipleContents()) { uris ->
        launcher.unregister()
        uris.forEach { selList.add(UriUtils.uri2File(it).path) }
        activity.fileTypeAdapter.notifyDataSetChanged()
    }
    launcher.launch(mimeType)
}

/**
 * A multiple pick arrives as clip data; a single one may come in data.data alone.
 */
fun pickedUris(data: Intent): List<Uri> =
    data.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } } ?: listOfNotNull(data.data)

fun apkSelectListener(activity: SendFileActivity): SelectApkDialog.SelectListener = object : SelectApkDialog.SelectListener {
    override fun select(data: List<AppInfo>) = replaceSelection(activity, activity.selApkList, data)

    override fun cancel() {}
}

fun phoneSelectListener(activity: SendFileActivity): SelectAddressBookDialog.SelectListener = object : SelectAddressBookDialog.SelectListener {
    override fun select(data: List<MyContacts>) = replaceSelection(activity, activity.selPhoneList, data)

    override fun cancel() {}
}

/**
 * The dialog's checked items replace the earlier selection, and the tiles rebind to show the
 * new count.
 */
private fun <T> replaceSelection(activity: SendFileActivity, selList: MutableList<T>, data: List<T>) {
    selList.clear()
    selList.addAll(data)
    activity.fileTypeAdapter.notifyDataSetChanged()
}

/**
 * After the rewarded ad, the tile tap goes on as it does when no ad is shown.
 */
fun incentiveVideoCallback(itemData: FileTypeEnum, activity: SendFileActivity): () -> Unit = {
    activity.chooseFileType(itemData)
}

/**
 * Blocks on the database, so it is called off the main thread.
 */
fun sendRecordsTask(list: List<HcRecordEntity>, activity: SendFileActivity) {
    val dao = HcDataBase.getInstance(activity).dao()
    list.forEach { dao.insert(it) }
}
