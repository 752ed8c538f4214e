/*
 * Inflates activity_community_post_details and exposes five required children of a
 * ConstraintLayout root as typed final fields, with the root itself available only through
 * getRoot. The inflate methods inflate unattached, add the root to a parent on request, and call
 * bind. bind looks up each child in a fixed order and throws on the first missing one.
 */
package com.evtavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.R;

public final class ActivityCommunityPostDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout communityPostDetailsLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  @NonNull
  public final ProgressBar statusProgressBar;

  @NonNull
  public final FrameLayout statusProgressBarLayout;

  private ActivityCommunityPostDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout communityPostDetailsLayout, @NonNull LinearLayout container,
      @NonNull FragmentContainerView fragmentsLayout, @NonNull ProgressBar statusProgressBar,
      @NonNull FrameLayout statusProgressBarLayout) {
    this.rootView = rootView;
    this.communityPostDetailsLayout = communityPostDetailsLayout;
    this.container = container;
    this.fragmentsLayout = fragmentsLayout;
    this.statusProgressBar = statusProgressBar;
    this.statusProgressBarLayout = statusProgressBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params come from no container.
   */
  @NonNull
  public static ActivityCommunityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes layout params even when not attaching. A true attachToParent needs a
   * non-null parent for addView.
   */
  @NonNull
  public static ActivityCommunityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_community_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityPostDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks here with id naming that view. Only when all five are found does the
    // block return.
    missingId: {
      // This is looked up first, so if it and statusProgressBar are both missing, the message
      // names communityPostDetailsLayout.
      id = R.id.communityPostDetailsLayout;
      RelativeLayout communityPostDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityPostDetailsLayout == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragmentsLayout;
      FragmentContainerView fragmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsLayout == null) {
        break missingId;
      }

      id = R.id.statusProgressBar;
      ProgressBar statusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressBar == null) {
        break missingId;
      }

      id = R.id.statusProgressBarLayout;
      FrameLayout statusProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressBarLayout == null) {
        break missingId;
      }

      // The root is cast only at construction. A root that is not a ConstraintLayout throws
      // ClassCastException even after every lookup has succeeded.
      return new ActivityCommunityPostDetailsBinding((ConstraintLayout) rootView,
          communityPostDetailsLayout, container, fragmentsLayout, statusProgressBar,
          statusProgressBarLayout);
    }
    // getResourceName converts the failing id to its name for the message, or throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
