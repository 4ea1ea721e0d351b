/*
 * Shows a full-screen, non-cancelable DialogX dialog whose layout holds a tip text view. The
 * dialog is built once and reused. Each show call sets the tip text before displaying it.
 */
package com.torsavel.module_wjhc.dialog

import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.torsavel.module_wjhc.R

class TransmitTipDialog {
    /**
     * Built lazily, so the first call to show or hide creates the dialog and later calls reuse
     * that same instance.
     */
    private val dialog by lazy {
        CustomDialog.build()
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
            .setCancelable(false)
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_transmit_tip_layout) {
                override fun onBind(dialog: CustomDialog, view: View) {
                }
            })
    }

    fun show(textValue: String) {
        dialog.customView.findViewById<TextView>(R.id.tvTip).text=textValue
        dialog.show()
    }

    fun hide(){
        dialog.hide()
    }
}
