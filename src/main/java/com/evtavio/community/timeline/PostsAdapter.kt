package com.evtavio.community.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtavio.community.R
import com.evtavio.community.databinding.ItemCommunityPostBinding
import com.evtavio.community.databinding.ItemImagesPostTimeLineBinding
import com.evtavio.dependencies.utils.loadUrl
import com.evtavio.entities.stream.Media
import com.evtavio.entities.stream.StreamPost

/** The posts of a feed; a tap on a post calls [onPostClicked], its like button [onLikeClicked]. */
class PostsAdapter(
    private val posts: List<StreamPost>,
    private val onPostClicked: (StreamPost) -> Unit,
    private val onLikeClicked: (StreamPost) -> Unit,
) : RecyclerView.Adapter<PostsAdapter.Holder>() {

    class Holder(val binding: ItemCommunityPostBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemCommunityPostBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = posts.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val post = posts[position]
        holder.binding.show(post, liked = !post.ownLike.isNullOrEmpty()) { onLikeClicked(post) }
        holder.binding.root.setOnClickListener { onPostClicked(post) }
    }
}

/** Shows [post]: author, time, text, media, counts, and whether the user [liked] it. */
fun ItemCommunityPostBinding.show(post: StreamPost, liked: Boolean, onLikeClicked: () -> Unit) {
    val resources = root.resources
    profileImageView.loadUrl(post.user.profileImage) {}
    usernameTv.text = post.user.name ?: post.user.id
    postTimeTv.text = post.time
    postBodyText.text = post.postText
    postBodyText.visibility = if (post.postText.isNullOrEmpty()) View.GONE else View.VISIBLE
    imagesRecyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
    imagesRecyclerView.adapter = MediaAdapter(post.media.orEmpty())
    likesCountTv.text = resources.getString(R.string.community_likes, post.likeCount)
    commentsCountTv.text = resources.getString(R.string.community_comments, post.commentCount)
    likeButton.setText(if (liked) R.string.community_unlike else R.string.community_like)
    likeButton.setOnClickListener { onLikeClicked() }
}

/** A post's images and video thumbnails; a video shows its play mark. */
private class MediaAdapter(private val media: List<Media>) : RecyclerView.Adapter<MediaAdapter.Holder>() {

    class Holder(val binding: ItemImagesPostTimeLineBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemImagesPostTimeLineBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = media.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = media[position]
        holder.binding.img.loadUrl(item.thumbnailImage ?: item.image) {}
        val video = if (item.video != null) View.VISIBLE else View.GONE
        holder.binding.playImageLayout.visibility = video
        holder.binding.playImageView.visibility = video
    }
}
