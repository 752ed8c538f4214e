/*
 * Binds the edit ad screen's layout, whose CoordinatorLayout root doubles as adDetailsContainer,
 * to typed fields. inflate turns the layout resource into a view tree and passes its root to bind,
 * which looks up five children by id in field order and stops at the first one missing. Only when
 * all are found does bind call the private constructor, so a returned binding never holds a null
 * field; otherwise it throws NullPointerException with the missing view's resource name.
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

public final class ActivityEditAdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the root view itself, not to a child; it and rootView are the same object.
   */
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

  private ActivityEditAdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout adDetailsContainer, @NonNull LinearLayout container,
      @NonNull FragmentContainerView fragmentsLayout, @NonNull RelativeLayout statusBarLayout,
      @NonNull ProgressBar statusProgressBar, @NonNull FrameLayout statusProgressBarLayout) {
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

  @NonNull
  public static ActivityEditAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attaching is decided below, and parent only
    // shapes layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAdBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken by cast rather than lookup, since the root carries this id and the child search does
      // not look at the root itself; a root of another type throws ClassCastException here.
      CoordinatorLayout adDetailsContainer = (CoordinatorLayout) rootView;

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

      // Example: if container and fragmentsLayout exist but statusBarLayout does not, this third
      // check breaks out with id set to R.id.statusBarLayout, and that is the name in the
      // exception.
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

      return new ActivityEditAdBinding((CoordinatorLayout) rootView, adDetailsContainer, container,
          fragmentsLayout, statusBarLayout, statusProgressBar, statusProgressBarLayout);
    }
    // Resolves id, the last one assigned before the break, into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
