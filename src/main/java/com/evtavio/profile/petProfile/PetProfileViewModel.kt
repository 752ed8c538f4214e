package com.evtavio.profile.petProfile

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PetProfileViewModel @Inject constructor() : ViewModel()
