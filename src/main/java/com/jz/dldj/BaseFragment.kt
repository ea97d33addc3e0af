package com.jz.dldj

import androidx.fragment.app.Fragment

/**
 * The tabs of MainActivity.
 */
open class BaseFragment : Fragment()
