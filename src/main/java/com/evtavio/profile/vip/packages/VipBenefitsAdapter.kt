/*
 * Fills the nested benefits list inside a package card. Each row shows one benefit title in the
 * current request language.
 */
package com.evtavio.profile.vip.packages

import com.evtavio.core.resources
import com.evtavio.entities.PackageBenefits
import com.evtavio.profile.R
import com.evtavio.profile.databinding.RowVipBenefitBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import seldetra.github.com.kotlinandroidutils.BaseAdapter

class VipBenefitsAdapter(packageBenefits: List<PackageBenefits>) :
        BaseAdapter<PackageBenefits>(R.layout.row_vip_benefit, packageBenefits) {

    override fun convert(holder: BaseViewHolder, item: PackageBenefits) {
        val binding = RowVipBenefitBinding.bind(holder.itemView)
        val languageCode = resources.requestLanguage().code
        // A benefit with no title for the language code shows empty text.
        binding.textVipPlanValue.text = item.title[languageCode]
    }
}
