/*
 * Binds one row of a profile ad list from an AdViewModel. bind subscribes to each of the model's
 * streams into the shared disposables and applies every emitted value inside a coroutine on the
 * item view's lifecycleScope. It then connects click listeners to the callbacks passed to the
 * constructor. disposables is cleared at the start of each bind, so only the current model's
 * subscriptions remain. Owner controls appear only when isMyProfile is true. Errors from any
 * stream are forwarded to errors.
 */
package com.evtavio.profile.viewprofile.listings

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.evtavio.ads.listing.AdViewModel
import com.evtavio.ads.listing.requestOption
import com.evtavio.core.dataSources
import com.evtavio.core.utils.getFormattedDateTimeAgo
import com.evtavio.dependencies.utils.default
import com.evtavio.dependencies.utils.isNotNullOrBlank
import com.evtavio.dependencies.utils.loadUrl
import com.evtavio.entities.Ad
import com.evtavio.messages.threads.ad.AdThreadsActivity
import com.evtavio.presentation.autoDispose
import com.evtavio.presentation.context
import com.evtavio.presentation.formatAdPrice
import com.evtavio.presentation.lifecycleScope
import com.evtavio.presentation.subscribeWith
import com.evtavio.profile.R
import com.evtavio.profile.databinding.RowEditableAdBinding
import seldetra.github.com.kotlinandroidutils.setVisible
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.Subject
import kotlinx.coroutines.launch

