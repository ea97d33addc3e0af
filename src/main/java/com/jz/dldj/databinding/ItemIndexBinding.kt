/*
 * Holds one row of the index list, its cover and its title. inflate builds item_index, and the
 * constructor finds both views by id.
 */
package com.jz.dldj.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jz.dldj.R

/**
 * The binding of item_index.xml, written by hand where the build generates none.
 */
class ItemIndexBinding private constructor(val root: LinearLayout) {
    val ivCover: ImageView = root.findViewById(R.id.ivCover)
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemIndexBinding {
            // IndexAdapter passes the RecyclerView as parent with attachToParent false, so the
            // layout params come from the list.
            return ItemIndexBinding(inflater.inflate(R.layout.item_index, parent, attachToParent) as LinearLayout)
        }
    }
}
