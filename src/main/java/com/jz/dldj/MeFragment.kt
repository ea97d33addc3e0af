/*
 * Shows the profile screen, whose three rows open the privacy web page, the system settings page
 * for this app, or the about screen. The binding is created in onCreateView and passed straight to
 * initView, which sets the click handlers.
 */
package com.jz.dldj

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.dldj.databinding.FragmentMeBinding

class MeFragment : BaseFragment() {

    companion object {
        fun newInstance(): MeFragment {
            return MeFragment()
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentMeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeBinding.inflate(inflater, container, false)
        initView(binding)
        return binding.root
    }

    fun initView(binding: FragmentMeBinding) {
        binding.apply {
            settingPrivacyRl.setOnClickListener {
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                WebActivity.start(requireContext())
            }
            settingGrantAppRl.setOnClickListener {
                goAppDetailSettings(requireContext())
            }
            settingAboutRl.setOnClickListener {
                AboutActivity.start(requireContext())
            }
        }
    }

    /**
     * Builds a "package:" URI from this app's package name, such as "package:com.jz.dldj", so the
     * system opens the details screen for this app alone.
     */
    fun goAppDetailSettings(context: Context) {
        val uri = Uri.parse("package:" + context.packageName)
        context.startActivity(Intent(ACTION_APPLICATION_DETAILS_SETTINGS, uri))
    }

}
