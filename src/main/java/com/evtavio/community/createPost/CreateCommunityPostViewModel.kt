package com.evtavio.community.createPost

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreateCommunityPostViewModel @Inject constructor() : ViewModel()
