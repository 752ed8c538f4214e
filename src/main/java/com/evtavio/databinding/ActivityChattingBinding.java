/*
 * Inflates activity_chatting and exposes the root FrameLayout with three required children as
 * typed final fields. inflate always inflates unattached, optionally adds the root to the parent,
 * and passes it to bind. bind looks up the children in order and throws on the first one missing.
 * The root appears both as getRoot and as chattingContainer.
 */
package com.evtavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.R;

public final class ActivityChattingBinding implements ViewBinding {
  /**
   * The same object as chattingContainer, since bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chattingContainer;

  @NonNull
  public final ProgressBar chattingStatusProgressBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  private ActivityChattingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chattingContainer,
      @NonNull ProgressBar chattingStatusProgressBar, @NonNull ConstraintLayout container,
      @NonNull FragmentContainerView fragmentsLayout) {
    this.rootView = rootView;
    this.chattingContainer = chattingContainer;
    this.chattingStatusProgressBar = chattingStatusProgressBar;
    this.container = container;
    this.fragmentsLayout = fragmentsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent even when attachToParent is false. Attaching after inflation
   * keeps the layout root as the view handed to bind, but a null parent with true fails at
   * addView.
   */
  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chatting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChattingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing child breaks here with id holding its id. Otherwise the block returns the finished
    // binding.
    missingId: {
      // Obtained by casting the root, because the child search looks only below it. A root of
      // another type throws ClassCastException.
      FrameLayout chattingContainer = (FrameLayout) rootView;

      id = R.id.chattingStatusProgressBar;
      ProgressBar chattingStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chattingStatusProgressBar == null) {
        break missingId;
      }

      // A ConstraintLayout here, unlike the LinearLayout used by some other layouts' container.
      // The cast is implied by the variable type.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragmentsLayout;
      FragmentContainerView fragmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsLayout == null) {
        break missingId;
      }

      return new ActivityChattingBinding((FrameLayout) rootView, chattingContainer,
          chattingStatusProgressBar, container, fragmentsLayout);
    }
    // Reached after a break. getResourceName provides the readable name, or throws
    // Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
