/*
 * Minimal shell that places ShareProfileFragment in fragmentsLayout; it declares no layout id, no
 * status progress bar and no navigation actions.
 */
package com.evtavio

import com.evtavio.databinding.ActivityShareProfileBinding
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.base.BaseActivity
import com.evtavio.profile.ShareProfileFragment
import dagger.hilt.android.AndroidEntryPoint

/** Shows [ShareProfileFragment] in fragmentsLayout. */
@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = ShareProfileFragment::class)
@AndroidEntryPoint
class ShareProfileActivity : BaseActivity<ActivityShareProfileBinding>() {

    override fun getViewBinding() = ActivityShareProfileBinding.inflate(layoutInflater)
}
