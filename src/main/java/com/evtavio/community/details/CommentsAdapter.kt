package com.evtavio.community.details

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtavio.community.R
import com.evtavio.community.databinding.ItemCommentBinding
import com.evtavio.dependencies.utils.loadUrl

/**
 * A post's comments: the author's name in bold followed by the text, the time and the likes. The user's own
 * comment offers delete, another's offers a reply.
 */
class CommentsAdapter(
    private val comments: List<CommentItem>,
    private val userId: String?,
    private val onLikeClicked: (CommentItem) -> Unit,
    private val onReplyClicked: (CommentItem) -> Unit,
    private val onDeleteClicked: (CommentItem) -> Unit,
) : RecyclerView.Adapter<CommentsAdapter.Holder>() {

    class Holder(val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = comments.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = comments[position]
        val user = item.comment.user
        with(holder.binding) {
            profileImageView.loadUrl(user.profileImage) {}
            usernameTv.text = SpannableStringBuilder(user.name ?: user.id)
                .apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                .append(" ").append(item.comment.text)
            commentTimeTextView.text = item.comment.time
            numberOfLikesToComment.text = item.likes.toString()
            addLikeToComment.setImageResource(if (item.liked) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
            addLikeToComment.setOnClickListener { onLikeClicked(item) }
            val own = user.id == userId
            LeaveReplyText.setText(if (own) R.string.community_delete_comment else R.string.community_reply)
            LeaveReplyText.setOnClickListener { if (own) onDeleteClicked(item) else onReplyClicked(item) }
        }
    }
}
