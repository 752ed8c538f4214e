/*
 * Binds the deep link screen's layout, whose ConstraintLayout root also serves as the doneGradient
 * view and which has one child looked up by id, logoImage. inflate builds the tree and delegates
 * to bind; a missing logoImage produces a NullPointerException that names its id.
 */
package com.evtavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.R;

public final class ActivityDeepLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout doneGradient;

  @NonNull
  public final ImageView logoImage;

  private ActivityDeepLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout doneGradient, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.doneGradient = doneGradient;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deep_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepLinkBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup is done for this view because its id sits on the root, and findChildViewById
      // searches only below the root; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout doneGradient = (ConstraintLayout) rootView;

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      return new ActivityDeepLinkBinding((ConstraintLayout) rootView, doneGradient, logoImage);
    }
    // Only the logoImage check can lead here, so id always holds R.id.logoImage at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
