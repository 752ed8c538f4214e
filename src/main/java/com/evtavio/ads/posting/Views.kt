package com.evtavio.ads.posting

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.evtavio.ads.posting.databinding.FragmentRecordAdBinding
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutines launched here run in the fragment's lifecycleScope and are cancelled with it.
 */
class Views(
    val fragment: Fragment,
    val binding: FragmentRecordAdBinding?,
    val cameraView: ObservableCameraView = ObservableCameraView(fragment),
) : CoroutineScope by fragment.lifecycleScope {

    init {
        // No-op when binding or the fragment's activity is null.
        binding?.navigationBack?.setOnClickListener { fragment.activity?.onBackPressed() }
    }
}
