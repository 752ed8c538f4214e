package com.evtavio.messages.threads.ad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evtavio.core.dataSources
import com.evtavio.entities.Ad
import com.evtavio.messages.databinding.ActivityAdThreadsBinding
import com.evtavio.presentation.base.BaseActivity

/** The chats about one ad (the selected ad): its title, and the back button. */
class AdThreadsActivity : BaseActivity<ActivityAdThreadsBinding>() {

    override fun getViewBinding() = ActivityAdThreadsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.adTitleTextView.text = dataSources.loadSelectedAd()?.title
        binding.backButton.setOnClickListener { finish() }
    }

    companion object {
        fun start(activity: Activity, ad: Ad) {
            dataSources.saveSelectedAd(ad)
            activity.startActivity(Intent(activity, AdThreadsActivity::class.java))
        }
    }
}
