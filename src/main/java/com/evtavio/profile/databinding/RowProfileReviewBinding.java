/*
 * Binds one review row from row_profile_review to typed fields: avatar, comment, date, divider,
 * sender text, rating bar, progress bar, user name and a container. inflate builds the tree and
 * delegates to bind, which looks up eight children by ID. bind takes the container from the root
 * itself rather than from a lookup. The binding is built only after every lookup succeeds, so
 * every field is non-null, and getRoot and reviewContainer return the same object.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;

import de.hdodenhof.circleimageview.CircleImageView;

import per.wsj.library.AndRatingBar;

public final class RowProfileReviewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView dateTv;

  /**
   * Plain View, so any view class under this ID qualifies.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fromTv;

  /**
   * The layout's view under this ID must be an AndRatingBar or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  /**
   * The same object as rootView. bind sets it from the root rather than from a child lookup, so it
   * needs no missing-ID check.
   */
  @NonNull
  public final ConstraintLayout reviewContainer;

  @NonNull
  public final ProgressBar reviewLoadingProgressBar;

  @NonNull
  public final TextView userNameTv;

  /**
   * bind passes the same object for rootView and reviewContainer. Passing a different layout for
   * either would make getRoot and reviewContainer refer to different views.
   */
  private RowProfileReviewBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull CircleImageView avatarIv, @NonNull TextView commentTv,
                                  @NonNull TextView dateTv, @NonNull View divider,
                                  @NonNull TextView fromTv, @NonNull AndRatingBar ratingBar,
                                  @NonNull ConstraintLayout reviewContainer,
                                  @NonNull ProgressBar reviewLoadingProgressBar,
                                  @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.commentTv = commentTv;
    this.dateTv = dateTv;
    this.divider = divider;
    this.fromTv = fromTv;
    this.ratingBar = ratingBar;
    this.reviewContainer = reviewContainer;
    this.reviewLoadingProgressBar = reviewLoadingProgressBar;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout's root, which bind casts to
    // ConstraintLayout. parent is dereferenced only when attachToParent is true, and must then be
    // non-null.
    View root = inflater.inflate(R.layout.row_profile_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileReviewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatarIv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.commentTv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fromTv;
      TextView fromTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root layout itself is the review container.
      ConstraintLayout reviewContainer = (ConstraintLayout) rootView;

      // The container cast above runs before this lookup. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException before reviewLoadingProgressBar or userNameTv is
      // checked.
      id = R.id.reviewLoadingProgressBar;
      ProgressBar reviewLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new RowProfileReviewBinding((ConstraintLayout) rootView, avatarIv, commentTv, dateTv,
          divider, fromTv, ratingBar, reviewContainer, reviewLoadingProgressBar, userNameTv);
    }
    // For example, with userNameTv absent, the seven lookups before it and the container step
    // succeed, id is R.id.userNameTv, and the message ends in a name of the form
    // package:id/userNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
