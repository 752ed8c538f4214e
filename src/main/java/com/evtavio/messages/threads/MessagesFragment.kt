package com.evtavio.messages.threads

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import com.evtavio.messages.R
import com.evtavio.messages.threads.archive.ArchiveListingActivity
import com.evtavio.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** The Messages tab: the user's open threads, and the way to the archived ones. */
@AndroidEntryPoint
class MessagesFragment : BaseFragment<ViewBinding>() {

    override fun getViewBinding() = ViewBinding { layoutInflater.inflate(R.layout.fragment_messages, null) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.archivedChatsButton).setOnClickListener {
            startActivity(Intent(requireContext(), ArchiveListingActivity::class.java))
        }
        if (savedInstanceState == null) childFragmentManager.commit {
            replace(R.id.messagesListContainer, MessagesListFragment.newInstance(archived = false))
        }
    }
}
