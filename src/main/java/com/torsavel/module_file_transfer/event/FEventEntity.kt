/*
 * Pairs a string event code with an optional untyped payload; the companion constants are the
 * codes used, and equality compares both code and payload.
 */
package com.torsavel.module_file_transfer.event

/**
 * Because data is Any?, each receiver must check or cast the payload itself.
 */
data class FEventEntity(
    val code: String,
    val data: Any?
) {
    companion object {
        const val CONNECTION_STATUS = "CONNECTION_STATUS"
        const val ADD_DEVICE = "ADD_DEVICE"
        const val ADDRESS_BOOK_OVER = "ADDRESS_BOOK_OVER"
        const val REAL_TIME_LOAD_INFO = "REAL_TIME_LOAD_INFO"

        //关闭弹框
        const val CLOSE_DIALOG = "CLOSE_DIALOG"

        //清除设备
        const val CLEAR_DEVICE = "CLEAR_DEVICE"

        //文件发送完成
        const val SEND_COMPLETE = "SEND_COMPLETE"

        //文件接收完成
        const val FILE_RECEIVE_COMPLETE = "FILE_RECEIVE_COMPLETE"
    }
}
