/*
 * Shell for editing an ad. start() saves the ad in the data sources, and EditAdFragment reads it
 * back with loadSelectedAd.
 */
package com.evtavio

import android.content.Context
import android.content.Intent
import com.evtavio.core.dataSources
import com.evtavio.databinding.ActivityEditAdBinding
import com.evtavio.entities.Ad
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.presentation.base.BaseActivity

/** Editing one of the user's own ads: see [EditAdFragment]. */
@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = EditAdFragment::class)
@StatusProgressBar(progressBarId = R.id.statusProgressBarLayout)
class EditAdActivity : BaseActivity<ActivityEditAdBinding>() {

    override fun getViewBinding() = ActivityEditAdBinding.inflate(layoutInflater)

    companion object {
        /** Edits [ad], saved as the selected ad. */
        fun start(context: Context, ad: Ad) {
            // This has to happen before startActivity, because EditAdFragment dereferences the
            // saved ad with !! as soon as its view is created.
            dataSources.saveSelectedAd(ad)
            context.startActivity(Intent(context, EditAdActivity::class.java))
        }
    }
}
