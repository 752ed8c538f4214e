package com.evtavio.profile.vip.cancel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CancelSubscriptionViewModel @Inject constructor() : ViewModel()
