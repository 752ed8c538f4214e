/*
 * Binds the followers screen's layout: inflate creates the view tree from its resource and bind
 * finds five children by id, then pairs them with the CoordinatorLayout root, which is also
 * exposed as profileContainer. Lookups run one after another and the first missing view aborts
 * binding with a NullPointerException naming it, so an instance only exists with all fields set.
 * bind works on any view tree passed to it, not only one made by inflate.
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

public final class ActivityFollowersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout followerStatusBarLayout;

  @NonNull
  public final ProgressBar followerStatusProgressBar;

  @NonNull
  public final FrameLayout followerStatusProgressBarLayout;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  /**
   * Holds the root view, the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout profileContainer;

  private ActivityFollowersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout container, @NonNull RelativeLayout followerStatusBarLayout,
      @NonNull ProgressBar followerStatusProgressBar,
      @NonNull FrameLayout followerStatusProgressBarLayout,
      @NonNull FragmentContainerView fragmentsLayout,
      @NonNull CoordinatorLayout profileContainer) {
    this.rootView = rootView;
    this.container = container;
    this.followerStatusBarLayout = followerStatusBarLayout;
    this.followerStatusProgressBar = followerStatusProgressBar;
    this.followerStatusProgressBarLayout = followerStatusProgressBarLayout;
    this.fragmentsLayout = fragmentsLayout;
    this.profileContainer = profileContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand lets the root get the parent's layout
    // params while the attach choice stays with the caller; a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowersBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each null check breaks to the throw after this block with id left at the failed lookup; for
    // example, a tree lacking followerStatusProgressBar passes the first two checks and is
    // reported under R.id.followerStatusProgressBar.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.followerStatusBarLayout;
      RelativeLayout followerStatusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (followerStatusBarLayout == null) {
        break missingId;
      }

      id = R.id.followerStatusProgressBar;
      ProgressBar followerStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (followerStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.followerStatusProgressBarLayout;
      FrameLayout followerStatusProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (followerStatusProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentsLayout;
      FragmentContainerView fragmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsLayout == null) {
        break missingId;
      }

      // Assigned from the root without a null check, as findChildViewById does not match the
      // root's own id; the cast throws ClassCastException for a root that is not a
      // CoordinatorLayout.
      CoordinatorLayout profileContainer = (CoordinatorLayout) rootView;

      // Built only after every check above has passed, so no field can be null.
      return new ActivityFollowersBinding((CoordinatorLayout) rootView, container,
          followerStatusBarLayout, followerStatusProgressBar, followerStatusProgressBarLayout,
          fragmentsLayout, profileContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
