package com.evtavio.community.timeline

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtavio.community.R
import com.evtavio.community.databinding.ItemCommunityPostBinding
import com.evtavio.community.databinding.ItemImagesPostTimeLineBinding
import com.evtavio.dependencies.utils.loadUrl
import com.evtavio.entities.stream.StreamPost
import com.evtavio.main.RowsAdapter

/** The posts of a feed; a tap on a post calls [onPostClicked], its like button [onLikeClicked]. */
internal fun postsAdapter(posts: List<StreamPost>, onPostClicked: (StreamPost) -> Unit, onLikeClicked: (StreamPost) -> Unit) =
    RowsAdapter(posts, ItemCommunityPostBinding::inflate) { post ->
        show(post, liked = !post.ownLike.isNullOrEmpty()) { onLikeClicked(post) }
        root.setOnClickListener { onPostClicked(post) }
    }

/**
 * Shows [post]: author, time, text, media (a video with its play mark), counts, and whether the user
 * [liked] it.
 */
fun ItemCommunityPostBinding.show(post: StreamPost, liked: Boolean, onLikeClicked: () -> Unit) {
    val resources = root.resources
    profileImageView.loadUrl(post.user.profileImage) {}
    usernameTv.text = post.user.name ?: post.user.id
    postTimeTv.text = post.time
    postBodyText.text = post.postText
    postBodyText.visibility = if (post.postText.isNullOrEmpty()) View.GONE else View.VISIBLE
    imagesRecyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
    imagesRecyclerView.adapter = RowsAdapter(post.media.orEmpty(), ItemImagesPostTimeLineBinding::inflate) { item ->
        img.loadUrl(item.thumbnailImage ?: item.image) {}
        val video = if (item.video != null) View.VISIBLE else View.GONE
        playImageLayout.visibility = video
        playImageView.visibility = video
    }
    likesCountTv.text = resources.getString(R.string.community_likes, post.likeCount)
    commentsCountTv.text = resources.getString(R.string.community_comments, post.commentCount)
    likeButton.setText(if (liked) R.string.community_unlike else R.string.community_like)
    likeButton.setOnClickListener { onLikeClicked() }
}
