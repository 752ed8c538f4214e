/*
 * Binds the live screen's layout to typed fields, taking five children by id plus the
 * CoordinatorLayout root, which also fills liveContainer. Both inflate overloads go through bind,
 * and bind builds the binding only once every lookup has returned a view. The first view missing,
 * in field order, is reported in a NullPointerException by its resource name.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.R;

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  /**
   * Set to the root view, so it and getRoot return the same object.
   */
  @NonNull
  public final CoordinatorLayout liveContainer;

  @NonNull
  public final ProgressBar liveStatusProgressBar;

  @NonNull
  public final FrameLayout liveStatusProgressBarLayout;

  @NonNull
  public final RelativeLayout loadingStatusBarLayout;

  private ActivityLiveBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout container,
      @NonNull FragmentContainerView fragmentsLayout, @NonNull CoordinatorLayout liveContainer,
      @NonNull ProgressBar liveStatusProgressBar,
      @NonNull FrameLayout liveStatusProgressBarLayout,
      @NonNull RelativeLayout loadingStatusBarLayout) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentsLayout = fragmentsLayout;
    this.liveContainer = liveContainer;
    this.liveStatusProgressBar = liveStatusProgressBar;
    this.liveStatusProgressBarLayout = liveStatusProgressBarLayout;
    this.loadingStatusBarLayout = loadingStatusBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root joins parent only through addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // This cast sits between lookups but needs no null check, because the root is itself this
      // view and the child search would not find the root's own id; a root of another type throws
      // ClassCastException.
      CoordinatorLayout liveContainer = (CoordinatorLayout) rootView;

      id = R.id.liveStatusProgressBar;
      ProgressBar liveStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.liveStatusProgressBarLayout;
      FrameLayout liveStatusProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusProgressBarLayout == null) {
        break missingId;
      }

      // Last check: if only loadingStatusBarLayout is absent, id is R.id.loadingStatusBarLayout at
      // the break and the message names it.
      id = R.id.loadingStatusBarLayout;
      RelativeLayout loadingStatusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatusBarLayout == null) {
        break missingId;
      }

      return new ActivityLiveBinding((CoordinatorLayout) rootView, container, fragmentsLayout,
          liveContainer, liveStatusProgressBar, liveStatusProgressBarLayout,
          loadingStatusBarLayout);
    }
    // id always holds the id of the lookup that returned null, because each break follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
