/*
 * Opens one page from the app's assets in a WebView. onCreate inflates the binding, initView
 * points the WebView at PRIVACY_URL, and only then is the root set as content. start is the entry
 * other screens call.
 */
package com.jz.dldj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jz.dldj.databinding.ActivityWebBinding

/**
 * Shows the privacy policy, a page shipped in the app's assets.
 */
class WebActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebBinding.inflate(layoutInflater)
        initView(binding)
        setContentView(binding.root)
    }

    fun initView(binding: ActivityWebBinding) {
        binding.webView.loadUrl(PRIVACY_URL)
    }

    companion object {
        const val PRIVACY_URL = "file:///android_asset/privacy.html"

        /**
         * No new-task flag is added, so callers should pass an Activity context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, WebActivity::class.java))
        }
    }
}
