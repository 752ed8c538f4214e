/*
 * Exercises VipActivity in two states. signInWithVipPackages signs a user in on Backend.shared,
 * stores them as a buyer, and saves one monthly buyer package along with the backend's base URL.
 * With no stored subscription, the screen lists the packages. With a subscription document in
 * Firestore, it shows the plan and a manage flow that ends in an intent for Play's subscription
 * page.
 */
package com.evtavio.profile.vip

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.evtavio.R
import com.evtavio.VipActivity
import com.evtavio.core.dataSources
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.entities.VipPackage
import com.evtavio.entities.VipSubscriptionProducts
import com.evtavio.entities.user.User
import com.evtavio.entities.user.UserType
import com.evtavio.profile.databinding.RowVipPackageBinding
import com.evtavio.profile.idleUntil
import com.evtavio.profile.signInOnBackend
import com.evtavio.profile.vip.cancel.CancelSubscriptionFragment
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The VIP screen over Play Billing's stand-in ($9.99 a product, never paid) and the user's stored subscription. */
@RunWith(RobolectricTestRunner::class)
class VipActivityTest {

    private fun signInWithVipPackages(phoneNumber: String) {
        signInOnBackend(phoneNumber)
        // The current user takes the id that sign-in produced, which is the id the Firestore
        // document in the second test is written under.
        dataSources.saveCurrentUser(User(id = dataSources.loadUserId(), userType = UserType.BUYER))
        val products = VipSubscriptionProducts().apply {
            put("buyer-monthly", VipPackage(
                "vip.buyer.monthly", "ios.vip.buyer.monthly", emptyMap(),
                """{"packageTitle": {"en": "Buyer monthly"}, "packageBenefits": [{"title": {"en": "No ads"}}]}""",
                VipPackage.PackageDuration.MONTHLY, VipPackage.PackageType.BUYER
            ))
        }
        runBlocking {
            dataSources.saveAppConfigurations(
                AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = Backend.shared.baseUrl), vipSubscriptionProducts = products)
            )
        }
    }

    @Test
    fun aUserWhoIsNotVipSeesThePackagesAndStaysNotVipAfterSubscribing() {
        signInWithVipPackages("+1 555 0130")
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        var list: RecyclerView? = null
        // The list is looked up again on each round and is null until it is in the layout.
        idleUntil { list = activity.findViewById(R.id.vipMonthlyRecyclerView); (list?.childCount ?: 0) > 0 }

        val row = RowVipPackageBinding.bind(list!!.getChildAt(0))
        assertEquals("Buyer monthly", row.titleTv.text.toString())
        assertEquals("$9.99 / month", row.priceTv.text.toString())
        // The row is selected before subscribing, and the subscribe button is then expected to be
        // enabled.
        row.container.performClick()
        assertTrue(activity.requireViewById<View>(R.id.subscribeButton).isEnabled)
        activity.requireViewById<View>(R.id.subscribeButton).performClick()
        // A condition that never holds runs all 100 rounds, about 5 s of sleep, which gives any
        // purchase callback time to arrive.
        idleUntil { false }

        assertFalse(dataSources.loadIsVip())
        // No manage button exists, so the screen has not switched to its subscribed state.
        assertTrue(activity.findViewById<View>(R.id.manageSubscriptionButton) == null)
    }

    @Test
    fun aVipUserSeesTheirPlanAndCancelsItInPlay() {
        signInWithVipPackages("+1 555 0131")
        // Both dates are zero and the subscription auto-renews. The product id matches the
        // configured package, which supplies the name and price shown.
        val subscription = mapOf("productId" to "vip.buyer.monthly", "startDate" to 0L, "renewalDate" to 0L, "autoRenewing" to true)
        // The document is written under phone-15550131, the id that +1 555 0131 signs in as,
        // before the activity is created.
        FirebaseFirestore.getInstance().collection("users").document("phone-15550131").set(mapOf("subscription" to subscription))
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        var packageName: TextView? = null
        // Polls until the plan name is filled in, because it arrives from the Firestore read
        // asynchronously.
        idleUntil { packageName = activity.findViewById(R.id.packageNameTv); packageName?.text?.isNotEmpty() == true }

        assertEquals("Buyer monthly", packageName!!.text.toString())
        assertEquals("$9.99", activity.requireViewById<TextView>(R.id.priceTv).text.toString())
        activity.requireViewById<View>(R.id.manageSubscriptionButton).performClick()
        // Waits for the manage details, which show the renewal amount and the Monthly billing
        // period.
        idleUntil { activity.findViewById<TextView>(R.id.renewalAmountTv)?.text?.isNotEmpty() == true }
        assertEquals("$9.99", activity.requireViewById<TextView>(R.id.renewalAmountTv).text.toString())
        assertEquals("Monthly", activity.requireViewById<TextView>(R.id.billingPeriodTv).text.toString())

        activity.requireViewById<View>(R.id.cancelSubscriptionButton).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.fragmentsLayout) is CancelSubscriptionFragment }
        // The first click opened CancelSubscriptionFragment. This second click is on that
        // fragment's own cancelSubscriptionButton, and it starts the Play intent.
        activity.requireViewById<View>(R.id.cancelSubscriptionButton).performClick()
        val play = shadowOf(activity).nextStartedActivity
        // The intent is a VIEW intent whose query carries the product id as sku and the app's
        // package name as package.
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertEquals("vip.buyer.monthly", play.data?.getQueryParameter("sku"))
        assertEquals(activity.packageName, play.data?.getQueryParameter("package"))
    }
}
