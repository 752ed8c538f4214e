/*
 * Shows one post above its comments, sends every tap to CommunityPostDetailsViewModel and redraws
 * from its StateFlows. The post is drawn into an ItemCommunityPostBinding by the timeline's show.
 * The collectors start on the view lifecycle before load() runs. Each view-model action reloads,
 * so every change comes back through the same flows, and a finished deletion closes the activity.
 */
package com.evtavio.community.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtavio.community.databinding.FragmentCommunityPostDetailsBinding
import com.evtavio.community.databinding.ItemCommunityPostBinding
import com.evtavio.community.getStreamManager.GetStreamManager
import com.evtavio.community.timeline.show
import com.evtavio.ports.DataSourcesPort
import com.evtavio.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * A post with its comments: like it, comment, like or reply to a comment; the author deletes the post,
 * and each user their own comments.
 */
@AndroidEntryPoint
class CommunityPostDetailsFragment : BaseFragment<FragmentCommunityPostDetailsBinding>() {

    @Inject
    lateinit var getStreamManager: GetStreamManager

    @Inject
    lateinit var dataSources: DataSourcesPort

    private val viewModel: CommunityPostDetailsViewModel by viewModels()

    override fun getViewBinding() = FragmentCommunityPostDetailsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Read once per view; it decides both whether the post can be deleted and which comments
        // show Delete.
        val userId = dataSources.loadUserId()
        val postBinding = ItemCommunityPostBinding.inflate(layoutInflater, binding.postContainer, true)
        binding.backButton.setOnClickListener { activity?.onBackPressed() }
        binding.deletePostButton.setOnClickListener { viewModel.deletePost() }
        binding.commentsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.sendCommentButton.setOnClickListener {
            // Whitespace-only input is not sent. The box is cleared as soon as the text is handed
            // to the view model, without waiting for the server.
            val text = binding.commentInput.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) {
                viewModel.comment(text)
                binding.commentInput.text = null
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Combining keeps the star and the post in one render. While the post is null, before
            // the first load finishes, emissions are skipped and nothing is drawn.
            combine(viewModel.post, viewModel.liked) { post, liked -> post?.let { it to liked } }.collect { shown ->
                val (post, liked) = shown ?: return@collect
                postBinding.show(post, liked) { viewModel.toggleLike() }
                binding.deletePostButton.visibility = if (post.user.id == userId) View.VISIBLE else View.GONE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The adapter is rebuilt on every emission. Reply only prefills the input with @name
            // (or the id) and a space, so a reply is sent as an ordinary comment.
            viewModel.comments.collect { comments ->
                binding.commentsRecyclerView.adapter = commentsAdapter(comments, userId,
                    onLikeClicked = viewModel::toggleCommentLike,
                    onReplyClicked = { item -> binding.commentInput.setText("@${item.comment.user.name ?: item.comment.user.id} ") },
                    onDeleteClicked = { item -> viewModel.deleteComment(item.comment) })
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // deleted turns true only after the server deletion returns.
            viewModel.deleted.collect { if (it) activity?.finish() }
        }
        // Called after the collectors are in place. On a recreated view the view model still holds
        // the post, so load refreshes it.
        viewModel.load()
    }
}
