/*
 * Binds the activity_share_profile layout, exposing the same field names and types as the profile
 * settings binding. inflate creates the tree and passes its root to bind. bind checks five
 * required child ids in sequence and returns a binding only when all of them exist. The
 * CoordinatorLayout root is exposed by getRoot and again as profileSettingsContainer. Any child
 * that cannot be found ends the call with a NullPointerException naming it.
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

public final class ActivityShareProfileBinding implements ViewBinding {
  /**
   * Same view object that profileSettingsContainer references.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  /**
   * Assigned the root itself in bind; no id search is made for it.
   */
  @NonNull
  public final CoordinatorLayout profileSettingsContainer;

  @NonNull
  public final RelativeLayout statusBarLayout;

  @NonNull
  public final ProgressBar statusProgressBar;

  @NonNull
  public final FrameLayout statusProgressBarLayout;

  private ActivityShareProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout container, @NonNull FragmentContainerView fragmentsLayout,
      @NonNull CoordinatorLayout profileSettingsContainer,
      @NonNull RelativeLayout statusBarLayout, @NonNull ProgressBar statusProgressBar,
      @NonNull FrameLayout statusProgressBarLayout) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentsLayout = fragmentsLayout;
    this.profileSettingsContainer = profileSettingsContainer;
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
  public static ActivityShareProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; adding it happens below, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Every branch that breaks out has already stored the failing id, so the error path below can
    // always report which view was missing.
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

      // The root is cast, not searched for, since child lookups never return the root; a root of
      // another type throws ClassCastException.
      CoordinatorLayout profileSettingsContainer = (CoordinatorLayout) rootView;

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

      return new ActivityShareProfileBinding((CoordinatorLayout) rootView, container,
          fragmentsLayout, profileSettingsContainer, statusBarLayout, statusProgressBar,
          statusProgressBarLayout);
    }
    // Example: if only statusProgressBarLayout is missing, the four earlier checks pass, id ends
    // as R.id.statusProgressBarLayout, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
