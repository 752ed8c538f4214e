/*
 * Lists the user's boost history. loadHistory runs on view creation and on each swipe to refresh;
 * it replaces the adapter with the loaded list, toggles the empty message and always stops the
 * refresh spinner. HistoryAdapter binds one row per history item, with the amount, status and a
 * locale-formatted date.
 */
package com.evtavio.profile.boosts.myboosts

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.entities.product.history.ProductHistoryResponseItem
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.profile.databinding.FragmentBoostsHistoryBinding
import com.evtavio.profile.databinding.RowBoostsHistoryBinding
import java.util.Date

/** The boosts tab of the user's history: each change of their boosts, newest as the backend orders them. */
class BoostsHistoryFragment : BaseFragment<FragmentBoostsHistoryBinding>() {

    override fun getViewBinding() = FragmentBoostsHistoryBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set once, before any adapter arrives.
        binding?.boostHistoryRv?.layoutManager = LinearLayoutManager(context)
        // A swipe runs the same load as the first one.
        binding?.historySwipeRefresh?.setOnRefreshListener { loadHistory() }
        loadHistory()
    }

    private fun loadHistory() {
        // Without a stored user id nothing is requested.
        val userId = dataSources.loadUserId() ?: return
        lifecycleScope.launchCatching {
            try {
                // A null response becomes an empty list and null entries are dropped.
                val history = dataSources.userBoostHistory(userId).orEmpty().filterNotNull()
                // Each load builds a new adapter, so rows always match the latest response.
                binding?.boostHistoryRv?.adapter = HistoryAdapter(history)
                // The empty message shows only when no history item is left after filtering.
                binding?.emptyTv?.visibility = if (history.isEmpty()) View.VISIBLE else View.GONE
            } finally {
                // Stops the spinner even when the request throws.
                binding?.historySwipeRefresh?.isRefreshing = false
            }
        }
    }

    private class HistoryAdapter(private val items: List<ProductHistoryResponseItem>) :
        RecyclerView.Adapter<HistoryAdapter.Row>() {

        class Row(val binding: RowBoostsHistoryBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(RowBoostsHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Row, position: Int) {
            val item = items[position]
            // amount is shown as its plain string form.
            holder.binding.amountTv.text = item.amount.toString()
            holder.binding.boostStatusTv.text = item.status
            // createdAt is taken as milliseconds since the epoch and formatted in the device's
            // medium date style.
            holder.binding.boostDateTv.text = DateFormat.getMediumDateFormat(holder.itemView.context).format(Date(item.createdAt))
        }
    }
}
