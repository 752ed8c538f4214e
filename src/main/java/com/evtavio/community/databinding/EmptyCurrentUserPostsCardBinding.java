/*
 * Binds the empty_current_user_posts_card layout, a ConstraintLayout root holding a MaterialButton
 * and a TextView. inflate inflates the layout and passes its root to bind. bind finds both
 * children by ID and throws a NullPointerException naming a missing one, so a returned instance
 * never holds null views.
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
import com.google.android.material.button.MaterialButton;

public final class EmptyCurrentUserPostsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton postButton;

  @NonNull
  public final TextView warningTextView;

  private EmptyCurrentUserPostsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton postButton, @NonNull TextView warningTextView) {
    this.rootView = rootView;
    this.postButton = postButton;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCurrentUserPostsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCurrentUserPostsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the card's own root, which bind casts to ConstraintLayout; when
    // attachToParent is true the root is added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.empty_current_user_posts_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCurrentUserPostsCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's ID;
    // postButton is checked first, so if both views are missing only postButton is named in the
    // message.
    missingId: {
      id = R.id.postButton;
      MaterialButton postButton = ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      TextView warningTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new EmptyCurrentUserPostsCardBinding((ConstraintLayout) rootView, postButton,
          warningTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
