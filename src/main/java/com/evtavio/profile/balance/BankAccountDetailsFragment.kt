/*
 * Lets the user enter or edit the bank account that payments go to, showing only the input fields
 * the stored country needs. On view creation it picks the visible fields, pre-fills every input
 * from the stored account, and watches all six inputs so that save is enabled only when the
 * country's required fields and the full name are filled and the entered body differs from the
 * stored one. Save edits when a stored account with an id exists, otherwise it creates one. Both
 * paths send the body built from the inputs, store the returned account and hide the progress bar
 * in a finally block.
 */
package com.evtavio.profile.balance

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.dependencies.utils.getHtmlString
import com.evtavio.dependencies.utils.isNotNullOrBlank
import com.evtavio.dependencies.utils.nullIfBlank
import com.evtavio.entities.bankaccount.BankAccountBody
import com.evtavio.entities.bankaccount.BankAccountResponse
import com.evtavio.entities.prefs.Country
import com.evtavio.presentation.autoDispose
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.hideStatusProgressBar
import com.evtavio.presentation.showStatusProgressBar
import com.evtavio.presentation.showToast
import com.evtavio.presentation.uitls.handleHelperColor
import com.evtavio.profile.R
import com.evtavio.profile.databinding.FragmentBankAccountDetailsBinding
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable

class BankAccountDetailsFragment : BaseFragment<FragmentBankAccountDetailsBinding>() {

    override fun getViewBinding(): FragmentBankAccountDetailsBinding {
        return FragmentBankAccountDetailsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before pre-filling and subscribing, so visibility depends only on the stored
        // country and not on which stored values exist.
        setupBankFields()

        binding?.backImageView?.setOnClickListener {
            activity?.onBackPressed()
        }
        binding?.descriptionTv?.text = getHtmlString(R.string.enter_your_bank_account_details_to_receive_payments)
        val oldBankAccount = dataSources.loadBankAccount()
        if (oldBankAccount != null) {
            binding?.saveButton?.isEnabled = true
            binding?.fullNameInput?.setText(oldBankAccount.fullName)
            binding?.bankNameInput?.setText(oldBankAccount.bankName)
            binding?.ibanInput?.setText(oldBankAccount.IBAN)
            binding?.sortCodeInput?.setText(oldBankAccount.sortCode)
            binding?.accountNumberInput?.setText(oldBankAccount.accountNumber)
            binding?.abaRoutingNumberNumberInput?.setText(oldBankAccount.abaRoutingNumber)
        } else {
            binding?.saveButton?.visibility = View.VISIBLE
        }
        // The rxbinding textChanges streams emit their current text on subscribe, so canSubmit
        // runs right away and may override the enabled state set while pre-filling.
        autoDispose {
            val allInputs = Observable.merge(listOf(
                binding?.fullNameInput?.textChanges(),
                binding?.bankNameInput?.textChanges(),
                binding?.ibanInput?.textChanges(),
                binding?.sortCodeInput?.textChanges(),
                binding?.accountNumberInput?.textChanges(),
                binding?.abaRoutingNumberNumberInput?.textChanges()))

            allInputs.subscribeBy {
                binding?.saveButton?.isEnabled = canSubmit()
            }
        }
        binding?.saveButton?.setOnClickListener {
            // Reads the stored account when the button is clicked rather than at view creation, so
            // a save after a successful create goes through the edit path.
            val bankId = dataSources.loadBankAccount()?.id
            if (bankId != null) {
                editBankAccount(bankId)
            } else {
                createBankAccount()
            }
        }
        binding?.fullNameInput?.handleHelperColor(binding?.fullNameInputLayout)
        binding?.bankNameInput?.handleHelperColor(binding?.bankNameInputLayout)
        binding?.ibanInput?.handleHelperColor(binding?.ibanInputLayout)
        binding?.sortCodeInput?.handleHelperColor(binding?.sortCodeInputLayout)
        binding?.abaRoutingNumberNumberInput?.handleHelperColor(binding?.abaRoutingNumberInputLayout)
        binding?.accountNumberInput?.handleHelperColor(binding?.accountNumberInputLayout)
    }

