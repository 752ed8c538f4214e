package com.evtavio.community.timeline

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommunityTimeLineViewModel @Inject constructor() : ViewModel()
