/*
 * Holds the views of the about screen. inflate builds the layout and casts its root, then the
 * constructor looks up the back icon and the privacy text once by id.
 */
package com.jz.dldj.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jz.dldj.R

/**
 * The binding of activity_about.xml, written by hand where the build generates none.
 */
class ActivityAboutBinding private constructor(val root: LinearLayout) {
    /**
     * If the id is missing, findViewById gives null and this non-null property throws while the
     * binding is built.
     */
    val ivBack: ImageView = root.findViewById(R.id.ivBack)
    val tvPrivacy: TextView = root.findViewById(R.id.tvPrivacy)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityAboutBinding {
            // This throws ClassCastException if the layout's root is not a LinearLayout.
            return ActivityAboutBinding(inflater.inflate(R.layout.activity_about, parent, attachToParent) as LinearLayout)
        }
    }
}
