package com.evtavio.messages.notifications

import androidx.lifecycle.ViewModel
import com.evtavio.community.getStreamManager.GetStreamManager
import com.evtavio.ports.DataSourcesPort
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationSharedViewModel @Inject constructor(
    private val dataSources: DataSourcesPort,
    private val getStreamManager: GetStreamManager
) : ViewModel()
