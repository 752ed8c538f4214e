/*
 * Binds the main screen's layout, including a Material BottomNavigationView, to typed references
 * under a CoordinatorLayout root. inflate produces the view tree and calls bind, which looks up
 * five children by id in field order and builds the binding only when all are present. A missing
 * view stops binding with a NullPointerException carrying its resource name, so callers never get
 * a partly filled binding.
 */
package com.evtavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to CoordinatorLayout and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  @NonNull
  public final BottomNavigationView mainBottomNavigationView;

  @NonNull
  public final ProgressBar statusProgressBar;

  @NonNull
  public final FrameLayout statusProgressBarLayout;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout container,
      @NonNull FragmentContainerView fragmentsLayout,
      @NonNull BottomNavigationView mainBottomNavigationView,
      @NonNull ProgressBar statusProgressBar, @NonNull FrameLayout statusProgressBarLayout) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentsLayout = fragmentsLayout;
    this.mainBottomNavigationView = mainBottomNavigationView;
    this.statusProgressBar = statusProgressBar;
    this.statusProgressBarLayout = statusProgressBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the single addView below is the only attach; parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Falls out to the throw on the first null lookup; with container present but fragmentsLayout
    // missing, for instance, id is R.id.fragmentsLayout when the block is left.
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

      id = R.id.mainBottomNavigationView;
      // The generic lookup takes its type from the assignment, so a view with this id of another
      // type fails with ClassCastException rather than returning null.
      BottomNavigationView mainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationView == null) {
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

      // The root cast throws ClassCastException if bind was given a view that is not a
      // CoordinatorLayout.
      return new ActivityMainBinding((CoordinatorLayout) rootView, container, fragmentsLayout,
          mainBottomNavigationView, statusProgressBar, statusProgressBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
