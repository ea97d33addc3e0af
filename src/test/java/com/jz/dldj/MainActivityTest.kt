/*
 * Robolectric tests of MainActivity: its four tabs, switching between them, its state after
 * recreation, and the lists on the Juzhao and Index tabs. Each test gets a fresh activity built
 * through setup(). Clicks go through click, which runs the looper so that fragment transactions
 * finish. Only then do assertOnTab and the row checks read the activity's views and tabFragments.
 */
package com.jz.dldj

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jz.dldj.databinding.ItemJuzhaoBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test starts this activity anew. The !!
     * fails every test here if the package declares no launcher activity.
     */
    private val activity = RuntimeEnvironment.getApplication().let {
        val launch = it.packageManager.getLaunchIntentForPackage(it.packageName)!!
        // setup() drives the activity through create, start, resume and visible.
        Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    }
    private val tabs = activity.mainBinding.bottomTabs

    private fun click(tab: Int) {
        // A click only queues fragment work on the main looper; idle() runs it before the caller
        // asserts.
        tabs.getChildAt(tab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Which tab is selected, which fragment is shown, and the title, after the last click. */
    private fun assertOnTab(tab: Int, title: String) {
        // A tab counts as shown only when the title, the single selected tab and the single
        // visible fragment all agree. With tab 3, for example, the selections are false, false,
        // false, true and the hidden flags true, true, true, false.
        assertEquals(title, activity.mainBinding.tabTitle.text)
        assertEquals((0..3).map { it == tab }, (0..3).map { tabs.getChildAt(it).isSelected })
        // This relies on tabFragments being in the same order as the tab views.
        assertEquals((0..3).map { it != tab }, activity.tabFragments.map { it.isHidden })
    }

    /**
     * The cast holds only for tabs whose fragment view is a list, tabs 0 to 2.
     */
    private fun rows(tab: Int): RecyclerView = activity.tabFragments[tab].requireView() as RecyclerView

    /**
     * Glide stores its request on the view under this tag, so non-null means a cover load was
     * started.
     */
    private fun cover(view: View) = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)

    @Test
    fun launcherOpensFourTabsOnTheFirst() {
        assertEquals(listOf("Juzhao", "XJC", "Index", "Me"), (0..3).map { (tabs.getChildAt(it) as TextView).text })
        assertEquals(
            listOf(JuzhaoFragment::class, XJCFragment::class, IndexFragment::class, MeFragment::class),
            (0..3).map { activity.supportFragmentManager.findFragmentByTag("$it")!!::class })
        assertOnTab(0, "Juzhao")
    }

    @Test
    fun recreatedActivityKeepsOneFragmentPerTab() {
        // recreate() destroys the activity and builds it again, and the fragment manager restores
        // the saved fragments.
        val recreated = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        val container = recreated.mainBinding.fragmentContainer.id
        // Equal lists mean the recreated activity reuses the restored fragments instead of adding
        // a second set to the container.
        assertEquals(recreated.tabFragments, recreated.supportFragmentManager.fragments.filter { it.id == container })
        assertEquals(listOf(false, true, true, true), recreated.tabFragments.map { it.isHidden })
    }

    @Test
    fun tabClickShowsItsFragment() {
        click(3)
        assertOnTab(3, "Me")
        click(0)
        assertOnTab(0, "Juzhao")
    }

    @Test
    fun juzhaoListsEveryCoverAndVideo() {
        val adapter = rows(0).adapter as JuzhaoAdapter
        // Both ends of the list are checked, so a dropped or reordered entry at either end fails.
        assertEquals(34, adapter.itemCount)
        assertEquals(
            JuzhaoAdapter.DataVM(
                "https://cover.media.example/Fml8F_EECy4iDY__woB0SQVVL02R",
                "http://video.media.example/mp40419chuniangbiepao1.mp4"),
            adapter.datas.first())
        assertEquals("http://video.media.example/mp40511wupiantou1.mp4", adapter.datas.last().videoUrl)
        val row = rows(0).findViewHolderForAdapterPosition(0)!!.itemView
        // bind finds the binding only because ItemJuzhaoBinding registered itself on the row view
        // when it was inflated.
        assertNotNull(cover(DataBindingUtil.bind<ItemJuzhaoBinding>(row)!!.ivCover))
    }

    @Test
    fun xjcTabOpens() {
        click(1)
        assertOnTab(1, "XJC")
        // The XJC list has no rows, so this checks only that its view shows.
        assertEquals(View.VISIBLE, rows(1).visibility)
    }

    @Test
    fun indexListsTheDramasInOrder() {
        click(2)
        val adapter = rows(2).adapter as IndexAdapter
        assertEquals(
            listOf("赖上漂亮女总裁", "天降极品豪婿", "神医赘婿", "超级赘婿之叶家风云", "废婿逆天",
                "护她周全", "废婿之天降巨富", "农村豪婿之替身豪婿", "傻妻不傻", "女婿驾到之王者归来"),
            adapter.datas.map { it.title })
        // findViewHolderForAdapterPosition gives null if row 0 is not laid out, and the cast would
        // then fail.
        val row = rows(2).findViewHolderForAdapterPosition(0) as IndexAdapter.IndexViewHolder
        assertEquals("赖上漂亮女总裁", row.binding.tvTitle.text)
        assertNotNull(cover(row.binding.ivCover))
    }
}
