/*
 * Binds the children of the activity_ad_threads layout, eleven views under a ConstraintLayout
 * root, to typed final fields. The inflate overloads build the tree and forward it to bind, and
 * bind can also take a tree inflated elsewhere. Lookups run in the order the fields are declared
 * and stop at the first missing id. That id becomes a NullPointerException carrying its resource
 * name, so a caller never receives a partly filled instance.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.messages.R;

public final class ActivityAdThreadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adTitleTextView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView chattingAdImageView;

  @NonNull
  public final ImageView chattingMoreImageView;

  @NonNull
  public final ProgressBar loadingMoreProgress;

  @NonNull
  public final SwipeRefreshLayout messagesSwipeRefresh;

  @NonNull
  public final RecyclerView messagesThreadsRecyclerView;

  @NonNull
  public final ImageView noChatImageView;

  @NonNull
  public final TextView noChatsTileTextView;

  @NonNull
  public final View view2;

  private ActivityAdThreadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adTitleTextView, @NonNull ImageView backButton,
      @NonNull CardView cardView3, @NonNull ImageView chattingAdImageView,
      @NonNull ImageView chattingMoreImageView, @NonNull ProgressBar loadingMoreProgress,
      @NonNull SwipeRefreshLayout messagesSwipeRefresh,
      @NonNull RecyclerView messagesThreadsRecyclerView, @NonNull ImageView noChatImageView,
      @NonNull TextView noChatsTileTextView, @NonNull View view2) {
    this.rootView = rootView;
    this.adTitleTextView = adTitleTextView;
    this.backButton = backButton;
    this.cardView3 = cardView3;
    this.chattingAdImageView = chattingAdImageView;
    this.chattingMoreImageView = chattingMoreImageView;
    this.loadingMoreProgress = loadingMoreProgress;
    this.messagesSwipeRefresh = messagesSwipeRefresh;
    this.messagesThreadsRecyclerView = messagesThreadsRecyclerView;
    this.noChatImageView = noChatImageView;
    this.noChatsTileTextView = noChatsTileTextView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdThreadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so no container layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching happens only through the explicit addView below.
    // A given parent is used here only to build layout params for the root.
    View root = inflater.inflate(R.layout.activity_ad_threads, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdThreadsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. On a break it identifies the missing view for the
    // error message.
    int id;
    // A missing view breaks out of this labelled block instead of returning, so all failures share
    // the single throw below.
    missingId: {
      id = R.id.adTitleTextView;
      // findChildViewById searches the root's children and returns null when none has the id. Its
      // generic result is converted to the declared type, so a view of another class under this id
      // would throw ClassCastException instead of reaching the null check.
      TextView adTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTitleTextView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.chattingAdImageView;
      ImageView chattingAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (chattingAdImageView == null) {
        break missingId;
      }

      id = R.id.chattingMoreImageView;
      ImageView chattingMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (chattingMoreImageView == null) {
        break missingId;
      }

      id = R.id.loadingMoreProgress;
      ProgressBar loadingMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingMoreProgress == null) {
        break missingId;
      }

      id = R.id.messagesSwipeRefresh;
      SwipeRefreshLayout messagesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (messagesSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.messagesThreadsRecyclerView;
      RecyclerView messagesThreadsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesThreadsRecyclerView == null) {
        break missingId;
      }

      id = R.id.noChatImageView;
      ImageView noChatImageView = ViewBindings.findChildViewById(rootView, id);
      if (noChatImageView == null) {
        break missingId;
      }

      id = R.id.noChatsTileTextView;
      TextView noChatsTileTextView = ViewBindings.findChildViewById(rootView, id);
      if (noChatsTileTextView == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed. A root of
      // another type therefore fails with ClassCastException even when every child is present.
      return new ActivityAdThreadsBinding((ConstraintLayout) rootView, adTitleTextView, backButton,
          cardView3, chattingAdImageView, chattingMoreImageView, loadingMoreProgress,
          messagesSwipeRefresh, messagesThreadsRecyclerView, noChatImageView, noChatsTileTextView,
          view2);
    }
    // getResourceName turns the int id from the failed step into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
