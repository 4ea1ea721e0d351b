/*
 * Home screen that starts the file-transfer networking and sends the user into either the sending
 * or the receiving flow. When the view is set up, it resets the shared Configure state and points
 * the save and cache directories at the activity's internal storage. It then clears the cache
 * locations and submits UDPReceive, TCPServer and the ipLogs task to the shared thread pool. Each
 * of the two buttons runs the storage-manager, storage and phone/contacts permission requests in
 * turn and opens its activity only after the last one is granted. onResume sets ipLogs.stopGetIp
 * to false and onPause sets it to true.
 */
package com.torsavel.module_wjhc.ui.fragment

import android.Manifest
import android.content.Intent
import android.view.View
import com.ruzhou.lib_base.fragment.BaseFragment
import com.ruzhou.module_ad_switch_manager.AdShowHelper
import com.ruzhou.permission.AllowPermissionUseCase
import com.ruzhou.permission.data.PermissionParis
import com.torsavel.module_file_transfer.Configure.Configure
import com.torsavel.module_file_transfer.Net.IPLogs
import com.torsavel.module_file_transfer.Net.TCP.TCPServer
import com.torsavel.module_file_transfer.Net.UDP.UDPReceive
import com.torsavel.module_file_transfer.Utilities.FileOperate
import com.torsavel.module_file_transfer.Utilities.ThreadPool
import com.torsavel.module_wjhc.R
import com.torsavel.module_wjhc.databinding.FragmentAzkcHomeLayoutBinding
import com.torsavel.module_wjhc.ui.activity.OverFileActivity
import com.torsavel.module_wjhc.ui.activity.SendFileActivity

class HomeAzkcFragment : BaseFragment<FragmentAzkcHomeLayoutBinding>() {

    /**
     * Held as a field so that onResume and onPause change the stopGetIp flag on the same instance
     * that was submitted to the thread pool.
     */
    val ipLogs = IPLogs()

    override fun createViewBinding(): FragmentAzkcHomeLayoutBinding {
        return FragmentAzkcHomeLayoutBinding.inflate(layoutInflater)
    }

    /**
     * The three background tasks are submitted each time the view is created, and the reset of
     * Configure runs before initFile, so the directories that initFile assigns are set after that
     * reset.
     */
    override fun initView(containerView: View) {
        //初始化所有变量
        Configure.initializeVariable()
        //初始化文件
        initFile()
        //开启服务器接收广播
        ThreadPool.THREAD_POOL_EXECUTOR.submit(UDPReceive())

        //开启tcp服务等待连接
        ThreadPool.THREAD_POOL_EXECUTOR.submit(TCPServer())
        //开启刷新ip标识地址
        ThreadPool.THREAD_POOL_EXECUTOR.submit(ipLogs)

        // Each permission request starts the next one only from its onIsGranted callback, so
        // SendFileActivity is started only from the innermost callback, after all three grants.
        binding.ivJiu.setOnClickListener {
            //旧设备
            AllowPermissionUseCase.useStorageManager(requireActivity(), onIsGranted = {
                AllowPermissionUseCase.useStorage(requireActivity(), onIsGranted = {
                    AllowPermissionUseCase.requestWithPreviewDialog(
                        requireActivity(),
                        permissionParis = PermissionParis(
                            "电话设备权限",
                            "用于新旧设备相互传输联系人电话信息，需要访问您的电话设备权限，如若拒绝，将无法使用上述功能。",
                            R.drawable.icon_telephone,
                            listOf(
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.READ_CONTACTS,
                                Manifest.permission.WRITE_CONTACTS
                            )
                        ), previewTitle = "电话设备权限",
                        previewSubtitle = "用于访问通话状态信息等，需要访问您的电话设备权限，如若拒绝，将无法使用上述功能。",
                        onIsGranted = {
                            startActivity(Intent(requireActivity(), SendFileActivity::class.java))
                        })
                })
            })
        }

        // This is the same permission chain as the old-device button, but on success it opens
        // OverFileActivity instead of SendFileActivity.
        binding.ivNew.setOnClickListener {
            //新设备
            AllowPermissionUseCase.useStorageManager(requireActivity(), onIsGranted = {
                AllowPermissionUseCase.useStorage(requireActivity(), onIsGranted = {
                    AllowPermissionUseCase.requestWithPreviewDialog(
                        requireActivity(),
                        permissionParis = PermissionParis(
                            "电话设备权限",
                            "用于新旧设备相互传输联系人电话信息，需要访问您的电话设备权限，如若拒绝，将无法使用上述功能。",
                            R.drawable.icon_telephone,
                            listOf(
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.READ_CONTACTS,
                                Manifest.permission.WRITE_CONTACTS
                            )
                        ), previewTitle = "电话设备权限",
                        previewSubtitle = "用于访问通话状态信息等，需要访问您的电话设备权限，如若拒绝，将无法使用上述功能。",
                        onIsGranted = {
                            startActivity(Intent(requireActivity(), OverFileActivity::class.java))
                        })
                })
            })
        }
    }

    /**
     * 初始化文件
     */
    private fun initFile() {
        // Both directories come from the hosting activity through requireActivity, so the fragment
        // must be attached when initFile runs.
        Configure.fileSaveDir = requireActivity().filesDir
        Configure.cacheSaveDir = requireActivity().cacheDir
        // This clears the cache directory that was just assigned, and the next line removes the
        // directory at Configure.cachePath.
        FileOperate.clearedDir(Configure.cacheSaveDir)
        FileOperate.deleteDir(Configure.cachePath)
    }


    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared on every resume and set again in onPause, so it is false only while
        // the fragment is resumed.
        ipLogs.stopGetIp = false
        // The banner is loaded again on every resume into adFrameLayout, under the
        // home_page1_banner slot.
        AdShowHelper.loadBannerAd(requireActivity(),"home_page1_banner", binding.adFrameLayout)
    }

    override fun onPause() {
        super.onPause()
        ipLogs.stopGetIp = true
    }
}
