/*
 * Profile helpers: build the profile URL from the configured root domain to share or copy it, open
 * the review-link sheet and share what it returns, set horizontal margins, and open a URL in a
 * trusted web activity, falling back to an in-app web view.
 */
package com.evtavio.profile.viewprofile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment

import com.evtavio.core.dataSources
import com.evtavio.core.logError
import com.evtavio.entities.user.User
import com.evtavio.presentation.showToast
import com.evtavio.presentation.webview.WebViewActivity
import com.evtavio.profile.R
import com.google.androidbrowserhelper.trusted.TwaLauncher

fun Fragment.shareProfile(user: User) {
    val profileLink =
        "https://${dataSources.loadAppConfigurations().rootDomainName}/${user.userName}"
    val shareText = getString(R.string.share_profile_text, profileLink)
    // With no attached activity the chooser is skipped silently.
    activity?.let {
        ShareCompat.IntentBuilder.from(it)
            .setType("text/plain")
            .setChooserTitle(getString(R.string.share_profile_title))
            .setText(shareText)
            .startChooser()
    }
}

fun Fragment.copyProfile(user: User) {
    val profileLink =
        "https://${dataSources.loadAppConfigurations().rootDomainName}/${user.userName}"
    val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Replaces the clipboard contents with the bare link, unlike shareProfile, which wraps it in a
    // sentence.
    clipboard.setPrimaryClip(ClipData.newPlainText("label", profileLink))
    showToast(R.string.copy_link_message)
}

fun Fragment.shareForGetReviews(user: User) {
    // The sheet is shown on the parent fragment manager; its copy callback wraps the link in the
    // review-request text and opens a chooser.
    GetReviewsBottomSheet(user) { shareText ->
        activity?.let {
            ShareCompat.IntentBuilder.from(it)
                .setType("text/plain")
                .setChooserTitle(getString(R.string.share_profile_title))
                .setText(getString(R.string.please_write_a_review_for_me_here, shareText))
                .startChooser()
        }
    }.show(parentFragmentManager, "dialog actions")
}

fun View.setMargins(startMargin: Int? = null, endMargin: Int? = null) {
    val layoutParams = this.layoutParams as? ViewGroup.MarginLayoutParams
    if (layoutParams == null) {
        logError("layoutParams failed to cast to ViewGroup.MarginLayoutParams")
        return
    }
    // Null arguments leave that margin unchanged; reassigning layoutParams makes the view lay out
    // again.
    startMargin?.let { layoutParams.marginStart = it }
    endMargin?.let { layoutParams.marginEnd = it }
    this.layoutParams = layoutParams
}

fun Fragment.openChromeCustomTab(url: String) {
    try {
        // Any exception from the launch falls back to opening the same URL in WebViewActivity.
        TwaLauncher(requireContext()).launch(Uri.parse(url))
    } catch (e: Exception) {
        WebViewActivity.start(requireContext(), url, "")
    }
}
