/*
 * Binds the post details layout to typed fields. inflate always inflates without attaching, adds
 * the root itself when asked, and hands the root to bind, which looks up the six required children
 * by id in order and builds the binding from them. The first missing child stops the lookup and
 * becomes a NullPointerException naming its resource, and the root must be a LinearLayout for the
 * final cast.
 */
package com.evtavio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evtavio.community.R;
import com.evtavio.presentation.views.NavigationAction;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for fragment_community_post_details: back, the post, its comments and the comment input.
 */
public final class FragmentCommunityPostDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationAction backButton;

  @NonNull
  public final FrameLayout postContainer;

  @NonNull
  public final MaterialButton deletePostButton;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final TextInputEditText commentInput;

  @NonNull
  public final MaterialButton sendCommentButton;

  /**
   * Private, so instances come only from bind, after all six views were found.
   */
  private FragmentCommunityPostDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationAction backButton,
      @NonNull FrameLayout postContainer,
      @NonNull MaterialButton deletePostButton,
      @NonNull RecyclerView commentsRecyclerView,
      @NonNull TextInputEditText commentInput,
      @NonNull MaterialButton sendCommentButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.postContainer = postContainer;
    this.deletePostButton = deletePostButton;
    this.commentsRecyclerView = commentsRecyclerView;
    this.commentInput = commentInput;
    this.sendCommentButton = sendCommentButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for its layout params but never attached here, so attaching happens
    // once, below, and only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityPostDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: every failed lookup breaks out with id still holding the view it was
    // looking for.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches below the root, so the view may sit at any depth under it.
      NavigationAction backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.postContainer;
      FrameLayout postContainer = ViewBindings.findChildViewById(rootView, id);
      if (postContainer == null) {
        break missingId;
      }

      id = R.id.deletePostButton;
      MaterialButton deletePostButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePostButton == null) {
        break missingId;
      }

      id = R.id.commentsRecyclerView;
      RecyclerView commentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.commentInput;
      TextInputEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.sendCommentButton;
      MaterialButton sendCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; another type throws
      // ClassCastException.
      return new FragmentCommunityPostDetailsBinding((LinearLayout) rootView, backButton, postContainer, deletePostButton, commentsRecyclerView, commentInput, sendCommentButton);
    }
    // getResourceName gives the full package:type/entry name, so a missing comment field reads as
    // ...:id/commentInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
