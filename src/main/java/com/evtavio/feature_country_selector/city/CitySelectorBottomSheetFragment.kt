/*
 * Shows a bottom sheet in which the user searches for a city and picks one. Every change to the
 * search text calls show, which asks CitiesViewModel for the matches and puts a new adapter on the
 * list. A tap on a row only changes the view model's selection. Done saves that selection and
 * closes the sheet.
 */
package com.evtavio.feature_country_selector.city

import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtavio.core.launchCatching
import com.evtavio.entities.location.City
import com.evtavio.feature_country_selector.R
import com.evtavio.feature_country_selector.databinding.FragmentCitySelectorBottomSheetBinding
import com.evtavio.feature_country_selector.databinding.RowCityBinding
import com.evtavio.presentation.base.BaseBottomDialog
import dagger.hilt.android.AndroidEntryPoint
import seldetra.github.com.kotlinandroidutils.BaseAdapter

/** The cities of the user's country, filtered by the search text; Done saves the one chosen. */
@AndroidEntryPoint
class CitySelectorBottomSheetFragment : BaseBottomDialog<FragmentCitySelectorBottomSheetBinding>() {

    private val viewModel: CitiesViewModel by viewModels()

    override fun getViewBinding() = FragmentCitySelectorBottomSheetBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.citiesRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.citySearchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's own handling, since filtering
            // already happens on each change.
            override fun onQueryTextSubmit(query: String) = false

            override fun onQueryTextChange(query: String): Boolean {
                show(query)
                return true
            }
        })
        binding?.doneBtn?.setOnClickListener {
            viewModel.save()
            dismiss()
        }
        // An empty query matches every city and seeds the saved selection.
        show("")
    }

    /**
     * Each call launches its own load in the view's lifecycle scope and replaces the adapter, so
     * the load that finishes last decides the list.
     */
    private fun show(query: String) = viewLifecycleOwner.lifecycleScope.launchCatching {
        val cities = viewModel.cities(query)
        binding?.noResultsGroup?.isVisible = cities.isEmpty()
        binding?.citiesRecyclerView?.adapter = object : BaseAdapter<City>(R.layout.row_city, cities) {
            override fun convert(holder: BaseViewHolder, item: City) {
                RowCityBinding.bind(holder.itemView).apply {
                    cityNameTv.text = item.value ?: item.key
                    // Compared by key, so the seeded city ticks its row even when it is a
                    // different object.
                    selectedStatusIv.isInvisible = item.key != viewModel.selected?.key
                    countryRow.setOnClickListener {
                        viewModel.selected = item
                        // Rebinding every row moves the tick from the old city to the new one.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
