/*
 * Keeps the user's backend subscription in LiveData and derives isVip from it, falling back to the
 * stored VIP flag. Creating the model opens the billing connection and, for a user with a stored
 * id, registers a subscription listener; onCleared undoes both. currentPackage matches the
 * subscription's product id against the configured packages and prices it through the billing
 * repository.
 */
package com.evtavio.profile.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evtavio.core.resources
import com.evtavio.entities.VipPackage
import com.evtavio.entities.user.UserType
import com.evtavio.entities.vip.VipSubscription
import com.evtavio.ports.DataSourcesPort
import com.evtavio.profile.vip.billing.VipBillingRepository
import com.evtavio.profile.vip.model.VipPackageItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The signed-in user's VIP state: VIP with a subscription the backend records, or once Play reports
 * a purchase bought. The VIP screens share it.
 */
@HiltViewModel
class VipViewModel @Inject constructor(
    private val repository: VipBillingRepository,
    private val dataSources: DataSourcesPort
) : ViewModel() {

    private val subscriptionLiveData = MutableLiveData<VipSubscription?>()

    val subscription: LiveData<VipSubscription?> get() = subscriptionLiveData

    private val vipLiveData = MutableLiveData<Boolean>()

    /** Unset until the subscription is first known. */
    val isVip: LiveData<Boolean> get() = vipLiveData

    /**
     * Null when no user id is stored; then subscription is never set and isVip is set once, from
     * the stored flag, in init.
     */
    private val registration = dataSources.loadUserId()?.let { userId ->
        dataSources.observerUserSubscription(userId) {
            subscriptionLiveData.value = it
            // Without a recorded subscription, the stored flag decides, for example the one
            // onPurchasesUpdated saves after a purchase.
            vipLiveData.value = it != null || dataSources.loadIsVip()
        }
    }

    init {
        // The registration property above is initialized before this block runs, because Kotlin
        // runs initializers in declaration order; that is what lets the next line test it.
        repository.startBillingConnection()
        if (registration == null) vipLiveData.value = dataSources.loadIsVip()
    }

    /** The package of the user's subscription with its price, or null when it is not on sale here. */
    suspend fun currentPackage(): VipPackageItem? {
        val productId = subscriptionLiveData.value?.productId ?: return null
        val products = dataSources.loadAppConfigurations().vipSubscriptionProducts
        // Every duration and every user type is searched, so the package is found even when it is
        // not the type this user would be offered.
        val item = VipPackage.PackageDuration.values()
            .flatMap { duration -> UserType.values().flatMap { getVipPackageItems(products, duration, it) } }
            .firstOrNull { it.androidId == productId } ?: return null
        // Suspends until Play has given details for this product, since the price flow emits
        // nothing before that.
        return item.copy(formattedPrice = repository.getSkuFormattedPrice(productId).first())
    }

    override fun onCleared() {
        registration?.remove()
        repository.endBillingConnection()
    }
}

/** The package's title in the language of the app's requests. */
fun VipPackageItem.title(): String? = packageInformation.packageTitle[resources.requestLanguage().code]
