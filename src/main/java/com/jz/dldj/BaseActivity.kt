package com.jz.dldj

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's screens; the AppCompat theme has no action bar, so each layout draws its own title.
 */
open class BaseActivity : AppCompatActivity()
