/*
 * Shows a bottom sheet listing every supported country, with a tick beside the saved one. The
 * saved country is read once when the view is created, so the tick shows the state at opening. A
 * tap saves the tapped country through dataSources and closes the sheet straight away, with no
 * selection step in between.
 */
package com.evtavio.feature_country_selector.country

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtavio.core.dataSources
import com.evtavio.entities.prefs.Country
import com.evtavio.entities.prefs.supportedCountriesMap
import com.evtavio.feature_country_selector.R
import com.evtavio.feature_country_selector.databinding.FragmentCountrySelectorBottomSheetBinding
import com.evtavio.feature_country_selector.databinding.RowCountryBinding
import com.evtavio.presentation.base.BaseBottomDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import seldetra.github.com.kotlinandroidutils.BaseAdapter

/** The supported countries; tapping one saves it as the user's country (its cities load anew). */
@AndroidEntryPoint
class CountrySelectorBottomSheetFragment : BaseBottomDialog<FragmentCountrySelectorBottomSheetBinding>() {

    override fun getViewBinding() = FragmentCountrySelectorBottomSheetBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val current = dataSources.loadCountry()
        binding?.countriesRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.countriesRecyclerView?.adapter = object : BaseAdapter<Country>(R.layout.row_country, supportedCountriesMap.values.toList()) {
            override fun convert(holder: BaseViewHolder, item: Country) {
                RowCountryBinding.bind(holder.itemView).apply {
                    // Names each country from its code through Locale in the device's language;
                    // for example a code of DE shows as Germany in English.
                    countryNameTv.text = Locale("", item.code).displayCountry
                    // Ticks by equality, so the saved country must equal its entry in
                    // supportedCountriesMap.
                    selectedStatusIv.isInvisible = item != current
                    countryRow.setOnClickListener {
                        dataSources.saveCountry(item)
                        dismiss()
                    }
                }
            }
        }
    }
}
