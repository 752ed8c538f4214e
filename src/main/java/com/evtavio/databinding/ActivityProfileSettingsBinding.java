/*
 * Binds the activity_profile_settings layout to typed fields, following the same inflate-then-bind
 * path. inflate creates the tree from the layout resource and passes its root to bind. bind walks
 * five required child ids in order, each assigned to a local of its widget type, and constructs
 * the binding only after all of them resolve. The CoordinatorLayout root doubles as
 * profileSettingsContainer. The first id that cannot be found is reported in a
 * NullPointerException, and no binding is built.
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

public final class ActivityProfileSettingsBinding implements ViewBinding {
  /**
   * Holds the same view as profileSettingsContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  /**
   * Set from the root view itself in bind, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout profileSettingsContainer;

  @NonNull
  public final RelativeLayout statusBarLayout;

  @NonNull
  public final ProgressBar statusProgressBar;

  @NonNull
  public final FrameLayout statusProgressBarLayout;

  private ActivityProfileSettingsBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout's own root rather than
    // the parent; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run in a fixed order, and the first null one jumps past the return to the error
    // path.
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

      // Cast rather than looked up because the root is not among its own children; any other root
      // type throws ClassCastException.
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

      return new ActivityProfileSettingsBinding((CoordinatorLayout) rootView, container,
          fragmentsLayout, profileSettingsContainer, statusBarLayout, statusProgressBar,
          statusProgressBarLayout);
    }
    // Example: with container and fragmentsLayout present but statusBarLayout absent, id is
    // R.id.statusBarLayout when the loop of checks stops, so that resource name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
