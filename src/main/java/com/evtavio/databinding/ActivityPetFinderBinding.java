/*
 * Gives typed access to the views of the activity_pet_finder layout through final fields. The
 * inflate overloads inflate the layout and hand its root to bind. bind finds each required child
 * by ID in a fixed order and takes petFinderContainer from the root itself, so no lookup is needed
 * for it. The first missing child causes a NullPointerException that names its resource, so any
 * binding returned holds only non-null views.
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

public final class ActivityPetFinderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout petFinderContainer;

  @NonNull
  public final RelativeLayout petFinderStatusBarLayout;

  @NonNull
  public final ProgressBar petFinderStatusProgressBar;

  @NonNull
  public final FrameLayout petFinderStatusProgressBarLayout;

  /**
   * Private, so instances come only from bind with every field already resolved.
   */
  private ActivityPetFinderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout container, @NonNull FragmentContainerView fragmentsLayout,
      @NonNull CoordinatorLayout petFinderContainer,
      @NonNull RelativeLayout petFinderStatusBarLayout,
      @NonNull ProgressBar petFinderStatusProgressBar,
      @NonNull FrameLayout petFinderStatusProgressBarLayout) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentsLayout = fragmentsLayout;
    this.petFinderContainer = petFinderContainer;
    this.petFinderStatusBarLayout = petFinderStatusBarLayout;
    this.petFinderStatusProgressBar = petFinderStatusProgressBar;
    this.petFinderStatusProgressBarLayout = petFinderStatusProgressBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching and makes it return the root itself, which bind needs; a
    // given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_pet_finder, parent, false);
    // attachToParent true needs a non-null parent; otherwise this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetFinderBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      // The order of these checks sets which ID is named when several are missing, for example
      // container ahead of petFinderStatusBarLayout.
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

      // This cast runs only after the first two lookups succeed, so a root that is not a
      // CoordinatorLayout still has its first missing child reported ahead of the
      // ClassCastException.
      CoordinatorLayout petFinderContainer = (CoordinatorLayout) rootView;

      id = R.id.petFinderStatusBarLayout;
      RelativeLayout petFinderStatusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (petFinderStatusBarLayout == null) {
        break missingId;
      }

      id = R.id.petFinderStatusProgressBar;
      ProgressBar petFinderStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (petFinderStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.petFinderStatusProgressBarLayout;
      FrameLayout petFinderStatusProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (petFinderStatusProgressBarLayout == null) {
        break missingId;
      }

      return new ActivityPetFinderBinding((CoordinatorLayout) rootView, container, fragmentsLayout,
          petFinderContainer, petFinderStatusBarLayout, petFinderStatusProgressBar,
          petFinderStatusProgressBarLayout);
    }
    // id holds the last ID tried, the one whose lookup returned null, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
