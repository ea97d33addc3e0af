/*
 * Shows the about screen from a view binding: the back icon finishes the activity and the privacy
 * text opens WebActivity, while start launches this screen.
 */
package com.jz.dldj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jz.dldj.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAboutBinding.inflate(layoutInflater)
        initView(binding)
        setContentView(binding.root)

    }

    fun initView(binding: ActivityAboutBinding) {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvPrivacy.setOnClickListener{
            WebActivity.start(this)
        }
    }

    companion object {
        fun start(context: Context) {
            // Callers should pass an Activity context, since this Intent adds no
            // FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }
}
