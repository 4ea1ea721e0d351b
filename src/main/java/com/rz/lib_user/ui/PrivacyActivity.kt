package com.rz.lib_user.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.rz.lib_user.entity.PrivacyUrlType

/**
 * Shows the document named by the PrivacyUrlType passed to start.
 */
class PrivacyActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, type: PrivacyUrlType) {
            context.startActivity(Intent(context, PrivacyActivity::class.java).putExtra("type", type.name))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl(PrivacyUrlType.valueOf(intent.getStringExtra("type")!!).url)
    }
}
