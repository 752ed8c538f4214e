package com.evtavio.main.petFinder

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PetFinderViewModel @Inject constructor() : ViewModel()