    private fun setupBankFields() {
        when (dataSources.loadCountry()) {
            Country.GB -> {
                binding?.sortCodeInputLayout?.visibility = View.VISIBLE
                binding?.accountNumberInputLayout?.visibility = View.VISIBLE
            }

            Country.US -> {
                binding?.abaRoutingNumberInputLayout?.visibility = View.VISIBLE
                binding?.accountNumberInputLayout?.visibility = View.VISIBLE
            }

            Country.AE -> {
                binding?.bankNameInputLayout?.visibility = View.VISIBLE
                binding?.ibanInputLayout?.visibility = View.VISIBLE
            }

            // No extra fields are shown here, and canSubmit's else branch returns false for this
            // country, so input changes never enable save.
            Country.EG -> {}
        }
    }

    private fun createBankAccount() {
        lifecycleScope.launchCatching {
            showStatusProgressBar()
            try {
                // The user id is force-unwrapped and throws if absent. A null result stores
                // nothing, but the fragment still navigates back.
                dataSources.createBankAccount(dataSources.loadUserId()!!, buildEditedBankAccount())?.also { newBankAccount ->
                    dataSources.saveBankAccount(newBankAccount)
                }
            } finally {
                // Runs even when the request throws. In that case the exception leaves the block,
                // so the back navigation below is skipped.
                hideStatusProgressBar()
            }
            activity?.onBackPressed()
        }
    }

    private fun editBankAccount(bankId: String) {
        lifecycleScope.launchCatching {
            showStatusProgressBar()

            try {
                dataSources.editBankAccount(dataSources.loadUserId()!!, bankId, buildEditedBankAccount())?.also { newBankAccount ->
                    dataSources.saveBankAccount(newBankAccount)
                }
            } finally {
                hideStatusProgressBar()
            }
            // Reached only when the request did not throw. Save is then disabled until an input
            // changes and canSubmit re-enables it.
            showToast(R.string.saved_successfully)
            binding?.saveButton?.isEnabled = false
        }
    }

    /**
     * Blank inputs become null, including fields hidden for the current country, so the body
     * matches the normalised form built by bankAccountBodyOf.
     */
    private fun buildEditedBankAccount(): BankAccountBody {
        return BankAccountBody(
            fullName = binding?.fullNameInput?.text.nullIfBlank(),
            bankName = binding?.bankNameInput?.text.nullIfBlank(),
            IBAN = binding?.ibanInput?.text.nullIfBlank(),
            sortCode = binding?.sortCodeInput?.text.nullIfBlank(),
            abaRoutingNumber = binding?.abaRoutingNumberNumberInput?.text.nullIfBlank(),
            accountNumber = binding?.accountNumberInput?.text.nullIfBlank()
        )
    }

    /**
     * The default argument re-reads the stored account on every call, so the comparison is always
     * against the latest saved values.
     */
    private fun canSubmit(
        oldBankAccount: BankAccountResponse? = dataSources.loadBankAccount()
    ): Boolean {
        var requiredFieldsFilled = when (dataSources.loadCountry()) {
            Country.GB -> binding?.sortCodeInput?.text.isNotNullOrBlank() &&
                    binding?.accountNumberInput?.text.isNotNullOrBlank()

            Country.US -> binding?.abaRoutingNumberNumberInput?.text.isNotNullOrBlank() &&
                    binding?.accountNumberInput?.text.isNotNullOrBlank()

            Country.AE -> binding?.bankNameInput?.text.isNotNullOrBlank() && binding?.ibanInput?.text.isNotNullOrBlank()
            else -> false
        }
        requiredFieldsFilled = requiredFieldsFilled && binding?.fullNameInput?.text.isNotNullOrBlank()
        return if(requiredFieldsFilled) {
            // With no stored account, bankAccountBodyOf returns null, so any filled body differs
            // and save is enabled. An unchanged stored account gives false.
            buildEditedBankAccount() != bankAccountBodyOf(oldBankAccount)
        } else {
            false
        }
    }

    /**
     * Converts blank stored values to null so that a stored empty string and an empty input
     * compare as equal.
     */
    private fun bankAccountBodyOf(oldBankAccount: BankAccountResponse?) = oldBankAccount?.let {
        BankAccountBody(
            fullName = it.fullName.nullIfBlank(), bankName = it.bankName.nullIfBlank(), IBAN = it.IBAN.nullIfBlank(), sortCode = it.sortCode.nullIfBlank(),
            accountNumber = it.accountNumber.nullIfBlank(), abaRoutingNumber = it.abaRoutingNumber.nullIfBlank()
        )
    }
}
