/*
 * Inflates activity_add_profile_info and exposes the root plus five required children as typed
 * final fields. The inflate methods always inflate unattached, optionally add the root to a
 * parent, and pass it to bind. bind checks the children in a fixed order and throws on the first
 * one missing. The root CoordinatorLayout is exposed twice, through getRoot and as
 * adDetailsContainer.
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

public final class ActivityAddProfileInfoBinding implements ViewBinding {
  /**
   * Holds the same object as adDetailsContainer, because bind passes the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout adDetailsContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  @NonNull
  public final RelativeLayout statusBarLayout;

  @NonNull
  public final ProgressBar statusProgressBar;

  @NonNull
  public final FrameLayout statusProgressBarLayout;

  private ActivityAddProfileInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout adDetailsContainer, @NonNull LinearLayout container,
      @NonNull FragmentContainerView fragmentsLayout, @NonNull RelativeLayout statusBarLayout,
      @NonNull ProgressBar statusProgressBar,
      @NonNull FrameLayout statusProgressBarLayout) {
    this.rootView = rootView;
    this.adDetailsContainer = adDetailsContainer;
    this.container = container;
    this.fragmentsLayout = fragmentsLayout;
    this.statusBarLayout = statusBarLayout;
    this.statusProgressBar = statusProgressBar;
    this.statusProgressBarLayout = statusProgressBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params are not shaped by any container.
   */
  @NonNull
  public static ActivityAddProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater build layout params for it while still
   * returning the layout root. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityAddProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProfileInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks here with id set to the view that was missing. Only a full set of
    // views reaches the return inside.
    missingId: {
      // Taken by casting the root, since the child search does not match the root itself. A root
      // of another type throws ClassCastException here.
      CoordinatorLayout adDetailsContainer = (CoordinatorLayout) rootView;

      // Check order decides which view is reported: with container and statusProgressBar both
      // missing, the message names container.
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

      id = R.id.statusBarLayout;
      RelativeLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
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

      return new ActivityAddProfileInfoBinding((CoordinatorLayout) rootView, adDetailsContainer,
          container, fragmentsLayout, statusBarLayout, statusProgressBar, statusProgressBarLayout);
    }
    // Runs only after a break. getResourceName supplies the readable name for the message and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
