/*
 * Holds the main screen's views. inflate builds activity_main and casts its root, then the
 * constructor looks up the title, the fragment container and the row of tabs once by id.
 */
package com.jz.dldj.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.jz.dldj.R

/**
 * The binding of activity_main.xml, written by hand where the build generates none.
 */
class ActivityMainBinding private constructor(val root: LinearLayout) {
    val tabTitle: TextView = root.findViewById(R.id.tabTitle)
    /**
     * MainActivityTest uses this view's id to pick out the fragments placed in the container.
     */
    val fragmentContainer: FrameLayout = root.findViewById(R.id.fragmentContainer)
    /**
     * Its children are the tabs, by index; the tests click child 0 to 3.
     */
    val bottomTabs: LinearLayout = root.findViewById(R.id.bottomTabs)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityMainBinding {
            return ActivityMainBinding(inflater.inflate(R.layout.activity_main, parent, attachToParent) as LinearLayout)
        }
    }
}
