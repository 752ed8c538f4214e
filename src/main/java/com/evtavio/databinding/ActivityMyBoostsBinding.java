/*
 * Gives typed access to the views of the activity_my_boosts layout. Either inflate overload
 * inflates the layout and hands the root to bind. bind checks the root type, then looks up five
 * required children in a fixed order before building the instance. The first child that is absent
 * stops the lookups and causes a NullPointerException naming its resource, so a returned binding
 * never holds a null field.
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

public final class ActivityMyBoostsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled in bind from the root view, not by an ID lookup, so it always refers to the same object
   * as rootView.
   */
  @NonNull
  public final CoordinatorLayout balanceContainer;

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

  /**
   * Private; instances are only built by bind once every lookup has succeeded.
   */
  private ActivityMyBoostsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout balanceContainer, @NonNull LinearLayout container,
      @NonNull FragmentContainerView fragmentsLayout, @NonNull RelativeLayout statusBarLayout,
      @NonNull ProgressBar statusProgressBar, @NonNull FrameLayout statusProgressBarLayout) {
    this.rootView = rootView;
    this.balanceContainer = balanceContainer;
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

  @NonNull
  public static ActivityMyBoostsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBoostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout's root instead of parent, and the root can then
    // be handed to bind.
    View root = inflater.inflate(R.layout.activity_my_boosts, parent, false);
    // Requires parent to be non-null when attachToParent is true, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBoostsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      // Casting first means a root of any other type fails with ClassCastException before any
      // child lookup.
      CoordinatorLayout balanceContainer = (CoordinatorLayout) rootView;

      // Lookup order decides which ID is reported: if container and statusBarLayout are both
      // absent, the message names container.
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

      return new ActivityMyBoostsBinding((CoordinatorLayout) rootView, balanceContainer, container,
          fragmentsLayout, statusBarLayout, statusProgressBar, statusProgressBarLayout);
    }
    // Reached only by a break, when id holds the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
