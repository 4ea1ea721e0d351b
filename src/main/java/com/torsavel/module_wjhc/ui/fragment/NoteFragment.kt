/*
 * Shows a three-column grid of per-file-type record counts read from the HcDataBase store, and
 * opens HistoryActivity for the tapped type. The counts are split by the records' handlerType, and
 * the checked-change listener chooses which split is shown. handlerStatistics runs on every
 * checked change and whenever the fragment becomes visible. It zeroes all twelve counters, tallies
 * every stored record on a single-threaded IO dispatcher, then rebinds the grid on the main
 * thread. The bind callback reads handlerType and the counters at bind time, so those fields are
 * the state shared by the listener, the recount coroutine and the adapter.
 */
package com.torsavel.module_wjhc.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.ruzhou.lib_base.adapter.GridSpacingItemDecoration
import com.ruzhou.lib_base.adapter.ViewBindAdapter
import com.ruzhou.lib_base.adapter.bindAdapter
import com.ruzhou.lib_base.fragment.BaseVisibleFragment
import com.ruzhou.lib_base.viewmodel.BaseViewModel
import com.ruzhou.module_ad_switch_manager.AdShowHelper
import com.torsavel.module_wjhc.R
import com.torsavel.module_wjhc.databinding.FragmentNoteLayoutBinding
import com.torsavel.module_wjhc.databinding.ItemTypeRecordBgBinding
import com.torsavel.module_wjhc.entity.FileType
import com.torsavel.module_wjhc.entity.FileTypeEnum
import com.torsavel.module_wjhc.room.HcDataBase
import com.torsavel.module_wjhc.ui.activity.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoteFragment : BaseVisibleFragment<BaseViewModel, FragmentNoteLayoutBinding>() {


    override fun initData() {
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentNoteLayoutBinding {
        return FragmentNoteLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Assigned inside initAdapter. handlerStatistics calls notifyDataSetChanged on it, so a
     * recount that reaches that call before initAdapter has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentAdapter: ViewBindAdapter<FileTypeEnum, ItemTypeRecordBgBinding>


    /**
     * Totals for records whose handlerType is 1, one per grid tile. Every recount resets them to
     * zero before counting again.
     */
    private var s_picCount = 0
    private var s_videoCount = 0
    private var s_docCount = 0
    private var s_audioCount = 0
    private var s_apkCount = 0
    private var s_addressBookCount = 0

    /**
     * The matching totals for records whose handlerType is 2.
     */
    private var o_picCount = 0
    private var o_videoCount = 0
    private var o_docCount = 0
    private var o_audioCount = 0
    private var o_apkCount = 0
    private var o_addressBookCount = 0

    /**
     * Set to 1 while rbSend is checked and to 2 while rbOver is checked. In binding, 1 selects the
     * s_ counters and any other value selects the o_ counters. The value is also passed unchanged
     * to HistoryActivity.
     */
    private var handlerType = 1



    override fun initView(view: View) {
        // Only rbSend and rbOver are handled. Any other checked id leaves handlerType as it was
        // and triggers no recount.
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rbSend->{
                    handlerType = 1
                    handlerStatistics()
                }
                R.id.rbOver->{
                    handlerType = 2
                    handlerStatistics()
                }
            }
        }

        initAdapter(binding)
    }


    private fun initAdapter(binding: FragmentNoteLayoutBinding) {
        // The spacing is 5dp converted to pixels, and its column count of 3 matches the
        // GridLayoutManager span set below.
        binding.rvContent.addItemDecoration(GridSpacingItemDecoration(3,ConvertUtils.dp2px(5f),true))
        binding.rvContent.bindAdapter<FileTypeEnum, ItemTypeRecordBgBinding>(config = {
            layoutManger = GridLayoutManager(requireContext(), 3)
            onBindView2 { holder, itemView, itemData ->
                when(itemData){
                    FileTypeEnum.PIC -> {
                        itemView.ivContent.setImageResource(R.mipmap.img)
                        // The count is chosen at bind time. For example, with handlerType 2 and
                        // o_picCount 4, the PIC tile shows "4". A notifyDataSetChanged after a
                        // switch is therefore enough to show the other set.
                        itemView.tvTip.text = if (handlerType==1) s_picCount.toString() else o_picCount.toString()

                    }
                    FileTypeEnum.VIDEO -> {
                        itemView.ivContent.setImageResource(R.mipmap.video)
                        itemView.tvTip.text = if (handlerType==1) s_videoCount.toString() else o_videoCount.toString()
                    }
                    FileTypeEnum.WORD -> {
                        itemView.ivContent.setImageResource(R.mipmap.word)
                        itemView.tvTip.text = if (handlerType==1) s_docCount.toString() else o_docCount.toString()
                    }
                    FileTypeEnum.MUSIC -> {
                        itemView.ivContent.setImageResource(R.mipmap.music)
                        itemView.tvTip.text = if (handlerType==1) s_audioCount.toString() else o_audioCount.toString()
                    }
                    FileTypeEnum.APK -> {
                        itemView.ivContent.setImageResource(R.mipmap.apply)
                        itemView.tvTip.text = if (handlerType==1) s_apkCount.toString() else o_apkCount.toString()
                    }
                    FileTypeEnum.PHONE -> {
                        itemView.ivContent.setImageResource(R.mipmap.addressbook)
                        itemView.tvTip.text = if (handlerType==1) s_addressBookCount.toString() else o_addressBookCount.toString()
                    }
                }
            }
            onItemClick { itemBinding, itemData, index ->
                when(itemData){
                    FileTypeEnum.PIC -> {
                        HistoryActivity.start(requireActivity(),"图片",handlerType,1)

                    }
                    FileTypeEnum.VIDEO -> {
                        HistoryActivity.start(requireActivity(),"视频",handlerType,2)
                    }
                    FileTypeEnum.APK -> {
                        HistoryActivity.start(requireActivity(),"应用",handlerType,3)
                    }
                    FileTypeEnum.MUSIC -> {
                        HistoryActivity.start(requireActivity(),"音乐",handlerType,4)
                    }
                    FileTypeEnum.WORD -> {
                        HistoryActivity.start(requireActivity(),"文档",handlerType,5)
                    }
                    FileTypeEnum.PHONE -> {
                        HistoryActivity.start(requireActivity(),"通讯录",handlerType,6)
                    }
                }
            }
        }).also {
            contentAdapter = it
        }
        // Until the first recount finishes, every tile shows 0 because all counters start at zero.
        contentAdapter.submitList(FileTypeEnum.generateData())
    }



    /**
     * Counts run one at a time, so two recounts never add onto each other's totals.
     */
    private val countDispatcher = Dispatchers.IO.limitedParallelism(1)

    private fun handlerStatistics(){

        lifecycleScope.launch(countDispatcher) {
            // Counters are only ever incremented, so without this reset each recount would add on
            // top of the previous totals.
            s_picCount = 0
            s_videoCount = 0
            s_docCount = 0
            s_audioCount = 0
            s_apkCount = 0
            s_addressBookCount = 0

            o_picCount = 0
            o_videoCount = 0
            o_docCount = 0
            o_audioCount = 0
            o_apkCount = 0
            o_addressBookCount = 0

            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the coroutine reaches this line. queryAll runs here on the IO dispatcher, off
            // the main thread.
            HcDataBase.getInstance(requireContext()).dao().queryAll().forEach {
                // Records whose handlerType is neither 1 nor 2 are not counted anywhere.
                when(it.handlerType){
                    1->{
                        // A record with both a filePath and a jsonStr counts twice, once in a file
                        // counter and once in the address-book counter. An extension that
                        // FileType.fromExtension maps to null is skipped.
                        it.filePath?.let { path ->
                            val extension = FileUtils.getFileExtension(path)
                            when(FileType.fromExtension(extension)){
                                FileType.IMAGE->{
                                    s_picCount++
                                }
                                FileType.VIDEO->{
                                    s_videoCount++
                                }
                                FileType.AUDIO->{
                                    s_audioCount++
                                }
                                FileType.DOCUMENT->{
                                    s_docCount++
                                }
                                FileType.APK->{
                                    s_apkCount++
                                }
                                null -> {}
                            }

                        }
                        // Any non-null jsonStr counts as one address-book entry, whatever its
                        // content.
                        it.jsonStr?.let {
                            s_addressBookCount++
                        }

                    }
                    2->{
                        it.filePath?.let { path ->
                            val extension = FileUtils.getFileExtension(path)
                            when(FileType.fromExtension(extension)){
                                FileType.IMAGE->{
                                    o_picCount++
                                }
                                FileType.VIDEO->{
                                    o_videoCount++
                                }
                                FileType.AUDIO->{
                                    o_audioCount++
                                }
                                FileType.DOCUMENT->{
                                    o_docCount++
                                }
                                FileType.APK->{
                                    o_apkCount++
                                }
                                null -> {}
                            }

                        }
                        it.jsonStr?.let {
                            o_addressBookCount++
                        }
                    }
                }
            }

            // notifyDataSetChanged must run on the main thread. It rebinds every tile so the new
            // totals appear for the current handlerType.
            withContext(Dispatchers.Main){
                contentAdapter.notifyDataSetChanged()
            }

        }

    }




    /**
     * Recounting on each visibility change means records added while the fragment was hidden show
     * up when it returns.
     */
    override fun onVisible() {
        handlerStatistics()
    }

    override fun onHidden() {

    }

    override fun onResume() {
        super.onResume()
        // A banner is requested on every resume, keyed by the "home_page2_banner" placement, into
        // adFrameLayout.
        AdShowHelper.loadBannerAd(requireActivity(), "home_page2_banner", binding.adFrameLayout)
    }
}
