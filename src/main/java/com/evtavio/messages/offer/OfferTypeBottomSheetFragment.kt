/*
 * Reads the sheet's inputs on send and hands them to its view model. The type choice is hidden
 * unless guaranteed offers are allowed. On click the amount is parsed, and the checked radio
 * button decides the offer type. The sheet dismisses itself only after a non-null result.
 */
package com.evtavio.messages.offer

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.evtavio.core.launchCatching
import com.evtavio.core.returnSuspended
import com.evtavio.messages.R
import com.evtavio.messages.databinding.FragmentOfferTypeBottomSheetBinding
import com.evtavio.presentation.base.BaseBottomDialog
import com.evtavio.presentation.showToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * The chat's make-an-offer sheet: the price, and the choice of a plain or a guaranteed offer where
 * the configuration allows guaranteed ones. Send makes the offer and closes the sheet.
 */
@AndroidEntryPoint
class OfferTypeBottomSheetFragment : BaseBottomDialog<FragmentOfferTypeBottomSheetBinding>() {

    private val viewModel: OfferTypeBottomSheetViewModel by viewModels()

    override fun getViewBinding() = FragmentOfferTypeBottomSheetBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.offerTypeGroup?.isVisible = viewModel.guaranteedOfferAllowed
        binding?.sendOfferBtn?.setOnClickListener {
            // Unparsable text, such as an empty box or "12,5", ignores the click without a
            // message; "12.5" gives 12.5.
            val amount = binding?.offerAmountEt?.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            val guaranteed = binding?.offerTypeGroup?.checkedRadioButtonId == R.id.guaranteedOfferRb
            viewLifecycleOwner.lifecycleScope.launchCatching {
                // dismiss runs only when returnSuspended yields a non-null result; otherwise the
                // sheet stays open, and the error toast is the first argument passed.
                returnSuspended({ showToast(R.string.error_occured) }) { viewModel.makeOffer(amount, guaranteed) }
                    ?.let { dismiss() }
            }
        }
    }
}
