/*
 * Fills the edit form from the saved ad and, on save, sends the trimmed fields to editAd in the
 * view's lifecycle scope. The progress bar wraps the request; on success the activity closes, and
 * any exception shows a toast instead.
 */
package com.evtavio

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.databinding.FragmentEditAdBinding
import com.evtavio.entities.EditAdBody
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.hideStatusProgressBar
import com.evtavio.presentation.showStatusProgressBar
import com.evtavio.presentation.showToast

/** The selected ad, one of the user's own: its title, price and description, saved at the backend; the screen then closes. */
class EditAdFragment : BaseFragment<FragmentEditAdBinding>() {

    override fun getViewBinding() = FragmentEditAdBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if no ad was saved; EditAdActivity.start saves one first.
        val ad = dataSources.loadSelectedAd()!!
        binding?.apply {
            backImageView.setOnClickListener { activity?.onBackPressed() }
            titleEditText.setText(ad.title)
            // toLong truncates a fractional price, so 12.9 shows as 12.
            priceEditText.setText(ad.price?.toLong()?.toString())
            descriptionEditText.setText(ad.description)
            saveButton.setOnClickListener { save(ad.id!!) }
        }
    }

    private fun save(adId: String) = viewLifecycleOwner.lifecycleScope.launchCatching {
        // Returns early when the view is already gone by the time the coroutine runs.
        val binding = binding ?: return@launchCatching
        // A blank or non-numeric price such as "12a" becomes null rather than throwing; the title
        // and description are trimmed.
        val body = EditAdBody(
            binding.titleEditText.text.toString().trim(), binding.priceEditText.text.toString().toLongOrNull(),
            binding.descriptionEditText.text.toString().trim()
        )
        showStatusProgressBar()
        try {
            dataSources.editAd(adId, body)
            activity?.finish()
        } catch (failure: Exception) {
            showToast(R.string.error_occured)
        } finally {
            hideStatusProgressBar()
        }
    }
}
