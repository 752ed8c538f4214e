/*
 * Puts the thread list in a child container and shows the notification centre over it through the
 * child back stack. A back callback is enabled only while that stack has entries, so back pops the
 * notification centre first and otherwise passes on to the activity.
 */
package com.evtavio.messages.threads

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import com.evtavio.messages.R
import com.evtavio.messages.notifications.NotificationCenterFragment
import com.evtavio.messages.threads.archive.ArchiveListingActivity
import com.evtavio.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** The Messages tab: the user's open threads, and the ways to the archived ones and to the notification centre
 * (shown in the tab; back returns to the threads). */
@AndroidEntryPoint
class MessagesFragment : BaseFragment<ViewBinding>() {

    override fun getViewBinding() = ViewBinding { layoutInflater.inflate(R.layout.fragment_messages, null) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.archivedChatsButton).setOnClickListener {
            startActivity(Intent(requireContext(), ArchiveListingActivity::class.java))
        }
        val back = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() = childFragmentManager.popBackStack()
        }
        // Bound to viewLifecycleOwner, so the callback goes away with the view and a recreated
        // view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, back)
        childFragmentManager.addOnBackStackChangedListener { back.isEnabled = childFragmentManager.backStackEntryCount > 0 }
        // The listener fires only on later changes, so the state is set once now; after a restore
        // the stack can already hold the notification centre.
        back.isEnabled = childFragmentManager.backStackEntryCount > 0
        view.requireViewById<View>(R.id.notificationsButton).setOnClickListener {
            childFragmentManager.commit {
                replace(R.id.messagesListContainer, NotificationCenterFragment())
                addToBackStack(null)
            }
        }
        // Only on first creation: after a restore the FragmentManager brings back the child it
        // held, and replacing it would drop the notification centre.
        if (savedInstanceState == null) childFragmentManager.commit {
            replace(R.id.messagesListContainer, MessagesListFragment.newInstance(archived = false))
        }
    }
}
