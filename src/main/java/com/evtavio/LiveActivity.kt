/*
 * Hosts live streaming in one fragment container, entered as streamer or viewer through the two
 * companion launchers, which differ in the user type extra and in whether a LiveStream is passed.
 * Back presses are checked against the fragment currently shown before default handling runs, and
 * two empty annotated methods tie action strings to the deposit payment and profile fragments,
 * both added to the back stack.
 */
package com.evtavio

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtavio.databinding.ActivityLiveBinding
import com.evtavio.entities.live.LiveStream
import com.evtavio.feature.live.LiveFragment
import com.evtavio.feature.live.LiveStreamUserType
import com.evtavio.messages.deposit.DepositPaymentFragment
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.OnNavigationAction
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.presentation.base.BaseActivity
import com.evtavio.profile.viewprofile.ProfileFragment
import dagger.hilt.android.AndroidEntryPoint
import seldetra.github.com.kotlinandroidutils.createIntent

@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = LiveFragment::class)
@LayoutId(layoutId = R.layout.activity_live)
@StatusProgressBar(progressBarId = R.id.loadingStatusBarLayout)
@AndroidEntryPoint
class LiveActivity: BaseActivity<ActivityLiveBinding>() {

    override fun getViewBinding(): ActivityLiveBinding = ActivityLiveBinding.inflate(layoutInflater)

    override fun onBackPressed() {
        // This reads the fragment shown in the container now, so a deposit screen pushed over
        // LiveFragment is the one checked.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentsLayout)
        if(!shouldBlockOnBack(currentFragment)){
            super.onBackPressed()
        }
    }

    /**
     * Only DepositPaymentFragment can block: with canPressBack false this returns true and back is
     * swallowed; any other fragment, or null for an empty container, gives false.
     */
    private fun shouldBlockOnBack(fragment: Fragment?): Boolean{
        return when (fragment) {
            is DepositPaymentFragment ->{
                 return !fragment.canPressBack
            }
            else -> false
        }
    }

    companion object {

        fun startLiveStream(context: Context) = context.startActivity(
            context.createIntent<LiveActivity>(
                "ARG_LIVE_STREAM_USER_TYPE" to LiveStreamUserType.STREAMER
            )
        )

        /**
         * Same user type key as startLiveStream but with VIEWER, plus the stream; the keys are
         * plain string literals, so readers must spell them identically.
         */
        fun viewLiveStream(context: Context, liveStream: LiveStream) = context.startActivity(
            context.createIntent<LiveActivity>(
                "ARG_LIVE_STREAM_USER_TYPE" to LiveStreamUserType.VIEWER,
                "ARG_LIVE_STREAM_STREAM_RESPONSE" to liveStream
            )
        )

    }

    @OnNavigationAction(
        action = "com.evtavio.live.ACTION_OPEN_DEPOSIT_PAYMENT",
        nextFragment = DepositPaymentFragment::class,
        addToBackStack = true,
    )
    fun onDepositPayment(){}

    @OnNavigationAction(
        action = "com.evtavio.live.ACTION_OPEN_STREAMER_PROFILE",
        nextFragment = ProfileFragment::class,
        addToBackStack = true,
    )
    fun onProfileClickRequested() {}
}
