/*
 * Mirrors the user's backend subscription into LiveData through a listener registered when the
 * model is created and removed in onCleared, and turns that subscription's product id into a link
 * to Play's subscription page.
 */
package com.evtavio.profile.vip.cancel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evtavio.entities.vip.VipSubscription
import com.evtavio.ports.DataSourcesPort
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Cancelling the user's subscription. A Play subscription is cancelled in Play's own subscription
 * screen; the backend then records it as no longer renewing, which [subscription] reports.
 */
@HiltViewModel
class CancelSubscriptionViewModel @Inject constructor(
    dataSources: DataSourcesPort
) : ViewModel() {

    private val subscriptionLiveData = MutableLiveData<VipSubscription?>()

    val subscription: LiveData<VipSubscription?> get() = subscriptionLiveData

    /**
     * Without a stored user id no listener is registered, so subscription never gets a value.
     */
    private val registration = dataSources.loadUserId()?.let { userId ->
        dataSources.observerUserSubscription(userId) { subscriptionLiveData.value = it }
    }

    /** Play's screen for the subscription of this app ([packageName]), or null without a subscription. */
    fun playSubscriptionUri(packageName: String): Uri? {
        val productId = subscriptionLiveData.value?.productId ?: return null
        // For product p and package q the link gains the query sku=p&package=q, each value encoded
        // by appendQueryParameter.
        return Uri.parse("https://play.google.com/store/account/subscriptions").buildUpon()
            .appendQueryParameter("sku", productId)
            .appendQueryParameter("package", packageName)
            .build()
    }

    override fun onCleared() {
        registration?.remove()
    }
}
