/*
 * Hosts the boosts list with MyBoostsFragment as the first fragment; it declares no navigation
 * actions and no launcher, only its layout, binding and progress bar view.
 */
package com.evtavio

import com.evtavio.databinding.ActivityMyBoostsBinding
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.presentation.base.BaseActivity
import com.evtavio.profile.boosts.myboosts.MyBoostsFragment

@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = MyBoostsFragment::class)
@LayoutId(layoutId = R.layout.activity_my_boosts)
@StatusProgressBar(progressBarId = R.id.statusBarLayout)
class MyBoostsActivity : BaseActivity<ActivityMyBoostsBinding>() {

    override fun getViewBinding() = ActivityMyBoostsBinding.inflate(layoutInflater)
}
