package com.evtavio.messages.threads

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MessagesListViewModel @Inject constructor() : ViewModel()
