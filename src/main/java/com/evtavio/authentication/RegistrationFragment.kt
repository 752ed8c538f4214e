/*
 * Checks the typed number and the guidelines checkbox, then builds the full number from the two
 * fields. It saves that number, asks for a code, and moves to verification through a navigation
 * action whichever way the request succeeds. VerificationFragment later reads the saved number.
 */
package com.evtavio.authentication

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.evtavio.R
import com.evtavio.authentication.databinding.FragmentRegistrationBinding
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.sendNavigationAction
import com.evtavio.presentation.uitls.setOnSingleClickListener
import com.evtavio.presentation.webview.WebViewActivity

/** Opens [VerificationFragment] in [com.evtavio.AuthenticationActivity]. */
const val ACTION_OPEN_VERIFICATION = "com.evtavio.authentication.ACTION_OPEN_VERIFICATION"

/**
 * Counted after non-digits are stripped from the field.
 */
private const val MIN_PHONE_NUMBER_DIGITS = 6
/**
 * Passed to requestVerificationCode as its timeout.
 */
private const val VERIFICATION_TIMEOUT_SECONDS = 60L

/**
 * The first step of the phone sign-in: the number after its country code. Continue refuses a number
 * of fewer than six digits, or unaccepted guidelines, in tvError; otherwise it saves the number and
 * requests its code, and the verification step opens once the code is sent (or once the number is
 * verified without it).
 */
class RegistrationFragment : BaseFragment<FragmentRegistrationBinding>() {

    override fun getViewBinding() = FragmentRegistrationBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.guidelinesTextView?.setOnClickListener {
            // The guidelines URL comes from the loaded app configurations.
            WebViewActivity.start(requireContext(), dataSources.loadAppConfigurations().externalURLs.communityGuidelines)
        }
        binding?.signUpButton?.setOnSingleClickListener { requestVerificationCode() }
    }

    private fun requestVerificationCode() {
        val binding = binding ?: return
        // Only digits count, for example "55-123 4567" becomes "551234567", nine digits, which
        // passes.
        val number = binding.phoneNumberEt.text.toString().filter(Char::isDigit)
        // The length is checked first, so a short number shows its error even when the box is
        // unchecked.
        val error = when {
            number.length < MIN_PHONE_NUMBER_DIGITS -> R.string.enter_a_valid_phone_number
            !binding.guidelinesCheckBox.isChecked -> R.string.accept_the_community_guidelines
            else -> null
        }
        binding.tvError.isVisible = error != null
        // setText returns Unit, so this also ends the method.
        if (error != null) return binding.tvError.setText(error)

        val countryCode = binding.countryCodeEt.text.toString().filter(Char::isDigit)
        // A typed "+44" and "7911123456" give "+447911123456". The value that savePhoneNumber
        // returns is the one requested.
        val phoneNumber = dataSources.savePhoneNumber("+$countryCode$number")
        lifecycleScope.launchCatching {
            dataSources.requestVerificationCode(
                phoneNumber,
                VERIFICATION_TIMEOUT_SECONDS,
                onCodeSent = { sendNavigationAction(ACTION_OPEN_VERIFICATION) },
                onPhoneAuthVerificationCompleteEvent = { sendNavigationAction(ACTION_OPEN_VERIFICATION) }
            )
        }
    }
}
