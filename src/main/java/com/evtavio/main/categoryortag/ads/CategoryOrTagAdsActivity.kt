/*
 * Opens a screen listing ads for a category, a tag or a city, shown in a single fragment
 * container. Callers go through one of the companion launchers, each of which puts one extra into
 * the intent. onCreate reads all three extras back and installs the matching fragment only on
 * first creation.
 */
package com.evtavio.main.categoryortag.ads

import android.app.Activity
import android.os.Bundle
import com.evtavio.entities.Category
import com.evtavio.entities.searchFacet.Tag
import com.evtavio.main.R
import com.evtavio.main.databinding.CategoryAdsActivityBinding
import com.evtavio.presentation.base.BaseActivity
import seldetra.github.com.kotlinandroidutils.createIntent

class CategoryOrTagAdsActivity: BaseActivity<CategoryAdsActivityBinding>() {
    override fun getViewBinding() = CategoryAdsActivityBinding.inflate(layoutInflater)

    companion object {
        // Each launcher uses a key that onCreate reads back, so a renamed key here must also
        // change there.
        fun category(activity: Activity, category: Category) {
            activity.startActivity(activity.createIntent<CategoryOrTagAdsActivity>("KEY_CATEGORY" to category))
        }

        fun tag(activity: Activity, tag: String) {
            activity.startActivity(activity.createIntent<CategoryOrTagAdsActivity>("KEY_TAG" to tag))
        }

        fun city(activity: Activity, city: Tag) {
            activity.startActivity(activity.createIntent<CategoryOrTagAdsActivity>("KEY_CITY" to city))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing fragment, so adding a new
        // one here would put a second copy on top of it.
        if (savedInstanceState == null) {
            val category = intent.getSerializableExtra("KEY_CATEGORY") as Category?
            val tag = intent.getStringExtra("KEY_TAG")
            // The intent must carry at least one of the three extras, since city is
            // force-unwrapped when both category and tag are null.
            val city = intent.getSerializableExtra("KEY_CITY") as Tag?
            // Category takes precedence over tag; the city is the fallback
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                category?.let { CategoryOrTagAdsFragment.category(it) }
                    ?: tag?.let { CategoryOrTagAdsFragment.tag(it) }
                    ?: CategoryOrTagAdsFragment.city(city!!)
            ).commitAllowingStateLoss()
        }
    }
}
