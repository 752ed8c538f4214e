/*
 * Binds the community time line screen's layout. It inflates the layout resource, finds seven
 * child views by id under a ConstraintLayout root, and keeps them in final fields so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, the single place that checks
 * the views exist, and bind can also wrap a view tree inflated elsewhere. An instance is built
 * only after every lookup has succeeded, so the public fields are never null once it exists.
 */
package com.evtavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.R;
import com.evtavio.presentation.views.NavigationAction;

public final class ActivityCommunityTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationAction backButton;

  @NonNull
  public final RelativeLayout communityTimeLineLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  @NonNull
  public final ProgressBar statusProgressBar;

  @NonNull
  public final FrameLayout statusProgressBarLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityCommunityTimeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationAction backButton, @NonNull RelativeLayout communityTimeLineLayout,
      @NonNull LinearLayout container, @NonNull FragmentContainerView fragmentsLayout,
      @NonNull ProgressBar statusProgressBar, @NonNull FrameLayout statusProgressBarLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.communityTimeLineLayout = communityTimeLineLayout;
    this.container = container;
    this.fragmentsLayout = fragmentsLayout;
    this.statusProgressBar = statusProgressBar;
    this.statusProgressBarLayout = statusProgressBarLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent is used only to build layout
    // params and the root is added by hand afterwards; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_community_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityTimeLineBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first null breaks out of this block, leaving id at the
    // missing view's id; for example, if backButton and communityTimeLineLayout are found but
    // container is not, id holds R.id.container when control reaches the throw.
    missingId: {
      id = R.id.backButton;
      NavigationAction backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.communityTimeLineLayout;
      RelativeLayout communityTimeLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityTimeLineLayout == null) {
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

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ActivityCommunityTimeLineBinding((ConstraintLayout) rootView, backButton,
          communityTimeLineLayout, container, fragmentsLayout, statusProgressBar,
          statusProgressBarLayout, titleTv);
    }
    // Turns the numeric id into its resource name, one of the form package:id/container in the
    // example above, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
