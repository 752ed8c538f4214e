/*
 * Turns one Ad into a set of per-row streams and shows a list of them in a RecyclerView.
 * AdsAdapter holds the list of AdViewModel and inflates each row from RowAdBinding. It hands every
 * bind to an AdViewHolder, together with the click callbacks, the shared error subject and the two
 * display flags. Replacing the list redraws every row.
 */
package com.evtavio.ads.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import coil.request.ImageRequest
import com.evtavio.ads.listing.databinding.RowAdBinding
import com.evtavio.entities.Ad
import com.evtavio.entities.location.City
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import java.util.Date

/**
 * A row's view of [ad]: each stream emits once, and not at all for a value the ad lacks.
 * [searchCity], when given, is shown instead of the ad's city.
 */
class AdViewModel(val ad: Ad, searchCity: String? = null) {
    val adUrl: Observable<String> = Observable.fromIterable(listOfNotNull(ad.thumbnail))
    /**
     * Unlike the other value streams, title always emits, giving an empty string for a missing
     * title.
     */
    val title: Observable<String> = Observable.just(ad.title.orEmpty())
    val price: Observable<Double> = Observable.fromIterable(listOfNotNull(ad.price))
    val city: Observable<City> = Observable.fromIterable(listOfNotNull(ad.city))
    val searchCity: Observable<String> = Observable.fromIterable(listOfNotNull(searchCity))
    val titleVisible: Observable<Boolean> = Observable.just(true)
    val progressing: Observable<Boolean> = Observable.just(false)
    val date: Observable<Date> = Observable.fromIterable(listOfNotNull(ad.creationTimestamp?.let(::Date)))
    /**
     * True exactly when date emits its one value, so the date and its visibility stay in step.
     */
    val dateVisible: Observable<Boolean> = Observable.just(ad.creationTimestamp != null)
    val boosted: Observable<Boolean> = Observable.just(ad.boosted)
    /**
     * isSelected and isAutoBoostEnabled are plain mutable fields, not streams; isAutoBoostEnabled
     * starts from the ad's flag, and assigning it leaves the ad unchanged.
     */
    var isSelected = false
    var isAutoBoostEnabled = ad.isAutoBoostEnabled
}

/** How the rows' images load. */
val requestOption: ImageRequest.Builder.() -> Unit = { crossfade(true) }

/** The rows of [ads], each an [AdViewHolder] with the given callbacks. */
class AdsAdapter(
    private val onItemClicked: (Ad) -> Unit,
    private val onUnFavoriteClicked: (Ad) -> Unit,
    private val errors: Subject<Throwable>,
    private val showFavorite: Boolean = false,
    private val showUserVIPBadge: Boolean = true
) : RecyclerView.Adapter<AdViewHolder>() {

    /**
     * Every assignment redraws all rows through notifyDataSetChanged, even when only one row
     * differs; position i always binds ads[i].
     */
    var ads: List<AdViewModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The row is inflated without being attached, because RecyclerView adds it itself; its layout
     * parameters still come from parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AdViewHolder(
        // The row finds the list's lifecycle from its first bind on, before it is attached.
        RowAdBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            .apply { setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner()) },
        onItemClicked, onUnFavoriteClicked, errors, showFavorite, showUserVIPBadge
    )

    override fun onBindViewHolder(holder: AdViewHolder, position: Int) = holder.bind(ads[position])

    override fun getItemCount() = ads.size
}
