/*
 * Loads the user's transfers once per view creation and shows the balance and grouped transfers.
 * The status progress bar covers the request and is hidden whether it succeeds or fails.
 */
package com.evtavio.profile.balance.mybalance

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.hideStatusProgressBar
import com.evtavio.presentation.sendNavigationAction
import com.evtavio.presentation.showStatusProgressBar
import com.evtavio.profile.databinding.FragmentMyBalanceBinding

/**
 * The user's balance and transfers, loaded when the view is made. The bank details button sends
 * "ACTION_OPEN_BANK_ACCOUNT_DETAILS_FRAGMENT", which the host maps to the bank account screen.
 */
class MyBalanceFragment : BaseFragment<FragmentMyBalanceBinding>() {

    override fun getViewBinding() = FragmentMyBalanceBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.backImageView?.setOnClickListener {
            // Goes back through the activity, which handles the fragment back stack.
            activity?.onBackPressed()
        }
        binding?.setupButton?.setOnClickListener {
            sendNavigationAction("ACTION_OPEN_BANK_ACCOUNT_DETAILS_FRAGMENT")
        }
        // The layout manager is set before any adapter arrives from the request.
        binding?.transfersRecyclerView?.layoutManager = LinearLayoutManager(context)
        lifecycleScope.launchCatching {
            showStatusProgressBar()
            try {
                // Requested anew each time the view is created; nothing here caches it.
                val transfer = dataSources.requestTransfer()
                // A null response leaves the balance text empty.
                binding?.balanceAmountTv?.text = transfer?.balance
                // Missing groups give an empty adapter rather than none.
                binding?.transfersRecyclerView?.adapter = TransfersAdapter(transfer?.groups.orEmpty())
            } finally {
                // Runs even when the request throws, so the progress bar never stays up.
                hideStatusProgressBar()
            }
        }
    }
}
