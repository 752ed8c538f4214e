/*
 * Both buttons finish this activity, so it never stays on the back stack once the user has chosen.
 */
package com.evtavio.presentation.paywall

import android.content.Intent
import android.os.Bundle
import com.evtavio.VipActivity
import com.evtavio.presentation.databinding.ActivityPaywallBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** The VIP offer shown where a free account reaches a limit: upgrade opens the VIP packages, maybe later closes it. */
@AndroidEntryPoint
class PaywallActivity : BaseActivity<ActivityPaywallBinding>() {

    override fun getViewBinding() = ActivityPaywallBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.upgradeToVipCardView.setOnClickListener {
            startActivity(Intent(this, VipActivity::class.java))
            // Finishing after starting the VIP screen means back from there skips the paywall.
            finish()
        }
        binding.maybeLaterTV.setOnClickListener { finish() }
    }
}
