package com.evtavio.profile.vip

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VipViewModel @Inject constructor() : ViewModel()
