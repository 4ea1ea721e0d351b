/*
 * Shows the stored transfer records for one direction and one category, both taken from the intent
 * extras that start() puts in. initView binds the adapter that shows each row as title,
 * description and path. initData reads every record from the Room database on an IO coroutine,
 * keeps those matching both extras and turns each into three strings. On the main thread it hands
 * those rows to HistoryContentRefresher.
 */
package com.torsavel.module_wjhc.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.ruzhou.lib_base.activity.BaseActivity
import com.ruzhou.lib_base.adapter.ViewBindAdapter
import com.ruzhou.lib_base.adapter.bindAdapter
import com.torsavel.module_wjhc.databinding.ActivityHistoryLayoutBinding
import com.torsavel.module_wjhc.databinding.ItemHistoryLayoutBinding
import com.torsavel.module_wjhc.entity.MyContacts
import com.torsavel.module_wjhc.room.HcDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the stored records of one direction (handlerType) and one category (type column, 1-6).
 * Rows are (file name, size, path) for files and (name, phone, "") for contacts.
 */
class HistoryActivity : BaseActivity<ActivityHistoryLayoutBinding>() {

    companion object {
        /**
         * The extra keys written here must match the ones read in initView and initData.
         */
        fun start(activity: Activity, title: String, handlerType: Int, type: Int) {
            activity.startActivity(
                Intent(activity, HistoryActivity::class.java)
                    .putExtra("title", title)
                    .putExtra("handlerType", handlerType)
                    .putExtra("type", type)
            )
        }
    }

    /**
     * Assigned in initView. Each Triple fills tvTitle, tvDesc and tvPath in that order.
     */
    lateinit var contentAdapter: ViewBindAdapter<Triple<String, String, String>, ItemHistoryLayoutBinding>

    override fun createViewBinding() = ActivityHistoryLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.ivBack.setOnClickListener { finish() }
        contentAdapter = binding.rvHistory.bindAdapter<Triple<String, String, String>, ItemHistoryLayoutBinding> {
            layoutManger = LinearLayoutManager(this@HistoryActivity)
            onBindView { itemBinding, data, _ ->
                itemBinding.tvTitle.text = data.first
                itemBinding.tvDesc.text = data.second
                itemBinding.tvPath.text = data.third
            }
        }
    }

    override fun initData() {
        // If either extra is missing, it falls back to 1.
        val handlerType = intent.getIntExtra("handlerType", 1)
        val type = intent.getIntExtra("type", 1)
        // Room refuses main-thread queries, so the rows are built on IO and submitted on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            // The whole table is loaded and filtered in memory, so this work grows with all stored
            // records, not only the ones shown.
            val rows = HcDataBase.getInstance(this@HistoryActivity).dao().queryAll()
                .filter { it.handlerType == handlerType && it.type == type }
                .map {
                    // Type 6 records keep a contact as JSON in jsonStr. Every other type keeps a
                    // file path, from which the name and size are derived.
                    if (type == 6) {
                        val contact = GsonUtils.fromJson(it.jsonStr, MyContacts::class.java)
                        Triple(contact.name, contact.phone, "")
                    } else {
                        // orEmpty gives an empty path column when filePath is null.
                        Triple(FileUtils.getFileName(it.filePath), FileUtils.getSize(it.filePath), it.filePath.orEmpty())
                    }
                }
            withContext(Dispatchers.Main) {
                HistoryContentRefresher(this@HistoryActivity, rows).refresh()
            }
        }
    }
}
