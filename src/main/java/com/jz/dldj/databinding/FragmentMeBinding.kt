/*
 * Holds the three settings rows of the Me tab. inflate builds fragment_me and casts its root, and
 * the constructor finds each row by id; clicks on these rows open the privacy page, app settings
 * and about screen.
 */
package com.jz.dldj.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.jz.dldj.R

/**
 * The binding of fragment_me.xml, written by hand where the build generates none.
 */
class FragmentMeBinding private constructor(val root: LinearLayout) {
    val settingPrivacyRl: RelativeLayout = root.findViewById(R.id.settingPrivacyRl)
    /**
     * MeScreensTest expects a click here to start the system app-details settings for this
     * package.
     */
    val settingGrantAppRl: RelativeLayout = root.findViewById(R.id.settingGrantAppRl)
    val settingAboutRl: RelativeLayout = root.findViewById(R.id.settingAboutRl)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentMeBinding {
            return FragmentMeBinding(inflater.inflate(R.layout.fragment_me, parent, attachToParent) as LinearLayout)
        }
    }
}
