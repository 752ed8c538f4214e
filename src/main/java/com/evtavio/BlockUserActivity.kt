/*
 * Shell activity for the blocked-user screen, putting BlockUserFragment in fragmentsLayout of
 * activity_block_user; it declares no progress bar and no navigation actions.
 */
package com.evtavio

import com.evtavio.authentication.blockScreen.BlockUserFragment
import com.evtavio.databinding.ActivityBlockUserBinding
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** The screen of a blocked user: BlockUserFragment. */
@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = BlockUserFragment::class)
@LayoutId(layoutId = R.layout.activity_block_user)
@AndroidEntryPoint
class BlockUserActivity : BaseActivity<ActivityBlockUserBinding>() {

    override fun getViewBinding() = ActivityBlockUserBinding.inflate(layoutInflater)
}
