/*
 * All screen state lives in one ViewState flow. Every input, camera event, upload callback and
 * post step produces a copy through update, and a single collector passes each new state to Views
 * for drawing. The camera reaches the state through ObservableCameraView's subjects and the
 * pickers through activity-result callbacks. The form fields are read only when Post is pressed.
 * post runs in the view's lifecycle scope as one sequence: it snapshots and checks the form,
 * uploads the video, uploads the extra photos one by one, then sends the ad request.
 */
package com.evtavio.ads.posting

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.core.returnSuspended
import com.evtavio.ads.posting.databinding.FragmentRecordAdBinding
import com.evtavio.entities.Category
import com.evtavio.entities.CategoryAttributes
import com.evtavio.entities.MediaType
import com.evtavio.entities.PostAdRequest
import com.evtavio.entities.PostMedia
import com.evtavio.feature_country_selector.city.CitySelectorBottomSheetFragment
import com.evtavio.feature_country_selector.country.CountrySelectorBottomSheetFragment
import com.evtavio.presentation.autoDispose
import com.evtavio.presentation.base.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet

/**
 * The record-ad screen: the ad's video, recorded with the camera or picked from the gallery, its
 * title, price, description, category and attributes, country, city and extra photos. Post uploads
 * the video and the photos to storage, showing the progress, and then posts the ad.
 */
class RecordAdFragment : BaseFragment<FragmentRecordAdBinding>() {

    /**
     * Single source of what the screen shows; it changes only through update and is drawn by the
     * collector started in onViewCreated.
     */
    private val state = MutableStateFlow(ViewState())
    /**
     * Spinner positions index into this list. While it is still empty, any selection gives a null
     * categoryId.
     */
    private var categories: List<Category> = emptyList()

