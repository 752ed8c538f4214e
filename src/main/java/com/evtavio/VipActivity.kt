/*
 * Hosts the VIP flow. VipFragment starts in fragmentsLayout with vipStatusBarLayout1 as the status
 * progress bar, and two navigation actions push ManageSubscriptionFragment and
 * CancelSubscriptionFragment. Fragments trigger them with the action strings in the companion
 * object.
 */
package com.evtavio

import com.evtavio.databinding.ActivityVipBinding
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.OnNavigationAction
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.presentation.base.BaseActivity
import com.evtavio.profile.vip.ManageSubscriptionFragment
import com.evtavio.profile.vip.VipFragment
import com.evtavio.profile.vip.cancel.CancelSubscriptionFragment
import dagger.hilt.android.AndroidEntryPoint

/** VIP: the packages, or the user's plan; managing and cancelling it open on the back stack. */
@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = VipFragment::class)
@LayoutId(layoutId = R.layout.activity_vip)
@StatusProgressBar(progressBarId = R.id.vipStatusBarLayout1)
@AndroidEntryPoint
class VipActivity : BaseActivity<ActivityVipBinding>() {

    override fun getViewBinding() = ActivityVipBinding.inflate(layoutInflater)

    /**
     * Both screens are added to the back stack, so back returns to the VIP screen that opened
     * them.
     */
    @OnNavigationAction(action = ACTION_OPEN_MANAGE_SUBSCRIPTION, addToBackStack = true, nextFragment = ManageSubscriptionFragment::class)
    fun openManageSubscription() {}

    @OnNavigationAction(action = ACTION_OPEN_CANCEL_SUBSCRIPTION, addToBackStack = true, nextFragment = CancelSubscriptionFragment::class)
    fun openCancelSubscription() {}

    companion object {
        /**
         * These are const because the annotations above use them, and annotation arguments must be
         * compile-time constants.
         */
        const val ACTION_OPEN_MANAGE_SUBSCRIPTION = "com.evtavio.profile.vip.ACTION_OPEN_MANAGE_SUBSCRIPTION"
        const val ACTION_OPEN_CANCEL_SUBSCRIPTION = "com.evtavio.profile.vip.ACTION_OPEN_CANCEL_SUBSCRIPTION"
    }
}
