package com.evtavio.messages.offer

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OfferTypeBottomSheetViewModel @Inject constructor() : ViewModel()
