/*
 * Binds the empty_posts_card layout, whose ConstraintLayout root holds one TextView. bind looks
 * that view up and throws a NullPointerException naming its resource if it is absent; otherwise it
 * wraps the root and the text view in a binding whose fields never change.
 */
package com.evtavio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.community.R;

public final class EmptyPostsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noReviewsTileTextView;

  private EmptyPostsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noReviewsTileTextView) {
    this.rootView = rootView;
    this.noReviewsTileTextView = noReviewsTileTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPostsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPostsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card's own root for bind to cast, while the
    // parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.empty_posts_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPostsCardBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed, and the error is thrown inline.
    int id = R.id.noReviewsTileTextView;
    TextView noReviewsTileTextView = ViewBindings.findChildViewById(rootView, id);
    if (noReviewsTileTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new EmptyPostsCardBinding((ConstraintLayout) rootView, noReviewsTileTextView);
  }
}
