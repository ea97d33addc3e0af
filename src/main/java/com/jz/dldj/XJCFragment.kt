/*
 * A tab fragment whose view is the shared list layout, a bare RecyclerView. No adapter or layout
 * manager is set on it, so it shows no rows.
 */
package com.jz.dldj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.dldj.databinding.FragmentListCommonBinding

/**
 * The XJC tab: the common list layout, with no rows yet.
 */
class XJCFragment : BaseFragment() {

    companion object {
        fun newInstance(): XJCFragment {
            return XJCFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment manager adds the returned view to the container, so it is not attached
        // here.
        return FragmentListCommonBinding.inflate(inflater, container, false).root
    }
}
