/*
 * Shows a confirmation dialog with a title, a body that ends in a learn-more link, and two
 * buttons. The companion show() is the only entry point. It puts the texts into the fragment
 * arguments and sets the two actions as plain fields on the instance. onViewCreated then copies
 * the arguments into fields, fills the views, wires the buttons and attaches the link. That order
 * matters, because setViewText reads the fields that getBundle fills.
 */
package com.evtavio.presentation.views

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.evtavio.core.dataSources
import com.evtavio.dependencies.utils.getHtmlString
import com.evtavio.presentation.R
import com.evtavio.presentation.base.BaseBottomDialog
import com.evtavio.presentation.databinding.FragmentConfirmationDialogBinding
import com.evtavio.presentation.uitls.makeLinks
import com.evtavio.presentation.webview.WebViewActivity

class ConfirmationDialogFragment :
    BaseBottomDialog<FragmentConfirmationDialogBinding>() {

    /**
     * Filled from the arguments by getBundle; they stay empty until onViewCreated has run.
     */
    private var title: String = ""
    private var body: String = ""
    /**
     * Both button labels are string resource ids, not text, and are resolved through getString
     * when the views are filled.
     */
    private var primaryButtonText: Int = 0
    private var secondaryButtonText: Int = 0
    /**
     * These actions are never put into the arguments, so they live only in this instance.
     */
    private var onClickPrimaryButton: (() -> Unit)? = null
    private var onClickSecondaryButton: (() -> Unit)? = null

    override fun getViewBinding(): FragmentConfirmationDialogBinding =
        FragmentConfirmationDialogBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the fragment manager, the dialog has lost the caller's actions: it closes
        if (onClickPrimaryButton == null) return dismiss()
        getBundle()
        setViewText()
        setupClickListener()
        makeLearnMoreLink()
    }

    private fun getBundle() {
        arguments?.let {
            title = it.getString(ARG_TITLE).toString()
            body = it.getString(ARG_BODY).toString()
            primaryButtonText = it.getInt(ARG_PRIMARY_BUTTON_TEXT)
            secondaryButtonText = it.getInt(ARG_SECONDARY_BUTTON_TEXT)
        }
    }

    private fun setViewText() {
        binding?.titleTextView?.text = title
        // The body is passed as an argument into the text_end_with_learn_more resource through
        // getHtmlString, so the learn-more wording comes from that resource and not from the
        // caller.
        binding?.bodyText?.text = getHtmlString(R.string.text_end_with_learn_more, body)
        binding?.primaryButton?.text =  getString(primaryButtonText)
        binding?.secondaryButton?.text =  getString(secondaryButtonText)
    }

    private fun setupClickListener() {
        // Each button runs its action first and then dismisses, so the action runs while the
        // fragment is still attached; a missing secondary action just closes the dialog.
        binding?.primaryButton?.setOnClickListener {
            onClickPrimaryButton?.invoke()
            dismiss()
        }
        binding?.secondaryButton?.setOnClickListener {
            onClickSecondaryButton?.invoke()
            dismiss()
        }
    }


    private fun makeLearnMoreLink() {
        // With no binding there is no text view to decorate, so the link is skipped.
        val bodyText = binding?.bodyText ?: return
        // The app-wide resources holder, not the fragment's android Resources
        val langCode = com.evtavio.core.resources.requestLanguage().code
        bodyText.makeLinks(
            Pair(
                getString(R.string.learn_more_link),
                View.OnClickListener {
                    // The target URL is looked up at tap time, not when the dialog opens, and is
                    // keyed by the current language code. If the configurations, any step of the
                    // chain or the entry for that code is null, the tap does nothing. The title is
                    // passed as an empty string.
                    WebViewActivity.start(
                        requireContext(),
                        dataSources.loadAppConfigurations()?.chatDisintermediation?.learnMore?.get(
                            langCode,
                        ) ?: return@OnClickListener,
                        ""
                    )
                },
            ),
        )
    }

    companion object {
        private const val TAG = "ConfirmationDialogFragment"
        private const val ARG_TITLE = "title"
        private const val ARG_BODY = "body"
        private const val ARG_PRIMARY_BUTTON_TEXT = "primaryButtonText"
        private const val ARG_SECONDARY_BUTTON_TEXT = "secondaryButtonText"
        /**
         * Builds a new instance for every call and shows it under TAG; the integers must be valid
         * string resource ids.
         */
        fun show(
            fragmentManager: FragmentManager,
            title: String,
            body: String,
            primaryButtonText: Int,
            secondaryButtonText: Int,
            onClickPrimaryButton: () -> Unit,
            onClickSecondaryButton: () -> Unit
        ) {
            val dialog = ConfirmationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE , title)
                    putString(ARG_BODY , body)
                    putInt(ARG_PRIMARY_BUTTON_TEXT , primaryButtonText)
                    putInt(ARG_SECONDARY_BUTTON_TEXT , secondaryButtonText)
                }
                // Set after the arguments so the caller's lambdas ride on the same instance that
                // is shown.
                this.onClickPrimaryButton = onClickPrimaryButton
                this.onClickSecondaryButton = onClickSecondaryButton
            }
            dialog.show(fragmentManager, TAG)
        }
    }
}
