package com.evtavio.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evtavio.NavigationPath
import com.evtavio.ProfileActivity
import com.evtavio.community.getStreamManager.GetStreamManager
import com.evtavio.core.launchCatching
import com.evtavio.main.categoryortag.ads.CategoryOrTagAdsActivity
import com.evtavio.main.databinding.FragmentMainBinding
import com.evtavio.main.databinding.RowCategoryBinding
import com.evtavio.main.databinding.RowTopRatedSellerBinding
import com.evtavio.ports.DataSourcesPort
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.splash.CATEGORY_ADS_DEEP_LINK_ACTION
import com.evtavio.splash.TAG_DEEP_LINK_ACTION
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The home screen: the categories and the top rated sellers; tapping Home again scrolls back up.
 * A category, tapped or saved by a link, opens its ads; so does a tag saved by a link.
 */
@AndroidEntryPoint
class MainFragment : BaseFragment<FragmentMainBinding>() {

    @Inject
    lateinit var getStreamManager: GetStreamManager

    @Inject
    lateinit var dataSources: DataSourcesPort

    override fun getViewBinding() = FragmentMainBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.categoriesRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.topRatedSellersRecyclerView?.layoutManager = LinearLayoutManager(context)
        viewLifecycleOwner.lifecycleScope.launchCatching {
            val categories = dataSources.categories().orEmpty().filterNotNull()
            binding?.categoriesRecyclerView?.adapter = RowsAdapter(categories, RowCategoryBinding::inflate) { category ->
                titleTv.text = category.title
                root.setOnClickListener { CategoryOrTagAdsActivity.category(requireActivity(), category) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchCatching {
            val sellers = dataSources.getTopRatedSellers().orEmpty().filterNotNull()
            binding?.topRatedSellersRecyclerView?.adapter = RowsAdapter(sellers, RowTopRatedSellerBinding::inflate) { seller ->
                sellerNameTv.text = seller.user?.name ?: seller.user?.userName
                ratingBar.rating = seller.rating ?: 0f
                root.setOnClickListener {
                    seller.user?.id?.let { dataSources.saveRequestedProfileId(it) }
                    startActivity(Intent(requireContext(), ProfileActivity::class.java))
                }
            }
        }
    }

    override fun onNavigationAction(action: String) {
        when (action) {
            NavigationPath.Home.duplicateClickAction -> binding?.root?.smoothScrollTo(0, 0)
            CATEGORY_ADS_DEEP_LINK_ACTION -> dataSources.loadSelectedCategory()?.let { CategoryOrTagAdsActivity.category(requireActivity(), it) }
            TAG_DEEP_LINK_ACTION -> dataSources.loadSelectedTag()?.let { CategoryOrTagAdsActivity.tag(requireActivity(), it) }
        }
    }
}

/** Rows of [items], each shown through a binding that [inflate] makes and [bind] fills. */
private class RowsAdapter<T, B : ViewBinding>(
    private val items: List<T>,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bind: B.(T) -> Unit
) : RecyclerView.Adapter<RowsAdapter.Holder<B>>() {

    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) = holder.binding.bind(items[position])

    override fun getItemCount() = items.size
}
