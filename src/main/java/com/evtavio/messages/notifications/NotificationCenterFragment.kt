/*
 * Shows the shared notification list and unseen count, and reacts to taps. onViewCreated starts
 * collecting both flows from the activity's view model, then asks it to load. Every emission
 * rewrites the count text and swaps in a fresh adapter. A row tap marks the notification read,
 * stores its post id and opens the post details screen.
 */
package com.evtavio.messages.notifications

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtavio.community.CommunityPostDetailsActivity
import com.evtavio.core.dataSources
import com.evtavio.dependencies.utils.loadUrl
import com.evtavio.entities.stream.StreamNotification
import com.evtavio.main.RowsAdapter
import com.evtavio.messages.R
import com.evtavio.messages.databinding.FragmentNotificationCenterBinding
import com.evtavio.messages.databinding.RowNotificationBinding
import com.evtavio.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The community notifications, unread ones in bold, with the unseen count and "mark all as seen". A tap on
 * a notification marks it read and opens its post.
 */
@AndroidEntryPoint
class NotificationCenterFragment : BaseFragment<FragmentNotificationCenterBinding>() {

    /**
     * Scoped to the activity, so other screens of the same activity see the same list and count.
     */
    private val viewModel: NotificationSharedViewModel by activityViewModels()

    override fun getViewBinding() = FragmentNotificationCenterBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.notificationsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.markAllSeenButton.setOnClickListener { viewModel.markAllAsSeen() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both are state flows, so combine emits at once with the empty list and zero, then
            // again whenever either changes.
            combine(viewModel.notifications, viewModel.unseenCount, ::Pair).collect { (notifications, unseen) ->
                binding.unseenCountTv.text = getString(R.string.notification_center_unseen, unseen)
                // A new adapter for each emission redraws the whole list.
                binding.notificationsRecyclerView.adapter = notificationsAdapter(notifications, ::open)
            }
        }
        // Called after collection starts; when load returns early, the screen keeps the empty list
        // and zero.
        viewModel.load()
    }

    private fun open(notification: StreamNotification) {
        // Marking runs in the view model's scope and is not awaited, so the details screen may
        // open before it finishes.
        viewModel.markAsRead(notification)
        // Clears any saved post before saving the selected post id.
        dataSources.saveCommunityPost(null)
        dataSources.saveSelectedPostId(notification.postId)
        startActivity(Intent(requireContext(), CommunityPostDetailsActivity::class.java))
    }
}

/** The notifications, unread ones in bold; a tap calls [onClicked]. */
private fun notificationsAdapter(notifications: List<StreamNotification>, onClicked: (StreamNotification) -> Unit) =
    RowsAdapter(notifications, RowNotificationBinding::inflate) { notification ->
        val name = notification.user.name ?: notification.user.id
        // Only a verb of exactly "comment" picks the commented text; any other verb picks the
        // liked text. The name falls back to the user id when it is null.
        notificationTitleTextView.text = root.resources.getString(
            if (notification.verb == "comment") R.string.notification_center_commented else R.string.notification_center_liked, name)
        // Set both ways, because a reused row would otherwise keep the style of an earlier
        // notification.
        notificationTitleTextView.setTypeface(null, if (notification.isRead) Typeface.NORMAL else Typeface.BOLD)
        notificationTimeTextView.text = notification.time
        notificationImageImageView.loadUrl(notification.user.profileImage) {}
        mainNotificationLayout.setOnClickListener { onClicked(notification) }
    }
