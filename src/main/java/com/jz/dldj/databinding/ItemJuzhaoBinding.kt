/*
 * Wraps a row of the Juzhao list whose root is the cover image. Passing the root to
 * ViewDataBinding ties the binding to that view, so DataBindingUtil.bind on the row view finds
 * this object again.
 */
package com.jz.dldj.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.jz.dldj.R

/**
 * The binding of the data-binding layout item_juzhao.xml, written by hand where the build
 * generates none. Its root is the cover itself.
 */
class ItemJuzhaoBinding private constructor(root: ImageView) : ViewDataBinding(root) {
    /**
     * The same object as the root view, named for the code that loads covers into it.
     */
    val ivCover: ImageView = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemJuzhaoBinding {
            return ItemJuzhaoBinding(inflater.inflate(R.layout.item_juzhao, parent, attachToParent) as ImageView)
        }
    }
}
