/*
 * Shows the threads of the ad saved as selected, which start() saves just before launching the
 * activity. The threads list is owned here and shared by reference with ThreadsAdapter, so each
 * load mutates it and then calls notifyDataSetChanged. Paging uses the last loaded thread's id as
 * a cursor, loading blocks overlapping loads, and a refresh replaces the list with the first page.
 */
package com.evtavio.messages.threads.ad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.core.returnSuspended
import com.evtavio.dependencies.utils.default
import com.evtavio.dependencies.utils.loadUrl
import com.evtavio.entities.Ad
import com.evtavio.entities.MessagesThread
import com.evtavio.messages.R
import com.evtavio.messages.databinding.ActivityAdThreadsBinding
import com.evtavio.messages.threads.MessagesListFragment.ThreadsAdapter
import com.evtavio.presentation.base.BaseActivity
import com.evtavio.presentation.showToast
import kotlinx.coroutines.Job

/**
 * The chats about one ad (the selected ad), for its seller: the ad's title and picture, then its
 * threads in the threads list's rows, a page at a time as the list is scrolled to its end; a tap
 * opens the chat. Pulling down loads them again.
 */
class AdThreadsActivity : BaseActivity<ActivityAdThreadsBinding>() {

    /**
     * Read on first use in onCreate; with no selected ad the header stays empty and the query goes
     * out with an empty id.
     */
    private val ad by lazy { dataSources.loadSelectedAd() }
    private val threads = mutableListOf<MessagesThread>()
    /**
     * True when the last page came back at full size, the only signal that more may follow: 20
     * rows allow another load, 7 stop paging. It also means threads is non-empty whenever the
     * scroll listener calls last().
     */
    private var lastPageFull = false
    private var loading: Job? = null

    override fun getViewBinding() = ActivityAdThreadsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.adTitleTextView.text = ad?.title
        binding.chattingAdImageView.loadUrl(ad?.thumbnail) { default(R.color.gray) }
        binding.backButton.setOnClickListener { finish() }
        binding.messagesThreadsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.messagesThreadsRecyclerView.adapter = ThreadsAdapter(threads)
        binding.messagesThreadsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (lastPageFull && !recyclerView.canScrollVertically(1)) loadThreads(threads.last().threadId)
            }
        })
        // A refresh during a running load is dropped by the guard, and the spinner then stops when
        // that load ends.
        binding.messagesSwipeRefresh.setOnRefreshListener { loadThreads(null) }
        loadThreads(null)
    }

    /** Loads the page of threads after [startAfterId] (the first page when null) and shows them. */
    private fun loadThreads(startAfterId: String?) {
        if (loading?.isActive == true) return
        binding.loadingMoreProgress.isVisible = startAfterId != null
        loading = lifecycleScope.launchCatching {
            val page = returnSuspended({ showToast(R.string.error_occured) }) {
                // A null result counts as empty and null entries are dropped, so a page of 20 with
                // one null counts as 19 and stops paging.
                dataSources.getAdThreads(ad?.id.orEmpty(), startAfterId, THREADS_PER_PAGE).orEmpty().filterNotNull()
            }
            // Cleared before the null check, so the indicators also stop when the load fails.
            binding.messagesSwipeRefresh.isRefreshing = false
            binding.loadingMoreProgress.isVisible = false
            // A null page leaves the list as it was, so a failed refresh keeps the rows already
            // shown.
            if (page == null) return@launchCatching
            if (startAfterId == null) threads.clear()
            threads += page
            lastPageFull = page.size == THREADS_PER_PAGE
            binding.messagesThreadsRecyclerView.adapter?.notifyDataSetChanged()
            binding.noChatImageView.isVisible = threads.isEmpty()
            binding.noChatsTileTextView.isVisible = threads.isEmpty()
        }
    }

    companion object {
        private const val THREADS_PER_PAGE = 20

        fun start(activity: Activity, ad: Ad) {
            dataSources.saveSelectedAd(ad)
            activity.startActivity(Intent(activity, AdThreadsActivity::class.java))
        }
    }
}
