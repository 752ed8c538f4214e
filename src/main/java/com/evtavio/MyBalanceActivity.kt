/*
 * Hosts the balance screen, opening MyBalanceFragment in the fragments container, with one empty
 * annotated method tying an action string to BankAccountDetailsFragment.
 */
package com.evtavio

import com.evtavio.databinding.ActivityMyBalanceBinding
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.OnNavigationAction
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.presentation.base.BaseActivity
import com.evtavio.profile.balance.BankAccountDetailsFragment
import com.evtavio.profile.balance.mybalance.MyBalanceFragment

@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = MyBalanceFragment::class)
@LayoutId(layoutId = R.layout.activity_my_balance)
@StatusProgressBar(progressBarId = R.id.balanceStatusBarLayout)
class MyBalanceActivity : BaseActivity<ActivityMyBalanceBinding>() {

    override fun getViewBinding() = ActivityMyBalanceBinding.inflate(layoutInflater)

    /**
     * This action string has no package prefix, unlike the others in these activities, so senders
     * must use this exact bare name; the body stays empty.
     */
    @OnNavigationAction(
        action = "ACTION_OPEN_BANK_ACCOUNT_DETAILS_FRAGMENT",
        addToBackStack = true,
        nextFragment = BankAccountDetailsFragment::class
    )
    fun onOpenBankAccountDetailsFragment() {}
}
