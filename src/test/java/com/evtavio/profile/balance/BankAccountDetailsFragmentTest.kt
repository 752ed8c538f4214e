/*
 * Drives BankAccountDetailsFragment inside MyBalanceActivity for a GB user signed in on
 * Backend.shared. One test fills the name, sort code and account number, saves, and checks both
 * the account the backend stored and the copy stored locally. The other test stores a local
 * account the backend does not hold, saves an edit to it, and checks that the progress view ends
 * up hidden.
 */
package com.evtavio.profile.balance

import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.Backend
import com.evtavio.MyBalanceActivity
import com.evtavio.core.dataSources
import com.evtavio.entities.bankaccount.BankAccountResponse
import com.evtavio.entities.prefs.Country
import com.evtavio.profile.R
import com.evtavio.profile.idleUntil
import com.evtavio.profile.signInOnBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BankAccountDetailsFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun savesTheSignedInUsersBankAccountToTheBackend() {
        signInOnBackend("+44 7700 900001")
        // The country is stored before the activity and fragment are created.
        dataSources.saveCountry(Country.GB)
        val activity = Robolectric.buildActivity(MyBalanceActivity::class.java).setup().get()
        activity.showFragment(BankAccountDetailsFragment(), addToBackStack = true)
        idle()

        activity.requireViewById<EditText>(R.id.fullNameInput).setText("Sam Seller")
        activity.requireViewById<EditText>(R.id.sortCodeInput).setText("12-34-56")
        activity.requireViewById<EditText>(R.id.accountNumberInput).setText("12345678")
        assertTrue(activity.requireViewById<View>(R.id.saveButton).isEnabled)
        activity.requireViewById<View>(R.id.saveButton).performClick()
        // The response to the save arrives off the main thread, so the test pumps the looper until
        // the local copy appears.
        idleUntil { dataSources.loadBankAccount() != null }

        // Backend.shared keys accounts by user id, and +44 7700 900001 signs in as
        // phone-447700900001.
        val saved = Backend.shared.bankAccounts.getValue("phone-447700900001")
        assertEquals("Sam Seller", saved["fullName"].asString)
        assertEquals("12-34-56", saved["sortCode"].asString)
        // The id the backend assigned must match the one stored locally.
        assertEquals(saved["id"].asString, dataSources.loadBankAccount()?.id)
    }

    @Test
    fun aSaveTheBackendRefusesStillHidesTheProgress() {
        signInOnBackend("+44 7700 900002")
        dataSources.saveCountry(Country.GB)
        // an account the backend does not hold: its edit is refused
        dataSources.saveBankAccount(BankAccountResponse(id = "gone", fullName = "Sam Seller"))
        val activity = Robolectric.buildActivity(MyBalanceActivity::class.java).setup().get()
        activity.showFragment(BankAccountDetailsFragment(), addToBackStack = true)
        idle()
        activity.requireViewById<EditText>(R.id.sortCodeInput).setText("12-34-56")
        activity.requireViewById<EditText>(R.id.accountNumberInput).setText("12345678")
        // The progress view is captured before the click so that the wait below can poll its
        // visibility.
        val progress = activity.requireViewById<View>(R.id.balanceStatusBarLayout)

        activity.requireViewById<View>(R.id.saveButton).performClick()
        // There is no newly stored account to wait for here, so the wait polls the progress view
        // itself.
        idleUntil { progress.visibility == View.GONE }

        assertEquals(View.GONE, progress.visibility)
    }
}
