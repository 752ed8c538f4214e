/*
 * Hosts the ad details screen. start() passes the ad through the shared data sources rather than
 * intent extras, and AdDetailsFragment reads it back from there.
 */
package com.evtavio

import android.content.Context
import android.content.Intent
import com.evtavio.core.dataSources
import com.evtavio.databinding.ActivityAdDetailsBinding
import com.evtavio.entities.Ad
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** An ad's details: see [AdDetailsFragment]. */
@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = AdDetailsFragment::class)
@StatusProgressBar(progressBarId = R.id.adDetailsStatusProgressBarLayout)
@AndroidEntryPoint
class AdDetailsActivity : BaseActivity<ActivityAdDetailsBinding>() {

    override fun getViewBinding() = ActivityAdDetailsBinding.inflate(layoutInflater)

    companion object {
        /** Opens the details of [ad], saved as the selected ad. */
        fun start(context: Context, ad: Ad) {
            // Both the ad and its id are saved because AdDetailsFragment uses the saved ad only
            // when its id equals the saved id; otherwise it fetches the ad by that id.
            dataSources.saveSelectedAd(ad)
            dataSources.saveSelectedAdId(ad.id)
            context.startActivity(Intent(context, AdDetailsActivity::class.java))
        }
    }
}
