package com.ruzhou.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.ruzhou.permission.data.PermissionParis
import java.util.concurrent.atomic.AtomicInteger

/**
 * Each use case runs onIsGranted at once when its permissions are already granted, otherwise
 * after they have all been granted; a refusal only shows a toast.
 */
object AllowPermissionUseCase {

    private val nextKey = AtomicInteger()

    /**
     * All-files access (API 30+): the system settings page is opened and checked again on return.
     */
    fun useStorageManager(activity: FragmentActivity, onIsGranted: () -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {
            onIsGranted()
            return
        }
        val intent = Intent(
            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
            Uri.parse("package:${activity.packageName}")
        )
        launchOnce(activity, ActivityResultContracts.StartActivityForResult(), intent) {
            if (Environment.isExternalStorageManager()) onIsGranted() else refused()
        }
    }

    fun useStorage(activity: FragmentActivity, onIsGranted: () -> Unit) {
        val permissions = when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        }
        request(activity, permissions, onIsGranted)
    }

    fun useGallery(activity: FragmentActivity, onIsGranted: () -> Unit) {
        val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        }
        request(activity, permissions, onIsGranted)
    }

    /**
     * Asks for [permissionParis]'s permissions after a dialog explaining them; 取消 runs nothing.
     */
    fun requestWithPreviewDialog(
        activity: FragmentActivity,
        permissionParis: PermissionParis,
        previewTitle: String,
        previewSubtitle: String,
        onIsGranted: () -> Unit
    ) {
        if (isGranted(activity, permissionParis.permissions)) {
            onIsGranted()
            return
        }
        AlertDialog.Builder(activity)
            .setIcon(permissionParis.icon)
            .setTitle(previewTitle)
            .setMessage("$previewSubtitle\n\n${permissionParis.title}\n${permissionParis.description}")
            .setPositiveButton("确定") { _, _ -> request(activity, permissionParis.permissions, onIsGranted) }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun isGranted(activity: FragmentActivity, permissions: List<String>) = permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun request(activity: FragmentActivity, permissions: List<String>, onIsGranted: () -> Unit) {
        val missing = permissions.filterNot { isGranted(activity, listOf(it)) }
        if (missing.isEmpty()) {
            onIsGranted()
            return
        }
        launchOnce(activity, ActivityResultContracts.RequestMultiplePermissions(), missing.toTypedArray()) { result ->
            if (result.isNotEmpty() && result.values.all { it }) onIsGranted() else refused()
        }
    }

    /**
     * Registers [contract] under a key of its own, launches it and unregisters on the result.
     * Unlike registerForActivityResult this works after the activity has started (from a click).
     */
    private fun <I, O> launchOnce(
        activity: FragmentActivity,
        contract: ActivityResultContract<I, O>,
        input: I,
        onResult: (O) -> Unit
    ) {
        lateinit var launcher: ActivityResultLauncher<I>
        launcher = activity.activityResultRegistry.register(
            "com.ruzhou.permission#${nextKey.getAndIncrement()}", contract
        ) {
            launcher.unregister()
            onResult(it)
        }
        launcher.launch(input)
    }

    private fun refused() {
        ToastUtils.showShort("未授予权限，无法使用该功能")
    }
}
