/*
 * Owns a BillingClient that startBillingConnection rebuilds each time and endBillingConnection
 * closes, so a connection must be started before any other method is used. When setup succeeds it
 * asks Play for the subscription details of every configured Android product and keeps them in a
 * map keyed by SKU, which the price flows and buySku read. Play reports purchases back through
 * onPurchasesUpdated, which marks the user VIP and acknowledges each purchase not yet
 * acknowledged.
 */
package com.evtavio.profile.vip.billing

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.evtavio.core.logWarn
import com.evtavio.ports.AnalyticsManagerPort
import com.evtavio.ports.DataSourcesPort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * The VIP subscriptions sold through Google Play Billing. Once connected it asks Play for the
 * products (SKUs) of the configured VIP packages; their price flows emit when Play has answered.
 * A subscription bought makes the user VIP and is acknowledged, or Play refunds it.
 */
class VipBillingRepository(
    private val application: Application,
    private val dataSources: DataSourcesPort,
    globalScope: CoroutineScope,
    analyticsManager: AnalyticsManagerPort
) : BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Set by startBillingConnection; touching it before that throws, as any unset lateinit
     * property does.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Starts empty, so the price flows emit nothing until Play answers; each answer replaces the
     * whole map.
     */
    private val skuDetails = MutableStateFlow<Map<String, SkuDetails>>(emptyMap())

    /** A closed client cannot connect again, so each connection has a new one. */
    fun startBillingConnection() {
        billingClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build()
        billingClient.startConnection(this)
    }

    fun endBillingConnection() = billingClient.endConnection()

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            // After a failed setup the map is left as it was and the price flows keep waiting.
            return logWarn("VipBillingRepository: billing setup failed with code ${billingResult.responseCode}")
        }
        // Every configured package's Android id is queried, whatever its duration or user type.
        val skus = dataSources.loadAppConfigurations().vipSubscriptionProducts.values.map { it.android }
        val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.SUBS).build()
        billingClient.querySkuDetailsAsync(params) { _, details ->
            skuDetails.value = details.orEmpty().associateBy { it.sku }
        }
    }

    /** The next [startBillingConnection] connects again. */
    override fun onBillingServiceDisconnected() {}

    /** The price with its currency, as Play formats it. */
    fun getSkuFormattedPrice(sku: String): Flow<String> = skuDetails(sku).map { it.price }

    /** The price in units of its currency (Play gives millionths). */
    fun getSkuPrice(sku: String): Flow<Double> = skuDetails(sku).map { it.priceAmountMicros / 1_000_000.0 }

    fun getSkuCurrencyCode(sku: String): Flow<String> = skuDetails(sku).map { it.priceCurrencyCode }

    /**
     * Emits once the map holds the SKU, and again each time a replacing map still holds it.
     */
    private fun skuDetails(sku: String) = skuDetails.mapNotNull { it[sku] }

    /** Opens Play's purchase screen for [sku], whose details Play has given; the outcome comes to [onPurchasesUpdated]. */
    fun buySku(activity: Activity, sku: String) {
        // getValue throws when Play has given no details for the SKU, hence the precondition on
        // buySku.
        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails.value.getValue(sku)).build()
        billingClient.launchBillingFlow(activity, params)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Only purchases in the purchased state mark the user VIP; pending ones are skipped.
        purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
            dataSources.saveIsVip(true)
            // Already acknowledged purchases are skipped, so a purchase reported again is not
            // acknowledged twice.
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient.acknowledgePurchase(params) {}
            }
        }
    }
}
