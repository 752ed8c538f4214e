/*
 * Gives typed access to the close button, more button and zoomable photo view of the full-screen
 * image layout. Both inflate methods end in bind, and bind can also be handed a view that was
 * inflated elsewhere. bind looks up each required child by id, then either returns a binding that
 * holds all of them or throws, naming the first id it could not find. The fields are final and set
 * once, so a binding stays tied to the view tree it was built from.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.presentation.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityImageFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final PhotoView photoView;

  /**
   * Private, so bind is the only way to build a binding, and every instance holds all three child
   * views.
   */
  private ActivityImageFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView moreButton,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.moreButton = moreButton;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. Attaching is done explicitly below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_image_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageFullScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new ActivityImageFullScreenBinding((ConstraintLayout) rootView, closeButton,
          moreButton, photoView);
    }
    // id still holds the last id tried. If closeButton is found but moreButton is not, the message
    // names moreButton and photoView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