class EditableAdViewHolder(
    itemView: View,
    private val onItemClicked: (Ad) -> Unit,
    private val onBoostClicked: (Ad) -> Unit,
    private val onStopBoostClicked: (Ad) -> Unit,
    private val onEditClicked: (Ad) -> Unit,
    private val onDeleteClicked: (Ad) -> Unit,
    private val onDownloadVideoClicked: (Ad) -> Unit,
    private val onSelectedClicked: (Ad, Boolean) -> Unit,
    private val errors: Subject<Throwable>,
    private val isMyProfile: Boolean = false,
    private val disposables: CompositeDisposable = CompositeDisposable()
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The binding is created once per holder. setIsRecyclable(false) keeps RecyclerView from
     * recycling this holder. Several views are only ever switched one way by bind
     * (selectedIndicator turned on, pending-review dimming), so each bind starts from a fresh row
     * in its layout defaults.
     */
    val binding = RowEditableAdBinding.bind(itemView).apply {
        itemView.autoDispose { autoDispose(disposables) }
        setIsRecyclable(false)
    }

    fun bind(viewModel: AdViewModel) {
        // CompositeDisposable.clear disposes the earlier subscriptions but keeps the container
        // usable. Without it, streams from an earlier model could keep writing into this row.
        disposables.clear()

        handleProgressAndPlayButton(viewModel)
        handleDateVisibility(viewModel)
        handleDate(viewModel)
        handleTitleVisibility(viewModel)
        handleTitle(viewModel)
        handlePrice(viewModel)
        handleCity(viewModel)
        handleAdImage(viewModel)
        handleBoosted(viewModel)
        handleVIPBadgeVisibility(viewModel)
        // The flag is read again on every bind. It decides both the boost button label and which
        // callback a boost click calls.
        val autoBoostsFeatureFlag =
            dataSources.loadAppConfigurations().autoBoostsFeatureFlag
        binding.apply {
            if (isMyProfile) {
                isSelectedRadioButton.isVisible = true
                isSelectedRadioButton.isChecked = viewModel.isSelected
                if (viewModel.isSelected) {
                    selectedIndicator.isVisible = true
                }
                contextMenu.isVisible = true
                boostButton.isVisible = true
                // When the flag is off, the button keeps its layout text, even if auto-boost is
                // enabled.
                if (autoBoostsFeatureFlag) {
                    boostButton.text = context.getString(
                        if (viewModel.isAutoBoostEnabled) R.string.stop_auto_boost else R.string.boost
                    )
                }
            }
            // The row click is wired before the review check, so pending ads can still be opened.
            clickableView.setOnClickListener { onItemClicked(viewModel.ad) }
            // Ads pending review get no boost, menu or selection actions
            if (!isUnderApproval(viewModel)) {
                boostButton.setOnClickListener {
                    // For example, with auto-boost enabled but the flag off, a click calls
                    // onBoostClicked, not onStopBoostClicked.
                    if (viewModel.isAutoBoostEnabled && autoBoostsFeatureFlag) {
                        onStopBoostClicked(viewModel.ad)
                    } else {
                        onBoostClicked(viewModel.ad)
                    }
                }
                contextMenu.setOnClickListener {
                    showMenu(viewModel, it)
                }

                handleSelection(viewModel)
            }
        }
    }

    /**
     * The check also has side effects. For status "0" it dims the row and disables the radio
     * button, boost button and title before returning true. It is called once per bind, and
     * nothing restores these values for other statuses. Status is compared as the string "0".
     */
    private fun isUnderApproval(viewModel: AdViewModel) = if (viewModel.ad.status == "0") {
        binding.apply {
            dateCardView.isGone = true
            pendingReviewCardView.isVisible = true
            pendingIndicator.isVisible = true
            adImageView.alpha = 0.5f
            isSelectedRadioButton.isClickable = false
            boostButton.isEnabled = false
            titleTv.isEnabled = false
            cityTv.alpha = 0.6f
            priceTv.alpha = 0.5f
            dotTv.alpha = 0.5f
        }
        true
    } else {
        false
    }

    private fun showMenu(
        viewModel: AdViewModel,
        anchor: View
    ) {
        // A new popup is built on every menu click. The listener returns true for the four handled
        // ids and false for any other item.
        val menu = PopupMenu(anchor.context, anchor).apply {
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_edit_ad ->
                        onEditClicked(viewModel.ad)
                    R.id.action_delete_ad ->
                        onDeleteClicked(viewModel.ad)
                    R.id.action_download_video ->
                        onDownloadVideoClicked(viewModel.ad)
                    // Chats open only if an Activity can be found behind the anchor's context.
                    // Otherwise the item is still reported as handled but nothing starts.
                    R.id.action_view_chats ->
                        getActivity(anchor.context)?.apply {
                            AdThreadsActivity.start(this, viewModel.ad)
                        }
                    else -> return@setOnMenuItemClickListener false
                }
                return@setOnMenuItemClickListener true
            }
            inflate(R.menu.ad_details_menu)
        }
        menu.show()
    }

    /**
     * Recursively unwraps ContextWrapper.baseContext until it reaches an Activity. For example, a
     * ContextThemeWrapper around an Activity resolves in one step. A context that is not a
     * ContextWrapper, or a chain ending without an Activity, gives null.
     */
    private fun getActivity(context: Context): Activity? {
        if (context is ContextWrapper) {
            return if (context is Activity) {
                context
            } else {
                getActivity(context.baseContext)
            }
        }
        return null
    }

    private fun handleSelection(viewModel: AdViewModel) {
        // By the time the listener runs, the click has already toggled isChecked. The indicator
        // and the callback both receive the new state.
        binding.isSelectedRadioButton.setOnClickListener {
            binding.selectedIndicator.isVisible = binding.isSelectedRadioButton.isChecked
            onSelectedClicked(viewModel.ad, binding.isSelectedRadioButton.isChecked)
        }
    }

    private fun handleAdImage(viewModel: AdViewModel) {
        // Each handler subscribes to its own stream through share(). If itemView.lifecycleScope is
        // null, the emitted value is dropped and the view is not updated.
        viewModel.adUrl.share().subscribeWith(disposables, errors::onNext) { adUrl ->
            itemView.lifecycleScope?.launch {
                binding.adImageView.loadUrl(adUrl) {
                    default(R.color.colorDisabled)
                    apply(requestOption)
                }
            }
        }
    }

    private fun handleBoosted(viewModel: AdViewModel) {
        viewModel.boosted.share().subscribeWith(disposables, errors::onNext) { boosted ->
            itemView.lifecycleScope?.launch {
                binding.boostedCardView setVisible boosted
            }
        }
    }

    private fun handleVIPBadgeVisibility(viewModel: AdViewModel) {
        // The VIP badge shows only on other users' profiles, for VIP owners. vipBadge is nullable
        // in the binding, so when it is absent neither branch does anything.
        if (!isMyProfile && viewModel.ad.user?.isVIP == true) {
            binding.vipBadge?.isVisible = true
        } else {
            binding.vipBadge?.isGone = true
        }
    }

    private fun handleTitle(viewModel: AdViewModel) {
        viewModel.title.share().subscribeWith(disposables, errors::onNext) { title ->
            itemView.lifecycleScope?.launch {
                binding.titleTv.text = title
            }
        }
    }

    private fun handlePrice(viewModel: AdViewModel) {
        viewModel.price.share().subscribeWith(disposables, errors::onNext) { price ->
            itemView.lifecycleScope?.launch {
                // The dot separator is shown only when the formatted price is not null or blank.
                // So a missing price hides both the price text and the dot.
                formatAdPrice(itemView.context, price, viewModel.ad.currency).apply {
                    binding.priceTv.text = this
                    binding.dotTv setVisible isNotNullOrBlank()
                }
            }
        }
    }

    private fun handleCity(viewModel: AdViewModel) {
        viewModel.city.share().subscribeWith(disposables, errors::onNext) { city ->
            itemView.lifecycleScope?.launch {
                // A null city, or a city with a null value, clears the text instead of leaving the
                // previous value.
                binding.cityTv.text = city?.value ?: ""
            }
        }
    }

    private fun handleTitleVisibility(viewModel: AdViewModel) {
        viewModel.titleVisible.share().subscribeWith(disposables, errors::onNext) { visible ->
            itemView.lifecycleScope?.launch {
                binding.titleTv.isVisible = visible
            }
        }
    }

    private fun handleProgressAndPlayButton(viewModel: AdViewModel) {
        viewModel.progressing.share().subscribeWith(disposables, errors::onNext) { progressing ->
            itemView.lifecycleScope?.launch {
                // The progress bar and the play icon are mutually exclusive: the play icon is
                // hidden while loading.
                binding.adLoadingProgressBar.isVisible = progressing
                binding.playImageView.isGone = progressing
            }
        }
    }

    private fun handleDate(viewModel: AdViewModel) {
        viewModel.date.share().subscribeWith(disposables, errors::onNext) { date ->
            itemView.lifecycleScope?.launch {
                // Dates are shown relative to now, formatted with the item view's context.
                binding.dateTextView.text = date.getFormattedDateTimeAgo(itemView.context)
            }
        }
    }

    private fun handleDateVisibility(viewModel: AdViewModel) {
        viewModel.dateVisible.share().subscribeWith(disposables, errors::onNext) { visible ->
            itemView.lifecycleScope?.launch {
                // For pending ads this stream can show the date card again after isUnderApproval
                // hid it, whenever it emits true.
                binding.dateCardView.isVisible = visible
            }
        }
    }
}
