package com.evtavio.authentication.blockScreen

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BlockUserViewModel @Inject constructor() : ViewModel()
