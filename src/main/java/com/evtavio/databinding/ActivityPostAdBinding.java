/*
 * Gives typed access to the views of the activity_post_ad layout. Either inflate overload inflates
 * the layout and passes the root to bind. bind looks up five required children in a fixed order,
 * then takes profileContainer from the root itself, and builds the instance only when every lookup
 * succeeded. A missing child stops bind with a NullPointerException that names its resource, so a
 * returned binding never has a null field.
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

public final class ActivityPostAdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  @NonNull
  public final RelativeLayout postStatusBarLayout;

  @NonNull
  public final ProgressBar postStatusProgressBar;

  @NonNull
  public final FrameLayout postStatusProgressBarLayout;

  /**
   * Filled from the root in bind, so it is the same CoordinatorLayout object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout profileContainer;

  /**
   * Private; every instance comes from bind after all lookups have passed.
   */
  private ActivityPostAdBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout container,
      @NonNull FragmentContainerView fragmentsLayout,
      @NonNull RelativeLayout postStatusBarLayout, @NonNull ProgressBar postStatusProgressBar,
      @NonNull FrameLayout postStatusProgressBarLayout,
      @NonNull CoordinatorLayout profileContainer) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentsLayout = fragmentsLayout;
    this.postStatusBarLayout = postStatusBarLayout;
    this.postStatusProgressBar = postStatusProgressBar;
    this.postStatusProgressBarLayout = postStatusProgressBarLayout;
    this.profileContainer = profileContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostAdBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_post_ad, parent, false);
    // A true attachToParent requires a non-null parent; with a null one this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostAdBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      // Checks run top to bottom: if container and postStatusProgressBar are both absent, the
      // message names container.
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

      id = R.id.postStatusBarLayout;
      RelativeLayout postStatusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (postStatusBarLayout == null) {
        break missingId;
      }

      id = R.id.postStatusProgressBar;
      ProgressBar postStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (postStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.postStatusProgressBarLayout;
      FrameLayout postStatusProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (postStatusProgressBarLayout == null) {
        break missingId;
      }

      // Cast after all lookups, so a root of the wrong type fails with ClassCastException only
      // once every child has been found.
      CoordinatorLayout profileContainer = (CoordinatorLayout) rootView;

      return new ActivityPostAdBinding((CoordinatorLayout) rootView, container, fragmentsLayout,
          postStatusBarLayout, postStatusProgressBar, postStatusProgressBarLayout,
          profileContainer);
    }
    // id still holds the ID of the failed lookup; its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
