/*
 * Wraps the activity_profile layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind searches the root's children for each required id in a fixed order and builds the binding
 * only when every one is found. The root must be a CoordinatorLayout; getRoot returns it, and it
 * is also exposed as profileContainer. A missing child ends binding with a NullPointerException
 * that names its id, so a partly filled binding is never returned.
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

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Same object as profileContainer; bind passes the cast root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  /**
   * Filled with the root view itself rather than found by id.
   */
  @NonNull
  public final CoordinatorLayout profileContainer;

  @NonNull
  public final RelativeLayout profileStatusBarLayout;

  @NonNull
  public final ProgressBar profileStatusProgressBar;

  @NonNull
  public final FrameLayout profileStatusProgressBarLayout;

  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout container, @NonNull FragmentContainerView fragmentsLayout,
      @NonNull CoordinatorLayout profileContainer,
      @NonNull RelativeLayout profileStatusBarLayout,
      @NonNull ProgressBar profileStatusProgressBar,
      @NonNull FrameLayout profileStatusProgressBarLayout) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentsLayout = fragmentsLayout;
    this.profileContainer = profileContainer;
    this.profileStatusBarLayout = profileStatusBarLayout;
    this.profileStatusProgressBar = profileStatusProgressBar;
    this.profileStatusProgressBarLayout = profileStatusProgressBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is done
    // separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup sets id first, and a null result breaks out of this block to the throw below, so
    // reaching the return means all five children were found.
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

      // The root is not one of its own children, so it is cast instead of searched for; a root of
      // any other type throws ClassCastException.
      CoordinatorLayout profileContainer = (CoordinatorLayout) rootView;

      id = R.id.profileStatusBarLayout;
      RelativeLayout profileStatusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileStatusBarLayout == null) {
        break missingId;
      }

      id = R.id.profileStatusProgressBar;
      ProgressBar profileStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.profileStatusProgressBarLayout;
      FrameLayout profileStatusProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileStatusProgressBarLayout == null) {
        break missingId;
      }

      return new ActivityProfileBinding((CoordinatorLayout) rootView, container, fragmentsLayout,
          profileContainer, profileStatusBarLayout, profileStatusProgressBar,
          profileStatusProgressBarLayout);
    }
    // Example: if container is found but fragmentsLayout is not, id still holds
    // R.id.fragmentsLayout, and getResourceName turns it into the package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
