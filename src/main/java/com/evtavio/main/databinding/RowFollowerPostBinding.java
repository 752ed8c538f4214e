/*
 * Inflates or wraps the follower-post row, a ConstraintLayout, and keeps typed references to its
 * six required children. Those are the play overlay, the post text and image, and the poster's
 * avatar and name. Both inflate overloads delegate to bind, which checks the children in
 * declaration order and throws a NullPointerException naming the first missing id. Otherwise the
 * private constructor stores the views.
 */
package com.evtavio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.main.R;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * bind is the only caller of the private constructor, so a returned binding has no null fields.
 */
public final class RowFollowerPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so its lookup matches any view class with this id.
   */
  @NonNull
  public final View playImageLayout;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final TextView postBodyText;

  @NonNull
  public final ShapeableImageView postImage;

  /**
   * Typed with the CircleImageView class from de.hdodenhof, so the layout must use that exact
   * class or a subclass for this id.
   */
  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final TextView usernameTv;

  /**
   * Only stores its arguments; bind has already verified each one.
   */
  private RowFollowerPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull View playImageLayout, @NonNull ImageView playImageView,
      @NonNull TextView postBodyText, @NonNull ShapeableImageView postImage,
      @NonNull CircleImageView profileImageView, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.playImageLayout = playImageLayout;
    this.playImageView = playImageView;
    this.postBodyText = postBodyText;
    this.postImage = postImage;
    this.profileImageView = profileImageView;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFollowerPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false, so the parent gives layout params only, then adds the root when
   * the flag is true. A null parent with true throws NullPointerException.
   */
  @NonNull
  public static RowFollowerPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_follower_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Except for playImageLayout, a view found under the right id but of another class fails with
   * ClassCastException at its typed assignment.
   */
  @NonNull
  public static RowFollowerPostBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.playImageLayout;
      View playImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (playImageLayout == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.postBodyText;
      TextView postBodyText = ViewBindings.findChildViewById(rootView, id);
      if (postBodyText == null) {
        break missingId;
      }

      // Example: if the first three views exist but postImage does not, the break leaves
      // R.id.postImage in id, and profileImageView and usernameTv are never looked up.
      id = R.id.postImage;
      ShapeableImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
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

      // A root that is not a ConstraintLayout fails with ClassCastException here, only after all
      // six children were found.
      return new RowFollowerPostBinding((ConstraintLayout) rootView, playImageLayout, playImageView,
          postBodyText, postImage, profileImageView, usernameTv);
    }
    // Reached only by a break; the leftover numeric id is turned into its package:type/entry name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
