/*
 * Gives typed access to the reviews-list layout: its root, which is also exposed as
 * reviewsListContainer, and the two views found beneath it. Both inflate overloads build the tree
 * and pass it to bind, which resolves the required views in a fixed order and throws on the first
 * one missing. bind also works on a tree inflated elsewhere.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.dependencies.viewpager2.NestedScrollableHost;
import com.evtavio.profile.R;

public final class FragmentReviewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout reviewsListContainer;

  @NonNull
  public final RecyclerView reviewsRecyclerView;

  @NonNull
  public final NestedScrollableHost reviewsRecyclerViewContainer;

  private FragmentReviewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout reviewsListContainer, @NonNull RecyclerView reviewsRecyclerView,
      @NonNull NestedScrollableHost reviewsRecyclerViewContainer) {
    this.rootView = rootView;
    this.reviewsListContainer = reviewsListContainer;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.reviewsRecyclerViewContainer = reviewsRecyclerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the view by hand only when attachToParent is true, so parent must
   * then be non-null or addView throws. Passing parent to inflate still lets the root's layout
   * parameters be resolved against it.
   */
  @NonNull
  public static FragmentReviewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reviews_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before any child lookup.
      ConstraintLayout reviewsListContainer = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still names the missing view.
      id = R.id.reviewsRecyclerView;
      RecyclerView reviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.reviewsRecyclerViewContainer;
      NestedScrollableHost reviewsRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecyclerViewContainer == null) {
        break missingId;
      }

      return new FragmentReviewsListBinding((ConstraintLayout) rootView,
          reviewsListContainer,
          reviewsRecyclerView,
          reviewsRecyclerViewContainer);
    }
    // For example, if reviewsRecyclerViewContainer is absent, id holds its ID and the message ends
    // with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
