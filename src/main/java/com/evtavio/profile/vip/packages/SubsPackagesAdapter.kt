/*
 * Renders each subscription package as a card showing a localized title, a price line chosen by
 * billing period and currency, a nested benefits list and a selected or unselected look. Selection
 * state is stored on the shared VipPackageItem objects themselves, so rebinding after scrolling or
 * a refresh shows it correctly. Tapping the card clears every item's flag, marks the tapped one,
 * redraws all rows and then calls onItemClick. Tapping the title or the info icon only calls
 * onItemInformationButtonClicked.
 */
package com.evtavio.profile.vip.packages

import android.view.View
import androidx.core.content.ContextCompat
import com.evtavio.core.resources
import com.evtavio.entities.DeviceLanguage
import com.evtavio.entities.VipPackage
import com.evtavio.entities.prefs.Country
import com.evtavio.presentation.uitls.setOnSingleClickListener
import com.evtavio.profile.R
import com.evtavio.profile.databinding.RowVipPackageBinding
import com.evtavio.profile.vip.model.VipPackageItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import seldetra.github.com.kotlinandroidutils.BaseAdapter
import seldetra.github.com.kotlinandroidutils.setOnClickListener
import java.text.NumberFormat
import java.util.Locale

class SubsPackagesAdapter(private val vipPackages: List<VipPackageItem>,
                         private val packagesPeriod: VipPackage.PackageDuration,
                         private val onItemClick: (VipPackageItem) -> Unit,
                         private val onItemInformationButtonClicked: (VipPackageItem) -> Unit,) : BaseAdapter<VipPackageItem>(R.layout.row_vip_package, vipPackages) {

    override fun convert(holder: BaseViewHolder, item: VipPackageItem) {
        val binding = RowVipPackageBinding.bind(holder.itemView)

        val languageCode = resources.requestLanguage().code
        // The English locale keeps digits and separators Western whatever the app language is.
        // With at most two fraction digits, 1234.5 becomes "1,234.5" and 9.999 rounds to "10".
        val decimalFormat = NumberFormat.getInstance(Locale("EN"))
        decimalFormat.maximumFractionDigits = 2
        val price = decimalFormat.format(item.price)
        // The lookup returns null when the title map has no entry for the language code, and the
        // TextView then shows no text.
        binding.titleTv.text = item.packageInformation.packageTitle[languageCode]
        // US and GB currencies each use their own string resources. Any other currency passes its
        // code as the first format argument.
        binding.priceTv.text = if (packagesPeriod == VipPackage.PackageDuration.MONTHLY) {
            if (item.currencyCode == Country.US.currency) {
                context.getString(R.string.vip_monthly_plan_USA_price, price)
            } else if (item.currencyCode == Country.GB.currency) {
                context.getString(R.string.vip_monthly_plan_UK_price, price)
            } else {
                context.getString(R.string.vip_monthly_plan_default_price, item.currencyCode, price)
            }
        } else { // yearly
            // Yearly rows also show a per-month figure. For example, 59.99 / 12 = 4.9991…, which
            // formats as "5".
            val monthlyPrice = decimalFormat.format(item.price / 12f)
            if (item.currencyCode == Country.US.currency) {
                context.getString(R.string.vip_yearly_plan_USA_price, price, monthlyPrice)
            } else if (item.currencyCode == Country.GB.currency) {
                context.getString(R.string.vip_yearly_plan_UK_price, price, monthlyPrice)
            } else {
                context.getString(R.string.vip_yearly_plan_default_price, item.currencyCode, price, monthlyPrice)
            }
        }

        // Only the price text is forced right-to-left, and only for Arabic.
        if (languageCode == DeviceLanguage.ARABIC.code) {
            binding.priceTv.textDirection = View.TEXT_DIRECTION_RTL
        }

        listOf(binding.titleTv, binding.informationIV).setOnSingleClickListener {
            onItemInformationButtonClicked(item)
        }

        binding.vipPlansRecyclerView.adapter = VipBenefitsAdapter(item.packageInformation.packageBenefits)

        // The flags change before notifyDataSetChanged, so each rebound row reads the new state in
        // handleSelection. The listener receives the item only after the list has been updated.
        listOf(binding.container, binding.clickOverlayView).setOnClickListener {
            vipPackages.forEach { it.isSelected = false }
            item.isSelected = true
            notifyDataSetChanged()
            onItemClick(item)
        }

        // This runs on every bind, so a recycled row never keeps the look of the item it showed
        // before.
        handleSelection(binding, item.isSelected)
    }

    /**
     * Swaps both the card background and the check icon so they match the given selection flag.
     */
    private fun handleSelection(binding: RowVipPackageBinding, isSelected: Boolean) {
        binding.vipCard.background = ContextCompat.getDrawable(
                context,
                if (isSelected) R.drawable.drawable_corner_edittext_phone else R.drawable.drawable_corner_gray_edittext_phone
        )
        binding.imageSelected.setImageDrawable(
                ContextCompat.getDrawable(
                        context,
                        if (isSelected) R.drawable.ic_city_selected else R.drawable.ic_city_not_selected
                )
        )
    }
}
