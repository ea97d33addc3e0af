/*
 * Wraps the shared list layout. Its root is the RecyclerView itself, so inflate casts the root
 * straight to it and no lookup by id is needed.
 */
package com.jz.dldj.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jz.dldj.R

/**
 * The binding of fragment_list_common.xml, written by hand where the build generates none.
 */
class FragmentListCommonBinding private constructor(val root: RecyclerView) {
    /**
     * The same object as root, exposed under the name the fragments use for the list.
     */
    val rcv: RecyclerView = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentListCommonBinding {
            return FragmentListCommonBinding(inflater.inflate(R.layout.fragment_list_common, parent, attachToParent) as RecyclerView)
        }
    }
}
