/*
 * Binds the item_comment layout, a CardView root with a CircleImageView, an ImageView and four
 * TextViews. bind looks up these six views in declaration order and throws, naming the first
 * missing ID, before any binding is built. As a result, a returned binding has every field set.
 */
package com.evtavio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.community.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Named exactly as its layout ID R.id.LeaveReplyText, capital letter included.
   */
  @NonNull
  public final TextView LeaveReplyText;

  @NonNull
  public final ImageView addLikeToComment;

  @NonNull
  public final TextView commentTimeTextView;

  @NonNull
  public final TextView numberOfLikesToComment;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final TextView usernameTv;

  private ItemCommentBinding(@NonNull CardView rootView, @NonNull TextView LeaveReplyText,
      @NonNull ImageView addLikeToComment, @NonNull TextView commentTimeTextView,
      @NonNull TextView numberOfLikesToComment, @NonNull CircleImageView profileImageView,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.LeaveReplyText = LeaveReplyText;
    this.addLikeToComment = addLikeToComment;
    this.commentTimeTextView = commentTimeTextView;
    this.numberOfLikesToComment = numberOfLikesToComment;
    this.profileImageView = profileImageView;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the card is added to parent only after inflation, so parent must
   * be non-null in that case; with false, a given parent only supplies layout params.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break carries the failing ID to the error path;
    // e.g. if only numberOfLikesToComment is missing, the first three lookups pass and the message
    // names numberOfLikesToComment.
    missingId: {
      id = R.id.LeaveReplyText;
      TextView LeaveReplyText = ViewBindings.findChildViewById(rootView, id);
      if (LeaveReplyText == null) {
        break missingId;
      }

      id = R.id.addLikeToComment;
      ImageView addLikeToComment = ViewBindings.findChildViewById(rootView, id);
      if (addLikeToComment == null) {
        break missingId;
      }

      id = R.id.commentTimeTextView;
      TextView commentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTimeTextView == null) {
        break missingId;
      }

      id = R.id.numberOfLikesToComment;
      TextView numberOfLikesToComment = ViewBindings.findChildViewById(rootView, id);
      if (numberOfLikesToComment == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.usernameTv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView and throws ClassCastException
      // otherwise.
      return new ItemCommentBinding((CardView) rootView, LeaveReplyText, addLikeToComment,
          commentTimeTextView, numberOfLikesToComment, profileImageView, usernameTv);
    }
    // getResourceName turns the numeric ID into package:type/entry form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