    /**
     * A null uri, from a dismissed picker, changes nothing. A picked video clears the recorded
     * file, so only one video source is set.
     */
    private val pickVideo = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { update { copy(selectedGalleryFileUri = it, recordedVideoFile = null) } }
    }
    /**
     * Photos accumulate in pick order; picking the same uri twice adds it twice.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { update { copy(additionalMediaUris = additionalMediaUris + it) } }
    }

    override fun getViewBinding() = FragmentRecordAdBinding.inflate(layoutInflater)

    /**
     * updateAndGet applies change against the current value and returns the new state, which post
     * uses as its form snapshot.
     */
    private fun update(change: ViewState.() -> ViewState) = state.updateAndGet(change)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = Views(this, binding)
        autoDispose {
            // The start time is taken only when Recording arrives and is otherwise kept. The
            // initial Ready from the BehaviorSubject therefore just clears recordProgressing.
            views.cameraView.recordingState.subscribeBy { recording ->
                update { copy(recordingState = recording, recordProgressing = recording == RecordingState.Recording,
                    recordingStartTimestamp = if (recording == RecordingState.Recording) System.currentTimeMillis() else recordingStartTimestamp) }
            }
            views.cameraView.recordedVideos.subscribeBy { file ->
                val end = System.currentTimeMillis()
                // Length is end minus start, for example 25_500 - 10_000 = 15_500 ms; with no
                // start time it is 0.
                update { copy(recordedVideoFile = file, selectedGalleryFileUri = null, recordingEndTimestamp = end, videoLengthInMillis = end - (recordingStartTimestamp ?: end)) }
            }
            dataSources.watchCountry().subscribeBy {
                // Locale("", code).displayCountry gives the country's name in the default locale,
                // for example "FR" shows as "France" in English.
                binding?.countryTv?.text = getString(R.string.post_country, Locale("", it.code).displayCountry)
            }
            // The post city is looked up among the loaded cities, which may need the backend.
            dataSources.watchPostCity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                // Shows the entry's value, or its key when the value is null.
                binding?.cityTv?.text = getString(R.string.post_city, it.value ?: it.key)
            }
        }
        // Collecting in the view's lifecycle scope stops rendering when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchCatching { state.collect(views::render) }
        viewLifecycleOwner.lifecycleScope.launchCatching {
            // A null list becomes empty and null entries are dropped. The adapter keeps the same
            // order, so spinner position i maps to categories[i].
            categories = dataSources.categoriesCreation().orEmpty().filterNotNull()
            binding?.categorySpinner?.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, categories.map { it.title })
        }
        binding?.recordButton?.setOnClickListener { views.cameraView.toggleRecording() }
        binding?.galleryButton?.setOnClickListener { pickVideo.launch("video/*") }
        binding?.addMediaButton?.setOnClickListener { pickPhoto.launch("image/*") }
        binding?.countryTv?.setOnClickListener { CountrySelectorBottomSheetFragment().show(childFragmentManager, null) }
        binding?.cityTv?.setOnClickListener { CitySelectorBottomSheetFragment().show(childFragmentManager, null) }
        binding?.postButton?.setOnClickListener { post() }
    }

    /**
     * Each press launches its own run of this sequence.
     */
    private fun post() = viewLifecycleOwner.lifecycleScope.launchCatching {
        val binding = binding ?: return@launchCatching
        // The snapshot trims the title and turns blank into null. The price must parse as a whole
        // number, so "12.5" or "" gives null. A previous error is cleared.
        val form = update {
            copy(
                postTitle = binding.titleEditText.text.toString().trim().ifBlank { null },
                postPrice = binding.priceEditText.text.toString().toLongOrNull(),
                postDescription = binding.descriptionEditText.text.toString().trim(),
                categoryId = categories.getOrNull(binding.categorySpinner.selectedItemPosition)?.id,
                categoryAttributes = CategoryAttributes(binding.breedEditText.text.toString().trim(), binding.ageEditText.text.toString().trim()),
                error = null
            )
        }
        // A recorded file wins; otherwise the gallery uri is copied into the cache so that the
        // upload can read a path.
        val video = form.recordedVideoFile ?: form.selectedGalleryFileUri?.let(::copyToCache)
        // A missing video, title or price sets the post_missing error, and nothing is uploaded.
        if (video == null || form.postTitle == null || form.postPrice == null) {
            update { copy(error = IllegalStateException(getString(R.string.post_missing))) }
            return@launchCatching
        }
        // Progress and the cancel flag are reset before each upload.
        update { copy(postProgressing = true, postingProgress = 0.0, isUploadCanceled = false) }
        try {
            // The progress callback feeds postingProgress, and the cancel callback only raises
            // isUploadCanceled.
            val videoUrl = dataSources.uploadFileForUrl(video.path, { progress -> update { copy(postingProgress = progress) } }, { update { copy(isUploadCanceled = true) } })
            // A null URL ends the post quietly: the progress indicator is hidden and no error is
            // set.
            if (videoUrl == null) {
                update { copy(postProgressing = false) }
                return@launchCatching
            }
            update { copy(videoUploaded = true) }
            // Photos upload one after another in list order; the index is set before each upload,
            // and any failure falls to the catch below.
            val media = form.additionalMediaUris.mapIndexed { index, uri ->
                update { copy(additionalMediaUploadIndex = index) }
                PostMedia(uploadPhoto(uri), MediaType.IMAGE)
            }
            // The city is loaded through returnSuspended and the currency comes from the loaded
            // country.
            dataSources.requestPostAd(PostAdRequest(
                title = form.postTitle, price = form.postPrice, description = form.postDescription, video = videoUrl,
                category = form.categoryId, attributes = form.categoryAttributes, city = returnSuspended { dataSources.loadPostCity() },
                currency = dataSources.loadCountry().currency, media = media
            ))
            update { copy(postProgressing = false, posted = true) }
        } catch (failure: Exception) {
            // Any failure from the uploads or the request becomes a post_failed error carrying the
            // failure's message.
            update { copy(postProgressing = false, error = Exception(getString(R.string.post_failed, failure.message))) }
        }
    }

    /** Uploads an extra photo and returns its download URL. */
    private suspend fun uploadPhoto(uri: Uri): String {
        // Bridges the callback upload to a suspend call: success completes the deferred, failure
        // completes it exceptionally so that await rethrows, and cancel makes await throw a
        // CancellationException.
        val url = CompletableDeferred<String>()
        dataSources.uploadAdditionalMediaImage(requireActivity(), uri, { url.complete(it) }, { url.completeExceptionally(it) },
            { progress -> update { copy(additionalMediaUploadProgress = progress) } }, { url.cancel() })
        return url.await()
    }

    /** The gallery's video as a file that the upload can read. */
    private fun copyToCache(uri: Uri): File = File(requireContext().cacheDir, "gallery-${System.currentTimeMillis()}.mp4").apply {
        // Streams the content into a new cache file named with the current milliseconds; apply
        // returns that file.
        requireContext().contentResolver.openInputStream(uri)!!.use { input -> outputStream().use { input.copyTo(it) } }
    }
}
