/*
 * Shows a saved payment URL in a web view and keeps the user on it until the payment ends.
 * onViewCreated registers an empty back callback, then blocks back and loads the page. Each
 * finished page sets canPressBack, whose setter flips that callback. So the web view client, the
 * setter and the back dispatcher all share one flag.
 */
package com.evtavio.messages.deposit

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.evtavio.core.dataSources
import com.evtavio.messages.R
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.databinding.ActivityWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

/** Opens the deposit payment in the chat (ChattingActivity's fragments container). */
const val ACTION_OPEN_DEPOSIT_PAYMENT = "com.evtavio.messages.ACTION_OPEN_DEPOSIT_PAYMENT"

/** The pages a payment ends on, paid or not. */
private val PAYMENT_END_PAGES = listOf("/success", "/failure")

/**
 * The deposit payment: the backend's payment page, whose URL the opener saved with
 * `saveDepositPaymentUrl`, in a web view. While the page pays, back is blocked ([canPressBack] is
 * false); once it reaches the payment's end page, paid or not, back may leave again.
 */
@AndroidEntryPoint
class DepositPaymentFragment : BaseFragment<ActivityWebViewBinding>() {

    /** Whether back may leave this screen now: a host blocks back while it is false. */
    var canPressBack: Boolean = true
        set(value) {
            field = value
            // The callback is enabled exactly while back is not allowed.
            blockBack.isEnabled = !value
        }

    /** Blocks back in a host that does not ask [canPressBack] itself. */
    private val blockBack = object : OnBackPressedCallback(false) {
        // An enabled callback consumes the press, and this empty body means back does nothing.
        override fun handleOnBackPressed() {}
    }

    override fun getViewBinding() = ActivityWebViewBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle so it is removed with the view, and added before the early
        // returns below.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, blockBack)
        // Without a saved URL nothing loads, and back stays allowed.
        val url = dataSources.loadDepositPaymentUrl() ?: return
        val binding = binding ?: return
        binding.titleTextView.setText(R.string.pay_deposit)
        // Goes through the activity's back dispatcher, so this button is blocked too while the
        // payment runs.
        binding.backButton.setOnClickListener { activity?.onBackPressed() }
        binding.webPage.settings.javaScriptEnabled = true
        binding.webPage.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                this@DepositPaymentFragment.binding?.progressBar?.visibility = View.GONE
                // The query is cut off first: a page ending in /success?ref=1 becomes …/success
                // and matches, while any other page blocks back again.
                canPressBack = PAYMENT_END_PAGES.any { url.substringBefore('?').endsWith(it) }
            }
        }
        // Set before loading, so back is blocked from the first page on.
        canPressBack = false
        binding.webPage.loadUrl(url)
    }
}
