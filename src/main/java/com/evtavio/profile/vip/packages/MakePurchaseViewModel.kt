/*
 * Gives the purchase screen VIP packages priced by the billing repository and passes purchases on
 * to it. The billing connection starts when the view model is created and ends in onCleared, so
 * pricing and buySku work between those points. Packages come from getVipPackageItems for one
 * duration and the current user's type, and each is copied with its store prices.
 */
package com.evtavio.profile.vip.packages

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.VipPackage
import com.evtavio.ports.DataSourcesPort
import com.evtavio.profile.vip.getVipPackageItems
import com.evtavio.profile.vip.billing.VipBillingRepository
import com.evtavio.profile.vip.model.VipPackageItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first

@HiltViewModel
class MakePurchaseViewModel @Inject constructor(
        private val repository: VipBillingRepository,
        private val dataSources: DataSourcesPort
) : ViewModel() {

    /**
     * Loaded once, on first use in getPackagesWithPrice, and reused after that.
     */
    private val remoteConfig: AppConfigurations by lazy {
        dataSources.loadAppConfigurations()
    }

    init {
        repository.startBillingConnection()
    }

    suspend fun getPackagesWithPrice(duration: VipPackage.PackageDuration): List<VipPackageItem> {
        val user = dataSources.loadCurrentUser()
        val type = user?.userType

        return getVipPackageItems(
                productsIds = remoteConfig.vipSubscriptionProducts,
                duration = duration,
                userType = type
        ).map {
            // first() suspends until each flow emits, so the items are priced one after another.
            it.copy(
                    formattedPrice = repository.getSkuFormattedPrice(it.androidId).first(),
                    price = repository.getSkuPrice(it.androidId).first().toFloat(),
                    currencyCode = repository.getSkuCurrencyCode(it.androidId).first()
            )
        }
    }

    suspend fun getPackageWithPrice(vipPackageItem: VipPackageItem): VipPackageItem {
        val productsDetails = getPackagesWithPrice(vipPackageItem.packageDuration)

        // first throws NoSuchElementException if no package for that duration has the same
        // localId.
        return productsDetails.first {
            it.localId == vipPackageItem.localId
        }
    }

    fun buySku(activity: Activity, sku: String) {
        repository.buySku(activity, sku)
    }

    override fun onCleared() {
        super.onCleared()
        repository.endBillingConnection()
    }
}
