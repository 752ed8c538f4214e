/*
 * Reads the archived flag from the arguments, asks the view model to observe the matching list,
 * and swaps in a fresh ThreadsAdapter for every list the view model emits. A long press on a row
 * opens a bottom sheet whose button asks the view model to flip that thread's archived state.
 * ThreadsAdapter and openChat are public so other screens reuse them; AdThreadsActivity builds the
 * adapter without a long-press handler.
 */
package com.evtavio.messages.threads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evtavio.ChattingActivity
import com.evtavio.core.dataSources
import com.evtavio.entities.FirebaseMessagesThread
import com.evtavio.entities.MessagesThreadStatus
import com.evtavio.messages.databinding.FragmentArchiveActionBinding
import com.evtavio.messages.databinding.RowMessageBinding
import com.evtavio.messages.getFormattedMessage
import com.evtavio.presentation.autoDispose
import com.evtavio.presentation.base.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Date

/**
 * The user's threads, latest first (the archived ones with [ARG_ARCHIVED]). A tap opens the chat; a
 * long press offers to archive or unarchive the thread.
 */
@AndroidEntryPoint
class MessagesListFragment : BaseFragment<ViewBinding>() {

    private val viewModel: MessagesListViewModel by viewModels()

    /**
     * The view is a bare RecyclerView built in code, which is why onViewCreated casts view to
     * RecyclerView.
     */
    override fun getViewBinding() = ViewBinding { RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or no ARG_ARCHIVED key, this is false and the open threads are shown.
        val archived = arguments?.getBoolean(ARG_ARCHIVED) ?: false
        // Runs on every view creation; the view model keeps its first registration, so a recreated
        // view reuses the same listener.
        viewModel.observe(archived)
        autoDispose {
            // threads is a BehaviorSubject, so a new subscription gets the latest list at once. A
            // thread without threadId throws on long press, before the sheet opens.
            viewModel.threads.subscribeBy { threads -> (view as RecyclerView).adapter = ThreadsAdapter(threads) { showArchiveAction(it.threadId!!, archived) } }
        }
    }

    /**
     * The rows of [threads]: the other side, the ad, the last message as this side reads it, its date
     * and the unread count. A tap opens the chat; a long press goes to [onLongClick] when there is one.
     */
    class ThreadsAdapter(val threads: List<FirebaseMessagesThread>, val onLongClick: ((FirebaseMessagesThread) -> Unit)? = null) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = threads.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(RowMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val thread = threads[position]
            RowMessageBinding.bind(holder.itemView).apply {
                messagesThreadSenderTextView.text = thread.userName
                messagesThreadTitleTextView.text = thread.adTitle
                // Passes whether this user is the seller in the thread; a null lastMessage leaves
                // the row's text empty.
                messagesThreadContentTextView.text = thread.lastMessage?.getFormattedMessage(thread.role == MessagesThreadStatus.SELLER, true)?.trim()
                // updatedAt is read as epoch milliseconds and shown as a short date in the
                // device's default locale.
                messagesThreadTimeTextView.text = DateFormat.getDateInstance(DateFormat.SHORT).format(Date(thread.updatedAt))
                unreadCountTextView.isVisible = thread.unreadCount > 0
                unreadCountTextView.text = thread.unreadCount.toString()
            }
            holder.itemView.setOnClickListener { openChat(it.context, thread) }
            // Returning true consumes the long press, so no tap follows it; with no handler the
            // rows only respond to taps.
            if (onLongClick != null) holder.itemView.setOnLongClickListener {
                onLongClick(thread)
                true
            }
        }
    }

    private fun showArchiveAction(threadId: String, archived: Boolean) {
        val dialog = BottomSheetDialog(requireContext())
        val actions = FragmentArchiveActionBinding.inflate(LayoutInflater.from(requireContext()))
        actions.archiveChat.isVisible = !archived
        actions.unArchiveChat.isVisible = archived
        // Only one of the two buttons is visible, and both do the same thing: set the archived
        // state to the opposite of this list's, so archive in the open list and unarchive in the
        // archived one.
        listOf(actions.archiveChat, actions.unArchiveChat).forEach { action ->
            action.setOnClickListener {
                viewModel.archive(threadId, !archived)
                dialog.dismiss()
            }
        }
        dialog.setContentView(actions.root)
        dialog.show()
    }

    companion object {
        const val ARG_ARCHIVED = "ARG_ARCHIVED"

        /** Opens the chat of [thread], saved as the selected thread. */
        fun openChat(context: Context, thread: FirebaseMessagesThread) {
            // A null threadId throws here, before any field is saved; the other fields are saved
            // as empty strings when missing.
            dataSources.saveSelectedMessagesThreadId(thread.threadId!!)
            dataSources.saveSelectedMessagesThreadAdId(thread.adId.orEmpty())
            dataSources.saveSelectedMessagesThreadAdTitle(thread.adTitle.orEmpty())
            dataSources.saveSelectedMessagesThreadAdSellerId(thread.sellerId.orEmpty())
            dataSources.saveSelectedMessagesThreadAdBuyerId(thread.buyerId.orEmpty())
            dataSources.saveIsArchivedThread(thread.archived)
            // The Intent carries no extras, so the fields saved above are the only data that goes
            // with it.
            context.startActivity(Intent(context, ChattingActivity::class.java))
        }

        fun newInstance(archived: Boolean) = MessagesListFragment().apply { arguments = bundleOf(ARG_ARCHIVED to archived) }
    }
}
