/*
 * Binds each package benefit to a row. The header and sub-header are set from the item's title and
 * description entries for the app's current language code, through setTextOrHide.
 */
package com.evtavio.profile.vip.details

import android.widget.TextView
import com.evtavio.core.resources
import com.evtavio.dependencies.utils.setTextOrHide
import com.evtavio.entities.PackageBenefits
import com.evtavio.profile.R
import com.evtavio.profile.databinding.RowVipPlansDetailsBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import seldetra.github.com.kotlinandroidutils.BaseAdapter

class VipPlansDetailsAdapter(packageBenefits: List<PackageBenefits>) :
    BaseAdapter<PackageBenefits>(layout = R.layout.row_vip_plans_details, packageBenefits){

    override fun convert(holder: BaseViewHolder, item: PackageBenefits) {
        // Rows are recycled, so the binding is rebuilt for every item.
        val binding = RowVipPlansDetailsBinding.bind(holder.itemView)
        // Read on every bind, so rows bound after a language change use the new code.
        val lang = resources.requestLanguage().code
        binding.benefitHeaderTv.setTextOrHide(item.title[lang])
        binding.benefitSubHeaderTv.setTextOrHide(item.description[lang])
    }

}
