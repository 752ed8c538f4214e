/*
 * Puts a fixed list of fragments into a ViewPager2 through a FragmentStateAdapter, and keeps a
 * TabLayout's titles in step with the pages through a TabLayoutMediator.
 */
package seldetra.github.com.kotlinandroidutils

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** A page of [setupTabs]: its fragment and the title of its tab. */
class Tab(val fragment: Fragment, @StringRes val title: Int)

/**
 * Shows [tabs] as the pages of [viewPager], owned by [fragment], with their titles in [tabLayout],
 * which follows the pages. Does nothing without both views.
 */
fun setupTabs(fragment: Fragment, tabLayout: TabLayout?, viewPager: ViewPager2?, tabs: List<Tab>) {
    if (tabLayout == null || viewPager == null) return
    viewPager.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount() = tabs.size

        // Hands back the Tab's own fragment instance each time, rather than building a new one.
        override fun createFragment(position: Int) = tabs[position].fragment
    }
    /**
     * attach() must come after the adapter is set, because the mediator reads the adapter's page
     * count to build the tabs.
     */
    TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.setText(tabs[position].title) }.attach()
}
