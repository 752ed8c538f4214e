/*
 * Hosts MessagesListFragment in archived mode in its container, with a back button that finishes
 * the activity.
 */
package com.evtavio.messages.threads.archive

import android.os.Bundle
import androidx.fragment.app.commit
import com.evtavio.messages.R
import com.evtavio.messages.databinding.ActivityArchiveListingBinding
import com.evtavio.messages.threads.MessagesListFragment
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** The user's archived threads; a long press on one unarchives it. */
@AndroidEntryPoint
class ArchiveListingActivity : BaseActivity<ActivityArchiveListingBinding>() {

    override fun getViewBinding() = ActivityArchiveListingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backImageView.setOnClickListener { finish() }
        // Only on first creation; after a restore the FragmentManager brings back the fragment it
        // held, with its arguments.
        if (savedInstanceState == null) supportFragmentManager.commit {
            replace(R.id.container, MessagesListFragment.newInstance(archived = true))
        }
    }
}
