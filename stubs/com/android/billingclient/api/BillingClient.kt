// Stand-in for Google Play Billing (com.android.billingclient:billing, a billing service): answers unpaid. Every product has a price, a purchase flow never completes a purchase, and only a test's own Purchase is ever bought.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

/** Connects at once and calls its listeners back before returning. */
class BillingClient private constructor() {

    fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok())

    fun endConnection() {}

    /** Every product asked for is found, at 9.99 US dollars. */
    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(ok(), params.skusList.map { SkuDetails(it, "$9.99", 9_990_000, "USD") })

    /** The purchase screen opens and is never paid on: the purchases listener hears nothing. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult = ok()

    /**
     * The result is always OK and the token is ignored, where the library sends the token to
     * Google Play to acknowledge the purchase.
     */
    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(ok())

    class Builder internal constructor() {
        // The listener is dropped, so no purchase update ever reaches it. The library's build()
        // throws when no listener was set or enablePendingPurchases was not called, and neither is
        // checked here.
        fun setListener(listener: PurchasesUpdatedListener) = this
        fun enablePendingPurchases() = this
        fun build() = BillingClient()
    }

    object BillingResponseCode {
        const val OK = 0
    }

    object SkuType {
        const val SUBS = "subs"
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        private fun ok() = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
    }
}

class BillingResult private constructor(val responseCode: Int) {
    class Builder internal constructor() {
        private var responseCode = 0
        fun setResponseCode(responseCode: Int) = apply { this.responseCode = responseCode }
        fun build() = BillingResult(responseCode)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

class SkuDetailsParams private constructor(val skusList: List<String>) {
    class Builder internal constructor() {
        private var skusList = emptyList<String>()
        fun setSkusList(skusList: List<String>) = apply { this.skusList = skusList }
        fun setType(type: String) = this
        fun build() = SkuDetailsParams(skusList)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

/** [price] is formatted with the currency; [priceAmountMicros] is the price in millionths of a unit. */
class SkuDetails internal constructor(
    val sku: String,
    val price: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String
)

class BillingFlowParams private constructor() {
    class Builder internal constructor() {
        fun setSkuDetails(skuDetails: SkuDetails) = this
        fun build() = BillingFlowParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor() {
    class Builder internal constructor() {
        fun setPurchaseToken(purchaseToken: String) = this
        fun build() = AcknowledgePurchaseParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

/** Read from Play's purchase JSON, as the real class does; "purchaseState" 4 is a pending purchase. */
class Purchase(jsonPurchaseInfo: String, signature: String) {
    private val json = JSONObject(jsonPurchaseInfo)

    /**
     * getString throws JSONException when there is no purchaseToken key, where the library reads
     * it with optString and gives an empty string.
     */
    val purchaseToken: String get() = json.getString("purchaseToken")
    val purchaseState: Int get() = if (json.optInt("purchaseState", 1) == 4) PurchaseState.PENDING else PurchaseState.PURCHASED
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged", true)

    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
