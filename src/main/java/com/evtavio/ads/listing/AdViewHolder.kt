/*
 * Binds one ad row of a RecyclerView to an AdViewModel. On each bind, the holder clears its
 * earlier subscriptions and subscribes again to the view model's observable fields. Each emitted
 * value is applied to the row's views inside the item view's lifecycle coroutine scope, and stream
 * errors go to the shared errors subject. The favorite icon and VIP badge are set directly from
 * constructor flags and the ad rather than from streams.
 */
package com.evtavio.ads.listing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtavio.ads.listing.databinding.RowAdBinding
import com.evtavio.core.utils.getFormattedDateTimeAgo
import com.evtavio.dependencies.utils.isNotNullOrBlank
import com.evtavio.dependencies.utils.loadUrl
import com.evtavio.dependencies.utils.`default`
import com.evtavio.entities.Ad
import com.evtavio.presentation.autoDispose
import com.evtavio.presentation.formatAdPrice
import com.evtavio.presentation.lifecycleScope
import com.evtavio.presentation.subscribeWith
import seldetra.github.com.kotlinandroidutils.setVisible
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.Subject
import kotlinx.coroutines.launch

class AdViewHolder(
    itemView: View,
    private val onItemClicked: (Ad) -> Unit,
    private val onUnFavoriteClicked: (Ad) -> Unit,
    private val errors: Subject<Throwable>,
    private val showFavorite: Boolean,
    private val showUserVIPBadge: Boolean,
    private val disposables: CompositeDisposable = CompositeDisposable()) : RecyclerView.ViewHolder(itemView) {

    private val binding = RowAdBinding.bind(itemView)

    /**
     * Registers the composite with the item view's autoDispose once per holder, while bind only
     * clears it, so the composite stays usable across rebinds.
     */
    init { itemView.autoDispose { autoDispose(disposables) } }

    fun bind(viewModel: AdViewModel) {
        // clear() disposes the previous row's subscriptions but keeps the composite open. Without
        // it, a recycled holder would keep receiving values from the old view model and overwrite
        // the new one's views.
        disposables.clear()
        handleProgressAndPlayButton(viewModel)
        handleDateVisibility(viewModel)
        handleDate(viewModel)
        handleTitleVisibility(viewModel)
        handleFavoriteVisibility()
        handleVIPBadgeVisibility(viewModel)
        handleTitle(viewModel)
        handlePrice(viewModel)
        handleCity(viewModel)
        handleAdImage(viewModel)
        handleBoosted(viewModel)
        // The listeners are replaced on every bind so they capture the ad of the current view
        // model, not one from a recycled bind.
        binding.clickableView.setOnClickListener { onItemClicked(viewModel.ad) }
        binding.removeFavoriteIcon.setOnClickListener { onUnFavoriteClicked(viewModel.ad) }
    }

    private fun handleAdImage(viewModel: AdViewModel) {
        // If the item view has no lifecycleScope, the emitted value is dropped and the view is not
        // updated.
        viewModel.adUrl.share().subscribeWith(disposables, errors::onNext) { adUrl ->
            itemView.lifecycleScope?.launch {
                binding.adImageView.loadUrl(adUrl) {
                    default(R.color.colorDisabled)
                    apply(requestOption)
                }
            }
        }
    }

    private fun handleTitle(viewModel: AdViewModel) {
        viewModel.title.share().subscribeWith(disposables, errors::onNext) { title ->
            itemView.lifecycleScope?.launch {
                binding.titleTv.setText(title)
            }
        }
    }

    private fun handlePrice(viewModel: AdViewModel) {
        viewModel.price.share().subscribeWith(disposables, errors::onNext) { price ->
            itemView.lifecycleScope?.launch {
                val priceText = formatAdPrice(itemView.context, price, viewModel.ad.currency)
                binding.priceTv.setText(priceText)
                // The separator dot is shown only when the formatted price is non-blank, so an
                // empty price text also hides the dot.
                binding.dotTv.setVisible(priceText.isNotNullOrBlank())
            }
        }
    }

    private fun handleCity(viewModel: AdViewModel) {
        viewModel.city.share().subscribeWith(disposables, errors::onNext) { value ->
            itemView.lifecycleScope?.launch {
                binding.cityTv.setText(value?.value ?: "")
            }
        }
        // Both city streams write the same TextView, so whichever emits last sets the text. A null
        // value from either stream clears the text to an empty string.
        viewModel.searchCity.share().subscribeWith(disposables, errors::onNext) { searchCity ->
            itemView.lifecycleScope?.launch { binding.cityTv.setText(searchCity ?: "") }
        }
    }

    private fun handleTitleVisibility(viewModel: AdViewModel) = viewModel.titleVisible.share().subscribeWith(disposables, errors::onNext) { showTitle ->
        itemView.lifecycleScope?.launch { binding.titleTv.visibility = if (showTitle) View.VISIBLE else View.GONE }
    }

    private fun handleFavoriteVisibility() {
        // When showFavorite is false, the icon's visibility is left unchanged.
        if (showFavorite) binding.removeFavoriteIcon?.visibility = View.VISIBLE
    }

    private fun handleVIPBadgeVisibility(viewModel: AdViewModel)  {
        // The badge shows only if the flag is on and the ad's user is VIP. A null user or a null
        // isVIP counts as not VIP.
        if (showUserVIPBadge && viewModel.ad.user?.isVIP == true) binding.vipBadge?.visibility = View.VISIBLE
        else binding.vipBadge?.visibility = View.GONE
    }

    private fun handleProgressAndPlayButton(viewModel: AdViewModel) = viewModel.progressing.share().subscribeWith(disposables, errors::onNext) { showLoading ->
        itemView.lifecycleScope?.launch {
            // The spinner and play button are mutually exclusive: loading true shows the spinner
            // and hides play, and loading false does the reverse.
            binding.adLoadingProgressBar.visibility = if (showLoading) View.VISIBLE else View.GONE
            binding.playImageView.visibility = if (showLoading) View.GONE else View.VISIBLE
        }
    }

    private fun handleDate(viewModel: AdViewModel) = viewModel.date.share().subscribeWith(disposables, errors::onNext) { date ->
        itemView.lifecycleScope?.launch {
            binding.dateTextView.setText(date.getFormattedDateTimeAgo(itemView.context))
        }
    }

    private fun handleBoosted(viewModel: AdViewModel) = viewModel.boosted.share()
        .subscribeWith(disposables, errors::onNext) { boosted -> itemView.lifecycleScope?.launch { binding.boostedCardView.setVisible(boosted) } }

    /**
     * dateVisible toggles the date card container, while handleDate sets the text inside it.
     */
    private fun handleDateVisibility(viewModel: AdViewModel) = viewModel.dateVisible.share().subscribeWith(disposables, errors::onNext) { showDate ->
        itemView.lifecycleScope?.launch { binding.dateCardView.visibility = if (showDate) View.VISIBLE else View.GONE }
    }
}
