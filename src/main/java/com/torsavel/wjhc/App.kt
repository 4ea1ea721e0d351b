/*
 * Initialises the shared utility and dialog libraries with the application at process start.
 */
package com.torsavel.wjhc

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DialogX.init(this)
    }
}
