/*
 * A full-screen dialog fragment that loads the phone's contacts on an IO coroutine, shows them as
 * rows with a check icon, and hands the checked ones to a SelectListener. The checked state lives
 * on each MyContacts item in the adapter's current list. The row toggle, the select-all button and
 * the confirm count all read and write that one flag, then rebind the whole list. binding is set
 * in onCreateView and cleared in onDestroyView, and onViewCreated builds the adapter before
 * getContactList can submit to it. Back reports cancel and confirm reports the checked subset;
 * both then dismiss.
 */
package com.torsavel.module_wjhc.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ruzhou.lib_base.adapter.BindViewAdapterConfig
import com.ruzhou.lib_base.adapter.DefaultDiffCallback
import com.ruzhou.lib_base.adapter.ViewBindAdapter
import com.ruzhou.lib_base.adapter.bindAdapter
import com.ruzhou.lib_base.ext.invisible
import com.ruzhou.lib_base.utils.DisUtils
import com.torsavel.module_wjhc.R
import com.torsavel.module_wjhc.databinding.DialogSelectAddressBookLayoutBinding
import com.torsavel.module_wjhc.databinding.ItemSelectAddressBookLayoutBinding
import com.torsavel.module_wjhc.entity.MyContacts
import com.torsavel.module_wjhc.utils.ContactUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the phone's contacts as a checklist, the contacts counterpart of SelectApkDialog.
 * Entries in selected carry the earlier selection, matched by name and phone.
 */
class SelectAddressBookDialog(private val selected: List<MyContacts> = emptyList()) : DialogFragment() {

    /**
     * Nullable so the layout is not held after the view is destroyed. Code that can run later,
     * such as the load coroutine, checks it for null.
     */
    var binding: DialogSelectAddressBookLayoutBinding? = null

    /**
     * Assigned in initAdapter during onViewCreated. The click handlers and the load coroutine use
     * it only after that.
     */
    lateinit var contactsAdapter: ViewBindAdapter<MyContacts, ItemSelectAddressBookLayoutBinding>

    /**
     * Holds what the select-all button last applied to every row. The single-row toggle leaves it
     * unchanged.
     */
    private var checkSelect = false

    interface SelectListener {

        fun select(data: List<MyContacts>)

        fun cancel()

    }

    /**
     * Set through setListener. While it is null, back and confirm only dismiss.
     */
    private var listener: SelectListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectAddressBookLayoutBinding.inflate(inflater, container, false)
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
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            ivBack.setOnClickListener {
                listener?.cancel()
                dismiss()
            }
            tvXuanze.setOnClickListener {
                // The label names what the next tap does, so it is chosen before the toggle.
                tvXuanze.text = if (checkSelect) "全选" else "取消"
                checkSelect = !checkSelect
                // Every row in the current list takes the same flag, whatever its own state was.
                contactsAdapter.currentList.forEach {
                    it.checkSelect = checkSelect
                }
                // The items are changed in place and MyContacts equality ignores checkSelect, so a
                // diff would find no change; a full rebind is needed to redraw the icons.
                contactsAdapter.notifyDataSetChanged()
                updateSelectCompletionStatus(this)
            }
            tvConfirm.setOnClickListener {
                // Only rows with the flag set are passed on. With none checked the listener gets
                // an empty list.
                listener?.select(contactsAdapter.currentList.filter { it.checkSelect })
                dismiss()
            }
            initAdapter(this)
            getContactList()
        }
    }

    private fun initAdapter(binding: DialogSelectAddressBookLayoutBinding) {
        binding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // Kotlin's indexed set on Rect calls set(0, 0, 0, bottom), so each row gets a 10
                // dp gap below it and no other inset.
                outRect[0, 0, 0] = DisUtils.dip2px(context, 10f)
            }
        })
        contactsAdapter = binding.rvContent.bindAdapter<ItemSelectAddressBookLayoutBinding,
                MyContacts>(BindViewAdapterConfig<MyContacts, ItemSelectAddressBookLayoutBinding>()
            .apply {
                layoutManger =
                    LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }
                onBindView { holder, data, _ ->
                    holder.tvName.text = data.name
                    holder.tvNumber.text = data.phone
                    // The icon follows data.checkSelect. The tap flips the flag on the list's own
                    // item, which is what confirm and the count later read.
                    holder.tvStatus.setImageResource(if (data.checkSelect) R.mipmap.select else R.mipmap.unselect)
                    holder.tvStatus.setOnClickListener {
                        data.checkSelect = !data.checkSelect
                        contactsAdapter.notifyDataSetChanged()
                        updateSelectCompletionStatus(binding)
                    }
                }
            }, callback = DefaultDiffCallback())
    }

    /**
     * Counts checked rows for the confirm label, e.g. "完成（3）".
     */
    private fun updateSelectCompletionStatus(binding: DialogSelectAddressBookLayoutBinding) {
        binding.tvConfirm.text = "完成（${contactsAdapter.currentList.count { it.checkSelect }}）"
    }

    private fun getContactList() {
        lifecycleScope.launch(Dispatchers.IO) {
            // getAllContacts blocks on the content resolver, hence the IO dispatcher.
            val contactList = ContactUtils.getAllContacts()
            // 恢复之前已选中的状态
            contactList.forEach {
                // in uses MyContacts equality, which compares name and phone only, so new objects
                // still match earlier picks. For example, if selected holds ("A", "1"), a freshly
                // read ("A", "1") starts checked.
                it.checkSelect = it in selected
            }
            withContext(Dispatchers.Main) {
                // binding is null once the view is destroyed, so these calls are skipped then.
                binding?.tvLoading?.invisible()
                // The submitted list replaces whatever the adapter showed before.
                contactsAdapter.submitList(contactList)
                binding?.apply {
                    updateSelectCompletionStatus(this)
                }
            }
        }
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    fun setListener(listener: SelectListener): SelectAddressBookDialog {
        this.listener = listener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
