/*
 * Hosts four tab fragments in one container and switches between them with a row of bottom tabs.
 * initView wires each tab's click, creates or reuses the fragments, adds them tagged by index, and
 * then clicks the first tab to pick the initial screen.
 */
package com.jz.dldj

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.jz.dldj.databinding.ActivityMainBinding

class MainActivity : BaseActivity() {

    /**
     * Inflated lazily, on first use in onCreate, because layoutInflater needs the activity's
     * context.
     */
    val mainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    lateinit var tabFragments: List<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mainBinding.root)
        initView()
    }

    fun initView() {
        val bottomTabs = mainBinding.bottomTabs
        // Each child's index matches the fragment at that index in tabFragments. A child past the
        // last fragment would hide every fragment when clicked.
        bottomTabs.children.forEachIndexed { index, view ->
            view.setOnClickListener {
                // Clears every tab before selecting this one, so exactly one tab is selected.
                bottomTabs.children.forEach {
                    it.isSelected = false
                }
                view.isSelected = true
                // Copies the label into the title only when the tab is a TextView; any other view
                // sets the title to null.
                mainBinding.tabTitle.text = (view as? TextView)?.text
                supportFragmentManager.beginTransaction().apply {
                    tabFragments.forEachIndexed { i, fragment ->
                        if (i == index) {
                            // Only calls show on a hidden fragment; all others are hidden in the
                            // same transaction.
                            if (fragment.isHidden) {
                                show(fragment)
                            }
                        } else {
                            hide(fragment)
                        }
                    }
                }.commit()
            }
        }
        // The click listeners above read tabFragments only when clicked. They run only after this
        // assignment, since the first click comes from performClick at the end.
        if (!::tabFragments.isInitialized) {
            tabFragments = listOf(JuzhaoFragment.newInstance(), XJCFragment.newInstance(), IndexFragment.newInstance(), MeFragment.newInstance())
                .mapIndexed { i, fragment -> supportFragmentManager.findFragmentByTag(i.toString()) ?: fragment }
        }
        // Every fragment is added once, tagged with its index, and one the manager restored is kept;
        // the click below then hides all but the first.
        supportFragmentManager.beginTransaction().apply {
            tabFragments.forEachIndexed { i, fragment ->
                if (!fragment.isAdded) add(mainBinding.fragmentContainer.id, fragment, i.toString())
            }
        }.commit()
        // Runs the first tab's listener, which selects it, sets the title and hides every fragment
        // but the first.
        bottomTabs.children.firstOrNull()?.performClick()
    }

}
