/*
 * Robolectric tests of the screens reached from the Me tab. The Me rows open the privacy page, app
 * settings and about screen. The about screen opens the privacy page and closes on back. The web
 * screen loads the page shipped in the assets. Started intents are read from the activity's shadow
 * in click order.
 */
package com.jz.dldj

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeScreensTest {
    @Test
    fun meRowsOpenPrivacyPermissionsAndAbout() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.mainBinding.bottomTabs.getChildAt(3).performClick()
        // The Me fragment's view exists only after the tab switch has run on the looper.
        shadowOf(Looper.getMainLooper()).idle()
        val me = (activity.tabFragments[3] as MeFragment).binding
        // The shadow records each startActivity; nextStartedActivity hands them back one at a time
        // in order, so each assertion sees the intent of the click just made.
        val started = shadowOf(activity)

        me.settingPrivacyRl.performClick()
        assertEquals(WebActivity::class.java.name, started.nextStartedActivity.component!!.className)
        me.settingGrantAppRl.performClick()
        val settings = started.nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings screen receives the app's own package as a package: URI.
        assertEquals("package:com.jz.dldj", settings.dataString)
        me.settingAboutRl.performClick()
        assertEquals(AboutActivity::class.java.name, started.nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutOpensPrivacyAndGoesBack() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.tvPrivacy).performClick()
        assertEquals(WebActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
        about.findViewById<View>(R.id.ivBack).performClick()
        // The back icon finishes the activity rather than starting one.
        assertTrue(about.isFinishing)
    }

    @Test
    fun webShowsTheShippedPrivacyPage() {
        val web = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        val webView = web.findViewById<WebView>(R.id.webView)
        assertEquals("file:///android_asset/privacy.html", shadowOf(webView).lastLoadedUrl)
        // Reading the asset checks that the page is in the build, not only that its URL was
        // requested.
        val page = web.assets.open("privacy.html").bufferedReader().readText()
        assertTrue(page.contains("<h1>Privacy policy</h1>"))
    }
}
