/*
 * Holds the WebView of the web screen. inflate builds activity_web and casts its root, and the
 * constructor finds the WebView by id.
 */
package com.jz.dldj.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import com.jz.dldj.R

/**
 * The binding of activity_web.xml, written by hand where the build generates none.
 */
class ActivityWebBinding private constructor(val root: LinearLayout) {
    val webView: WebView = root.findViewById(R.id.webView)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityWebBinding {
            // A root that is not a LinearLayout throws ClassCastException here.
            return ActivityWebBinding(inflater.inflate(R.layout.activity_web, parent, attachToParent) as LinearLayout)
        }
    }
}
