/*
 * A bottom sheet built on a shared link-sheet layout: once its view exists it checks for a user,
 * renders the review link, then wires the copy and Done buttons. The link reaches callers only
 * through the onCopyClicked lambda.
 */
package com.evtavio.profile.viewprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import com.evtavio.core.dataSources
import com.evtavio.entities.user.User
import com.evtavio.presentation.databinding.GenerateLinkBottomSheetBinding
import com.evtavio.presentation.uitls.setOnSingleClickListener
import com.evtavio.profile.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.LazyThreadSafetyMode

/**
 * Bottom sheet that shows the user's review link. The copy icon passes the shown link to
 * onCopyClicked, and Done only dismisses. Re-created by the fragment manager (without a user),
 * it closes.
 */
class GetReviewsBottomSheet(
    private val user: User? = null,
    private val onCopyClicked: (shareText: String) -> Unit = {}
) : BottomSheetDialogFragment() {
    // Inflated once per fragment instance, on first access from onCreateView; NONE skips
    // synchronization.
    private val binding by lazy(LazyThreadSafetyMode.NONE) { GenerateLinkBottomSheetBinding.inflate(layoutInflater) }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Constructor values are not restored when the system re-creates the fragment, so a null
        // user means there is nothing to show.
        if (user == null) return dismiss()
        setupCopyLinkPreview()
        addListenersOnViews()
    }

    private fun setupCopyLinkPreview() {
        val copyLinkText = "https://${dataSources.loadAppConfigurations().rootDomainName}/${user?.userName}/review"

        binding.bodyTextView.text = HtmlCompat.fromHtml(
            "<font color='#5F41E0'>${copyLinkText}</font>", HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    private fun addListenersOnViews() {
        binding.copyImageView.setOnSingleClickListener {
            // toString drops the HTML colour span, so the callback receives the plain link text.
            onCopyClicked(binding.bodyTextView.text.toString())
        }

        binding.doneTextView.setOnClickListener {
            dismiss()
        }
    }

}
