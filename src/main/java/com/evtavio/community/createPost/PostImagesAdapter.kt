/*
 * Shows the composer's thumbnail strip: the add card at position 0, then one tile per media file,
 * each tile passing its file to onDeleteClicked. The list is fixed for each adapter; the fragment
 * makes a new adapter whenever the list changes.
 */
package com.evtavio.community.createPost

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evtavio.dependencies.utils.loadUrl
import com.evtavio.entities.MediaType
import com.evtavio.entities.stream.MediaFile
import com.evtavio.presentation.databinding.ItemAddImageBinding
import com.evtavio.presentation.databinding.ItemPostImageBinding

/** The add card, then the picked media, each with its delete mark. */
class PostImagesAdapter(
    private val mediaFiles: List<MediaFile>,
    private val onAddClicked: () -> Unit,
    private val onDeleteClicked: (MediaFile) -> Unit,
) : RecyclerView.Adapter<PostImagesAdapter.Holder>() {

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Type 0 is the add card and type 1 a media tile.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(if (viewType == 0) ItemAddImageBinding.inflate(inflater, parent, false) else ItemPostImageBinding.inflate(inflater, parent, false))
    }

    /**
     * One more than the number of files, for the add card, so an empty list still shows the add
     * card.
     */
    override fun getItemCount() = mediaFiles.size + 1

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val binding = holder.binding) {
            is ItemAddImageBinding -> binding.cvAddImage.setOnClickListener { onAddClicked() }
            is ItemPostImageBinding -> {
                // Shifted by the add card: position 1 shows mediaFiles[0].
                val mediaFile = mediaFiles[position - 1]
                binding.ivImage.loadUrl(mediaFile.file.path) {}
                // The play overlay shows only on video tiles; image tiles hide it with GONE.
                val video = if (mediaFile.mediaType == MediaType.VIDEO) View.VISIBLE else View.GONE
                binding.playImageLayout.visibility = video
                binding.playImageView.visibility = video
                binding.ivDelete.setOnClickListener { onDeleteClicked(mediaFile) }
            }
        }
    }
}
