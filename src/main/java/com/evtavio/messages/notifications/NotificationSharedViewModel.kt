/*
 * Holds two state flows that screens read and three actions that refresh them. load checks the
 * flag and the user, subscribes to the feed once, then fetches the first page and the unseen
 * count. The feed's change callback and both mark actions call load again, and onCleared cancels
 * the subscription.
 */
package com.evtavio.messages.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtavio.community.getStreamManager.GetStreamManager
import com.evtavio.community.getStreamManager.GetStreamSubscription
import com.evtavio.core.launchCatching
import com.evtavio.entities.stream.StreamNotification
import com.evtavio.ports.DataSourcesPort
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in user's community notifications and how many of them are unseen, shared by the screens of
 * one activity; both follow the notification feed while the view model lives. Nothing loads when the
 * configuration turns the notification centre off or no user is signed in.
 */
@HiltViewModel
class NotificationSharedViewModel @Inject constructor(
    private val dataSources: DataSourcesPort,
    private val getStreamManager: GetStreamManager
) : ViewModel() {

    /**
     * Stays empty, and unseenCount stays zero, until a load gets past its checks.
     */
    val notifications = MutableStateFlow<List<StreamNotification>>(emptyList())
    val unseenCount = MutableStateFlow(0)

    private var subscription: GetStreamSubscription? = null

    fun load(): Job = viewModelScope.launchCatching {
        if (!dataSources.loadAppConfigurations().notificationCenterFeatureFlag || dataSources.loadUserId() == null) return@launchCatching
        // Only the first load subscribes; later loads, including those the feed triggers, reuse
        // that subscription.
        if (subscription == null) subscription = getStreamManager.subscribeToNotificationFeed(onChange = { load() }, onError = {})
        // Only the first PAGE_SIZE notifications, from offset 0, are fetched; older ones never
        // load here.
        notifications.value = getStreamManager.getNotifications(PAGE_SIZE, 0)
        unseenCount.value = getStreamManager.getUnseenMessagesCount()
    }

    fun markAsRead(notification: StreamNotification) = viewModelScope.launchCatching {
        getStreamManager.markNotificationAsRead(notification.id)
        // Reloads without waiting for the feed, so the row's style and the count update.
        load()
    }

    fun markAllAsSeen() = viewModelScope.launchCatching {
        getStreamManager.markAllNotificationsAsSeen()
        load()
    }

    override fun onCleared() {
        subscription?.cancel()
    }

    companion object {
        const val PAGE_SIZE = 50
    }
}
