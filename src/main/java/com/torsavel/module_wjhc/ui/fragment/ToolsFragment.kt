/*
 * Shows the tools list, one row built from an (icon, title, description) Triple, and any tap on a
 * row opens SurveyActivity.
 */
package com.torsavel.module_wjhc.ui.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ruzhou.lib_base.adapter.bindAdapter
import com.ruzhou.lib_base.fragment.BaseFragment
import com.torsavel.module_wjhc.R
import com.torsavel.module_wjhc.databinding.FragmentToolsLayoutBinding
import com.torsavel.module_wjhc.databinding.ItemToolsLayoutBinding
import com.torsavel.module_wjhc.ui.activity.SurveyActivity

/**
 * Lists the tools as (icon, title, description) rows; the metal detector is the only one.
 */
class ToolsFragment : BaseFragment<FragmentToolsLayoutBinding>() {

    override fun createViewBinding(): FragmentToolsLayoutBinding {
        return FragmentToolsLayoutBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        // The adapter is not kept. The fixed list is submitted once, right after the adapter is
        // bound.
        binding.rvContent.bindAdapter<Triple<Int, String, String>, ItemToolsLayoutBinding> {
            layoutManger = LinearLayoutManager(requireContext())
            onBindView { itemBinding, data, _ ->
                itemBinding.ivContent.setImageResource(data.first)
                itemBinding.tvTile.text = data.second
                itemBinding.tvDesc.text = data.third
            }
            // The click ignores position and item, so any row opens the same screen.
            onItemClick { _, _, _ ->
                startActivity(Intent(requireContext(), SurveyActivity::class.java))
            }
        }.submitList(listOf(Triple(R.mipmap.detector, "金属探测", "靠近金属时提示并震动")))
    }

    override fun initData() {

    }
}
