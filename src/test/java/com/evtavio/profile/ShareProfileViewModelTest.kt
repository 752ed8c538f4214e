/*
 * Builds ShareProfileActivity for a signed-in user and checks that the ShareProfileViewModel
 * obtained through the activity's Hilt factory loads the banner URL that Backend.shared holds for
 * that user. The sign-in here is done step by step on the shared dataSources rather than through
 * signInOnBackend.
 */
package com.evtavio.profile

import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.evtavio.ShareProfileActivity
import com.evtavio.core.dataSources
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.idle
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareProfileViewModelTest {

    @Test
    fun hiltsFactoryGivesTheViewModelTheDataSources() = runBlocking {
        val backend = Backend.shared
        dataSources.saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = backend.baseUrl)))
        dataSources.requestVerificationCode("+1 555 0002", 60, {}, {})
        idle()
        dataSources.verifyUser("123456")
        // This must come after verifyUser, because the banner is keyed by the id that loadUserId
        // returns for the verified user.
        backend.userBanners[dataSources.loadUserId()!!] = "https://cdn.market.example/banner.png"

        val activity = Robolectric.buildActivity(ShareProfileActivity::class.java).setup().get()
        assertTrue(activity.defaultViewModelProviderFactory is HiltViewModelFactory)
        val viewModel = ViewModelProvider(activity)[ShareProfileViewModel::class.java]
        // Lets the view model's load finish before its LiveData value is read.
        idle()
        assertEquals("https://cdn.market.example/banner.png", viewModel.userBannerUrl.value)
    }
}
