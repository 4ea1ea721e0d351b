/*
 * Lists the installed non-system apps in a full-screen dialog as a checklist and hands the checked
 * ones back through SelectListener. The list is built on the IO dispatcher, earlier check marks
 * are restored by package name, and the result is submitted to the adapter on the main thread. Row
 * toggles and the select-all button flip checkSelect on the AppInfo objects held in the adapter's
 * current list, then rebind the rows and recount into the confirm label. initAdapter must run
 * before getInstallList, because the loading coroutine submits to appInfoAdapter.
 */
package com.torsavel.module_wjhc.dialog

import android.content.pm.ApplicationInfo
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.ruzhou.lib_base.adapter.BindViewAdapterConfig
import com.ruzhou.lib_base.adapter.DefaultDiffCallback
import com.ruzhou.lib_base.adapter.ViewBindAdapter
import com.ruzhou.lib_base.adapter.bindAdapter
import com.ruzhou.lib_base.ext.invisible
import com.ruzhou.lib_base.utils.DisUtils
import com.torsavel.module_wjhc.R
import com.torsavel.module_wjhc.databinding.DialogSelectApkLayoutBinding
import com.torsavel.module_wjhc.databinding.ItemSelectApkLayoutBinding
import com.torsavel.module_wjhc.entity.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows installed non-system apps as a checklist. Entries in selectApkList carry the earlier
 * selection, matched to installed apps by package name. The default empty list gives the
 * no-argument constructor that the fragment manager recreates the dialog with.
 */
class SelectApkDialog(private val selectApkList: List<AppInfo> = emptyList()) : DialogFragment() {

    /**
     * Set to null in onDestroyView, so the loading coroutine reaches views only through safe
     * calls.
     */
    var binding: DialogSelectApkLayoutBinding? = null

    /**
     * Assigned in initAdapter; initView sets it up before any click handler or the loading
     * coroutine can use it.
     */
    lateinit var appInfoAdapter: ViewBindAdapter<AppInfo, ItemSelectApkLayoutBinding>

    /**
     * Select-all state: false means the next tap on tvXuanze checks every row, true means it
     * clears them.
     */
    private var checkSelect = false

    interface SelectListener {

        fun select(data: List<AppInfo>)

        fun cancel()

    }

    private var listener: SelectListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectApkLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun getTheme(): Int {
        return R.style.dialog
    }

    override fun onStart() {
        super.onStart()
        // 设置dialog填满屏幕
        // The dialog window only exists from onStart on, so sizing it to fill the screen happens
        // here.
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding?.apply {
            ivBack.setOnClickListener {
                listener?.cancel()
                dismiss()
            }

            tvXuanze.setOnClickListener {
                // The label is picked from the old value, so a first tap checks all rows and shows
                // "取消", and a second tap clears them and shows "全选".
                tvXuanze.text = if (checkSelect) "全选" else "取消"
                checkSelect = !checkSelect
                val list = appInfoAdapter.currentList
                list.forEach {
                    it.checkSelect = checkSelect
                }
                // The items were changed in place, so notifyDataSetChanged forces every row to
                // rebind with its new flag.
                appInfoAdapter.submitList(list)
                appInfoAdapter.notifyDataSetChanged()
                updateSelectCompletionStatus(this)
            }
            tvConfirm.setOnClickListener {
                val list = appInfoAdapter.currentList
                // This local name shadows the constructor's selectApkList; only the currently
                // checked entries are sent.
                val selectApkList = list.filter {
                    it.checkSelect
                }.toMutableList()
                listener?.select(selectApkList)
                dismiss()
            }
            initAdapter(this)
            getInstallList()
        }
    }

    private fun initAdapter(binding: DialogSelectApkLayoutBinding) {

        binding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // Rect.set(left, top, right, bottom) through Kotlin's index operator: only the
                // bottom is set, which leaves a 10dp gap under each row.
                outRect[0, 0, 0] = DisUtils.dip2px(context, 10f)
            }
        })
        appInfoAdapter = binding.rvContent.bindAdapter<ItemSelectApkLayoutBinding,
                AppInfo>(BindViewAdapterConfig<AppInfo, ItemSelectApkLayoutBinding>()
            .apply {
                layoutManger =
                    LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }
                onBindView { holder, data, position ->
                    holder.tvTitle.text = data.name
                    holder.ivContent.setImageDrawable(data.icon)
                    if (data.checkSelect) {
                        holder.tvStatus.setImageResource(R.mipmap.select)
                    } else {
                        holder.tvStatus.setImageResource(R.mipmap.unselect)
                    }

                    // The lambda captures this row's AppInfo object, which is the one in
                    // currentList, so the recount sees the toggle.
                    holder.tvStatus.setOnClickListener {
                        data.checkSelect = !data.checkSelect
                        appInfoAdapter.notifyDataSetChanged()
                        updateSelectCompletionStatus(binding)
                    }

                }
            }, callback = DefaultDiffCallback())
    }

    /**
     * Counts checked entries in the current list, e.g. 3 of 10 checked gives "完成（3）".
     */
    private fun updateSelectCompletionStatus(binding: DialogSelectApkLayoutBinding) {
        val list = appInfoAdapter.currentList
        var selectCount = 0
        list.forEach {
            if (it.checkSelect) {
                selectCount++
            }
        }
        binding.tvConfirm.text = "完成（${selectCount}）"
    }

    private fun getInstallList() {
        lifecycleScope.launch(Dispatchers.IO) {
            val list = Utils.getApp().packageManager.getInstalledApplications(0)
            val appInfoList = mutableListOf<AppInfo>().apply {
                list.forEach {
                    // Keeps only apps without FLAG_SYSTEM in their flags; updated system apps
                    // still carry that flag and are excluded too.
                    if ((it.flags and ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) {
                        add(
                            element = AppInfo(
                                it.loadLabel(Utils.getApp().packageManager).toString(),
                                it.loadIcon(Utils.getApp().packageManager),
                                it.packageName,
                                it.sourceDir,
                                false
                            )
                        )
                    }
                }
            }

            // 恢复之前已选中的状态，取第一个匹配项
            appInfoList.forEach {
                // Installed apps with no match stay unchecked, and earlier entries that are no
                // longer installed are dropped. The matched entry's own flag is copied, so an
                // earlier unchecked entry stays unchecked.
                for (selectApkInfo in selectApkList) {
                    if (it.packageName == selectApkInfo.packageName) {
                        it.checkSelect = selectApkInfo.checkSelect
                        break
                    }
                }
            }

            // Views and the adapter are touched only on the main thread; binding may already be
            // null if the view was destroyed during loading.
            withContext(Dispatchers.Main) {
                binding?.tvLoading?.invisible()
                appInfoAdapter.submitList(appInfoList)
                binding?.apply {
                    updateSelectCompletionStatus(this)
                }
            }

        }
    }

    /**
     * Returns the dialog so the call can be chained with show. The listener is a plain field, so a
     * dialog recreated by the fragment manager has none, and back or confirm then only dismisses.
     */
    fun setListener(listener: SelectListener): SelectApkDialog {
        this.listener = listener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
