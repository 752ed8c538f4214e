/*
 * Flattens groups into rows for one RecyclerView. buildRows turns the open-group set into (group,
 * item) pairs; view types and binding both read those pairs, and a tap on a group row toggles the
 * set and rebuilds them.
 */
package com.evtavio.profile.balance.mybalance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evtavio.entities.transfer.TransferGroup
import com.evtavio.profile.databinding.RowTransferGroupBinding
import com.evtavio.profile.databinding.RowTransferItemBinding

/** Each group's row, followed by its transfers while it is open. Tapping a group opens or closes it; all start closed. */
class TransfersAdapter(private val groups: List<TransferGroup>) : RecyclerView.Adapter<TransfersAdapter.Row>() {

    /**
     * Holds either row binding; onBindViewHolder tells them apart by type.
     */
    class Row(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Indices into groups of the groups currently open.
     */
    private val openGroups = mutableSetOf<Int>()

    /** Each row as (group index, item index), the item index null for the group's own row. */
    private var rows = buildRows()

    /**
     * Groups of 2 and 3 items with group 1 open give (0,null), (1,null), (1,0), (1,1), (1,2).
     */
    private fun buildRows() = groups.indices.flatMap { group ->
        listOf(group to null) + if (group in openGroups) groups[group].items.indices.map { group to it } else emptyList()
    }

    override fun getItemCount() = rows.size

    /**
     * A null item index marks a group row.
     */
    override fun getItemViewType(position: Int) = if (rows[position].second == null) GROUP else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val inflater = LayoutInflater.from(parent.context)
        return Row(
            if (viewType == GROUP) RowTransferGroupBinding.inflate(inflater, parent, false)
            else RowTransferItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val (group, item) = rows[position]
        when (val binding = holder.binding) {
            is RowTransferGroupBinding -> {
                binding.titleTv.text = groups[group].title
                binding.amountTv.text = groups[group].amount
                binding.root.setOnClickListener {
                    // remove returns false when the group was closed, so it is added: a toggle.
                    if (!openGroups.remove(group)) openGroups.add(group)
                    // Rows must be rebuilt before notifying, since every position after the group
                    // shifts.
                    rows = buildRows()
                    // A full redraw, because the number of rows changes by the group's item count.
                    notifyDataSetChanged()
                }
            }
            is RowTransferItemBinding -> {
                // Item rows always carry an index, so the assertion holds.
                binding.transferTextTv.text = groups[group].items[item!!].text
                binding.transferDateTv.text = groups[group].items[item].date
            }
        }
    }

    private companion object {
        /**
         * Header row view type; any other value inflates an item row.
         */
        const val GROUP = 0
        const val ITEM = 1
    }
}
