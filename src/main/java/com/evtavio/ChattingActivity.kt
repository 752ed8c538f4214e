/*
 * Hosts the chat. ChattingFragment starts in fragmentsLayout with chattingStatusProgressBar as the
 * status progress bar, and ACTION_OPEN_DEPOSIT_PAYMENT pushes DepositPaymentFragment. Callers such
 * as AdDetailsFragment save the thread id, the ad and both user ids before they start it.
 */
package com.evtavio

import com.evtavio.databinding.ActivityChattingBinding
import com.evtavio.messages.chatting.ChattingFragment
import com.evtavio.messages.deposit.ACTION_OPEN_DEPOSIT_PAYMENT
import com.evtavio.messages.deposit.DepositPaymentFragment
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.OnNavigationAction
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** The chat of the thread saved in the data layer (its id, ad and both sides), in ChattingFragment; the deposit payment opens over it. */
@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = ChattingFragment::class)
@LayoutId(layoutId = R.layout.activity_chatting)
@StatusProgressBar(progressBarId = R.id.chattingStatusProgressBar)
@AndroidEntryPoint
class ChattingActivity : BaseActivity<ActivityChattingBinding>() {

    override fun getViewBinding() = ActivityChattingBinding.inflate(layoutInflater)

    /**
     * Added to the back stack, so back from the payment returns to the chat.
     */
    @OnNavigationAction(action = ACTION_OPEN_DEPOSIT_PAYMENT, nextFragment = DepositPaymentFragment::class, addToBackStack = true)
    fun onDepositPayment() {}
}
