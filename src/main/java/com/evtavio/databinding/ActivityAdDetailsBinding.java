/*
 * Inflates the activity_ad_details layout and exposes its views as typed final fields. inflate
 * always inflates without attaching, adds the root to the parent if asked, and then hands the root
 * to bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first id it could not find. getRoot returns the root CoordinatorLayout, and
 * adDetailsContainer holds that same object.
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

public final class ActivityAdDetailsBinding implements ViewBinding {
  /**
   * The inflated root. bind stores the same object in adDetailsContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout adDetailsContainer;

  @NonNull
  public final ProgressBar adDetailsStatusProgressBar;

  @NonNull
  public final FrameLayout adDetailsStatusProgressBarLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  @NonNull
  public final RelativeLayout loadingStatusBarLayout;

  private ActivityAdDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout adDetailsContainer,
      @NonNull ProgressBar adDetailsStatusProgressBar,
      @NonNull FrameLayout adDetailsStatusProgressBarLayout, @NonNull LinearLayout container,
      @NonNull FragmentContainerView fragmentsLayout,
      @NonNull RelativeLayout loadingStatusBarLayout) {
    this.rootView = rootView;
    this.adDetailsContainer = adDetailsContainer;
    this.adDetailsStatusProgressBar = adDetailsStatusProgressBar;
    this.adDetailsStatusProgressBarLayout = adDetailsStatusProgressBarLayout;
    this.container = container;
    this.fragmentsLayout = fragmentsLayout;
    this.loadingStatusBarLayout = loadingStatusBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater even when not attaching, so the root's layout params match the
   * parent type. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityAdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root rather than the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.activity_ad_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. On success
    // the method returns from inside the block.
    missingId: {
      // The container is the root itself, and findChildViewById searches only below the root, so
      // this uses a cast. The cast throws ClassCastException if the layout root is not a
      // CoordinatorLayout.
      CoordinatorLayout adDetailsContainer = (CoordinatorLayout) rootView;

      // Lookups run in a fixed order. If both this progress bar and container are missing, the
      // error names adDetailsStatusProgressBar.
      id = R.id.adDetailsStatusProgressBar;
      ProgressBar adDetailsStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.adDetailsStatusProgressBarLayout;
      FrameLayout adDetailsStatusProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsStatusProgressBarLayout == null) {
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

      id = R.id.loadingStatusBarLayout;
      RelativeLayout loadingStatusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatusBarLayout == null) {
        break missingId;
      }

      return new ActivityAdDetailsBinding((CoordinatorLayout) rootView, adDetailsContainer,
          adDetailsStatusProgressBar, adDetailsStatusProgressBarLayout, container,
          fragmentsLayout, loadingStatusBarLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
