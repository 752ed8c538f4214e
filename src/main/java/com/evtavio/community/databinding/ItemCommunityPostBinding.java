/*
 * Binds a community post row to its author picture, name, time, body text, media list, like and
 * comment counts and like button. bind fetches the eight views one by one in that order, and the
 * first one absent stops the search and throws a NullPointerException with its resource name, so a
 * layout missing any of them fails as soon as a row is inflated.
 */
package com.evtavio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evtavio.community.R;
import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for item_community_post: a post with its author, text, media, counts and like button.
 */
public final class ItemCommunityPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView from the hdodenhof library draws the picture cropped to a circle.
   */
  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final TextView postTimeTv;

  @NonNull
  public final TextView postBodyText;

  /**
   * A nested list for the post's media inside the row.
   */
  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final TextView likesCountTv;

  @NonNull
  public final TextView commentsCountTv;

  @NonNull
  public final MaterialButton likeButton;

  /**
   * Reached only from bind, once every lookup has succeeded.
   */
  private ItemCommunityPostBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView profileImageView,
      @NonNull TextView usernameTv,
      @NonNull TextView postTimeTv,
      @NonNull TextView postBodyText,
      @NonNull RecyclerView imagesRecyclerView,
      @NonNull TextView likesCountTv,
      @NonNull TextView commentsCountTv,
      @NonNull MaterialButton likeButton) {
    this.rootView = rootView;
    this.profileImageView = profileImageView;
    this.usernameTv = usernameTv;
    this.postTimeTv = postTimeTv;
    this.postBodyText = postBodyText;
    this.imagesRecyclerView = imagesRecyclerView;
    this.likesCountTv = likesCountTv;
    this.commentsCountTv = commentsCountTv;
    this.likeButton = likeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout params from XML are not applied until a
    // parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false for the inflater call whatever the argument, so the addView below is
    // the only attach; passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_community_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPostBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block by break skips the return, so control reaches the throw with id
    // naming the view not found.
    missingId: {
      id = R.id.profileImageView;
      // Example: if profileImageView is absent, the first check breaks out and the message names
      // :id/profileImageView; the later views are not looked up.
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.usernameTv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.postTimeTv;
      TextView postTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (postTimeTv == null) {
        break missingId;
      }

      id = R.id.postBodyText;
      TextView postBodyText = ViewBindings.findChildViewById(rootView, id);
      if (postBodyText == null) {
        break missingId;
      }

      id = R.id.imagesRecyclerView;
      RecyclerView imagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.likesCountTv;
      TextView likesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (likesCountTv == null) {
        break missingId;
      }

      id = R.id.commentsCountTv;
      TextView commentsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountTv == null) {
        break missingId;
      }

      id = R.id.likeButton;
      MaterialButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type that the constructor and getRoot promise.
      return new ItemCommunityPostBinding((LinearLayout) rootView, profileImageView, usernameTv, postTimeTv, postBodyText, imagesRecyclerView, likesCountTv, commentsCountTv, likeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
