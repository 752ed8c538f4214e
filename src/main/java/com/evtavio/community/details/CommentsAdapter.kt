/*
 * Binds each comment row through RowsAdapter: avatar, the author's name and the text in one styled
 * line, time, like count and star, and one action link whose label and click depend on whether the
 * signed-in user wrote the comment. Every action goes back to the caller's lambdas, and the row
 * changes no state itself.
 */
package com.evtavio.community.details

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.evtavio.community.R
import com.evtavio.community.databinding.ItemCommentBinding
import com.evtavio.dependencies.utils.loadUrl
import com.evtavio.main.RowsAdapter

/**
 * A post's comments: the author's name in bold followed by the text, the time and the likes. The user's own
 * comment offers delete, another's offers a reply.
 */
internal fun commentsAdapter(
    comments: List<CommentItem>,
    userId: String?,
    onLikeClicked: (CommentItem) -> Unit,
    onReplyClicked: (CommentItem) -> Unit,
    onDeleteClicked: (CommentItem) -> Unit,
) = RowsAdapter(comments, ItemCommentBinding::inflate) { item ->
    val user = item.comment.user
    profileImageView.loadUrl(user.profileImage) {}
    // The bold span is set before the space and the text are appended, and
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing, so only the name is bold. When the name is
    // null, the user id is shown instead.
    usernameTv.text = SpannableStringBuilder(user.name ?: user.id)
        .apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        .append(" ").append(item.comment.text)
    commentTimeTextView.text = item.comment.time
    numberOfLikesToComment.text = item.likes.toString()
    addLikeToComment.setImageResource(if (item.liked) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
    addLikeToComment.setOnClickListener { onLikeClicked(item) }
    // A null userId never equals an author id, so a signed-out viewer always gets Reply.
    val own = user.id == userId
    LeaveReplyText.setText(if (own) R.string.community_delete_comment else R.string.community_reply)
    LeaveReplyText.setOnClickListener { if (own) onDeleteClicked(item) else onReplyClicked(item) }
}
