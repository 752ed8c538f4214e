/*
 * Tests the VIP package list and purchase handling without a backend. The setup saves three
 * packages and a buyer. MakePurchaseViewModel picks the packages of one duration and attaches
 * their billing prices. SubsPackagesAdapter renders them into a measured RecyclerView.
 * VipBillingRepository turns purchase updates into the stored VIP flag. The adapter and repository
 * are fields, so each test uses the configuration saved in @Before.
 */
package com.evtavio.profile.vip

import android.app.Activity
import android.app.Application
import android.view.View.MeasureSpec
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.evtavio.R
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.VipPackage
import com.evtavio.entities.VipPackage.PackageDuration.MONTHLY
import com.evtavio.entities.VipPackage.PackageDuration.YEARLY
import com.evtavio.entities.VipPackage.PackageType.BUYER
import com.evtavio.entities.VipPackage.PackageType.SELLER
import com.evtavio.entities.VipSubscriptionProducts
import com.evtavio.entities.user.User
import com.evtavio.entities.user.UserType
import com.evtavio.core.AnalyticsManagerAdapter
import com.evtavio.profile.databinding.RowVipBenefitBinding
import com.evtavio.profile.databinding.RowVipPackageBinding
import com.evtavio.profile.vip.billing.VipBillingRepository
import com.evtavio.profile.vip.model.VipPackageItem
import com.evtavio.profile.vip.packages.MakePurchaseViewModel
import com.evtavio.profile.vip.packages.SubsPackagesAdapter
import com.evtavio.sources.DataSourcesAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The VIP packages list over Play Billing's stand-in, which has prices and is never paid. */
@RunWith(RobolectricTestRunner::class)
class SubsPackagesTest {
    private val application: Application = ApplicationProvider.getApplicationContext()
    private val dataSources = DataSourcesAdapter(context = application)
    /**
     * The repository gets the same DataSourcesAdapter that the checks read loadIsVip from. Its
     * scope uses a SupervisorJob, so one failed child coroutine does not cancel the others.
     */
    private val repository = VipBillingRepository(application, dataSources, CoroutineScope(SupervisorJob()), AnalyticsManagerAdapter(application))

    @Before
    fun configureVipPackagesForABuyer() = runBlocking {
        val products = VipSubscriptionProducts().apply {
            put("buyer-monthly", vipPackage("vip.buyer.monthly", MONTHLY, BUYER, "Buyer monthly"))
            put("buyer-yearly", vipPackage("vip.buyer.yearly", YEARLY, BUYER, "Buyer yearly"))
            put("seller-monthly", vipPackage("vip.seller.monthly", MONTHLY, SELLER, "Seller monthly"))
        }
        dataSources.saveAppConfigurations(AppConfigurations(vipSubscriptionProducts = products))
        dataSources.saveCurrentUser(User(id = "u1", userType = UserType.BUYER))
    }

    @Test
    fun theListShowsThePackagesOfItsDurationAtTheirBillingPricesAndBuyingLeavesTheUserUnpaid() = runBlocking {
        val viewModel = MakePurchaseViewModel(repository, dataSources)
        val packages = viewModel.getPackagesWithPrice(MONTHLY)

        val list = show(packages, MONTHLY)
        // Two monthly packages are configured, one for buyers and one for sellers. A single row
        // means the seller package is left out for this buyer.
        assertEquals(1, list.childCount)
        val row = RowVipPackageBinding.bind(list.getChildAt(0))
        assertEquals("Buyer monthly", row.titleTv.text.toString())
        // The price comes from the billing side, and the monthly row shows it as "price / month".
        assertEquals("$9.99 / month", row.priceTv.text.toString())
        assertEquals("No ads", RowVipBenefitBinding.bind(row.vipPlansRecyclerView.getChildAt(0)).textVipPlanValue.text.toString())

        val yearlyRow = RowVipPackageBinding.bind(show(viewModel.getPackagesWithPrice(YEARLY), YEARLY).getChildAt(0))
        // The yearly row adds a monthly figure: 9.99 / 12 = 0.8325, shown as $0.83.
        assertEquals("$9.99 / year ($0.83 / month)", yearlyRow.priceTv.text.toString())

        // Launching the purchase for the only monthly package does not, by itself, make the user
        // VIP.
        viewModel.buySku(Robolectric.buildActivity(Activity::class.java).setup().get(), packages.single().androidId)
        assertFalse(dataSources.loadIsVip())
    }

    @Test
    fun aSubscriptionPlayReportsBoughtMakesTheUserVip() {
        // The view model is built but not kept, and the check below uses only the repository and
        // the data sources.
        MakePurchaseViewModel(repository, dataSources)
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Purchase JSON for the buyer monthly product with a token and acknowledged false,
        // together with an empty signature.
        val purchase = Purchase("""{"productId": "vip.buyer.monthly", "purchaseToken": "token-1", "purchaseState": 0, "acknowledged": false}""", "")

        // The update is handed straight to the repository's purchase listener with an OK result.
        // Its product id matches a configured buyer package.
        repository.onPurchasesUpdated(ok, mutableListOf(purchase))

        assertTrue(dataSources.loadIsVip())
    }

    /**
     * Builds a package whose iOS id is the Android id with the prefix ios. Its JSON gives an
     * English title and one benefit, No ads, which the rows display.
     */
    private fun vipPackage(android: String, duration: VipPackage.PackageDuration, type: VipPackage.PackageType, title: String) =
        VipPackage(android, "ios.$android", emptyMap(), """{"packageTitle": {"en": "$title"}, "packageBenefits": [{"title": {"en": "No ads"}}]}""", duration, type)

    private fun show(packages: List<VipPackageItem>, duration: VipPackage.PackageDuration): RecyclerView {
        // Wrapped in AppTheme so that the row layouts inflate with the app's theme.
        val context = ContextThemeWrapper(application, R.style.AppTheme)
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SubsPackagesAdapter(packages, duration, {}, {})
            // An exact 1080 by 1920 measure and layout makes the RecyclerView create and bind its
            // rows without being attached to a window, so getChildAt returns them.
            measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
    }
}
