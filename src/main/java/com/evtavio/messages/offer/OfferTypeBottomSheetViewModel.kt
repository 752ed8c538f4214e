/*
 * Checks the country-keyed flag map on every read, counting a missing country as false. Builds and
 * sends an offer from the selected thread id, the amount and the type.
 */
package com.evtavio.messages.offer

import androidx.lifecycle.ViewModel
import com.evtavio.core.dataSources
import com.evtavio.entities.offer.MakeOfferBody
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The offer the buyer makes in the selected thread. The backend writes it to the thread as an
 * OFFER message, so the chat shows it once the database has it.
 */
@HiltViewModel
class OfferTypeBottomSheetViewModel @Inject constructor() : ViewModel() {

    /** Whether the configuration allows guaranteed offers in the user's country. */
    val guaranteedOfferAllowed: Boolean
        get() = dataSources.loadAppConfigurations().guaranteedOfferFeatureFlag[dataSources.loadCountry().code] == true

    /**
     * The !! throws a NullPointerException when no thread is selected.
     */
    suspend fun makeOffer(amount: Double, guaranteed: Boolean) =
        dataSources.makeOffer(MakeOfferBody(dataSources.loadSelectedMessagesThreadId()!!, amount, guaranteed))
}
