/*
 * Picked media are copied into cache files and appended to the view model's mediaFiles, and each
 * change rebuilds the thumbnail adapter, whose add and delete callbacks feed back into that same
 * flow. After Post, collectors in the view lifecycle scope follow the view model: posting locks
 * the button and shows the progress bar, uploadProgress fills the hint, and posted closes the
 * activity.
 */
package com.evtavio.community.createPost

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtavio.community.R
import com.evtavio.community.databinding.FragmentCreateCommunityPostBinding
import com.evtavio.community.getStreamManager.GetStreamManager
import com.evtavio.core.launchCatching
import com.evtavio.dependencies.utils.loadUrl
import com.evtavio.entities.MediaType
import com.evtavio.entities.stream.MediaFile
import com.evtavio.ports.DataSourcesPort
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.hideStatusProgressBar
import com.evtavio.presentation.showStatusProgressBar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Writes a post: text and picked images (and videos, when the configuration's timeline video flag allows),
 * shown with the user's name and picture. Post uploads the media, showing its progress, and closes the
 * screen once the post is on the feed.
 */
@AndroidEntryPoint
class CreateCommunityPostFragment : BaseFragment<FragmentCreateCommunityPostBinding>() {

    @Inject
    lateinit var getStreamManager: GetStreamManager

    @Inject
    lateinit var dataSources: DataSourcesPort

    private val viewModel: CreateCommunityPostViewModel by viewModels()

    /**
     * Registered as a property so it exists before the fragment starts, as the activity result API
     * requires; each picked URI is copied on the main thread, and assigning a new list makes the
     * state flow emit.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        viewModel.mediaFiles.value += uris.map(::copyToFile)
    }

    override fun getViewBinding() = FragmentCreateCommunityPostBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.backButton.setOnClickListener { activity?.onBackPressed() }
        binding.imagesRecyclerview.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // A null text becomes an empty string; the view model then turns blank text into no text.
        binding.postButton.setOnClickListener { viewModel.post(binding.postInput.text?.toString().orEmpty()) }
        viewLifecycleOwner.lifecycleScope.launchCatching {
            val user = dataSources.loadCurrentUser()
            this@CreateCommunityPostFragment.binding?.usernameTv?.text = user?.name
            this@CreateCommunityPostFragment.binding?.profileImageView?.loadUrl(user?.profilePicture) {}
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mediaFiles.collect { mediaFiles ->
                binding.imagesRecyclerview.adapter = PostImagesAdapter(mediaFiles, onAddClicked = ::pick,
                    onDeleteClicked = { viewModel.mediaFiles.value -= it })
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.posting.collect { posting ->
                binding.postButton.isEnabled = !posting
                if (posting) showStatusProgressBar() else hideStatusProgressBar()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uploadProgress.collect { progress ->
                if (viewModel.posting.value) binding.photosHint.text = getString(R.string.community_uploading, progress)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // posted becomes true only after createPost returns, so a failed post leaves the
            // screen open.
            viewModel.posted.collect { if (it) activity?.finish() }
        }
    }

    private fun pick() {
        val type = if (dataSources.loadAppConfigurations().timelineVideoFeatureFlag) ActivityResultContracts.PickVisualMedia.ImageAndVideo
        else ActivityResultContracts.PickVisualMedia.ImageOnly
        pickMedia.launch(PickVisualMediaRequest(type))
    }

    /** A copy of the picked media in the app's cache, for the upload. */
    private fun copyToFile(uri: Uri): MediaFile {
        val resolver = requireContext().contentResolver
        // The nanoTime prefix keeps names distinct when the same item is picked twice; a URI
        // without a last segment puts "null" in the name.
        val file = File(requireContext().cacheDir, "post-${System.nanoTime()}-${uri.lastPathSegment}")
        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use(input::copyTo) }
        // Video when the resolver's MIME type starts with "video", as in video/mp4, or otherwise
        // when the URI ends in .mp4; anything else is an image.
        val video = resolver.getType(uri)?.startsWith("video") == true || uri.toString().endsWith(".mp4")
        return MediaFile(file, if (video) MediaType.VIDEO else MediaType.IMAGE)
    }
}
