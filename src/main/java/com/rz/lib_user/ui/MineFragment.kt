/*
 * Shows a vertical list of setting entries and opens a page for the recognized ones when tapped.
 * initView calls initSettingAdapter, which adds spacing, binds each entry's name, attaches a click
 * handler and submits the fixed SettingItemEntity.data list. Clicks are routed by the exact name
 * text: two names open PrivacyActivity with different PrivacyUrlType values, a third opens
 * AboutUsActivity, and any other name does nothing.
 */
package com.rz.lib_user.ui

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ruzhou.lib_base.adapter.ViewBindAdapter
import com.ruzhou.lib_base.adapter.bindAdapter
import com.ruzhou.lib_base.fragment.BaseFragment
import com.ruzhou.lib_base.utils.DensityUtil
import com.rz.lib_user.databinding.FragmentMineLayoutBinding
import com.rz.lib_user.databinding.ItemSettingLayoutBinding
import com.rz.lib_user.entity.PrivacyUrlType
import com.rz.lib_user.entity.SettingItemEntity

class MineFragment : BaseFragment<FragmentMineLayoutBinding>() {

    override fun createViewBinding(): FragmentMineLayoutBinding {
        return FragmentMineLayoutBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        initSettingAdapter(binding)
    }

    override fun initData() {

    }

    /**
     * Set only by initSettingAdapter, so it is null before initView runs.
     */
    private var settingAdapter: ViewBindAdapter<SettingItemEntity, ItemSettingLayoutBinding>? = null

    private fun initSettingAdapter(binding: FragmentMineLayoutBinding) {
        binding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item, the last included, gets an 8dp bottom gap converted to pixels for
                // the screen density, with zero on the other sides.
                outRect.set(0, 0, 0, DensityUtil.dp2px(requireContext(), 8f))
            }
        })

        settingAdapter = binding.rvContent.bindAdapter<SettingItemEntity, ItemSettingLayoutBinding> {
            layoutManger = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            onBindView { itemBinding, data, _ ->
                itemBinding.tvName.text = data.name
            }
            // click
            onItemClick { _, itemData, _ ->
                if (itemData.name == "用户服务协议") {
                    // 用户协议
                    PrivacyActivity.start(requireContext(), PrivacyUrlType.USER_SERVICE)
                } else if (itemData.name == "用户隐私协议") {
                    // 隐私协议
                    PrivacyActivity.start(requireContext(), PrivacyUrlType.USER_PRIVACY)
                } else if (itemData.name == "关于我们") {
                    // This entry uses a plain explicit Intent and passes no extra data.
                    startActivity(Intent(requireContext(), AboutUsActivity::class.java))
                }
            }
        }
        // Submitted after the handlers are set, so the first items shown are already bound and
        // clickable.
        settingAdapter?.submitList(SettingItemEntity.data)
    }

}
