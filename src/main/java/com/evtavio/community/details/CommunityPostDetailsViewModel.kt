package com.evtavio.community.details

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommunityPostDetailsViewModel @Inject constructor() : ViewModel()
